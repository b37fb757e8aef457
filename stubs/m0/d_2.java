// Stand-in for the accessibility view command that app/sheet's BottomSheetClickListener implements.
package m0;

import android.view.View;

public interface d_2 {
    /** Performs the command on the view; answers whether it was handled. */
    boolean a(View view);
}
