package app.api;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final c3.d_2 feature;

    @Override
    public final String getMessage() {
        // Built on each call from the feature's toString.
        return "Missing " + this.feature;
    }

    public MissingFeatureException(c3.d_2 feature) {
        this.feature = feature;
    }
}
