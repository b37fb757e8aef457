// Stand-in for the AdMob banner request (the SDK is not served here): built from its Builder.
package adrequest;

public final class BannerAdRequest {
    public BannerAdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
