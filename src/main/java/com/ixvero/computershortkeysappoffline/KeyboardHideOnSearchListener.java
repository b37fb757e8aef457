/*
 * Editor-action listener tied to one EditText: when the keyboard reports the Done action, it
 * passes that field to EditTextUtils.requireText.
 */
package com.ixvero.computershortkeysappoffline;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.EditTextUtils;

public final class KeyboardHideOnSearchListener implements TextView.OnEditorActionListener
{
    public final EditText editText;
    
    public KeyboardHideOnSearchListener(EditText editText)
    {
        this.editText = editText;
    }
    
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            EditTextUtils.requireText(editText);
        }
        
        // Returning false for every action, Done included, leaves the event unconsumed so default
        // handling still runs.
        return false;
    }
}
