// Stand-in for the Play services overlay intent launcher: starts the intent an IntentInfo
// carries from the context given.
package overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OverlayIntentLauncher {
    // listener is only handed on by the caller; intent is the IntentInfo's payload.
    public static void launch(Context context, IntentInfo intentInfo, Object listener, Intent intent) {
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
