/*
 * Appends an ad error's message to the caller's prefix builder and logs it at error level.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.AdError;

public final class AdErrorLogger {

    public static void logAdError(AdError adError, StringBuilder sb, String tag) {
        sb.append(adError.getErrorMessage());
        Log.e(tag, sb.toString());
    }
}
