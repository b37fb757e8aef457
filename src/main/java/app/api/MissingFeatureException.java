/*
 * Unsupported-operation error for a feature that is not available; the message is built on each
 * call as "Missing " followed by the feature's string form.
 */
package app.api;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    @Override
    public final String getMessage() {
        return "Missing " + this.feature;
    }

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }
}
