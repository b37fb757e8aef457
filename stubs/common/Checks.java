// Stand-in for the Play services argument checks that quanevex uses.
package common;

public final class Checks {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
