package v4;

/** The device source a session's device helper takes from its render component; no member of it is called. */
public interface DeviceSource {
}
