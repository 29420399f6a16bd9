package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import belvilor.AbstractService;

/**
 * A dialog showing a layout, placed by gravity, width and height; the initializer fills its views
 * once the layout is set.
 */
public final class CustomDialog extends Dialog {
    public int gravity;
    public int width = WindowManager.LayoutParams.WRAP_CONTENT;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    public final int layoutId;
    public final AbstractService initializer;

    public CustomDialog(Activity activity, int layoutId, AbstractService initializer) {
        super(activity);
        this.layoutId = layoutId;
        this.initializer = initializer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = gravity;
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);
        initializer.showDialog(this);
    }
}
