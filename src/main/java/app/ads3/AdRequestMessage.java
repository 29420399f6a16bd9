/*
 * Holds one request record as a message object with string, integer, long and boolean fields, each
 * written through a static setter that takes the target instance as its first argument. One
 * default instance is built and registered when the class loads, and newBuilder and
 * getDefaultInstance both start from it. dispatch maps numbered requests to a flag value, a
 * field-layout envelope, a fresh instance, a builder or the shared default.
 */
package app.ads3;

public final class AdRequestMessage extends GeneratedMessageLite
        implements Provider2 {
    /**
     * status, source and kind hold the setter's argument minus 2, not the argument itself.
     */
    private int status;
    private long timestamp;
    private String name;
    private int count;
    private String description;
    private int source;
    private int kind;
    private String token;
    private boolean enabled;
    private int state;
    private String category;
    private long duration;
    private int priority;
    private String url;
    private String subtitle;
    private String locale;
    private String title;
    /**
     * Created once in the static block below and shared by every call of newBuilder and
     * getDefaultInstance.
     */
    private static final AdRequestMessage defaultInstance;

    /**
     * Starts every string field as a non-null value; the numeric and boolean fields keep the Java
     * defaults of 0 and false.
     */
    public AdRequestMessage() {
        final String empty = "";
        name = empty;
        description = empty;
        url = empty;
        title = empty;
        subtitle = empty;
        token = empty;
        category = empty;
        locale = empty;
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageLite generatedMessageLite) {
        Object messageEnvelope;
        Object defaultInstance;
        // Cases are keyed on i - 1: i = 1 yields the byte 1, i = 3 the envelope, i = 4 a new empty
        // instance, i = 5 a new builder and i = 6 the shared default; i = 2 and any other value
        // yield null.
        switch (i - 1) {
            default:
                defaultInstance = null;
                break;
            case 5:
                defaultInstance = AdRequestMessage.defaultInstance;
                break;
            case 4:
                defaultInstance = new SecondaryEventsSubscriber(0);
                break;
            case 3:
                defaultInstance = new AdRequestMessage();
                break;
            case 2:
                // Wraps the shared default instance with a string and an object array in a new
                // MessageEnvelope on each call.
                messageEnvelope = new MessageEnvelope(AdRequestMessage.defaultInstance, "", new Object[]{"",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
                defaultInstance = messageEnvelope;
                break;
            case 0:
                defaultInstance = Byte.valueOf((byte)1);
                break;
        }
        return defaultInstance;
    }

/**
 * Sets state to 1 whatever its current value; no other method here writes state.
 */
public static void markState(final AdRequestMessage s) {
        s.state = 1;
    }

public static void setTitle(
            final AdRequestMessage subscriberEntryByNameVar,
            final String extensionName) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        // getClass() throws NullPointerException on a null argument, so a null title is rejected
        // before the field changes; setSubtitle, setDescription, setUrl, setLocale, setToken and
        // setName use the same check.
        extensionName.getClass();
        s.title = extensionName;
    }

public static void setSubtitle(
            final AdRequestMessage subscriberEntryByNameVar,
            final String extensionSubscriberName) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        extensionSubscriberName.getClass();
        s.subtitle = extensionSubscriberName;
    }

public static void setDescription(
            final AdRequestMessage subscriberEntryByNameVar,
            final String extensionSubscriberVersion) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        extensionSubscriberVersion.getClass();
        s.description = extensionSubscriberVersion;
    }

public static void setUrl(
            final AdRequestMessage subscriberEntryByNameVar,
            final String extensionUrl) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        extensionUrl.getClass();
        s.url = extensionUrl;
    }

public static void setCount(
            final AdRequestMessage subscriberEntryByNameVar,
            final int extensionCount) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        s.count = extensionCount;
    }

public static void setSource(
            final AdRequestMessage subscriberEntryByNameVar,
            final int extensionSource) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        // Stores the argument shifted down by 2 with no range check: passing 5 stores 3.
        s.source = extensionSource + -2;
    }

public static void setKind(
            final AdRequestMessage subscriberEntryByNameVar,
            final int extensionKind) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        // An argument of 1 is refused with IllegalArgumentException before anything is stored; any
        // other value is stored minus 2, so 4 becomes 2. setStatus follows the same rule.
        switch (extensionKind) {
            case 1: {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
        }
        s.kind = extensionKind + -2;
    }

public static void setCategory(
            final AdRequestMessage subscriberEntryByNameVar,
            final String extensionSubscriberCategory) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        // There is no null check here, so a null argument is stored as is.
        s.category = extensionSubscriberCategory;
    }

public static void setPriority(
            final AdRequestMessage subscriberEntryByNameVar,
            final int extensionSubscriberPriority) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        s.priority = extensionSubscriberPriority;
    }

public static void setTimestamp(
            final AdRequestMessage subscriberEntryByNameVar,
            final long extensionTimestamp) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        s.timestamp = extensionTimestamp;
    }

public static void setLocale(
            final AdRequestMessage subscriberEntryByNameVar,
            final String extensionLocale) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        extensionLocale.getClass();
        s.locale = extensionLocale;
    }

public static SecondaryEventsSubscriber newBuilder() {
        // Casts to SecondaryEventsSubscriber, the type dispatch creates for i = 5; the cast throws
        // ClassCastException if createBuilder returns any other type.
        return (SecondaryEventsSubscriber) AdRequestMessage.defaultInstance.createBuilder();
    }

public static void setToken(
            final AdRequestMessage subscriberEntryByNameVar,
            final String extensionToken) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        extensionToken.getClass();
        s.token = extensionToken;
    }

    static {
        // Runs once when the class loads, so defaultInstance is set before any static method can
        // read it; registration ties this instance to the class in GeneratedMessageLite.
        AdRequestMessage s = new AdRequestMessage();
        defaultInstance = s;
        GeneratedMessageLite.registerDefaultInstance(AdRequestMessage.class, s);
    }

    public static AdRequestMessage getDefaultInstance() {
        return defaultInstance;
    }

public static void setStatus(
            final AdRequestMessage subscriberEntryByNameVar,
            final int extensionStatus) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        switch (extensionStatus) {
            case 1: {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
        }
        s.status = extensionStatus + -2;
    }

public static void setName(
            final AdRequestMessage subscriberEntryByNameVar,
            final String extensionExtensionName) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        extensionExtensionName.getClass();
        s.name = extensionExtensionName;
    }

public static void setDuration(
            final AdRequestMessage subscriberEntryByNameVar,
            final long extensionSubscriberDuration) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        s.duration = extensionSubscriberDuration;
    }

public static void setEnabled(
            final AdRequestMessage subscriberEntryByNameVar,
            final boolean subscriberEntryByNameVar2) {
        final AdRequestMessage s = subscriberEntryByNameVar;
        s.enabled = subscriberEntryByNameVar2;
    }
}
