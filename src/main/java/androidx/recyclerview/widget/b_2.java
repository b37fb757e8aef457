package androidx.recyclerview.widget;

import android.content.Intent;

/**
 * Builds a share intent: the action, one text extra and the MIME type.
 */
public final class b_2 {
    public static Intent a(String action, String extraKey, String text, String type) {
        Intent intent = new Intent(action);
        intent.putExtra(extraKey, text);
        intent.setType(type);
        return intent;
    }
}
