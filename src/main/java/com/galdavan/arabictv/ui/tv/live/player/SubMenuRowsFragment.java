package com.galdavan.arabictv.ui.tv.live.player;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.RowsFragment;
import android.view.View;

/**
 * Leanback RowsFragment subclass. Its lifecycle overrides only call the superclass, so it behaves
 * exactly like a plain RowsFragment.
 */
public final class SubMenuRowsFragment extends RowsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must still run here, or the fragment would fail its lifecycle check.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
