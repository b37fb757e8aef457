// Stand-in for the Audience Network SDK (not served here): there is no ad network to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
