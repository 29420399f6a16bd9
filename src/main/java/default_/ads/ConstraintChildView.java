/*
 * Constraint helper that pushes its own visibility and elevation onto the views it references
 * inside a ConstraintLayout parent. init reads two layout attributes into the applyVisibility and
 * applyElevation flags, so it has to run before the view is attached. When attached,
 * onAttachedToWindow looks up each referenced id in the parent's id-to-child map. It then copies
 * this view's visibility to each child found and adds this view's elevation to the child's
 * translationZ. Changing visibility or elevation later also reruns the parent-level layout
 * features.
 */
package default_.ads;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintHelper;

import res.Styleables;

public abstract class ConstraintChildView extends ConstraintHelper {
    /**
     * Set by init when its attribute is present; when true, attaching copies this view's
     * visibility to each referenced child.
     */
    public boolean applyVisibility;
    /**
     * When true and this view's elevation is positive, attaching adds that elevation to each
     * referenced child's translationZ.
     */
    public boolean applyElevation;

    /**
     * Hands a null context to the superclass constructor.
     */
    protected ConstraintChildView() {
        super(null);
    }

    @Override
    public final void onAttachedToWindow() {
        ConstraintLayout constraintLayout;
        super.onAttachedToWindow();
        // Nothing is done unless at least one flag is set and the parent is a ConstraintLayout,
        // because the id lookup below needs that parent's child map.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                constraintLayout = (ConstraintLayout) parent;
            } else {
                return;
            }
        } else {
            return;
        }
        int visibility = getVisibility();
        float elevation = getElevation();
        // Copy this view's visibility and elevation onto every referenced child.
        for (int i = 0; i < this.mCount; i++) {
            int i2 = this.mIds[i];
            View view = (View) constraintLayout.mChildrenByIds.get(i2);
            // Ids with no matching child in the parent are skipped.
            if (view != null) {
                if (this.applyVisibility) {
                    view.setVisibility(visibility);
                }
                // The elevation is added to the child's translationZ rather than replacing it,
                // e.g. a child at 2 with this view at 4 ends at 6. Zero or negative elevation
                // leaves the child unchanged.
                if (this.applyElevation && elevation > 0.0f) {
                    view.setTranslationZ(view.getTranslationZ() + elevation);
                }
            }
        }
    }

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout constraintLayout) {
        // Delegates to applyLayoutFeatures with the layout that is passed in.
        applyLayoutFeatures(constraintLayout);
    }

    @Override
    public void setElevation(float f) {
        // After the change, applyLayoutFeatures is run again on a ConstraintLayout parent; any other parent is
        // left alone.
        super.setElevation(f);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            // getIndexCount reports only the attributes actually given, so each step of the loop
            // sees a supplied attribute.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.LAYOUT_ATTRS);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Attributes at these indices ask for visibility / elevation to be applied on attach.
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray is recycled after both flags have been read from it.
            obtainStyledAttributes.recycle();
        }
    }
}
