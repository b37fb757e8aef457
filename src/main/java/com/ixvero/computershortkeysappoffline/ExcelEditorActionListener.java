/*
 * When the keyboard's Done action fires, hands the EditText stored at construction to
 * EditTextUtils.requireText; any other action is ignored.
 */
package com.ixvero.computershortkeysappoffline;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.EditTextUtils;

public final class ExcelEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText text;

    public ExcelEditorActionListener(EditText text) {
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
