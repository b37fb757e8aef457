// Stand-in for the fragment an OutputSink creates: ads/internal uses no member of it.
package internal;

public interface OutputFragment {
}
