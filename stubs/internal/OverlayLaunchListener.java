// Stand-in for the Play services ad overlay launch listener: told before an overlay launches.
package internal;

public interface OverlayLaunchListener {
    void notifyLaunch();
}
