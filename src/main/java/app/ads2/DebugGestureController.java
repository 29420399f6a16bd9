/*
 * Detects a two-finger long press and then opens debug menus for ad information, creative preview,
 * troubleshooting and the ad inspector, along with a dialog for choosing the debug gesture.
 * handleMotionEvent tracks touches in gestureState. A first down records one point; a second
 * pointer records another point and posts pendingTask with a flag-controlled delay. Moving beyond
 * touch slop, or any event with other than two pointers, cancels the task. If the delay passes
 * undisturbed, the posted TaskRunner sets the state to 4 and calls showDebugDialog.
 */
package app.ads2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.ServiceLocator;
import ads.client.AdsServices;
import app.ads3.AdLog;
import app.ads3.Flags;
import app.ads3.ServiceBundle;

public final class DebugGestureController {

    public String adUnitId;

    public String afmaVersion;

    public String debugSignal;

    public String dialogName;

    /**
     * Resets to 0 on each first down; the posted task sets it to 4, a value handleMotionEvent
     * ignores until the next first down.
     */
    public int gestureState = 0;

    /**
     * Posted on handler when a second finger goes down and removed if the gesture is abandoned;
     * running it opens the debug dialog.
     */
    public TaskRunner pendingTask;

    public final ServiceBundle gestureType;

    public final Context context;

    public PointF firstDownPoint;

    public PointF secondDownPoint;

    /**
     * Distance in pixels that each coordinate may drift from its down point, scaled for the
     * display in the constructor.
     */
    public int touchSlop;

    public MessageHandler handler;

   // state 5: second pointer down and long press pending; -1: gesture abandoned until the next down event
   public final void handleMotionEvent(MotionEvent event) {
      // Masked actions used here: 0 is ACTION_DOWN, 2 is ACTION_MOVE and 5 is ACTION_POINTER_DOWN.
      int action = event.getActionMasked();
      int historySize = event.getHistorySize();
      int pointerCount = event.getPointerCount();
      if(action == 0) {
         this.gestureState = 0;
         this.firstDownPoint = new PointF(event.getX(0), event.getY(0));
      } else {
         int state = this.gestureState;
         if(state == -1) {
            return;
         }

         if(state == 0) {
            // Only a second pointer going down starts the long press; other events in state 0
            // leave the state unchanged.
            if(action == 5) {
               this.gestureState = 5;
               this.secondDownPoint = new PointF(event.getX(1), event.getY(1));
               Handler postHandler = this.handler;
                TaskRunner task = this.pendingTask;
                // The delay in milliseconds comes from a flag, so how long the fingers must stay
                // still can be configured.
                long delay = ((Long) AdsServices.INSTANCE.flagProvider.getFlagValue(Flags.debugGestureDelayMs)).longValue();
                postHandler.postDelayed(task, delay);
                return;
            }
         } else if(state == 5) {
            if(pointerCount == 2) {
               // Events other than moves, with two pointers down, keep the long press pending.
               if(action != 2) {
                  return;
               }

               boolean movedOutside = false;

               // Batched history samples are checked as well, so a move that left the slop and
               // came back within one event still cancels.
               for(int i = 0; i < historySize; ++i) {
                  movedOutside |= !this.isWithinTouchSlop(event.getHistoricalX(0, i), event.getHistoricalY(0, i), event.getHistoricalX(1, i), event.getHistoricalY(1, i));
               }

               if(this.isWithinTouchSlop(event.getX(), event.getY(), event.getX(1), event.getY(1)) && !movedOutside) {
                  return;
               }
            }

            // Reached on movement beyond slop or on any event whose pointer count is not two;
            // removing the task keeps the dialog from opening.
            this.gestureState = -1;
            this.handler.removeCallbacks(this.pendingTask);
         }
      }
   }

   public final void showGestureDialog(Context context) {
      ArrayList gestureList = new ArrayList();
      int noneIdx = -1
            , shakeIdx = -1
            , flickIdx = -1;

      int defaultSelectedIdx = -1;

      // All three options are enabled, so their indices are 0, 1 and 2.
      noneIdx = addOption("None", gestureList, true);
      shakeIdx = addOption("Shake", gestureList, true);
      flickIdx = addOption("Flick", gestureList, true);

      // Mode ordinal 1 preselects Shake and 2 preselects Flick; any other ordinal preselects None.
      switch (gestureType.mode.ordinal()) {
         case 1:
            defaultSelectedIdx = shakeIdx;
            break;
         case 2:
            defaultSelectedIdx = flickIdx;
            break;
         default:
            defaultSelectedIdx = noneIdx;
            break;
      }

      MainThread mainThread = ServiceLocator.instance.cacheManager;
      AlertDialog.Builder builder2 = mainThread.createDialogBuilder(context);
      // Shared with the choice listener so the Save listener sees the latest row, while the
      // original index is passed to it separately.
      AtomicInteger selectedIdx = new AtomicInteger(defaultSelectedIdx);

      builder2.setTitle("Setup gesture");

      builder2.setSingleChoiceItems((CharSequence[]) gestureList.toArray(new String[0]), defaultSelectedIdx, new ButtonClickListener(selectedIdx));

      builder2.setNegativeButton("Dismiss", new DismissClickListener(this));

      builder2.setPositiveButton("Save", new StateChangeClickListener(this, selectedIdx, defaultSelectedIdx, shakeIdx, flickIdx));

      builder2.setOnCancelListener(new CancelListener(this));

      builder2.create().show();
   }

