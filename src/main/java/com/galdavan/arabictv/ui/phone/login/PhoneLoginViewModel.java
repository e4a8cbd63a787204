package com.galdavan.arabictv.ui.phone.login;

import androidx.lifecycle.ViewModel;

import com.galdavan.arabictv.status.OperationResult;

public class PhoneLoginViewModel extends ViewModel {
    io.reactivex.subjects.BehaviorSubject<OperationResult> resultSubject = io.reactivex.subjects.BehaviorSubject.create();
}
