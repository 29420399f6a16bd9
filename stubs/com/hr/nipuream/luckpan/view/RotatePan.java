// Stand-in for the lucky-wheel library (com.hr.nipuream.luckpan): the wheel itself. It draws one
// sector per entry of the app's "names" array (the credits each sector gives), sector k centred at
// k * interface__3 degrees clockwise from the top, turned by native__3 degrees.
package com.hr.nipuream.luckpan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class RotatePan extends View {
    /** The sector texts. */
    public final String[] names;
    /** Degrees per sector. */
    public final int interface__3;
    /** The wheel's current turn in degrees, clockwise. */
    public int native__3;
    /** The turn that centres a sector under the pointer once the turn is a whole number of sectors. */
    public final int switch__3 = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RotatePan(Context context) {
        super(context);
        int id = context.getResources().getIdentifier("names", "array", context.getPackageName());
        names = id == 0 ? new String[]{"10", "20", "30", "50", "100", "200"} : context.getResources().getStringArray(id);
        interface__3 = 360 / names.length;
    }

    /** The index of the sector under the pointer at the top. */
    public int do__5() {
        int angle = ((-native__3 % 360) + 360 + interface__3 / 2) % 360;
        return angle / interface__3 % names.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        canvas.save();
        canvas.rotate(native__3, cx, cy);
        paint.setTextSize(r / 7);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int k = 0; k < names.length; k++) {
            paint.setColor(k % 2 == 0 ? Color.rgb(255, 193, 7) : Color.rgb(255, 87, 34));
            canvas.drawArc(oval, -90 + k * interface__3 - interface__3 / 2f, interface__3, true, paint);
            paint.setColor(Color.WHITE);
            canvas.save();
            canvas.rotate(k * interface__3, cx, cy);
            canvas.drawText(names[k], cx, cy - r * 0.7f, paint);
            canvas.restore();
        }
        canvas.restore();
    }
}
