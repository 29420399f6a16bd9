/*
 * Holds a Double as a script value and renders it in a JavaScript-like text form. Construction
 * turns null into NaN. String conversion uses plain notation for moderate exponents and e-notation
 * otherwise. Truthiness, equality and the toString method call all work from that stored number.
 */
package app.proto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements Value {
    public final Double number;

    /**
     * Storing NaN for null lets every later method assume a non-null number.
     */
    public NumberValue(final Double number) {
        if (number == null) {
            this.number = Double.NaN;
        } else {
            this.number = number;
        }
    }

    @Override
    public String asString() {
        if (Double.isNaN(number)) {
            return "NaN";
        }

        if (Double.isInfinite(number)) {
            if (number > 0) {
                return "Infinity";
            }
            return "-Infinity";
        }

        // Trailing zeros are stripped so that precision counts only significant digits. For
        // example, 1234.5 has precision 5, so the format keeps 4 fraction digits and yields
        // "1.2345E3".
        BigDecimal bigDecimal = BigDecimal.valueOf(number).stripTrailingZeros();
        DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        decimalFormat.setMinimumFractionDigits(bigDecimal.precision() - 1);
        String result = decimalFormat.format(bigDecimal);

        int e = result.indexOf("E");
        if (e > 0) {
            int exponent = Integer.parseInt(result.substring(e + 1));
            // Exponents from -6 through 20 print plainly: 1.2345E3 becomes "1234.5". Others keep
            // e-notation, so 1E21 becomes "1e+21" and 1E-7 becomes "1e-7".
            if ((exponent < 0 && exponent > -7) || (exponent >= 0 && exponent < 21)) {
                result = bigDecimal.toPlainString();
            } else {
                result = result.replace("E-", "e-").replace("E", "e+");
            }
        }

        return result;
    }

    @Override
    public Iterator keyIterator() {
        return null;
    }

    @Override
    public Value copy() {
        return new NumberValue(this.number);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NumberValue)) {
            return false;
        }

        NumberValue rValue = (NumberValue) obj;
        // Double.equals treats NaN as equal to NaN and keeps 0.0 distinct from -0.0.
        return number.equals(rValue.number);
    }

    @Override
    public Value evaluate(final String method, final EvalContext evalContext, final ArrayList functionParams) {
        if ("toString".equals(method)) {
            return new StringValue(this.asString());
        } else {
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", this.asString(), method));
        }
    }

    @Override
    public Boolean asBoolean() {
        // Both NaN and zero, including negative zero, count as false.
        return !Double.isNaN(number) && number != 0;
    }

    @Override
    public int hashCode() {
        return number.hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }

    @Override
    public Double asNumber() {
        return number;
    }

}
