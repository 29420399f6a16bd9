package app.ads3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps, for a PlayerController, the media periods it reports events against: the pending queue,
 * the playing period (windowInfo), the one being read (initialPeriodId), the player's current one,
 * and the timeline each was last seen in.
 */
public final class PeriodQueueTracker {
    public final PeriodInfo periodInfo;
    public final List pendingPeriods = new ArrayList();
    public final Map periodTimelines = new HashMap();
    public TimedValue2 currentPeriodId;
    public TimedValue2 windowInfo;
    public TimedValue2 initialPeriodId;

    public PeriodQueueTracker(PeriodInfo periodInfo) {
        this.periodInfo = periodInfo;
    }

    /**
     * The queued period that the player's timeline plays now: the first pending one whose uid the
     * timeline holds, else the playing period.
     */
    public static TimedValue2 computeCurrentPeriodId(ConfigSnapshot3 player, List pendingPeriods, TimedValue2 playing, PeriodInfo period) {
        Timeline timeline = player.getSettings();
        for (Object item : pendingPeriods) {
            TimedValue2 periodId = (TimedValue2) item;
            if (!timeline.isEmpty() && timeline.getIndexOfPeriod(periodId.uid) != -1) {
                return periodId;
            }
        }
        return pendingPeriods.isEmpty() ? playing : (TimedValue2) pendingPeriods.get(0);
    }

    /** Records the timeline for each tracked period that it still holds. */
    public final void updateTimeline(Timeline timeline) {
        this.periodTimelines.clear();
        record(this.windowInfo, timeline);
        record(this.initialPeriodId, timeline);
        record(this.currentPeriodId, timeline);
        for (Object item : this.pendingPeriods) {
            record((TimedValue2) item, timeline);
        }
    }

    public final void record(TimedValue2 periodId, Timeline timeline) {
        if (periodId != null && timeline.getIndexOfPeriod(periodId.uid) != -1) {
            this.periodTimelines.put(periodId, timeline);
        }
    }
}
