// Stand-in for the Play services ad state listener that ParcelWriter.handleEvent calls.
package internal;

public interface AdStateListener {
    void onStateChanged();
}
