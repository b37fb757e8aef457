/*
 * Certificate over a whole byte array: the first 25 bytes feed the base hash, and getBytes returns
 * the full array.
 */
package quanevex;

import java.util.Arrays;

public final class ByteArrayCertificate
    extends CertificateBase
{
    public final byte bytes[];

    public ByteArrayCertificate(byte[] bytes)
    {
        super(Arrays.copyOfRange(bytes, 0, 25));

        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes()
    {
        return bytes;
    }
}
