package org.vv.business;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import org.vv.drawing.board.R;

/**
 * Banner ad at the bottom of the main screen: the SDK's banner view goes into the ad layout ll_ad
 * and is asked to load.
 */
public class GDTBanner implements UnifiedBannerADListener {

    private static final String TAG = "GDTBanner";
    UnifiedBannerView bannerView;

    public GDTBanner(Activity activity) {
        LinearLayout adLayout = activity.findViewById(R.id.ll_ad);
        bannerView = new UnifiedBannerView(activity, "YOUR_BANNER_POS_ID", this);
        adLayout.addView(bannerView);
        bannerView.loadAD();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i(TAG, String.format("LoadBannerADFail, eCode=%d, errorMsg=%s", error.getErrorCode(), error.getErrorMsg()));
    }
}
