// Stand-in for the owner of the callback type that app/sheet's BottomSheetSettleListener implements.
package q4;

public interface o {
    /** A callback with no methods of its own. */
    interface a_2 {
    }
}
