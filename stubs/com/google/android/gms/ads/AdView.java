// Stand-in for the AdMob banner view (the SDK is not served here): it keeps the request it was
// given; with no ad network, nothing is ever filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import adrequest.BannerAdRequest;

public class AdView extends View {
    public BannerAdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(BannerAdRequest request) {
        this.request = request;
    }
}
