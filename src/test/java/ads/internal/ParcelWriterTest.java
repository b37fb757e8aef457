/*
 * Reads back what ParcelWriter writes into a real Parcel to pin down its layout. Each field starts
 * with a header int holding the field id in the low 16 bits. The high 16 bits hold either the
 * payload size or 0xFFFF, and with 0xFFFF a separate length int follows. The tests also cover
 * nulls, the nested layout of parcelable arrays and lists, the index rules of removeMatching, and
 * INSTANCE rejecting its output-sink calls.
 */
package ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {
    /**
     * JUnit makes a fresh test object for each test, so each test gets its own parcel, which is
     * recycled afterwards.
     */
    private final Parcel parcel = Parcel.obtain();

    @After
    public void recycle() {
        parcel.recycle();
    }

    private Parcel rewound() {
        // Writing leaves the position at the end, so reading must start again from 0.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void primitivesWriteIdAndSizeHeaderThenPayload() {
        ParcelWriter.writeInt(parcel, 2, -7);
        ParcelWriter.writeBoolean(parcel, 3, true);
        ParcelWriter.writeFloat(parcel, 4, 1.5f);
        ParcelWriter.writeLong(parcel, 5, 1L << 40);

        Parcel in = rewound();
        // The header is id | size << 16, so 2 | 4 << 16 = 0x00040002, followed by the 4-byte
        // payload.
        assertEquals(2 | 4 << 16, in.readInt());
        assertEquals(-7, in.readInt());
        assertEquals(3 | 4 << 16, in.readInt());
        // A boolean is written as the int 1.
        assertEquals(1, in.readInt());
        assertEquals(4 | 4 << 16, in.readInt());
        assertEquals(1.5f, in.readFloat(), 0f);
        // A long gets size 8 in its header.
        assertEquals(5 | 8 << 16, in.readInt());
        assertEquals(1L << 40, in.readLong());
    }

    @Test
    public void objectsGetBackFilledLength() {
        ParcelWriter.writeString(parcel, 9, "abc");
        int end = parcel.dataPosition();

        Parcel in = rewound();
        // 0xFFFF in the high half marks a variable-length field whose length follows as its own
        // int.
        assertEquals(9 | 0xFFFF0000, in.readInt());
        int length = in.readInt();
        // The length leaves out the 8 bytes of the header and length ints, so it can only be
        // filled in after the payload is written.
        assertEquals(end - 8, length);
        assertEquals("abc", in.readString());
        assertEquals(end, parcel.dataPosition());
    }

    @Test
    public void nullObjectsWriteNothing() {
        ParcelWriter.writeBundle(parcel, 1, null);
        ParcelWriter.writeByteArray(parcel, 1, null);
        ParcelWriter.writeBinder(parcel, 1, null);
        ParcelWriter.writeIntArray(parcel, 1, null);
        ParcelWriter.writeParcelable(parcel, 1, null, 0);
        ParcelWriter.writeString(parcel, 1, null);
        ParcelWriter.writeStringArray(parcel, 1, null);
        ParcelWriter.writeStringList(parcel, 1, null);
        ParcelWriter.writeParcelableArray(parcel, 1, null, 0);
        ParcelWriter.writeParcelableList(parcel, 1, null);
        // A null value does not even get a header, so the parcel stays empty.
        assertEquals(0, parcel.dataSize());
    }

    /**
     * Checks a variable-length header for id and skips its length. It then expects the count 2, a
     * Point entry prefixed by its size, and 0 for the null entry.
     */
    private static void assertCountAndNestedEntries(Parcel in, int id) {
        assertEquals(id | 0xFFFF0000, in.readInt());
        in.readInt(); // length
        assertEquals(2, in.readInt());
        assertEquals(8, in.readInt()); // Point writes x and y
        assertEquals(3, in.readInt());
        assertEquals(4, in.readInt());
        assertEquals(0, in.readInt()); // the null entry
    }

    @Test
    public void parcelableArraysAndListsWriteCountAndNestedEntries() {
        ParcelWriter.writeParcelableArray(parcel, 6, new Parcelable[] {new Point(3, 4), null}, 0);
        ParcelWriter.writeParcelableList(parcel, 7, Arrays.asList(new Point(3, 4), null));

        Parcel in = rewound();
        assertCountAndNestedEntries(in, 6);
        assertCountAndNestedEntries(in, 7);
        // Both fields read back with nothing left over, so arrays and lists share one layout.
        assertEquals(parcel.dataSize(), in.dataPosition());
    }

    @Test
    public void removeMatchingFiltersAfterEndAndDropsStartToEnd() {
        List<Integer> list = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5));
        // Everything but 5 matches: 4 goes, 3 at end stays untested, 2 and 1 go regardless.
        ParcelWriter.removeMatching(list, element -> (Integer) element != 5, 1, 3);
        // Index 0 lies before start and is never removed.
        assertArrayEquals(new Integer[] {0, 3, 5}, list.toArray());
    }

    @Test
    public void handleEventReachesTheStateListener() {
        boolean[] called = {false};
        // The cast picks the AdStateListener overload, and the listener must be called before
        // handleEvent returns.
        ParcelWriter.INSTANCE.handleEvent((internal.AdStateListener) () -> called[0] = true);
        assertTrue(called[0]);
    }

    @Test
    public void outputSinkCallsThrow() {
        assertThrows(UnsupportedOperationException.class, () -> ParcelWriter.INSTANCE.createFragment(1, 2));
        assertThrows(UnsupportedOperationException.class, () -> ParcelWriter.INSTANCE.detach());
        assertThrows(UnsupportedOperationException.class, () -> ParcelWriter.INSTANCE.setListener(null));
    }
}
