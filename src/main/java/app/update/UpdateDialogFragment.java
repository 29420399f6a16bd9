/*
 * Shows a borderless, full-width update dialog whose subtext comes from the app's ad controller,
 * with cancel, don't-show and update buttons. The listener arrives only through the second
 * constructor. A fragment built through the no-argument constructor has no listener, and neither
 * does one the system recreates that way, so its buttons just dismiss it. The dialog is built in
 * onCreateDialog and kept in a field for the click handlers.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.call.ui.WifiApplication;

import com.pellenor.wifiapp.R;

import java.util.Objects;

@SuppressLint("ValidFragment")
public final class UpdateDialogFragment extends DialogFragment {
    public UpdateDialogListener listener;
    public Dialog dialog;

    /**
     * Required for recreation by the framework; the listener stays null here.
     */
    public UpdateDialogFragment() {
    }

    public UpdateDialogFragment(UpdateDialogListener updateDialogListener) {
        listener = updateDialogListener;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in the field so the click handlers, which run later, pass this same dialog to the
        // listener.
        dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the window throws.
        // requireNonNull fails fast if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_update);
        // Overrides the default dialog width so the window spans the screen while its height wraps
        // the layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView dontShow = dialog.findViewById(R.id.tv_dontshow);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView update = dialog.findViewById(R.id.tv_update);
        ((TextView) dialog.findViewById(R.id.tv_subtext)).setText(WifiApplication.adController.url);
        // Each button only forwards the dialog to the listener. Dismissing is left to the
        // listener when one is set.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (listener == null) {
                    dismiss();
                    return;
                }
                listener.onCancel(dialog);
            }
        });
        dontShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (listener == null) {
                    dismiss();
                    return;
                }
                listener.onDontShow(dialog);
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (listener == null) {
                    dismiss();
                    return;
                }
                listener.onUpdate(dialog);
            }
        });
        return dialog;
    }

    public interface UpdateDialogListener {
        void onUpdate(Dialog dialog);

        void onDontShow(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
