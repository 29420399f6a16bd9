package modes;

import kotlinx.coroutines.CoroutineStart;

/** Turns the branch number of a start mode (1 for DEFAULT) into that mode's ordinal. */
public final class StartModes {
    private StartModes() {
    }

    public static int ordinalOf(int branch) {
        return CoroutineStart.values()[branch - 1].ordinal();
    }
}
