// Stand-in for the Play services ad result task: on the context's main thread it puts the
// AdResult for its key and value into its queue.
package internal;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdResultTask implements Runnable {
    public final BlockingQueue<AdResult> queue = new LinkedBlockingQueue<>();
    private final String key;
    private final String value;

    public AdResultTask(Context context, String key, String value) {
        this.key = key;
        this.value = value;
        new Handler(context.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        queue.offer(new AdResult(key, value));
    }

    // The result given when none arrives in time.
    public static AdResult defaultResult() {
        return new AdResult(null, null);
    }
}
