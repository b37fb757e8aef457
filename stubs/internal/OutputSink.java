// Stand-in for the Play services output sink that ParcelWriter implements.
package internal;

public interface OutputSink {
    OutputFragment createFragment(int id, int type);

    void detach();

    void setListener(OutputListener listener);
}
