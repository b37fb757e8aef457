/*
 * Converts the field's text to a string and only checks that it is non-null.
 */
package app.ads;

import android.widget.EditText;

import java.util.Objects;

public final class EditTextUtils {
    public static void requireText(EditText editText) {
        Objects.requireNonNull(editText.getText().toString());
    }
}
