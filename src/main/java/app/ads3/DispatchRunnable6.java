/*
 * Runnable that uses kind to pick one of three jobs on its target and argument. Kind 0 applies a
 * DecodeCounter to a PlayerCore: it subtracts the counter's amount from pending work and records
 * position and base. Only once pending reaches zero does it reconcile timelines and call
 * updateState. Kind 1 reports an exception to the player controller of a ContentRequestContext by
 * posting an InterstitialAdTask under code 1030. Any other kind asks a ServiceBinder's registry
 * whether to proceed, then drains the extractor's task queue and routes each task to a handler by
 * its type.
 */
package app.ads3;

import android.os.Bundle;

import oblanex.AssetPackStatusCallback;
import oblanex.ChunkStatus;
import oblanex.DownloadStateInfo;
import oblanex.EntryRecord;
import oblanex.ExtractionException;
import oblanex.ExtractorErrorHandler;
import oblanex.PackChunk;
import oblanex.PackEntry;
import oblanex.PackMarker;
import oblanex.ServiceBinder;
import tasks.PackTask;
import play.core.protocol.PlayLogger;

import java.util.Arrays;
import java.util.List;

public final class DispatchRunnable6 implements Runnable {
  /**
   * 0 and 1 select their own branches in run; every other value runs the extractor loop.
   */
  public final int kind;
  public final Object target;
  public final Object argument;

