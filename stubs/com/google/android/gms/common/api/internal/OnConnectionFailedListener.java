// Stand-in for the Play services connection-failed listener that Api.buildClient receives.
package com.google.android.gms.common.api.internal;

/**
 * Empty here; Play services declares onConnectionFailed.
 */
public interface OnConnectionFailedListener {
}
