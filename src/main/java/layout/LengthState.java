package layout;

/**
 * The placement of one laid-out element on each axis: its offset, length and minimum length,
 * how its length is decided (modes, 4 = fill the parent) and whether it was decided here
 * (decision, decision2: -1 not yet, 2 directly). The fields are its edges, each with its margin
 * (offset) and the solver value that stands for it.
 */
public class LengthState {
    public final int[] modes = new int[2];
    public final Field firstField = new Field();
    public final Field secondField = new Field();
    public final Field thirdField = new Field();
    public final Field fourthField = new Field();
    public final Field extraField = new Field();
    public int decision = -1;
    public int decision2 = -1;
    public int offset1;
    public int length1;
    public int minLength1;
    public int offset2;
    public int length2;
    public int minLength2;
    /** Distance of the baseline from the top edge. */
    public int extra;
    /** Visibility, as View's: 8 is gone. */
    public int type;

    public int length1() {
        return length1;
    }

    public int length2() {
        return length2;
    }

    /** One edge: its margin and the solver value that stands for it. */
    public static final class Field {
        public int offset;
        public Object value;
    }
}
