/*
 * Immutable value describing a named numeric range with its bounds and the percent and count
 * recorded for it. Equality is by value over all five fields, and toString prints each field.
 */
package app.ads2;

import java.util.Arrays;

import app.signin.auth.ObjectUtils;

public final class RangeBucket {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    @Override
    public final String toString() {
        ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(this);
        helper.addField("name", this.name);
        helper.addField("minBound", Double.valueOf(this.minBound));
        helper.addField("maxBound", Double.valueOf(this.maxBound));
        helper.addField("percent", Double.valueOf(this.percent));
        helper.addField("count", Integer.valueOf(this.count));
        return helper.toString();
    }

    public RangeBucket(String name, double min, double max, double percent, int count) {
        super();
        this.name = name;
        this.minBound = min;
        this.maxBound = max;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RangeBucket)) {
            return false;
        }
        RangeBucket rb = (RangeBucket) obj;
        String thisName = this.name;
        String otherName = rb.name;
        if (!ObjectUtils.equal(thisName, otherName)) return false;

        // Bounds use primitive comparison, so a NaN bound never equals anything and 0.0 equals
        // -0.0.
        if (this.maxBound != rb.maxBound) return false;
        if (this.minBound != rb.minBound) return false;
        if (this.count != rb.count) return false;

        // Percent uses Double.compare, so two NaN percents are equal while 0.0 and -0.0 are not.
        return Double.compare(this.percent, rb.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same five fields that equals compares.
        return Arrays.hashCode(new Object[] {this.name,
                Double.valueOf(this.maxBound), Double.valueOf(this.minBound),
                Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }
}
