/*
 * Cancels the JavaScript prompt result when its dialog is cancelled, so the page's prompt call
 * completes instead of waiting.
 */
package app.ads3;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    public PromptCancelListener(JsPromptResult result) {
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        result.cancel();
    }
}
