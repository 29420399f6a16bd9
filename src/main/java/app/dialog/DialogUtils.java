package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

/**
 * The app's message, confirm and loading dialogs, shown at once.
 */
public final class DialogUtils {

    /** A message with an OK button; listener, if any, is told of the button. */
    public static AlertDialog showMessage(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.show();
    }

    /** A question with a button that runs listener and one that only closes the dialog. */
    public static Dialog showConfirm(Context context, String message, String okText, DialogInterface.OnClickListener listener, String cancelText) {
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton(okText, listener)
                .setNegativeButton(cancelText, null).show();
    }

    /**
     * A message with one button; its click goes to listener with the dialog as the view's tag, and
     * the listener closes the dialog.
     */
    public static Dialog showConfirm(Context context, String message, View.OnClickListener listener, String okText) {
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(okText, null).show();
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTag(dialog);
        button.setOnClickListener(listener);
        return dialog;
    }

    /** A spinner that stays until dismissed. */
    public static Dialog showLoading(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
