// Stand-in for the ad SDK's start-up (the SDK is not served here): with no ad network to reach,
// start-up has nothing to do and reports completion at once.
package startup;

import android.content.Context;

import callbacks.Callback;

public final class SdkInitializer {
    public static void initialize(Context context, Callback callback) {
        callback.onInitialized();
    }
}
