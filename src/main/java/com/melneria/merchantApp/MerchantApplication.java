/*
 * Runs once per process before any activity starts, so the static helpers set up here are ready
 * for every screen.
 */
package com.melneria.merchantApp;

import android.app.Application;

import com.melneria.merchantApp.utils.dialog.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The program's start: hands the application context to ToastUtils and lets Logger print.
 */
public class MerchantApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any toast is shown, because showShort uses the context stored here.
        ToastUtils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
