/*
 * Drives an OtherPage's rewarded-ad state and hands out credits through its wheel dialog.
 * setAdListener and reset clear the page's loading flag. start drops the current ad and asks the
 * page to load another, and goes on only if loading is set afterwards. It then uses up one of
 * today's videos, saves the count, starts a countdown when a video interval is configured, and
 * shows a wheel dialog with videoDelay or with a picked credit. All of this state lives on the
 * OtherPage, which this class reads and writes directly.
 */
package app.checkin;

import android.app.Activity;
import android.util.Log;

import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import app.credits.CreditsUtils;
import app.device.CommUtil;
import util.AppConstants;
import app.util.CacheStore;
import app.log.LogBuilder;
import app.log.VarargFormatter;
import app.worker.BackgroundWorker;

import belvilor.AbstractService;

import ads.AdListener;

public final class RewardTask extends AbstractService {
    public final OtherPage state;
    public RewardTask(OtherPage state) {
        super();
        this.state = state;
    }

    /**
     * The listener argument is ignored; the page's ad is dropped and loading is cleared.
     */
    @Override
    public void setAdListener(AdListener listener) {
        this.state.rewardedAd = null;

        this.state.loading = false;
    }

    @Override
    public void start() {
        this.state.rewardedAd = null;
        this.state.loadRewardedAd();
        OtherPage state = this.state;
        if (state.loading) {
            // For example, a count of 3 becomes 2 and is stored under today_video_count as the
            // formatted current date, a comma and 2.
            state.todayVideoCount = state.todayVideoCount - 1;
            CacheStore.put(BackgroundWorker.currentActivity, "today_video_count", AppConstants.formatDate(System.currentTimeMillis()) + "," + this.state.todayVideoCount);
            // videoInterval is multiplied by 1000, so 30 gives 30000; without sign-up data the
            // delay is 0 and no countdown starts.
            this.state.delayTimeVideo = CommUtil.signUp == null ? 0 : CommUtil.signUp.videoInterval * 1000;
            if (this.state.delayTimeVideo > 0) {
                try {
                    ((MainActivity) BackgroundWorker.currentActivity).setCountDown(this.state.delayTimeVideo);
                }
                catch (Exception e){e.printStackTrace();}
            }
            // loading is read again after the countdown call; if it has been cleared by then, a
            // dialog with 0 and a RewardDismissListener appears and the method ends.
            if (!this.state.loading) {
                this.state.showWheelDialog(0, this.state.new AddPointsClickListener(0, "reward"), new RewardDismissListener());
                this.state.loading = false;
                return;
            }
            // loading is cleared here, before a credit is chosen, so the next start needs a fresh
            // load.
            this.state.loading = false;
            // A positive videoDelay takes precedence over any credit pick and is shown with a
            // WheelDismissListener.
            if (this.state.videoDelay > 0) {
                this.state.showWheelDialog(this.state.videoDelay, this.state.new AddPointsClickListener(this.state.videoDelay, "wheel"), new WheelDismissListener());
                return;
            }
            Activity currentActivity = BackgroundWorker.currentActivity;
            int pickCredit;
            try {
                // The first choice for the credit; the key joins "reward" with rewardPoints. Any
                // exception, missing sign-up data included, falls back to the lucky table below.
                pickCredit = CreditsUtils.pickCredit(currentActivity, "reward" + CommUtil.signUp.rewardPoints, CommUtil.signUp.rewardPoints, new int[]{5, 10, 20, 50, 100, 200, 500});
            } catch (Exception e2) {
                int pos;
                String[] stringArray;
                e2.printStackTrace();
                // The lucky table is built once from the names string array and cached in
                // CreditsUtils.luckyCredits; an entry that fails to parse becomes 0.
                if (CreditsUtils.luckyCredits == null) {
                    stringArray = currentActivity.getResources().getStringArray(R.array.names);
                    CreditsUtils.luckyCredits = new int[stringArray.length];
                    for (pos = 0; pos < stringArray.length; pos++) {
                        try {
                            CreditsUtils.luckyCredits[pos] = CreditsUtils.parseCredit(stringArray[pos]);
                        } catch (Exception e3) {
                            CreditsUtils.luckyCredits[pos] = 0;
                            e3.printStackTrace();
                        }
                        Log.d("Credits", LogBuilder.format("getLuckyCredits(): i = ", pos, ", luckyCredit = ").append(CreditsUtils.luckyCredits[pos]).toString());
                    }
                    Log.d("Credits", LogBuilder.create("getLuckyCredits(): luckyCredits = ").append(CreditsUtils.luckyCredits).toString());
                }
                // draw runs from 0 to 9 and pos wraps it onto the table; for example, a draw of 7
                // with 4 entries gives pos 3.
                int draw = (int) (Math.random() * 10.0d);
                pos = draw % CreditsUtils.luckyCredits.length;
                StringBuilder format = VarargFormatter.format("getLuckyCredits(): random = ", draw, ", pos = ", pos, ", luckyCredit = ");
                Log.d("Credits", format.append(CreditsUtils.luckyCredits[pos]).toString());

                // draw again until the credit is at most 50
                while (CreditsUtils.luckyCredits[pos] > 50) {
                    // Each redraw is independent, so the loop ends only if the table has an entry
                    // of at most 50 at some position that draws 0 to 9 can reach.
                    draw = (int) (Math.random() * 10.0d);
                    pos = draw % CreditsUtils.luckyCredits.length;
                    Log.d("Credits", VarargFormatter.format("getLuckyCredits(): random = ", draw, ", pos = ", pos, ", luckyCredit = ").append(CreditsUtils.luckyCredits[pos]).toString());
                }
                pickCredit = CreditsUtils.luckyCredits[pos];
            }
            // A pick of 0 or less, such as an entry that failed to parse, is replaced by 10.
            if (pickCredit <= 0) {
                pickCredit = 10;
            }
            // The same credit is given to the dialog and to AddPointsClickListener with the tag
            // "reward".
            this.state.showWheelDialog(pickCredit, this.state.new AddPointsClickListener(pickCredit, "reward"), new RewardRetryListener());
            this.state.refreshTimer();
        }
    }

    /**
     * Only loading is cleared; the current ad is left as it is.
     */
    @Override
    public void reset() {
        this.state.loading = false;
    }
}
