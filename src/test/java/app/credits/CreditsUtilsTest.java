package app.credits;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.CacheStore;
import util.AppConstants;

/** The credit rules under the wheel, the rewarded video and the check-in: the draw pool and the day-bound records. */
@RunWith(RobolectricTestRunner.class)
public class CreditsUtilsTest {
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    @Test
    public void aPoolOfAThousandDrawsPaysTheTotalThenRefills() {
        int[] credits = {10, 20, 5, 100, 30, 50};
        int sum = 0;
        for (int i = 0; i < 1000; i++) {
            int credit = CreditsUtils.pickCredit(activity, "lucky20000", 20000, credits);
            assertTrue(credit + " is no wheel value", Arrays.stream(credits).anyMatch(c -> c == credit));
            sum += credit;
        }
        assertEquals(20000, sum, 200);
        assertEquals("", CacheStore.get(activity, "lucky20000"));
        assertArrayEquals(new int[]{10, 20, 5, 100, 30, 50}, credits);

        CreditsUtils.pickCredit(activity, "lucky20000", 20000, credits);
        assertEquals(999, CacheStore.get(activity, "lucky20000").split(",").length);
    }

    @Test
    public void recordsOfAnotherDayCountForNothingAndTheStreakStopsAtAGap() {
        long day = 24 * 3600000L;
        long now = System.currentTimeMillis();
        CacheStore.put(activity, "today_lucky_count", AppConstants.formatDate(now - day) + ",0");
        assertEquals(5, CreditsUtils.getTodayLuckyCount(activity, 5));
        CacheStore.put(activity, "today_checkin_credits", AppConstants.formatDate(now - day) + ",20");
        assertEquals(0, CreditsUtils.getTodayCheckInCredits(activity));
        CacheStore.put(activity, "checkin_days", AppConstants.formatDate(now) + "," + AppConstants.formatDate(now - day)
                + "," + AppConstants.formatDate(now - 2 * day) + "," + AppConstants.formatDate(now - 4 * day));
        assertEquals(2, CreditsUtils.getCheckInDays(activity));
    }
}
