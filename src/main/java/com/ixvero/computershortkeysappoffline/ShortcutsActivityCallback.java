package com.ixvero.computershortkeysappoffline;

import callbacks.Callback;

/**
 * Consent completion triggers nothing, because onInitialized has an empty body.
 */
public final class ShortcutsActivityCallback implements Callback {

    @Override
    public final void onInitialized() {
    }
}
