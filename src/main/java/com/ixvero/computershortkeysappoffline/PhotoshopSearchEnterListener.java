/*
 * Attached to the Photoshop search box. When the keyboard action is Done it hands the stored
 * EditText to EditTextUtils.requireText, and returning false in every case leaves the framework's
 * default handling of the action in place.
 */
package com.ixvero.computershortkeysappoffline;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.EditTextUtils;

public final class PhotoshopSearchEnterListener implements TextView.OnEditorActionListener {
    public final EditText editText;

    public PhotoshopSearchEnterListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            EditTextUtils.requireText(editText);
        }

        return false;
    }
}
