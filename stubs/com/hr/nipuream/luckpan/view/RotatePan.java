// Stand-in for the lucky-wheel library (com.hr.nipuream.luckpan): the wheel itself. It draws one
// sector per entry of the app's "names" array (the credits each sector gives), sector k centred at
// k * sectorAngle degrees clockwise from the top, turned by rotationAngle degrees.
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
    public final int sectorAngle;
    /** The wheel's current turn in degrees, clockwise. */
    public int rotationAngle;
    /** The turn that centres a sector under the pointer once the turn is a whole number of sectors. */
    public final int sectorCentreOffset = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RotatePan(Context context) {
        super(context);
        int id = context.getResources().getIdentifier("names", "array", context.getPackageName());
        names = id == 0 ? new String[]{"10", "20", "30", "50", "100", "200"} : context.getResources().getStringArray(id);
        sectorAngle = 360 / names.length;
    }

    /** The index of the sector under the pointer at the top. */
    public int sectorUnderPointer() {
        int angle = ((-rotationAngle % 360) + 360 + sectorAngle / 2) % 360;
        return angle / sectorAngle % names.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        canvas.save();
        canvas.rotate(rotationAngle, cx, cy);
        paint.setTextSize(r / 7);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int k = 0; k < names.length; k++) {
            paint.setColor(k % 2 == 0 ? Color.rgb(255, 193, 7) : Color.rgb(255, 87, 34));
            canvas.drawArc(oval, -90 + k * sectorAngle - sectorAngle / 2f, sectorAngle, true, paint);
            paint.setColor(Color.WHITE);
            canvas.save();
            canvas.rotate(k * sectorAngle, cx, cy);
            canvas.drawText(names[k], cx, cy - r * 0.7f, paint);
            canvas.restore();
        }
        canvas.restore();
    }
}