    /**
     * Appends the option only when enabled and returns its row index, or -1 for a disabled option,
     * which then matches no row. For example, with the inspector flag off the last two options get
     * -1 and the debug list has three rows.
     */
    public static final int addOption(String option, ArrayList list, boolean isEnabled) {
        boolean enabled;
        if (!isEnabled) {
            enabled = false;
        } else {
            enabled = true;
        }

        if (!enabled) {
            return -1;
        } else {
            int index = list.size();
            list.add(option);
            return index;
        }
    }

    public final void showDebugDialog() {
      try {
         // Dialogs need an Activity context; with any other context only a log line is written.
         if (!(this.context instanceof Activity)) {
            AdLog.info("Can not create dialog without Activity Context");
            return;
            }
         CallSession session = ServiceLocator.instance.sessionStore;
         String label;
         // Both session values are read under the session lock; a non-empty gct or a true linked
         // flag marks the matching option as enabled.
         synchronized (session.lock) {
         label = session.gct;
            }

         String previewOption = TextUtils.isEmpty(label) ? "Creative preview" : "Creative preview (enabled)";
         CallSession store = ServiceLocator.instance.sessionStore;

         String troubleshootingOption;
         synchronized (store.lock) {
         boolean troubleshooting = store.linked;
         troubleshootingOption = "Troubleshooting";
         if (troubleshooting) {
             troubleshootingOption = "Troubleshooting (enabled)";
            }
         }

         ArrayList options = new ArrayList();

         int adInfoIdx = addOption("Ad information", options, true);
         int preIdx = addOption(previewOption, options, true);
         int troubleIdx = addOption(troubleshootingOption, options, true);

         // This one flag controls both inspector entries.
         boolean inspectorEnabled = ((Boolean) AdsServices.INSTANCE.flagProvider.getFlagValue(Flags.adInspectorEnabled)).booleanValue();
         int openAdsIdx = addOption("Open ad inspector", options, inspectorEnabled);
         int adsSettingsIdx = addOption("Ad inspector settings", options, inspectorEnabled);

         AlertDialog.Builder builder = MainThread.createDialogBuilder(context);

         builder.setTitle("Select a debug mode")
                  .setItems((CharSequence[]) options.toArray(new String[0]),
                           new DebugModeClickListener(this, adInfoIdx, preIdx, troubleIdx, openAdsIdx, adsSettingsIdx));
         builder.create().show();
      } catch (WindowManager.BadTokenException e) {
         // A BadTokenException from showing a dialog for an Activity whose window is gone is
         // logged here instead of being propagated.
         AdsLog.logError("", e);
      }
   }

   @Override
	public final String toString() {
        // Output looks like {Dialog: a,DebugSignal: b,AFMA Version: c,Ad Unit ID: d}; null fields
        // print as null.
        StringBuilder builder = new StringBuilder(100);
        builder.append("{");
        builder.append("Dialog: ");
        builder.append(this.dialogName);
        builder.append(",");
        builder.append("DebugSignal: ");
        builder.append(this.debugSignal);
        builder.append(",");
        builder.append("AFMA Version: ");
        builder.append(this.afmaVersion);
        builder.append(",");
        builder.append("Ad Unit ID: ");
        builder.append(this.adUnitId);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Each axis of each pointer must stay strictly below touchSlop from its down point; with a
     * slop of 24 and a first x of 100, x 123 passes and x 124 fails. Both down points must already
     * be set, which handleMotionEvent does before calling this.
     */
    public final boolean isWithinTouchSlop(float x1, float y1, float x2, float y2) {
        return Math.abs(this.firstDownPoint.x - x1) < this.touchSlop
                && Math.abs(this.firstDownPoint.y - y1) < this.touchSlop
                && Math.abs(this.secondDownPoint.x - x2) < this.touchSlop
                && Math.abs(this.secondDownPoint.y - y2) < this.touchSlop;
    }

   public DebugGestureController(Context context) {
      this.context = context;
      ViewConfiguration configuration = ViewConfiguration.get(context);
      this.touchSlop = configuration.getScaledTouchSlop();
      // Type 0 makes the runner mark the gesture as triggered and show the debug dialog.
      this.pendingTask = new TaskRunner(0, this);
      ServiceLocator locator = ServiceLocator.instance;
      // Preferences are loaded before their event handler is read.
      locator.preferences.load();
      this.handler = locator.preferences.eventHandler;
      this.gestureType = locator.sessionStore.serviceBundle;
   }
}
