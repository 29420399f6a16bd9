package app.ads3;

/** SwitchProvider's kind 0 product while the record-events flag is off; nothing builds that kind, so it only keeps its string. */
public final class LegacyComponent {
    public final String value;

    public LegacyComponent(String value) {
        this.value = value;
    }
}
