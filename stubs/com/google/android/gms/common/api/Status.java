// Stand-in for the Play services call status: only the code and message app/api reads.
package com.google.android.gms.common.api;

public final class Status {
    // The status code.
    public final int i;
    // The status message, or null.
    public final String j;

    public Status(int i, String j) {
        this.i = i;
        this.j = j;
    }
}
