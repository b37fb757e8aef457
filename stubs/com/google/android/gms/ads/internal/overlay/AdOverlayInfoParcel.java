// Stand-in for the Play services ad overlay parcel: only the members ads/internal uses.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import client.LaunchListener;
import internal.OverlayLaunchListener;
import overlay.IntentInfo;

public class AdOverlayInfoParcel implements Parcelable {
    // The overlay type.
    public int overlayType;
    // Only tested for null.
    public Object j;
    public LaunchListener launchListener;
    public OverlayLaunchListener overlayLaunchListener;
    public ActivityHost activityHost;
    public IntentInfo intentInfo;
    // Handed on to the overlay launcher.
    public Object p;
    public ClientInfo clientInfo;

    // Gives the Activity the overlay belongs to, if any.
    public interface ActivityHost {
        Activity getActivity();
    }

    public static class ClientInfo {
        // Whether the client jar is used, passed on as an intent extra.
        public boolean useClientJar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the overlay type, whereas the Play services parcel writes all its fields.
        dest.writeInt(overlayType);
    }
}
