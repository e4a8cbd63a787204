/*
 * Pin-code gate in front of the hide-categories screen. start passes a type and a target through
 * intent extras, and onCreate reads them back. The OK button or the keyboard's done action
 * compares the typed text with the stored pin. On a match for target 0, it subscribes
 * PinCodeLoadingObserver to the data loader's loading states, which decides whether to open the
 * next screen and finishes the dialog. A wrong pin shows a snackbar and keeps the dialog open.
 */
package com.galdavan.arabictv.ui.phone.settings.pincodedialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.AppPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class PhonePinCodeDialogActivity extends AppCompatActivity {

    @BindView(R.id.pin_code_root)
    FrameLayout rootView;
    @BindView(R.id.pin_code_et)
    EditText pinCodeEt;

    /**
     * Package-visible so PinCodeLoadingObserver can forward it to HideCategoriesActivity; it is -1
     * when the extra is missing.
     */
    int type;
    private int target;
    private CompositeDisposable disposables;

    public static void start(Context context, int type, int target) {
        Intent starter = new Intent(context, PhonePinCodeDialogActivity.class);
        starter.putExtra("type_key", type);
        // the target is always the hide categories screen
        starter.putExtra("to_key", 0);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.phone_pin_code_dialog_activity);
        ButterKnife.bind(this);
        disposables = new CompositeDisposable();

        // Without any extras, both fields keep their default 0, which still selects the
        // hide-categories branch.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type_key",-1);
            target = getIntent().getExtras().getInt("to_key",-1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @OnClick
    public void onOkClicked() {
        // If getPinCode returns null, no typed text matches and every entry is rejected.
        String pinCode = AppPreferences.getPinCode();
        String pinCodeFromEt = pinCodeEt.getText().toString();
        if (pinCodeFromEt.equals(pinCode)) {
            switch (target){
                case 0: // open hide categories once the data is loaded
                    // Observed on the main thread because the observer shows toasts and starts an
                    // activity. The subscription is held in disposables so onDestroy ends it.
                    disposables.add(NewTvAppApplication.getDataLoader().loadingStates
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PinCodeLoadingObserver(PhonePinCodeDialogActivity.this)));
                    break;
                default:
                    break;
            }
        } else {
            Snackbar.make(rootView, "Wrong pin code!!", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick
    public void onCancelClicked() {
        finish();
    }

    @OnEditorAction
    public boolean onDoneClicked() {
        onOkClicked();
        return true;
    }
}
