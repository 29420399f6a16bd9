package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import belvilor.AbstractService;

/**
 * A dialog made from a layout and placed by gravity; its initializer sets up the views as it is
 * shown. A title, when given, is the dialog's title.
 */
public class TermsOfServiceDialog extends Dialog {
    public int gravity = Gravity.CENTER;
    public CharSequence title, message;
    public final AbstractService initializer;

    public TermsOfServiceDialog(Context context, int layoutId, AbstractService initializer) {
        super(context);
        this.initializer = initializer;
        setContentView(layoutId);
    }

    @Override
    public void show() {
        getWindow().setGravity(gravity);
        if (title != null) {
            setTitle(title);
        }
        initializer.showDialog(this);
        super.show();
    }
}
