package app.ads3;

/** The ad service's shared state that the settings manager and the debug tools hold. */
public final class ServiceBundle implements GestureController {
    /** The gesture that opens the ad debug menu. */
    public GestureType mode = GestureType.NONE;

    /** Sets the gesture; with notify, says which one is now set. */
    public synchronized void setGestureType(GestureType type, boolean notify) {
        this.mode = type;
        if (notify) {
            AdLog.info("Debug menu gesture set to " + type);
        }
    }

    /** GestureHandler's name for setGestureType. */
    @Override
    public void setState(GestureType type, boolean notify) {
        setGestureType(type, notify);
    }

    /** Whether test ads are requested; set from the "test_mode_enabled" setting. */
    public boolean testModeEnabled;

    public synchronized void setTestModeEnabled(boolean enabled) {
        this.testModeEnabled = enabled;
    }

    /** The policy violations the ad server reported ("policy_violations"). */
    public String policyViolations;

    /** The cached request signals as JSON ("{}" when none) and when they expire, in seconds. */
    public String json = "{}";
    public long expirySeconds = Long.MAX_VALUE;
    /** Whether the user's consent was given, and whether the cached signals may be used; nothing sets either yet. */
    public boolean consentGiven;
    public boolean cacheValid;

    public boolean isCacheValid() {
        return cacheValid;
    }
}
