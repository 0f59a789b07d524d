/*
 * Stand-in for the ad SDK (com.qq.e): not the vendor's code. There is never an ad: a fetch answers
 * onNoAD later on the main looper, never inside the call.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    public static final int NO_AD_CODE = 5004;

    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD_CODE, "no ad")));
    }
}
