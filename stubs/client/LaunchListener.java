// Stand-in for the Play services ad client's launch listener: told before an overlay launches.
package client;

public interface LaunchListener {
    void onLaunch();
}
