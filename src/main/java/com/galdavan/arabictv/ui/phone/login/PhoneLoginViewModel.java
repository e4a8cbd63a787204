/*
 * Holds a BehaviorSubject of login results that lives as long as the ViewModel and replays its
 * latest value to each new subscriber.
 */
package com.galdavan.arabictv.ui.phone.login;

import androidx.lifecycle.ViewModel;

import com.galdavan.arabictv.status.OperationResult;

import io.reactivex.subjects.BehaviorSubject;

public class PhoneLoginViewModel extends ViewModel {
    BehaviorSubject<OperationResult> resultSubject = BehaviorSubject.create();
}
