/*
 * Base for audience filters identified by a key and a match type, with static helpers that
 * evaluate proto string and numeric filters against a value. Both helpers return a three-state
 * Boolean: true or false for a decided comparison, and null when the value or filter data is
 * missing, the match type is unsupported, or the expression cannot be parsed. xor applies a
 * negation to such a result without turning null into a decision. Subclasses report whether the
 * filter is enabled and negated, and give its spec type.
 */
package app.measurement2;

import app.ads3.Preconditions;
import app.proto.ConfigMessage3;
import app.proto.StringFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {

    public final String key;

    public final int matchType;

    public Long minVersion;
    public Long maxVersion;
    public Boolean cachedMatch;
    public Boolean lastResult;

    public AudienceFilter(String key, int matchType) {
        this.key = key;
        this.matchType = matchType;
    }

    public abstract boolean isEnabled();

    public abstract boolean isNegated();

    public abstract int getSpecType();

    /**
     * Null passes through unchanged; otherwise the result is true when a differs from b, so
     * xor(true, true) is false and xor(false, true) is true.
     */
    public static Boolean xor(Boolean a, boolean b) {
        return a == null ? null : a != b;
    }

    /**
     * Evaluate a string filter with the value given.
     */
    public static Boolean evaluateStringFilter(String value, StringFilter stringFilter,
                                               LoggerImpl logger) {
        Preconditions.checkNotNull(stringFilter);
        if (value == null) return null;
        if (!stringFilter.hasMatchType()) return null;
        if (stringFilter.getMatchType() == 1) {
            // Match type 1 is not evaluated.
            return null;
        }

        // A list filter needs at least one list value, any other filter needs a single value.
        if (stringFilter.getMatchType() == 7) {
            if (stringFilter.getExpressionListCount() == 0) return null;
        } else {
            if (!stringFilter.hasExpression()) return null;
        }

        int matchType = stringFilter.getMatchType();
        boolean isCaseSensitive = stringFilter.getCaseSensitive();

        String string1;
        // The expression is uppercased only for the plain comparisons 3 to 6 when
        // case-insensitive. The regex keeps its text and relies on compile flags, and the list
        // type does not use the single expression.
        if (isCaseSensitive || matchType == 2 || matchType == 7) {
            string1 = stringFilter.getExpression();
        } else {
            string1 = stringFilter.getExpression().toUpperCase(Locale.ENGLISH);
        }

        List<String> comparedWithList = null;

        // List entries are uppercased whenever the filter is case-insensitive, so type 7 can
        // compare them with the uppercased value.
        if (stringFilter.getExpressionListCount() != 0) {
            comparedWithList = stringFilter.getExpressionListList();
            if (!isCaseSensitive) {
                ArrayList<String> uppercasedStringList = new ArrayList<>(comparedWithList.size());
                for (String str : comparedWithList) {
                    uppercasedStringList.add(str.toUpperCase(Locale.ENGLISH));
                }
                comparedWithList = Collections.unmodifiableList(uppercasedStringList);
            }
        }

        String matchingRegExp = matchType == 2 ? string1 : null;

        if ((matchType == 7)
                ? comparedWithList != null && !comparedWithList.isEmpty() : string1 != null) {
            // The value is uppercased with the English locale to match the expression. For
            // example, value "Shop" against the case-insensitive suffix "op" compares "SHOP" with
            // "OP" and gives true.
            if (!isCaseSensitive && matchType != 2) {
                value = value.toUpperCase(Locale.ENGLISH);
            }

            switch (matchType) {
                case 3:
                    return value.startsWith(string1);
                case 4:
                    return value.endsWith(string1);
                case 5:
                    return value.contains(string1);
                case 6:
                    return value.equals(string1);
                case 2:
                    int flags = isCaseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;

                    if (matchingRegExp == null) return null;

                    try {
                        // matches() needs the whole value to match, so "a.*" accepts "abc" but "b"
                        // rejects it.
                        final Pattern pattern = Pattern.compile(matchingRegExp, flags);
                        return pattern.matcher(value).matches();
                    } catch (PatternSyntaxException e) {
                        // Invalid regular expression
                        if (logger != null) {
                            logger.verboseLogger
                                    .logWithArg("Invalid regular expression in REGEXP audience filter. expression",
                                            matchingRegExp);
                        }
                        return null;
                    }
                case 7:
                    // This checks exact membership of the whole value in the list. For example, a
                    // case-insensitive list ["us", "ca"] holds "US" and "CA", so value "ca"
                    // becomes "CA" and matches.
                    return comparedWithList == null ? null : comparedWithList.contains(value);
            }
        }
        // Invalid matchType for string filter:
        return null;
    }

    /**
     * Evaluates a number filter against a specified value.
     */
    public static Boolean evaluateNumericFilter(BigDecimal value, ConfigMessage3 filter, double favorTolerance) {
        Preconditions.checkNotNull(filter);

        if (!filter.hasId()) return null;
        if (filter.getTypeNumber() == 1) return null;

        // Type 5 is a range read from label and tag; every other type compares with a single
        // number parsed from name.
        if (filter.getTypeNumber() == 5) {
            if (!filter.hasNameSet() || !filter.hasCount())
                return null;
        } else {
            if (!filter.hasLevel())
                return null;
        }

        int matchType = filter.getTypeNumber();

        BigDecimal comparisonValue;
        BigDecimal minValue;
        BigDecimal maxValue;

        if (filter.getTypeNumber() == 5) {
            // Non-numeric text is rejected before BigDecimal parsing, and the catch still returns
            // null if parsing fails.
            if (!ListUtil.isNumeric(filter.getLabel()) || !ListUtil.isNumeric(filter.getTag())) return null;
            try {
                minValue = new BigDecimal(filter.getLabel());
                maxValue = new BigDecimal(filter.getTag());
                comparisonValue = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!ListUtil.isNumeric(filter.getName())) return null;
            try {
                comparisonValue = new BigDecimal(filter.getName());
                minValue = null;
                maxValue = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }

        if (matchType == 5) {
            if (minValue == null) return null;
        } else {
            if (comparisonValue == null) return null;
        }

        // Type 2 means strictly less, 3 strictly greater, 4 equal, and 5 within the inclusive
        // range. value must be non-null because compareTo is called on it.
        switch (matchType) {
            case 2:
                return value.compareTo(comparisonValue) < 0;
            case 3:
                return value.compareTo(comparisonValue) > 0;
            case 4:
                // With tolerance t the bounds are open at c ± 2t, so c = 10 and t = 0.5 accepts
                // 10.9 but not 11. new BigDecimal(double) takes the double's exact binary value.
                if (favorTolerance != 0.0) {
                    // Equal when strictly within twice the tolerance of the comparison value.
                    return value.compareTo(comparisonValue.subtract(new BigDecimal(favorTolerance)
                            .multiply(new BigDecimal(2)))) > 0
                            && value.compareTo(comparisonValue.add(new BigDecimal(favorTolerance)
                            .multiply(new BigDecimal(2)))) < 0;
                }
                // BigDecimal compareTo ignores scale, so 2.0 equals 2 here, unlike equals.
                return value.compareTo(comparisonValue) == 0;
            case 5:
                // Both ends count: min 1, max 5 accepts 5.
                return (value.compareTo(minValue) >= 0 &&
                        value.compareTo(maxValue) <= 0);
            default:
        }
        return null;
    }
}
