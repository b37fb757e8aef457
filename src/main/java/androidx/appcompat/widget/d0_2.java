package androidx.appcompat.widget;

import com.facebook.ads.AdError;

import java.io.PrintStream;

/**
 * Prints an ad load error: the message sb starts with, then the error's message.
 */
public final class d0_2 {
    public static void b(AdError adError, StringBuilder sb, PrintStream out) {
        sb.append(adError.getErrorMessage());
        out.println(sb.toString());
    }
}
