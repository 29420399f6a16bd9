package app.ads2;

import android.content.DialogInterface;

import app.ads3.AdLog;

/**
 * Runs the debug menu item that was picked: ad information, creative preview, troubleshooting,
 * or the gesture setup. The ad inspector is not part of this app.
 */
public final class DebugModeClickListener implements DialogInterface.OnClickListener {
    public final DebugGestureController controller;
    public final int adInfoIndex;
    public final int previewIndex;
    public final int troubleshootingIndex;
    public final int inspectorIndex;
    public final int inspectorSettingsIndex;

    public DebugModeClickListener(DebugGestureController controller, int adInfoIndex, int previewIndex,
            int troubleshootingIndex, int inspectorIndex, int inspectorSettingsIndex) {
        this.controller = controller;
        this.adInfoIndex = adInfoIndex;
        this.previewIndex = previewIndex;
        this.troubleshootingIndex = troubleshootingIndex;
        this.inspectorIndex = inspectorIndex;
        this.inspectorSettingsIndex = inspectorSettingsIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == adInfoIndex) {
            MainThread.createDialogBuilder(controller.context).setTitle("Ad Information")
                    .setMessage(controller.toString())
                    .setPositiveButton("Done", new DismissClickListener(controller)).create().show();
        } else if (which == previewIndex) {
            new Thread(new DispatchTask(0, controller)).start();
        } else if (which == troubleshootingIndex) {
            new Thread(new TaskDispatcher(0, controller)).start();
        } else if (which == inspectorSettingsIndex) {
            controller.showGestureDialog(controller.context);
        } else if (which == inspectorIndex) {
            AdLog.info("The ad inspector is not available.");
        }
    }
}
