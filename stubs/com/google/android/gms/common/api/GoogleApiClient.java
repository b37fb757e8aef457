// Stand-in for the Play services legacy client callbacks that Api hands on to buildClient.
package com.google.android.gms.common.api;

public final class GoogleApiClient {
    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }
}
