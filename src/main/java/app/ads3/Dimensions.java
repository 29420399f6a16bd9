/*
 * Immutable value of width, height, padding and density, compared field by field.
 */
package app.ads3;

public final class Dimensions {
    public final int width;
    public final int height;
    public final int padding;
    public final float density;

    /**
     * Density comes first in the parameters, unlike the field order.
     */
    public Dimensions(float density, int width, int height, int padding) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.density = density;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) object;
        return this.width == dimensions.width && this.height == dimensions.height && this.padding == dimensions.padding && this.density == dimensions.density;
    }

    @Override
    public final int hashCode() {
        // Worked example: width 1, height 2 and padding 3 give ((218*31+2)*31+3)*31 = 6496453, and
        // the density's raw float bits are added to that.
        return ((((this.width + 217) * 31 + this.height) * 31 + this.padding) * 31) + Float.floatToRawIntBits(this.density);
    }
}
