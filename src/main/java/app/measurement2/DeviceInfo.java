/*
 * Works out the device's UTC offset in minutes and a lowercase language-country tag from the
 * default locale when initialized. The getters call checkInitialized before returning a field.
 */
package app.measurement2;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.log.LogBuilder;

public final class DeviceInfo extends InitializableTask {
    public String country;
    public AccountManager accountManager;
    public long timestamp;
    public Boolean enabled;
    public long offsetMinutes;

    @Override public final boolean getMessage() {
        Calendar calendar = Calendar.getInstance();
        // Zone and daylight offsets are summed in milliseconds, then truncated to minutes:
        // 3,600,000 + 3,600,000 ms gives 120.
        long delta = TimeUnit.MINUTES.convert(
                calendar.get(Calendar.ZONE_OFFSET)
                        + calendar.get(Calendar.DST_OFFSET),
                TimeUnit.MILLISECONDS);
        this.offsetMinutes = delta;

        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage();
        Locale english = Locale.ENGLISH;
        // Lowercasing with Locale.ENGLISH avoids locale-specific case rules; a default locale of
        // en_US yields "en-us", and an empty country yields "en-".
        String locTag = LogBuilder.concat(lang.toLowerCase(english), "-",
                locale.getCountry().toLowerCase(english)).toString();
        this.country = locTag;

        return false;
    }

    public DeviceInfo(MeasurementManager manager) {
        super(manager);
    }

    public final long getTimestamp() {
        checkInitialized();
        return timestamp;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getCountry() {
        checkInitialized();
        return country;
    }
}
