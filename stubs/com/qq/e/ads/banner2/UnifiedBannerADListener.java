/*
 * Stand-in for the ad SDK (com.qq.e): not the vendor's code. Callback of the banner ad.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {

    void onNoAD(AdError error);
}
