/*
 * When the keyboard's Done action fires, passes the EditText stored at construction to
 * EditTextUtils.requireText; other actions are ignored.
 */
package com.ixvero.computershortkeysappoffline;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.EditTextUtils;

public final class FireFoxEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText text;

    public FireFoxEditorActionListener(EditText text) {
        this.text = text;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            EditTextUtils.requireText(text);
        }
        // Returning false leaves the action unconsumed, so the widget's default Done handling
        // still runs.
        return false;
    }
}
