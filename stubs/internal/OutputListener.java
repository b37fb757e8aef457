// Stand-in for the listener an OutputSink is given: ads/internal uses no member of it.
package internal;

public interface OutputListener {
}
