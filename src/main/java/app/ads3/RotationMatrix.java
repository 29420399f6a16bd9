/*
 * Immutable nine-component matrix with four named constants, value equality and a readable string
 * form. equals and hashCode both go by the bit patterns of the doubles, so they agree with each
 * other. toString uses equals to name the four constants before falling back to listing every
 * field.
 */
package app.ads3;

/**
 * Represents a 2D transformation matrix in homogeneous coordinates.
 */
public final class RotationMatrix {

    public final double u;
    public final double v;
    public final double w;
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double tx;
    public final double ty;

    /**
     * Parameters arrive as a, b, c, d, u, v, w, tx, ty, which differs from the order the fields
     * are declared in; callers must follow the parameter list.
     */
    public RotationMatrix(double a, double b, double c, double d, double u, double v, double w, double tx, double ty) {
        this.u = u;
        this.v = v;
        this.w = w;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.tx = tx;
        this.ty = ty;
    }

    /**
     * Every constant sets w to 1 and u, v, tx and ty to 0; they differ only in a, b, c and d, for
     * example ROTATE_90 has a 0, b 1, c -1, d 0.
     */
    public static final RotationMatrix IDENTITY = new RotationMatrix(1.0, 0.0, 0.0, 1.0, 0.0, 0.0, 1.0, 0.0, 0.0);
    public static final RotationMatrix ROTATE_90 = new RotationMatrix(0.0, 1.0, -1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0);
    public static final RotationMatrix ROTATE_180 = new RotationMatrix(-1.0, 0.0, 0.0, -1.0, 0.0, 0.0, 1.0, 0.0, 0.0);
    public static final RotationMatrix ROTATE_270 = new RotationMatrix(0.0, -1.0, 1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0);

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            // Requiring the exact class rather than instanceof keeps equals symmetric.
            if (obj != null && RotationMatrix.class == obj.getClass()) {
                RotationMatrix other = (RotationMatrix) obj;
                // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from
                // -0.0.
                if (Double.compare(other.a, this.a) != 0) {
                    return false;
                }

                if (Double.compare(other.b, this.b) != 0) {
                    return false;
                }

                if (Double.compare(other.c, this.c) != 0) {
                    return false;
                }

                if (Double.compare(other.d, this.d) != 0) {
                    return false;
                }

                if (Double.compare(other.tx, this.tx) != 0) {
                    return false;
                }

                if (Double.compare(other.ty, this.ty) != 0) {
                    return false;
                }

                if (Double.compare(other.u, this.u) != 0) {
                    return false;
                }

                if (Double.compare(other.v, this.v) != 0) {
                    return false;
                }

                if (Double.compare(other.w, this.w) != 0) {
                    result = false;
                }

                return result;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each double is folded from 64 bits to 32 by XOR of its high and low halves; 1.0 has bits
        // 0x3FF0000000000000 and folds to 0x3FF00000.
        long uBits = Double.doubleToLongBits(this.u);
        long vBits = Double.doubleToLongBits(this.v);
        long wBits = Double.doubleToLongBits(this.w);
        long aBits = Double.doubleToLongBits(this.a);
        long bBits = Double.doubleToLongBits(this.b);
        long cBits = Double.doubleToLongBits(this.c);
        long dBits = Double.doubleToLongBits(this.d);
        long txBits = Double.doubleToLongBits(this.tx);
        long tyBits = Double.doubleToLongBits(this.ty);
        // Fields are combined in the order u, v, w, a, b, c, d, tx, ty with multiplier 31, so
        // swapping two field values usually changes the hash; int overflow simply wraps.
        return ((((((((int) (uBits ^ uBits >>> 32) * 31
                + (int) (vBits ^ vBits >>> 32)) * 31
                + (int) (wBits ^ wBits >>> 32)) * 31
                + (int) (aBits ^ aBits >>> 32)) * 31
                + (int) (bBits ^ bBits >>> 32)) * 31
                + (int) (cBits ^ cBits >>> 32)) * 31
                + (int) (dBits ^ dBits >>> 32)) * 31
                + (int) (txBits ^ txBits >>> 32)) * 31
                + (int) (tyBits ^ tyBits >>> 32);
    }

    @Override
    public final String toString() {
        // Because equals uses Double.compare, a matrix holding -0.0 where a constant holds 0.0
        // matches none of the names and prints in full.
        if (this.equals(IDENTITY)) {
            return "Rotate 0\u00b0";
        }

        if (this.equals(ROTATE_90)) {
            return "Rotate 90\u00b0";
        }

        if (this.equals(ROTATE_180)) {
            return "Rotate 180\u00b0";
        }

        if (this.equals(ROTATE_270)) {
            return "Rotate 270\u00b0";
        } else {
            double uValue = this.u;
            double vValue = this.v;
            double wValue = this.w;
            double aValue = this.a;
            double bValue = this.b;
            double cValue = this.c;
            double dValue = this.d;
            double txValue = this.tx;
            double tyValue = this.ty;
            // 260 is only the initial capacity; the StringBuilder grows past it when the appended
            // numbers are longer.
            StringBuilder builder = new StringBuilder(260).append("Matrix{u=");
            String text = builder.append(uValue).append(", v=").append(vValue).append(", w=").append(wValue).append(", a=").append(aValue).append(", b=").append(bValue).append(", c=").append(cValue).append(", d=").append(dValue).append(", tx=").append(txValue).append(", ty=").append(tyValue).append("}").toString();
            return text;
        }
    }

}
