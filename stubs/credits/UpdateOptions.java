// Stand-in for Play Core's AppUpdateOptions (Play in-app update, not served), under the name the
// app uses: the kind of update flow asked for.
package credits;

public final class UpdateOptions {
    public static final int IMMEDIATE = 1;

    public final int appUpdateType;

    private UpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static UpdateOptions defaultOptions() {
        return new UpdateOptions(IMMEDIATE);
    }
}
