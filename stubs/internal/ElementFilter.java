// Stand-in for the Play services element filter that ParcelWriter.removeMatching applies.
package internal;

public interface ElementFilter {
    boolean matches(Object element);
}