  public DispatchRunnable6(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    // Starts true and is cleared in case 0 when no position discontinuity should be reported; the
    // other branches never read it.
    boolean pendingPositionDiscontinuity = true;
    switch (kind) {
      case 0:
        PlayerCore playerCore = (PlayerCore) target;
        DecodeCounter decodeCounter = (DecodeCounter) argument;
        // Several counters can arrive in turn, and state is pushed only once their amounts bring
        // pending back to zero; e.g. pending 3 minus amount 2 leaves 1 and returns early.
        playerCore.pending -= decodeCounter.amount;
        // Position and base are stored even when the method returns early, so the counter that
        // finally clears pending still sees pendingUpdate set.
        if (decodeCounter.hasPosition) {
          playerCore.lastPosition = decodeCounter.position;
          playerCore.pendingUpdate = true;
        }
        if (decodeCounter.hasBase) {
          playerCore.base = decodeCounter.base;
        }
        if (playerCore.pending != 0) {
          return;
        }
        PlayerState eventState = decodeCounter.playbackState;
        MediaTimeline timeline = eventState.timeline;
        // When the timeline goes from non-empty to empty, the stored window index and position are
        // reset to -1 and 0.
        if (!playerCore.snapshot.timeline.isEmpty() && timeline.isEmpty()) {
          playerCore.windowIndex = -1;
          playerCore.positionUs = 0L;
        }
        if (!timeline.isEmpty()) {
          // A non-empty timeline is treated as a CombinedTimeline whose children match holders one
          // to one; checkState enforces equal counts before each holder's requestInfo is replaced
          // by its child.
          List asList = Arrays.asList(((CombinedTimeline) timeline).timelines);
          Preconditions.checkState(asList.size() == playerCore.holders.size());
          for (int i = 0; i < asList.size(); i++) {
            ManagedObject container = (ManagedObject) playerCore.holders.get(i);
            container.requestInfo = (MediaTimeline) asList.get(i);
          }
        }
        long positionUs;
        if (playerCore.pendingUpdate) {
          // There is no discontinuity only when the period id is unchanged and the event's
          // durationUs equals the snapshot's currentPositionUs.
          if (eventState.periodId.equals(playerCore.snapshot.periodId)
              && eventState.durationUs == playerCore.snapshot.currentPositionUs) {
            pendingPositionDiscontinuity = false;
          }
          if (pendingPositionDiscontinuity) {
            if (!timeline.isEmpty() && !eventState.periodId.isAd()) {
              positionUs = eventState.durationUs;
              // Passes contentPosition to getPeriodByUid for the event's period; positionUs is
              // durationUs in both branches.
              timeline.getPeriodByUid(eventState.periodId.uid, playerCore.contentPosition);
            } else {
              positionUs = eventState.durationUs;
            }
          } else {
            // The same sentinel value is passed whenever no explicit position goes with the
            // update.
            positionUs = -9223372036854775807L;
          }
        } else {
          positionUs = -9223372036854775807L;
          pendingPositionDiscontinuity = false;
        }
        // Cleared before updateState so the next batch of counters starts without a stale position
        // flag.
        playerCore.pendingUpdate = false;
        playerCore.updateState(eventState, 1, playerCore.base, false, pendingPositionDiscontinuity, playerCore.lastPosition, positionUs, -1);
        return;
      case 1:
        ContentRequestContext contentRequestContext = (ContentRequestContext) target;
        Exception exception = (Exception) argument;
        int sdkInt = DisplayUtil.SDK_INT;
        PlayerController controller = ((VideoSurfaceListener) contentRequestContext.request).player.controller;
        // The state key is created first so the same key serves both as the post target and as the
        // task's state.
        SnapshotKey stateForCurrent = controller.createStateForCurrent();
        controller.postToHandler(stateForCurrent, 1030, new InterstitialAdTask(1, stateForCurrent, exception));
        return;
      default:
        ServiceBinder serviceBinder = (ServiceBinder) target;
        Bundle bundle = (Bundle) argument;
        // The registry runs a TaskDispatcher of type 4 with the bundle and returns a Boolean; the
        // extractor loop starts only when it is true.
        if (((Boolean) serviceBinder.registry.dispatch(new TaskDispatcher(4, serviceBinder.registry, bundle))).booleanValue()) {
          ExtractorErrorHandler extractorErrorHandler = serviceBinder.extractor;
          ExtractorErrorHandler.logger.log("Run extractor loop");
          // compareAndSet lets only one caller loop at a time: a second caller finds handled
          // already true, logs a warning and returns.
          if (extractorErrorHandler.handled.compareAndSet(false, true)) {
            while (true) {
              PackTask nextTask = null;
              try {
                // If fetching fails, nextTask stays null, so after the error handling below the
                // loop exits.
                nextTask = extractorErrorHandler.listener.nextTask();
              } catch (ExtractionException e2) {
                PlayLogger playLogger = ExtractorErrorHandler.logger;
                String message = e2.getMessage();
                playLogger.logFormat("Error while getting next extraction task: %s", message);
                // Negative error codes are only logged; non-negative ones are reported to the
                // callback and passed to handleError.
                if (e2.errorCode >= 0) {
                  ((AssetPackStatusCallback) extractorErrorHandler.callback.get()).onFailure(e2.errorCode);
                  extractorErrorHandler.handleError(e2.errorCode, e2);
                }
              }
              // A null task, whether from an empty queue or a failed fetch, ends the loop.
              if (nextTask == null) {
                break;
              }
              try {
                // Each task type goes to its own handler; an unmatched type is logged and skipped,
                // and the loop continues.
                if (nextTask instanceof PackEntry) {
                  extractorErrorHandler.sessionState.handleEntry((PackEntry) nextTask);
                } else if (nextTask instanceof DownloadStateInfo) {
                  extractorErrorHandler.packStates.handleDownloadState((DownloadStateInfo) nextTask);
                } else if (nextTask instanceof PackMarker) {
                  extractorErrorHandler.downloadState.handleMarker((PackMarker) nextTask);
                } else if (nextTask instanceof ChunkStatus) {
                  extractorErrorHandler.extractorState.handleChunkStatus((ChunkStatus) nextTask);
                } else if (nextTask instanceof PackChunk) {
                  extractorErrorHandler.executor.handleChunk((PackChunk) nextTask);
                } else if (nextTask instanceof EntryRecord) {
                  extractorErrorHandler.errorReporter.handleRecord((EntryRecord) nextTask);
                } else {
                  ExtractorErrorHandler.logger.logFormat("Unknown task type: %s", nextTask.getClass().getName());
                }
              } catch (Exception e3) {
                // A handler failure is reported under the task's id, and the loop goes on to the
                // next task instead of stopping.
                ExtractorErrorHandler.logger.logFormat("Error during extraction task: %s", e3.getMessage());
                ((AssetPackStatusCallback) extractorErrorHandler.callback.get()).onFailure(nextTask.taskId);
                extractorErrorHandler.handleError(nextTask.taskId, e3);
              }
            }
            // Releases the guard after the queue drains, so a later run can loop again.
            extractorErrorHandler.handled.set(false);
          } else {
            ExtractorErrorHandler.logger.warn("runLoop already looping; return");
          }
        }
        return;
    }
  }
}
