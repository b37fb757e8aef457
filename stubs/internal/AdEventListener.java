// Stand-in for the Play services ad event listener that AdOverlayLauncher.handleEvent calls.
package internal;

public interface AdEventListener {
    void onAdEvent();
}
