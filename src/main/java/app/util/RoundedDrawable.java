/*
 * Draws a bitmap through a BitmapShader clipped to a rectangle, a rounded rectangle or an oval,
 * with an optional stroked border whose color follows the drawable state. Each bounds change runs
 * updateDrawableMatrix, which derives the shader matrix, the fill rectangle drawRect and the
 * border rectangle workRect from the scale type and border width. It also flags the shader for
 * rebuilding, and draw then rebuilds the shader if flagged and picks the shape. Corners can be
 * rounded one by one: sharp ones are patched with square pieces of bitmap and straight border
 * lines over the rounded shape. The static wrap turns other drawables, including each layer of a
 * LayerDrawable, into instances of this class by getting a bitmap from them.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import graphics.Alignment;

public final class RoundedDrawable extends Drawable
{
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Fill paint whose shader is the bitmap; the alpha, color filter, dither and filtering set on
     * this drawable all go to it.
     */
    public final Paint bitmapPaint;
    public final Bitmap bitmap;
    /**
     * Copy of the current bounds, updated in onBoundsChange.
     */
    public final RectF bounds;
    public final Paint borderPaint;
    /**
     * Scratch rectangle that drawCornerSquares reuses for each square patch, so drawing allocates
     * no rectangles.
     */
    public final RectF cornerRect;
    /**
     * Per-corner flags in the order top-left, top-right, bottom-right, bottom-left, as the
     * coordinates in drawCornerSquares show.
     */
    public final boolean[] cornersRounded;
    /**
     * Area filled with the bitmap; at the end of updateDrawableMatrix it equals workRect.
     */
    public final RectF drawRect;
    public final int bitmapHeight;
    /**
     * The bitmap's own rectangle from (0,0) to its width and height, used as the source side of
     * the setRectToRect calls.
     */
    public final RectF sourceRect;
    /**
     * Maps bitmap pixels into drawable coordinates; it is applied to the shader only when both
     * tile modes are CLAMP.
     */
    public final Matrix shaderMatrix;
    public final int bitmapWidth;
    /**
     * Path of the border stroke; during updateDrawableMatrix it is also the scratch rectangle for
     * mapping and insetting.
     */
    public final RectF workRect;
    public Shader.TileMode tileModeX;
    public Shader.TileMode tileModeY;
    /**
     * Set whenever the matrix is recomputed so that the next draw rebuilds the BitmapShader; draw
     * clears it.
     */
    public boolean shaderDirty;
    /**
     * updateDrawableMatrix insets the shapes by half of this width, so the stroke, which is
     * centered on workRect, stays within the fitted area.
     */
    public float borderWidth;
    /**
     * Radius shared by all rounded corners; at 0, drawCornerSquares and the straight border lines
     * draw nothing.
     */
    public float cornerRadius;
    /**
     * When true, draw uses ovals and ignores the corner flags.
     */
    public boolean oval;
    /**
     * Its color for the current state goes to borderPaint, and whether it is stateful decides
     * isStateful.
     */
    public ColorStateList borderColor;
    /**
     * Chooses the case in updateDrawableMatrix; changing it affects drawRect and workRect only
     * after that method runs again.
     */
    public ImageView.ScaleType scaleType;

    public RoundedDrawable(Bitmap paramBitmap) {
        bounds = new RectF();
        drawRect = new RectF();
        sourceRect = new RectF();
        workRect = new RectF();
        shaderMatrix = new Matrix();
        cornerRect = new RectF();
        // Both tile modes start as CLAMP, so the shader matrix is applied by default.
        tileModeX = (tileModeY = Shader.TileMode.CLAMP);
        shaderDirty = true;
        cornerRadius = 0.0F;
        cornersRounded = new boolean[]{true, true, true, true};
        oval = false;
        borderWidth = 0.0F;
        // The default border is opaque black (-16777216 is 0xFF000000); a width of 0 means no
        // border is drawn.
        borderColor = ColorStateList.valueOf(-16777216);
        scaleType = ImageView.ScaleType.FIT_CENTER;
        bitmap = paramBitmap;
        bitmapWidth = paramBitmap.getWidth();
        bitmapHeight = paramBitmap.getHeight();
        // sourceRect covers the whole bitmap and is not changed afterwards, since the bitmap and
        // its size are final.
        sourceRect.set(0.0F, 0.0F, bitmapWidth, bitmapHeight);
        bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        // The border color is resolved against the drawable's current state right away, with
        // opaque black as the fallback.
        borderPaint.setColor(borderColor.getColorForState(getState(), -16777216));
        borderPaint.setStrokeWidth(borderWidth);
    }

    // Wraps a drawable (and every layer of a LayerDrawable) into a RoundedDrawable;
    // the original drawable is returned if no bitmap can be obtained from it.
    public static Drawable wrap(Drawable paramDrawable) {
        // Null and an existing RoundedDrawable come back unchanged, so wrapping twice does not
        // nest.
        if ((paramDrawable != null) && (!(paramDrawable instanceof RoundedDrawable))) {
            Bitmap bitmap1;
            if ((paramDrawable instanceof LayerDrawable)) {
                LayerDrawable layerDrawable= (LayerDrawable) paramDrawable;
                int j = layerDrawable.getNumberOfLayers();
                // Each layer is wrapped recursively and put back at its index (by its id before API
                // 23), so the same LayerDrawable is returned with its layers replaced.
                for (int i = 0; i < j; ++i) {
                    Drawable drawable = layerDrawable.getDrawable(i);
                    drawable = wrap(drawable);
                    if (Build.VERSION.SDK_INT >= 23) {
                        layerDrawable.setDrawable(i, drawable);
                    } else {
                        layerDrawable.setDrawableByLayerId(layerDrawable.getId(i), drawable);
                    }
                }
                paramDrawable = layerDrawable;
            } else {
                if ((paramDrawable instanceof BitmapDrawable)) {
                    bitmap1 = ((BitmapDrawable) paramDrawable).getBitmap();
                } else {
                    // Sizes below 2, such as -1 for a drawable without an intrinsic size, are
                    // raised to 2 so that createBitmap gets a positive size.
                    int j = Math.max(paramDrawable.getIntrinsicWidth(), 2);
                    int i = Math.max(paramDrawable.getIntrinsicHeight(), 2);
                    try {
                        bitmap1 = Bitmap.createBitmap(j, i, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap1);
                        // Rendering resets the source drawable's own bounds to the bitmap's size
                        // as a side effect.
                        paramDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        paramDrawable.draw(canvas);
                    } catch (Exception localException) {
                        localException.printStackTrace();
                        String str = "RoundedDrawable";
                        Log.w(str, "Failed to create bitmap from drawable!");
                        bitmap1 = null;
                    }
                }
                if (bitmap1 != null) {
                    RoundedDrawable roundedDrawable = new RoundedDrawable(bitmap1);
                    paramDrawable = roundedDrawable;
                }
            }
        }
        return paramDrawable;
    }

    @Override
    public final void draw(Canvas paramCanvas) {
        // The shader is rebuilt only after updateDrawableMatrix has flagged it. The matrix is set
        // only when both tile modes are CLAMP, so the other tile modes draw the bitmap unscaled.
        if (shaderDirty) {
            Shader localBitmapShader = new BitmapShader(bitmap, tileModeX, tileModeY);
            Shader.TileMode tileModeX = this.tileModeX;
            Shader.TileMode clamp1 = Shader.TileMode.CLAMP;
            if ((tileModeX == clamp1) && (tileModeY == clamp1)) {
                localBitmapShader.setLocalMatrix(shaderMatrix);
            }
            bitmapPaint.setShader(localBitmapShader);
            shaderDirty = false;
        }
        if (!oval) {
            boolean[] localObject;
            // This scan sets i to 1 if any corner is rounded and to 0 if none is.
            boolean[] cornersRounded = this.cornersRounded;
            int length = cornersRounded.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = 0;
                    break;
                }
                if (cornersRounded[i] != false) {
                    i = 1;
                    break;
                }
                ++i;
            }
            // With at least one corner rounded, the whole rect is drawn rounded, then
            // drawCornerSquares paints squares over the corners that should stay sharp.
            if (i != 0) {
                float f1 = this.cornerRadius;
                if (borderWidth <= 0.0F) {
                    paramCanvas.drawRoundRect(drawRect, f1, f1, bitmapPaint);
                    drawCornerSquares(paramCanvas);
                    return;
                }
                // The squares are painted after the border, covering the part of its arc inside
                // the sharp corners, which the straight lines below then redraw.
                paramCanvas.drawRoundRect(drawRect, f1, f1, bitmapPaint);
                paramCanvas.drawRoundRect(workRect, f1, f1, borderPaint);
                drawCornerSquares(paramCanvas);
                int j = 1;
                // This second scan inverts the flag: i ends at 0 when any corner is rounded, which
                // always holds in this branch, so the test below depends on cornerRadius alone.
                cornersRounded = this.cornersRounded;
                length = cornersRounded.length;
                i = 0;
                while (true) {
                    if (i >= length) {
                        i = j;
                        break;
                    }
                    if (cornersRounded[i] != false) {
                        i = 0;
                        break;
                    }
                    ++i;
                }
                // Draw straight border lines along the corners that are not rounded.
                if (i == 0 && cornerRadius != 0.0F) {
                    RectF localRectF = drawRect;
                    float f2 = localRectF.left;
                    float f3 = localRectF.top;
                    float f4 = localRectF.width() + f2;
                    float f5 = drawRect.height() + f3;
                    f1 = cornerRadius;
                    // Half the stroke width extends each line past the corner so the two lines
                    // meet fully. Example: left 10, top 10, radius 8, width 4 gives a top-left
                    // horizontal line from x 8 to 18 at y 10 and a vertical line from y 8 to 18 at
                    // x 10.
                    float f6 = borderWidth / 2.0F;
                    localObject = cornersRounded;
                    boolean bTopLeft = localObject[0];
                    if (bTopLeft == false) {
                        paramCanvas.drawLine(f2 - f6, f3, f2 + f1, f3, borderPaint);
                        paramCanvas.drawLine(f2, f3 - f6, f2, f3 + f1, borderPaint);

                    }
                    bTopLeft = localObject[1];
                    if (bTopLeft == false) {
                        paramCanvas.drawLine(f4 - f1 - f6, f3, f4, f3, borderPaint);
                        paramCanvas.drawLine(f4, f3 - f6, f4, f3 + f1, borderPaint);
                    }
                    bTopLeft = localObject[2];
                    if (bTopLeft == false) {
                        paramCanvas.drawLine(f4 - f1 - f6, f5, f4 + f6, f5, borderPaint);
                        paramCanvas.drawLine(f4, f5 - f1, f4, f5, borderPaint);
                    }
                    bTopLeft = localObject[3];
                    if (bTopLeft == false) {
                        paramCanvas.drawLine(f2 - f6, f5, f2 + f1, f5, borderPaint);
                        paramCanvas.drawLine(f2, f5 - f1, f2, f5, borderPaint);
                    }
                    return;
                }
                return;
            }
            // With no corner rounded, plain rectangles are drawn for the fill and, if the width is
            // positive, for the border.
            paramCanvas.drawRect(drawRect, bitmapPaint);
            if (borderWidth > 0.0F) {
                paramCanvas.drawRect(workRect, borderPaint);
            }
        } else if (borderWidth > 0.0F) {
            paramCanvas.drawOval(drawRect, bitmapPaint);
            paramCanvas.drawOval(workRect, borderPaint);
        }
        else {
            paramCanvas.drawOval(drawRect, bitmapPaint);
        }
    }

    // Fills the corners that are not rounded with square parts of the bitmap.
    public final void drawCornerSquares(Canvas canvas) {
        // i ends at 1 only when no corner is rounded; in that case, or when the radius is 0, there
        // is nothing to patch.
        boolean[] cornersRounded = this.cornersRounded;
        int length = cornersRounded.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                i = 1;
                break;
            }
            if (cornersRounded[i] != false) {
                i = 0;
                break;
            }
            ++i;
        }
        if (i != 0) {
            return;
        }
        if (cornerRadius == 0.0F) {
            return;
        }
        RectF rectF = drawRect;
        float f1 = rectF.left;
        float f2 = rectF.top;
        float f3 = rectF.width() + f1;
        float f4 = drawRect.height() + f2;
        float f5 = cornerRadius;
        // Each sharp corner gets a radius-sized square of bitmap. Example: drawRect (0,0,100,50),
        // radius 10 and a sharp top-right corner give the square (90,0,100,10).
        if (cornersRounded[0] == false) {
            cornerRect.set(f1, f2, f1 + f5, f2 + f5);
            canvas.drawRect(cornerRect, bitmapPaint);
        }
        if (cornersRounded[1] == false) {
            cornerRect.set(f3 - f5, f2, f3, f2 + f5);
            canvas.drawRect(cornerRect, bitmapPaint);
        }
        if (cornersRounded[2] == false) {
            cornerRect.set(f3 - f5, f4 - f5, f3, f4);
            canvas.drawRect(cornerRect, bitmapPaint);
        }
        if (cornersRounded[3] == false) {
            cornerRect.set(f1, f4 - f5, f1 + f5, f4);
            canvas.drawRect(cornerRect, bitmapPaint);
        }
    }

    @Override
    public final int getAlpha() {
        return bitmapPaint.getAlpha();
    }

    @Override
    public final ColorFilter getColorFilter() {
        return bitmapPaint.getColorFilter();
    }

    @Override
    public final int getIntrinsicHeight() {
        return bitmapHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return bitmapWidth;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because rounded or oval shapes leave transparent pixels.
        return -3;
    }

    @Override
    public final boolean isStateful() {
        return borderColor.isStateful();
    }

    @Override
    public final void onBoundsChange(Rect paramRect) {
        super.onBoundsChange(paramRect);
        // Every bounds change recomputes the matrix and rectangles, which also flags the shader
        // for the next draw.
        bounds.set(paramRect);
        updateDrawableMatrix();
    }

    @Override
    public final boolean onStateChange(int[] paramArrayOfInt) {
        // The fallback 0 is fully transparent, used for states the list does not cover. Returning
        // true on a change tells the framework to redraw; otherwise the base class decides.
        int i = borderColor.getColorForState(paramArrayOfInt, 0);
        boolean bool;
        if (borderPaint.getColor() != i) {
            borderPaint.setColor(i);
            bool = true;
        } else {
            bool = super.onStateChange(paramArrayOfInt);
        }
        return bool;
    }

    @Override
    public final void setAlpha(int paramInt1) {
        bitmapPaint.setAlpha(paramInt1);
        // Each paint setter here ends with invalidateSelf so the host redraws with the changed
        // paint.
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter paramColorFilter) {
        bitmapPaint.setColorFilter(paramColorFilter);
        invalidateSelf();
    }

    @Override
    public final void setDither(boolean paramBoolean) {
        bitmapPaint.setDither(paramBoolean);
        invalidateSelf();
    }

    @Override
    public final void setFilterBitmap(boolean paramBoolean) {
        bitmapPaint.setFilterBitmap(paramBoolean);
        invalidateSelf();
    }

    // Recomputes the shader matrix and the draw and border rectangles for the current scale type.
    public final void updateDrawableMatrix() {
        RectF localRectF1;
        RectF localRectF2;
        Matrix.ScaleToFit scaleToFit;
        float f1 = 0.0F;
        float f2;
        float f3;
        // Flagging the shader first means the next draw builds a shader with this matrix,
        // whichever case runs.
        shaderDirty = true;
        switch (scaleType) {
            // The stroke is centered on workRect, so insetting the bounds by half the width keeps
            // the border inside them. The bitmap is scaled to cover workRect and centered,
            // cropping the excess.
            case CENTER_CROP:
                workRect.set(bounds);
                localRectF1 = workRect;
                f1 = borderWidth;
                localRectF1.inset(f1 / 2.0F, f1 / 2.0F);
                shaderMatrix.reset();
                f3 = bitmapWidth;
                float f4 = bitmapHeight;
                float dx = 0.0F;
                float dy = 0.0F;
                // A bitmap that is wider relative to the target is scaled by height and centered
                // horizontally; otherwise it is scaled by width and centered vertically. Example:
                // bitmap 200x100 with workRect 100x100 gives 20000 > 10000, scale 1 and dx -50,
                // and the cast of -49.5 truncates to -49.
                if (f3 * workRect.height() > workRect.width() * f4) {
                    f2 = workRect.height() / f4;
                    dx = (workRect.width() - f3 * f2) * 0.5F;
                } else {
                    f2 = workRect.width() / f3;
                    dy = (workRect.height() - f4 * f2) * 0.5F;
                }
                shaderMatrix.setScale(f2, f2);
                shaderMatrix.postTranslate(borderWidth / 2.0F + (int)(dx + 0.5F), borderWidth / 2.0F + (int)(dy + 0.5F));
                drawRect.set(workRect);
                return;
            // No scaling is applied: the bitmap keeps its size and is translated by
            // Alignment.offset results truncated to whole pixels.
            case CENTER:
                workRect.set(bounds);
                localRectF1 = workRect;
                f1 = borderWidth;
                localRectF1.inset(f1 / 2.0F, f1 / 2.0F);
                shaderMatrix.reset();
                f2 = (int) Alignment.offset(workRect.width(), bitmapWidth, 0.5F, 0.5F);
                f3 = (int) Alignment.offset(workRect.height(), bitmapHeight, 0.5F, 0.5F);
                shaderMatrix.setTranslate(f2, f3);
                drawRect.set(workRect);
                return;
            // The bitmap is scaled down only when it exceeds the bounds in some dimension, never
            // up, and the offsets round to the nearest pixel. Example: bitmap 400x200 in 100x100
            // bounds gives scale 0.25, size 100x50, dx 0 and dy 25.
            case CENTER_INSIDE:
                shaderMatrix.reset();
                if ((bitmapWidth > bounds.width()) || (bitmapHeight > bounds.height())) {
                    f3 = Math.min(bounds.width() / bitmapWidth, bounds.height() / bitmapHeight);
                } else {
                    f3 = 1.0F;
                }
                f2 = (int)(0.5F + (bounds.width() - bitmapWidth * f3) * 0.5F);
                float f5 = (int)(0.5F + (bounds.height() - bitmapHeight * f3) * 0.5F);
                shaderMatrix.setScale(f3, f3);
                shaderMatrix.postTranslate(f2, f5);
                // workRect restarts from the bitmap rect, and the shared tail below maps it
                // through this matrix.
                workRect.set(sourceRect);
                break;
            // FIT_END, FIT_START and the default case fit the whole bitmap into the bounds with
            // the matching alignment, keeping its aspect ratio.
            case FIT_END:
                workRect.set(sourceRect);
                localRectF1 = sourceRect;
                localRectF2 = bounds;
                scaleToFit = Matrix.ScaleToFit.END;
                shaderMatrix.setRectToRect(localRectF1, localRectF2, scaleToFit);
                break;
            case FIT_START:
                workRect.set(sourceRect);
                localRectF1 = sourceRect;
                localRectF2 = bounds;
                scaleToFit = Matrix.ScaleToFit.START;
                shaderMatrix.setRectToRect(localRectF1, localRectF2, scaleToFit);
                break;
            // Stretches the bitmap to fill the inset rectangle, ignoring its aspect ratio.
            case FIT_XY:
                workRect.set(bounds);
                localRectF1 = workRect;
                f1 = borderWidth;
                localRectF1.inset(f1 / 2.0F, f1 / 2.0F);
                shaderMatrix.reset();
                shaderMatrix.setRectToRect(sourceRect, workRect, Matrix.ScaleToFit.FILL);
                drawRect.set(workRect);
                return;
            default:
                workRect.set(sourceRect);
                localRectF1 = sourceRect;
                localRectF2 = bounds;
                scaleToFit = Matrix.ScaleToFit.CENTER;
                shaderMatrix.setRectToRect(localRectF1, localRectF2, scaleToFit);
                break;
        }
        // The shared tail maps the bitmap rect to where the matrix puts it and insets that by half
        // the border. It then refits the matrix so the bitmap fills the inset rect, shrinking
        // slightly to stay inside the border. Example: a mapped rect of (0,0,100,100) with width 4
        // becomes (2,2,98,98).
        shaderMatrix.mapRect(workRect);
        localRectF1 = workRect;
        f1 = borderWidth;
        localRectF1.inset(f1 / 2.0F, f1 / 2.0F);
        shaderMatrix.setRectToRect(sourceRect, workRect, Matrix.ScaleToFit.FILL);
        drawRect.set(workRect);
    }

}
