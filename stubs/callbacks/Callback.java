// Stand-in for the ad SDK's start-up callback (the SDK is not served here): told when start-up ends.
package callbacks;

public interface Callback {
    void onInitialized();
}
