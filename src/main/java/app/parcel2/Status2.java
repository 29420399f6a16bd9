/*
 * An immutable result holding a success flag, an optional message and an optional cause. SUCCESS
 * is a shared instance with both message and cause left null.
 */
package app.parcel2;

import javax.annotation.Nullable;

public class Status2 {
    public static final Status2 SUCCESS = new Status2(true, null, null);
    public final boolean success;
    @Nullable
    public final String message;
    @Nullable
    public final Throwable throwable;

    /**
     * The parameter is typed Exception, while the field accepts any Throwable.
     */
    public Status2(boolean success, @Nullable String message, @Nullable Exception throwable) {
        this.success = success;
        this.message = message;
        this.throwable = throwable;
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }
}
