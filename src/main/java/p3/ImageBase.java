package p3;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** An image of a native ad: its drawable, where it came from, its scale, rotation and width. */
public abstract class ImageBase {
    public abstract Drawable getDrawable();

    public abstract Uri getUri();

    public abstract double getScale();

    public abstract int getRotation();

    public abstract int getWidth();
}
