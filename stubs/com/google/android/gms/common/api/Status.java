// Stand-in for the Play services call status: only the code and message app/api reads.
package com.google.android.gms.common.api;

/**
 * Public fields here; Play services exposes getStatusCode and getStatusMessage instead.
 */
public final class Status {
    public final int statusCode;
    // Null when there is no message.
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
