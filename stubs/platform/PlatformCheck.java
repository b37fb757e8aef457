// Stand-in for the Play services platform check: true from Android 5.0 (API 21) on.
package platform;

import android.os.Build;

public final class PlatformCheck {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
