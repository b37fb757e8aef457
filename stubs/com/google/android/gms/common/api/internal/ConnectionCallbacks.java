// Stand-in for the Play services connection callbacks that Api.buildClient receives.
package com.google.android.gms.common.api.internal;

/**
 * Empty here; Play services declares onConnected and onConnectionSuspended.
 */
public interface ConnectionCallbacks {
}
