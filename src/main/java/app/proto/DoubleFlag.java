/*
 * Config flag under the fixed name measurement.test.double_flag whose parse turns a string into a
 * Double, logging and returning null when the text does not parse.
 */
package app.proto;

import app.ads3.ConfigFlag;
import app.log.LogBuilder;
import android.util.Log;

import javax.annotation.Nullable;

public final class DoubleFlag extends ConfigFlag {
    @Override
    @Nullable
    public final Object parse(Object value) {
        Double d;
        try {
            // A value that is not a String fails this cast with a ClassCastException, which is not
            // caught.
            d = Double.parseDouble((String) value);
        } catch (NumberFormatException e) {
            // fails fast when the factory is missing
            factory.getClass();
            Log.e("PhenotypeFlag", LogBuilder.concat("Invalid double value for ", name, ": ").append((String) value).toString());
            d = null;
        }
        return d;
    }

    public DoubleFlag(FlagFactory factory, Double d) {
        super(factory, "measurement.test.double_flag", d);
    }
}
