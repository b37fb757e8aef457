// Stand-in for the marker argument of Api.ApiOptions.NoOptions: only the type is named.
package k1;

public final class g_2 {
}
