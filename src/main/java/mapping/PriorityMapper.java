package mapping;

import app.runtime.Priority;

/** The numbers that priorities are stored under: DEFAULT 0, VERY_LOW 1, HIGHEST 2. */
public final class PriorityMapper {
    public static int priorityCode(Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }

    /** The priority stored under code; an unknown code throws IllegalArgumentException. */
    public static Priority priorityFor(int code) {
        switch (code) {
            case 0:
                return Priority.DEFAULT;
            case 1:
                return Priority.VERY_LOW;
            case 2:
                return Priority.HIGHEST;
            default:
                throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
    }
}
