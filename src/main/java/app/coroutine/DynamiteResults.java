package app.coroutine;

import android.os.Parcel;

import app.dynamic.ObjectWrapper;

/**
 * Small shared helpers: reading an object wrapper from a binder reply, growing array
 * capacities, and MPEG audio frame sizes.
 */
public final class DynamiteResults {
    /** MPEG audio frame sizes, as FrameHeader reads them. */
    public static final Frames Frames = new Frames();

    private DynamiteResults() {
    }

    /** Frame sizes of MPEG audio. */
    public static final class Frames {
        /** coefficient * bitrate / sampleRate, plus the padding. */
        public int computeFrameLength(int coefficient, int bitrate, int sampleRate, int padding) {
            return computeFrameSize(coefficient, bitrate, sampleRate, padding);
        }
    }

    /** The first two factors multiplied, divided by the sample rate, plus the padding. */
    public static int computeFrameSize(int first, int second, int sampleRate, int padding) {
        return first * second / sampleRate + padding;
    }

    /** The capacity after growing: size * multiplier / divisor + extra. */
    public static int growSize(int size, int multiplier, int divisor, int extra) {
        return size * multiplier / divisor + extra;
    }

    public static int newCapacity(int size, int multiplier, int divisor, int extra) {
        return growSize(size, multiplier, divisor, extra);
    }

    /** Reads the wrapper that the reply holds, then recycles the reply. */
    public static ObjectWrapper fetch(Parcel reply) {
        ObjectWrapper wrapper = ObjectWrapper.WrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    public static ObjectWrapper fromParcel(Parcel reply) {
        return fetch(reply);
    }

    public static ObjectWrapper readObjectWrapper(Parcel reply) {
        return fetch(reply);
    }

    public static ObjectWrapper wrap(Parcel reply) {
        return fetch(reply);
    }
}
