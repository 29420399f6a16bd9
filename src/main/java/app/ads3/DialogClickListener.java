/*
 * Handles a press on a dialog button for one ad unit. It first reports a ClickEvent through the
 * bridge. When a logger is present, it then logs a dialog_click event with a dismiss action. Last,
 * it runs the optional callback. All values are fixed at construction and are only read in
 * onClick.
 */
package app.ads3;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;


public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AdBridge2 bridge;
    public final String adUnitId;
    public final EventLogger eventLogger;
    public final Activity activity;
    public final AdContext adContext;
    public final Callback callback;

    public DialogClickListener(AdBridge2 bridge2, String adUnitId2,
                               EventLogger eventLogger, Activity activity2,
                               AdContext adContext2, Callback callback) {

        bridge = bridge2;
        adUnitId = adUnitId2;
        this.eventLogger = eventLogger;
        activity = activity2;
        adContext = adContext2;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        AdBridge2 bridge2 = bridge;
        String adUnitId2 = adUnitId;
        EventLogger eventLogger = this.eventLogger;
        Activity activity2 = activity;
        AdContext adContext2 = adContext;
        Callback callback2 = callback;

        // getClass throws NullPointerException if bridge is null, so nothing is reported, logged
        // or called back in that case.
        bridge2.getClass();
        bridge2.report(new ClickEvent(adUnitId2, bridge2));

        // With no logger, logging is skipped, but the click is still reported and the callback
        // still runs.
        if (eventLogger != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("dialog_action", "dismiss");

            // The action map holds one entry, dialog_action set to dismiss, so this listener is
            // meant for a dismissing button.
            DialogLogger.logEvent(activity2, eventLogger, adContext2, bridge2, adUnitId2, "dialog_click", hashMap);
        }

        // callback may be null; when it is set, it runs only after reporting and logging have
        // finished.
        if (callback2 != null) {
            callback2.invoke();
        }

    }

}
