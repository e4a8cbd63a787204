package com.galdavan.arabictv.ui.phone.login;

import android.arch.lifecycle.ak;

import com.galdavan.arabictv.status.OperationResult;

public class PhoneLoginViewModel extends ak {
    io.a.j.a_2<OperationResult> resultSubject = io.a.j.a_2.a();
}
