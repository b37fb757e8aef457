// Stand-in for the Play services client base: only the callback types Api.Client names.
package com.google.android.gms.common.internal;

public final class BaseGmsClient {
    public interface ConnectionProgressReportCallbacks {
    }

    public interface SignOutCallbacks {
    }
}
