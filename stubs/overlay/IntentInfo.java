// Stand-in for the Play services overlay intent info: the intent to open and whether to open it
// from the overlay's Activity.
package overlay;

import android.content.Intent;

public class IntentInfo {
    public boolean useActivity;
    public Intent payload;
}
