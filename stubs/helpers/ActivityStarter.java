// Stand-in for the Play services activity starter: starts the intent from the context given.
package helpers;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
