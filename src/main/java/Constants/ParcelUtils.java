/*
 * Writes values into a Parcel as tagged slots, each starting with an int header that carries the
 * caller's slot id. Ints, booleans and longs follow their header directly, while variable-size
 * values are bracketed by beginLengthPrefix and endLengthPrefix, which reserve a length int and
 * patch it once the payload is written. Parcelable arrays and lists also give each element its own
 * length prefix through writeParcelableWithLength. The class implements three callback interfaces:
 * supplying an int config value, creating insertion-ordered sets and pausing a ProgressListener.
 * Two unrelated static helpers copy a hint from an ancestor view into EditorInfo and stretch an
 * AnimatorSet to its longest child.
 */
package Constants;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.proto.ConfigSource;
import app.measurement2.ValueSupplier;
import app.ads3.Factory;
import app.ads3.Callback2;
import app.ads3.ProgressListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ParcelUtils implements ValueSupplier, Factory, Callback2 {

    /**
     * Three separate instances, each created once when the class loads; the third is typed only as
     * Callback2.
     */
    public static final ParcelUtils defaultFactory = new ParcelUtils();
    public static final ParcelUtils defaultInstance = new ParcelUtils();
    public static final Callback2 sharedInstance = new ParcelUtils();

    public ParcelUtils() {}

    public ParcelUtils(int unused) {}

    /**
     * The header ORs a fixed constant into the high 16 bits, so slotId must fit in the low 16 bits
     * or it would alter that high half.
     */
    public static void writeLongSlot(Parcel parcel, int slotId, long value) {
        parcel.writeInt(0x00080000 | slotId);
        parcel.writeLong(value);
    }
    public static void writeIntSlot(Parcel parcel, int slotId, int value) {
        parcel.writeInt(0x00040000 | slotId);
        parcel.writeInt(value);
    }
    /**
     * A boolean is stored as an int slot holding 1 or 0, so it carries the same header as
     * writeIntSlot.
     */
    public static void writeBooleanSlot(Parcel parcel, int slotId, boolean value) {
        parcel.writeInt(0x00040000 | slotId);
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public Object get2() {
        // Read kept so the flag holder is initialized before the value is fetched
        List entries = app.measurement2.Constants.entries;
        // The int from the config source is boxed to an Integer for the Object return type.
        return (int) ConfigSource.instance.getIntValue();
    }

    public static void writeBundle(Parcel parcel, int slotId, Bundle value) {
        // A null value writes nothing, not even the header, so the slot is simply absent; every
        // nullable writer below follows the same rule.
        if (value == null) {
            return;
        }
        int sizePos = beginLengthPrefix(parcel, slotId);
        parcel.writeBundle(value);
        endLengthPrefix(parcel, sizePos);
    }
    public static void writeParcelable(Parcel parcel, int slotId, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int sizePos = beginLengthPrefix(parcel, slotId);
        value.writeToParcel(parcel, flags);
        endLengthPrefix(parcel, sizePos);
    }
    public static void writeString(Parcel parcel, int slotId, String value) {
        if (value == null) {
            return;
        }
        int sizePos = beginLengthPrefix(parcel, slotId);
        parcel.writeString(value);
        endLengthPrefix(parcel, sizePos);
    }
    public static void writeStringArray(Parcel parcel, int slotId, String[] value) {
        if (value == null) {
            return;
        }
        int sizePos = beginLengthPrefix(parcel, slotId);
        parcel.writeStringArray(value);
        endLengthPrefix(parcel, sizePos);
    }

    /**
     * Finds a hint in any wrapping views and sets it on the EditorInfo. Nothing is done if the
     * InputConnection is null or the editorInfo already has a hint.
     *
     * @param view The source {@link View} of the action
     * @param editorInfo The editorInfo which should have its hint set
     * @param inputConnection The InputConnection; no hint is set when it is null
     */
    public static void applyHintFromParent(
            final View view, final EditorInfo editorInfo, final InputConnection inputConnection) {
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            // Walks ancestors only while they are Views, so the search stops at the view root; the
            // first HintProvider wins, and if none is found hintText stays null.
            while (parent instanceof View) {
                if (parent instanceof HintProvider) {
                    editorInfo.hintText = ((HintProvider) parent).getHint();
                    break;
                }
                parent = parent.getParent();
            }
        }
    }

    public static void writeByteArray(Parcel parcel, int slotId, byte[] value) {
        if (value == null) {
            return;
        }
        int sizePos = beginLengthPrefix(parcel, slotId);
        parcel.writeByteArray(value);
        endLengthPrefix(parcel, sizePos);
    }
    public static void writeStringList(Parcel parcel, int slotId, List<String> value) {
        if (value == null) {
            return;
        }
        int sizePos = beginLengthPrefix(parcel, slotId);
        parcel.writeStringList(value);
        endLengthPrefix(parcel, sizePos);
    }
    public static void writeStrongBinder(Parcel parcel, int slotId, IBinder value) {
        if (value == null) {
            return;
        }
        int sizePos = beginLengthPrefix(parcel, slotId);
        parcel.writeStrongBinder(value);
        endLengthPrefix(parcel, sizePos);
    }
    public static void playTogetherWithDuration(AnimatorSet set, ArrayList<Animator> list) {
        // The total is the latest end time of any animator; e.g. (delay 100, duration 300) and
        // (delay 0, duration 250) give max(400, 250) = 400.
        long totalDuration = 0;
        for (int i = 0, length = list.size(); i < length; i++) {
            Animator a = list.get(i);
            long delay = a.getStartDelay();
            long duration = a.getDuration();
            totalDuration = Math.max(totalDuration, delay + duration);
        }
        // A do-nothing animator of that length goes first in the caller's list, which is changed
        // in place, so the set spans the full time; an empty list gives a 0 ms filler.
        Animator filler = ValueAnimator.ofInt(0, 0);
        filler.setDuration(totalDuration);
        list.add(0, filler);
        set.playTogether(list);
    }
    public static void endLengthPrefix(Parcel parcel, int sizePos) {
        int finalPos = parcel.dataPosition();
        // sizePos points just past the reserved length int, so stepping back Integer.BYTES lands
        // on it; e.g. header at 0, placeholder at 4, sizePos 8, a 12-byte payload ends at 20, so
        // 12 is written at 4 and the position returns to 20.
        parcel.setDataPosition(sizePos - Integer.BYTES);
        parcel.writeInt(finalPos - sizePos);
        parcel.setDataPosition(finalPos);
    }
    public static void writeParcelableWithLength(Parcel parcel, Parcelable p, int flags) {
        int sizePos = parcel.dataPosition();
        // Writes 1 as a temporary length, which is later overwritten with the byte count of the
        // element's data; that count excludes the length int itself.
        parcel.writeInt(1);
        int dataStartPos = parcel.dataPosition();
        p.writeToParcel(parcel, flags);
        int finalPos = parcel.dataPosition();
        parcel.setDataPosition(sizePos);
        int dataSize = finalPos - dataStartPos;
        parcel.writeInt(dataSize);
        parcel.setDataPosition(finalPos);
    }
    public static void writeParcelableArray(Parcel parcel, int slotId, Parcelable[] value, int flags) {
        if (value == null) {
            return;
        }
        int sizePos = beginLengthPrefix(parcel, slotId);
        int length = value.length;
        // The element count comes first, inside the slot's length prefix, so a reader knows how
        // many entries follow.
        parcel.writeInt(length);
        for (Parcelable x : value) {
            if (x == null) {
                // A null element is recorded as a 0 length with no data after it.
                parcel.writeInt(0);
            } else {
                writeParcelableWithLength(parcel, x, flags);
            }
        }
        endLengthPrefix(parcel, sizePos);
    }
    public static void writeParcelableList(Parcel parcel, int slotId, List<? extends Parcelable> value) {
        if (value == null) {
            return;
        }
        int sizePos = beginLengthPrefix(parcel, slotId);
        int length = value.size();
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable x = value.get(i);
            if (x == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, while writeParcelableArray passes
                // the caller's flags.
                writeParcelableWithLength(parcel, x, 0);
            }
        }
        endLengthPrefix(parcel, sizePos);
    }
    public static int beginLengthPrefix(Parcel parcel, int slotId) {
        // The high half is set to all ones, unlike the fixed-size headers; the 0 written next is
        // the placeholder that endLengthPrefix patches, and the returned position is where the
        // payload starts.
        int slot = slotId | 0xffff0000;
        parcel.writeInt(slot);
        parcel.writeInt(0x00000000);
        return parcel.dataPosition();
    }

    @Override
    public Object create() {
        // Each call returns a new empty LinkedHashSet, which keeps insertion order.
        return new LinkedHashSet<>();
    }

    @Override
    public void accept(Object obj) {
        ((ProgressListener) obj).onPause();
    }
}
