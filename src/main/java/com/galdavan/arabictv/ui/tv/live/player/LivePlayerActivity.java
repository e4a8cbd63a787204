/*
 * Full-screen host for live playback. It is started by intents that carry category and channel
 * extras, puts a LivePlayerFragment in the content view, and turns remote keys into player
 * actions. Up and down change the channel, or move the selection while the sub menu is open. Left
 * and right change the category, and center or enter opens the sub menu. The fragment's
 * subMenuShown flag decides which meaning up, down and back take.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;

import com.galdavan.arabictv.NewTvAppApplication;

public class LivePlayerActivity extends FragmentActivity {
    /**
     * Unlike startLiveAtIndex, no currentLiveIndex extra is put, so the channel is given only by
     * its live id.
     */
    public static void startLiveFromId(Context context, long categoryId, int currentCategoryIndex, long liveId) {
        Intent intent = new Intent(context, LivePlayerActivity.class);
        intent.putExtra("currentCategoryId", 999999996L);
        intent.putExtra("currentCategoryIndex", 3);
        intent.putExtra("currentLiveId", liveId);
        context.startActivity(intent);
    }

    /**
     * Writes each argument under its own key, adding currentLiveIndex to the keys startLiveFromId
     * uses.
     */
    public static void startLiveAtIndex(Context context, long categoryId, int currentCategoryIndex, long liveId, int liveIndex){
        Intent intent = new Intent(context, LivePlayerActivity.class);
        intent.putExtra("currentCategoryId", categoryId);
        intent.putExtra("currentCategoryIndex", currentCategoryIndex);
        intent.putExtra("currentLiveIndex", liveIndex);
        intent.putExtra("currentLiveId", liveId);
        context.startActivity(intent);
    }

    private LivePlayerFragment playerFragment;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created on a fresh start and found again on a restore. Every key handler below
        // dereferences playerFragment.
        if (bundle == null) {
            playerFragment = new LivePlayerFragment();
            // android.R.id.content is the activity's root content view, so the fragment fills the
            // window without a layout of its own.
            getFragmentManager().beginTransaction().replace(android.R.id.content, playerFragment).commit();
        }
        else playerFragment = (LivePlayerFragment) getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // handled starts true. Only back with no sub menu open and unmatched keys take the
        // framework's answer instead.
        boolean handled = true;
        switch (key) {
            case KeyEvent.KEYCODE_BACK:
                // While the sub menu is open, back only closes it and is consumed, so playback
                // stays on screen. Otherwise the key goes to the default Activity handling.
                if(playerFragment.subMenuShown){
                    playerFragment.dismissSubMenu();
                    handled = true;
                }else
                    handled = super.onKeyDown(key, event);
                break;

            // Digit keys are published to the application-wide keyEvents subject and reported as
            // handled. No channel lookup happens here.
            case KeyEvent.KEYCODE_0:
            case KeyEvent.KEYCODE_1:
            case KeyEvent.KEYCODE_2:
            case KeyEvent.KEYCODE_3:
            case KeyEvent.KEYCODE_4:
            case KeyEvent.KEYCODE_5:
            case KeyEvent.KEYCODE_6:
            case KeyEvent.KEYCODE_7:
            case KeyEvent.KEYCODE_8:
            case KeyEvent.KEYCODE_9:
                NewTvAppApplication.getDataLoader().keyEvents.onNext(event);
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (this.playerFragment.subMenuShown) {
                    // move the selection down inside the open sub menu
                    SubMenuRowsFragment subMenu = this.playerFragment.subMenuFragment;
                    // The bounds check keeps the selection within 0 to size-1: with 5 rows and row
                    // 4 selected, down does nothing.
                    if (subMenu.getSelectedPosition() < subMenu.getAdapter().size() - 1) {
                        subMenu.setSelectedPosition(subMenu.getSelectedPosition() + 1);
                    }
                } else {
                    // With no menu open, down switches to the previous channel and up to the next
                    // one.
                    this.playerFragment.playPreviousChannel();
                }
                handled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                Log.i("arabictv", "key up clicked");
                if (this.playerFragment.subMenuShown) {
                    // move the selection up inside the open sub menu
                    SubMenuRowsFragment subMenu = this.playerFragment.subMenuFragment;
                    // Up stops at row 0 and does not wrap to the last row.
                    if (subMenu.getSelectedPosition() > 0) {
                        subMenu.setSelectedPosition(subMenu.getSelectedPosition() - 1);
                    }
                } else {
                    this.playerFragment.playNextChannel();
                }
                handled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Center and Enter share one action and call showSubMenu without checking
                // subMenuShown.
                this.playerFragment.showSubMenu();
                handled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left and right change the category even while the sub menu is open, because they
                // never check subMenuShown.
                this.playerFragment.selectPreviousCategory();
                handled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                this.playerFragment.selectNextCategory();
                handled = true;
                break;
            default:
                // Unmatched key codes are logged under the OnKey tag before the default handling
                // runs.
                Log.d("OnKey", String.valueOf(key));
                handled = super.onKeyDown(key, event);
        }
        return handled;
    }
}
