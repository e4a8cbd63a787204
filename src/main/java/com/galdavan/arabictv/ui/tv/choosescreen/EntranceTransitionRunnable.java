package com.galdavan.arabictv.ui.tv.choosescreen;

final class EntranceTransitionRunnable implements Runnable {
    private ChooseScreenFragment fragment;

    EntranceTransitionRunnable(ChooseScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The screen may have been left within the second: a detached fragment has no cards to fill.
        if (!fragment.isAdded()) return;
        // Cards are added before the transition starts, so the filled grid is what animates in.
        fragment.populateCards();
        fragment.startEntranceTransition();
    }
}
