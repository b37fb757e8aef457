/*
 * Certificate whose content comes on demand from a subclass's computeBytes and is held only
 * weakly, so the array can be freed under memory pressure and rebuilt later.
 */
package quanevex;

import java.lang.ref.WeakReference;

public abstract class LazyCertificate
    extends CertificateBase
{
    /**
     * A shared reference whose get returns null, so the first getBytes call computes the bytes.
     */
    public static final WeakReference<byte[]> EMPTY = new WeakReference<>(null);

    public WeakReference<byte[]> cachedBytes;

    public LazyCertificate(byte[] bytes)
    {
        super(bytes);
        cachedBytes = EMPTY;
    }

    public abstract byte[] computeBytes();

    // Recomputes the bytes once the weakly held copy has been collected.
    @Override
    public final byte[] getBytes()
    {
        // Locking on this stops two threads from computing and caching separate arrays at once.
        synchronized(this)
        {
            byte bytes[] = cachedBytes.get();
            if(bytes == null)
            {
                bytes = computeBytes();
                cachedBytes = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }
}
