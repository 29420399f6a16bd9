/*
 * Abstract machine whose subclasses supply cursor moves, frame pushes, input consumption and a
 * remaining count; step combines them into a fixed call order, and isDone reports zero remaining;
 * SENTINEL holds an EmptyTree.
 */
package app.ads3;

public abstract class StateMachine {
    public static final StateMachine SENTINEL = new EmptyTree();

    public abstract Cursor2 moveTo(int state, Cursor2 cur);
    public abstract FrameSlot pushFrame(int size, FrameSlot cur, boolean flag);
    public abstract int consume(Object input);
    public abstract int remaining();
    public abstract int getMode();

    public final boolean isDone() {
        return remaining() == 0;
    }

    public final int step(int frameSize, FrameSlot frameSizeMap, Cursor2 cur, int state) {
        pushFrame(frameSize, frameSizeMap, false);
        moveTo(0, cur);
        int next = 1;
        // A nonzero frame size returns right after the first move, e.g. frameSize 3 returns 4, so
        // the state switch only runs for size 0.
        if (frameSize != 0) {
            return frameSize + 1;
        }
        switch (state) {
            case 0:
                // Exactly one remaining element ends the step without moving.
                if ((remaining()-1) == 0) {
                    next = -1;
                }

                break;
            case 1:
                next = 0;
                break;
            // State 2 moves to 0 when exactly one element remains, otherwise to 1.
            case 2:
                if ((remaining()-1) == 0) {
                    next = 0;
                }

                break;
            default:
                throw new IllegalStateException();
        }

        if (next == -1) {
            return -1;
        }

        moveTo(next, cur);

        return 0;
    }

    public final Cursor2 enterState(int s, Cursor2 cur) {
        return moveTo(s, cur);
    }
}
