package app.ads3;

/** SwitchProvider's kind 0 product while the record-events flag is on; nothing builds that kind, so it only keeps its string. */
public final class FlaggedComponent {
    public final String value;

    public FlaggedComponent(String value) {
        this.value = value;
    }
}
