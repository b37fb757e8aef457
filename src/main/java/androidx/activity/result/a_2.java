package androidx.activity.result;

/**
 * Starts a message that callers append to.
 */
public final class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
