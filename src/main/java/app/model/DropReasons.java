package app.model;

/** Why events were dropped before they could be sent. */
public final class DropReasons {
    /** A reason and the number it is stored and reported under. */
    public enum DropReason {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOAD(5),
        SERVER_ERROR(6);

        public final int number;

        DropReason(int number) {
            this.number = number;
        }

        /** The reason stored under number; an unknown number gives REASON_UNKNOWN. */
        public static DropReason forNumber(int number) {
            for (DropReason reason : values()) {
                if (reason.number == number) {
                    return reason;
                }
            }
            return REASON_UNKNOWN;
        }
    }
}
