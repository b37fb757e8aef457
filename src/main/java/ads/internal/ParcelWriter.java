/*
 * Serializes values into a Parcel as tagged fields, each opening with an int header that carries
 * the field id in its low 16 bits. Fixed-size writers put the payload size in the header's upper
 * half. Every other writer goes through beginObjectHeader and finishObjectHeader, which reserve a
 * length int and back-fill it once the payload is written. A null object, array or list writes
 * nothing, so that field is simply absent. The class also offers a list-pruning helper, forwards
 * handleEvent to an AdStateListener, and answers every OutputSink call with
 * UnsupportedOperationException.
 */
package ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import internal.AdStateListener;
import internal.ElementFilter;
import internal.EventHandler;
import internal.OutputFragment;
import internal.OutputListener;
import internal.OutputSink;

public final class ParcelWriter implements EventHandler, OutputSink {
    /**
     * Every writer is static and works only on the Parcel passed in, so the instance carries no
     * state.
     */
    public static final ParcelWriter INSTANCE = new ParcelWriter();

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // 262144 is 4 << 16, matching the four-byte int written next; id must fit in the low 16
        // bits or it mixes with the size.
        parcel.writeInt(id | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        parcel.writeInt(id | 262144);
        parcel.writeFloat(value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        // 524288 is 8 << 16, matching the eight-byte long.
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle != null) {
            // Header and placeholder come first, so the Bundle bytes land between the returned
            // start and the final position that finishObjectHeader measures.
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeBundle(bundle);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeByteArray(bytes);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeStrongBinder(iBinder);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeIntArray(Parcel parcel, int id, int[] values) {
        if (values != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeIntArray(values);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            // However many bytes the parcelable writes, they are counted, because the length is
            // measured only after the call returns.
            parcelable.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeStringArray(values);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeStringList(list);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            // The element count comes first, then one entry per element, so a reader can loop
            // exactly that many times.
            int length = parcelables.length;
            parcel.writeInt(length);
            for (int index = 0; index < length; index++) {
                Parcelable parcelable = parcelables[index];
                if (parcelable == null) {
                    // A null element becomes a single 0 int with no payload.
                    parcel.writeInt(0);
                } else {
                    writeNestedParcelable(parcel, parcelable, flags);
                }
            }
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            int size = list.size();
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                Parcelable parcelable = (Parcelable) list.get(index);
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    // Unlike the array writer, list elements are always written with flags 0.
                    writeNestedParcelable(parcel, parcelable, 0);
                }
            }
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    // Writes the field header with a placeholder length and returns the start of the payload.
    public static int beginObjectHeader(Parcel parcel, int id) {
        // -65536 sets all upper 16 bits, so this header signals a separately stored length instead
        // of an inline size.
        parcel.writeInt(id | -65536);
        // Placeholder that finishObjectHeader later overwrites; the returned position is just past
        // it.
        parcel.writeInt(0);
        // Example: called at position 100, the header fills 100 to 103, the placeholder 104 to
        // 107, and 108 is returned.
        return parcel.dataPosition();
    }

    // Back-fills the payload length written as a placeholder by beginObjectHeader.
    public static void finishObjectHeader(Parcel parcel, int start) {
        // Continuing the example, if the payload ends at 140, position 104 gets 32 and writing
        // resumes at 140; a start not returned by beginObjectHeader would overwrite payload bytes
        // instead.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    // Removes matching elements after index end, then every element in [start, end).
    public static void removeMatching(List list, ElementFilter filter, int start, int end) {
        // Example: size 6, start 1, end 3: indexes 5 and 4 are tested and removed if they match,
        // index 3 is left untouched, then indexes 2 and 1 are removed.
        int index = list.size();
        // Scanning down from the tail keeps every lower index valid after each removal.
        while (--index > end) {
            if (filter.matches(list.get(index))) {
                list.remove(index);
            }
        }
        // end doubles as the counter, so removal runs from end - 1 down to start; start >= end
        // removes nothing.
        while (--end >= start) {
            list.remove(end);
        }
    }

    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        // Same back-fill pattern as the object header, but with no field header and a placeholder
        // of 1 instead of 0.
        int lengthPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(lengthPosition);
        // The stored length covers only the parcelable's own bytes, not the length int itself.
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Throws ClassCastException if obj is not an AdStateListener.
     */
    @Override
    public void handleEvent(Object obj) {
        ((AdStateListener) obj).onStateChanged();
    }

    /**
     * Every OutputSink method throws, so any caller using this object as a sink fails on its first
     * call.
     */
    @Override // internal.OutputSink
    public OutputFragment createFragment(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override // internal.OutputSink
    public void detach() {
        throw new UnsupportedOperationException();
    }

    @Override // internal.OutputSink
    public void setListener(OutputListener listener) {
        throw new UnsupportedOperationException();
    }
}
