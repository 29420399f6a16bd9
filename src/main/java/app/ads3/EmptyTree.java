/*
 * State machine with no content: consume always returns -1, remaining and mode are 0, and any
 * attempt to push a frame or move to an index throws IndexOutOfBoundsException.
 */
package app.ads3;

public final class EmptyTree extends StateMachine {
    @Override
    public final int consume(Object obj) {
        return -1;
    }

    @Override
    public final int remaining() {
        return 0;
    }

    @Override
    public final int getMode() {
        return 0;
    }

    @Override
    public final FrameSlot pushFrame(int i, FrameSlot frameSlot, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Cursor2 moveTo(int i, Cursor2 cursor2) {
        throw new IndexOutOfBoundsException();
    }
}
