/*
 * Runs the login form. It checks that both fields are filled, shows a loading overlay, and calls
 * the API off the main thread. Consumers then write the outcome into the activity-scoped view
 * model. While resumed, the fragment subscribes to that view model's subject and reacts to each
 * result; it drops the subscription on pause and makes a new one on resume. Pressing Done on the
 * password keyboard follows the same path as the login button.
 */
package com.galdavan.arabictv.ui.phone.login;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class PhoneLoginFragment extends Fragment {

    @BindView(R.id.login_username_et)
    EditText usernameEt;

    @BindView(R.id.login_password_et)
    EditText passwordEt;

    @BindView(R.id.login_loading_view)
    FrameLayout loadingView;

    private PhoneLoginViewModel viewModel;
    private CompositeDisposable disposables;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phone_login_fragment, container, false);
        ButterKnife.bind(this, view);
        if (getActivity() != null) {
            // Scoped to the activity rather than the fragment, so the view model and its last
            // result outlive this fragment's view.
            viewModel = ViewModelProviders.of(getActivity()).get(PhoneLoginViewModel.class);
        }
        // A new container is created with each view, and only the onResume subscription is ever
        // added to it.
        disposables = new CompositeDisposable();
        return view;
    }

    @OnEditorAction(R.id.login_password_et)
    boolean onDonePressed(TextView view, int actionId) {
        // Any action other than IME_ACTION_DONE returns false, so the TextView keeps its default
        // handling.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onLoginClicked();
            KeyboardUtils.hideSoftInput(view);
            handled = true;
        }
        return handled;
    }

    @OnClick(R.id.login_login_btn)
    public void onLoginClicked() {
        final String username = usernameEt.getText().toString();
        final String password = passwordEt.getText().toString();

        // The check is on raw text, so a field holding only spaces passes and is sent as typed.
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(getActivity(), "Fields cannot be empty.", Toast.LENGTH_SHORT).show();
        } else {
            // The overlay stays visible until LoginResultConsumer hides it, which it does for both
            // SUCCESS and FAILED.
            loadingView.setVisibility(View.VISIBLE);
            PhoneLoginViewModel viewModel = this.viewModel;
            final String androidID = DeviceUtils.getAndroidID();
            NetworkUtils.getIPAddress(true);

            // The request runs on the io scheduler and delivers on the main thread. There
            // AuthResponseConsumer saves preferences and publishes the result, and
            // LoginErrorConsumer turns any error into FAILED.
            NewTvAppApplication
                    .getApiService()
                    .getUserInfo(username, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AuthResponseConsumer(viewModel, androidID, username, password), new LoginErrorConsumer(viewModel));
        }
    }

    @OnClick(R.id.login_loading_view)
    void onLoadingViewClicked() {
        // Swallows clicks on the loading overlay.
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes the current result subscription but keeps the container usable, so
        // onResume can add a new one.
        disposables.clear();
    }

    @Override
    public void onResume() {
        // resultSubject is a BehaviorSubject, so each new subscription replays the latest result.
        // A result published while paused is therefore handled on the next resume, and the same
        // value replays on every later resume.
        super.onResume();
        // observe for loading results
        disposables.add(viewModel.resultSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginResultConsumer(this))
        );
    }
}
