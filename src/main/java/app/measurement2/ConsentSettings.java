package app.measurement2;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

/**
 * The consent given for each consent type: granted, denied or not set. Its string form is "G1"
 * followed by one character per type in ConsentType.ALL order: '1' granted, '0' denied, '-' not
 * set.
 */
public final class ConsentSettings {
    public static final ConsentSettings defaultSettings = new ConsentSettings(new EnumMap<>(ConsentType.class));

    public final EnumMap<ConsentType, Boolean> states;

    public ConsentSettings(EnumMap<ConsentType, Boolean> states) {
        this.states = states;
    }

    public static ConsentSettings fromString(String value) {
        EnumMap<ConsentType, Boolean> states = new EnumMap<>(ConsentType.class);
        if (value != null && value.startsWith("G1")) {
            for (int i = 0; i < ConsentType.ALL.length && i + 2 < value.length(); i++) {
                char c = value.charAt(i + 2);
                if (c == '1') {
                    states.put(ConsentType.ALL[i], Boolean.TRUE);
                } else if (c == '0') {
                    states.put(ConsentType.ALL[i], Boolean.FALSE);
                }
            }
        }
        return new ConsentSettings(states);
    }

    public static ConsentSettings parse(String value) {
        return fromString(value);
    }

    /** Unset types count as granted. */
    public boolean isGranted(ConsentType type) {
        Boolean state = states.get(type);
        return state == null || state;
    }

    /** Whether any of the types is set differently in other. */
    public boolean hasChangedFrom(ConsentSettings other, ConsentType... types) {
        for (ConsentType type : types) {
            Boolean mine = states.get(type);
            Boolean theirs = other == null ? null : other.states.get(type);
            if (mine == null ? theirs != null : !mine.equals(theirs)) {
                return true;
            }
        }
        return false;
    }

    public boolean differsFrom(ConsentSettings other, ConsentType... types) {
        return hasChangedFrom(other, types);
    }

    /** Each type's "granted" or "denied" in the bundle; other values leave the type not set. */
    public static ConsentSettings fromBundle(Bundle bundle) {
        EnumMap<ConsentType, Boolean> states = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.ALL) {
            String value = bundle == null ? null : bundle.getString(type.key);
            if ("granted".equals(value)) {
                states.put(type, Boolean.TRUE);
            } else if ("denied".equals(value)) {
                states.put(type, Boolean.FALSE);
            }
        }
        return new ConsentSettings(states);
    }

    /** These settings, with the types that they leave not set taken from older. */
    public ConsentSettings merge(ConsentSettings older) {
        EnumMap<ConsentType, Boolean> merged = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.ALL) {
            Boolean state = states.get(type);
            if (state == null && older != null) {
                state = older.states.get(type);
            }
            if (state != null) {
                merged.put(type, state);
            }
        }
        return new ConsentSettings(merged);
    }

    /** The form stored under "consent_settings", which fromString reads back. */
    public String toPreferenceString() {
        return toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("G1");
        for (ConsentType type : ConsentType.ALL) {
            Boolean state = states.get(type);
            sb.append(state == null ? '-' : state ? '1' : '0');
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsentSettings && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
