// Stand-in for the AdMob SDK's banner view (see MobileAds): a plain view that fetches no banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // No ad server is reached: the banner stays empty.
    }
}
