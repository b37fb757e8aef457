/*
 * Plain JUnit tests of the quanevex certificate classes. ByteArrayCertificate must compare by
 * content, with equal hashes for equal bytes. CertificateBase must refuse an array that is not 25
 * bytes long. LazyCertificate must compute its bytes once and hand back the same array. bytes()
 * fills an array with one value, so two arrays differ only where a test changes them.
 */
package quanevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class CertificateTest {
    private static byte[] bytes(int length, int fill) {
        byte[] bytes = new byte[length];
        Arrays.fill(bytes, (byte) fill);
        return bytes;
    }

    @Test
    public void sameBytesAreEqualAndShareAHash() {
        // Two separate arrays with the same contents, so equality must compare contents, not
        // references.
        ByteArrayCertificate a = new ByteArrayCertificate(bytes(30, 1));
        ByteArrayCertificate b = new ByteArrayCertificate(bytes(30, 1));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(a.getCertificateHash(), b.getCertificateHash());
    }

    @Test
    public void otherBytesAreNotEqual() {
        byte[] tail = bytes(30, 1);
        tail[29] = 2; // same first 25 bytes, so the same hash, but other bytes
        assertNotEquals(new ByteArrayCertificate(bytes(30, 1)), new ByteArrayCertificate(tail));
        // Arrays of 1s and 2s differ from the first byte, so they also differ in the first 25
        // bytes.
        assertNotEquals(new ByteArrayCertificate(bytes(30, 1)), new ByteArrayCertificate(bytes(30, 2)));
    }

    @Test
    public void baseOfOtherThan25BytesIsRefused() {
        // 24 bytes, one short of 25, is refused in the constructor, so getBytes is never called
        // and its null body does not matter.
        assertThrows(IllegalArgumentException.class, () -> new CertificateBase(new byte[24]) {
            @Override
            public byte[] getBytes() {
                return null;
            }
        });
    }

    @Test
    public void lazyCertificateComputesBytesOnceWhileHeld() {
        // A one-element array lets the anonymous class count calls through an effectively final
        // local.
        int[] computed = {0};
        // A 25-byte array meets the base's length rule.
        LazyCertificate certificate = new LazyCertificate(new byte[25]) {
            @Override
            public byte[] computeBytes() {
                computed[0]++;
                return new byte[] {1, 2};
            }
        };
        byte[] held = certificate.getBytes();
        // assertSame requires the very same array on the second call, and the counter requires
        // that computeBytes ran only once.
        assertSame(held, certificate.getBytes());
        assertEquals(1, computed[0]);
    }
}
