/*
 * Implements the eight comparison operators: apply resolves both operands through the context,
 * dispatches to loose equality, ordering or identity checks, and returns the shared TRUE or FALSE
 * value. Loose equality converts mixed operand types and recurses, while ordering compares two
 * strings lexicographically and everything else numerically.
 */
package app.proto;

import java.util.ArrayList;

public final class RelationalOperator
    extends BaseOperator
{
    /**
     * Loose equality: same-class values compare by content, and mixed pairs are converted one side
     * at a time and then checked again recursively.
     */
    public static boolean isEqual(Value p0, Value p1)
    {
        if (p0.getClass().equals(p1.getClass()))
        {
            if (p0 instanceof NullValue2 || p0 instanceof NullValue)
            {
                return true;
            }
            else if (p0 instanceof NumberValue)
            {
                // NaN on either side makes two numbers unequal, so NaN never equals itself.
                return !Double.isNaN(p0.asNumber()) && !Double.isNaN(p1.asNumber()) && p0.asNumber().doubleValue() == p1.asNumber().doubleValue();
            }
            else if (p0 instanceof StringValue)
            {
                return p0.asString().equals(p1.asString());
            }
            else if (p0 instanceof BooleanValue)
            {
                return p0.asBoolean().equals(p1.asBoolean());
            }
            else
            {
                // Any other same-class values are equal only when they are the same instance.
                return p0 == p1;
            }
        }
        else if ((p0 instanceof NullValue2 || p0 instanceof NullValue)
                && (p1 instanceof NullValue2 || p1 instanceof NullValue))
        {
            return true;
        }
        else if (p0 instanceof NumberValue && p1 instanceof StringValue)
        {
            // The string side is converted with asNumber, so the pair is then compared as two
            // numbers.
            return isEqual(p0, new NumberValue(p1.asNumber()));
        }
        else if (p0 instanceof StringValue && p1 instanceof NumberValue)
        {
            return isEqual(new NumberValue(p0.asNumber()), p1);
        }
        else if (p0 instanceof BooleanValue)
        {
            // Booleans are converted to numbers and the check restarts, so a boolean against a
            // string then reaches the number-versus-string branch.
            return isEqual(new NumberValue(p0.asNumber()), p1);
        }
        else if (p1 instanceof BooleanValue)
        {
            return isEqual(p0, new NumberValue(p1.asNumber()));
        }
        else if ((p0 instanceof StringValue || p0 instanceof NumberValue) && p1 instanceof PropertyAccessor)
        {
            // A property accessor is compared by its string form; against a number, the recursion
            // then reaches the number-versus-string branch.
            StringValue sv = new StringValue(p1.asString());
            return isEqual(p0, sv);
        }
        else if (p0 instanceof PropertyAccessor && (p1 instanceof StringValue
                || p1 instanceof NumberValue))
        {
            return isEqual(new StringValue(p0.asString()), p1);
        }
        // Remaining mixed pairs, such as a null value against a number, are unequal.
        return false;
    }

    /**
     * Property accessors are turned into strings first; two strings then compare by
     * String.compareTo, and any other pair by asNumber.
     */
    public static boolean isLessThan(Value p0, Value p1)
    {
        if (p0 instanceof PropertyAccessor)
        {
            p0 = new StringValue(p0.asString());
        }
        if (p1 instanceof PropertyAccessor)
        {
            p1 = new StringValue(p1.asString());
        }
        if (p0 instanceof StringValue && p1 instanceof StringValue)
        {
            return p0.asString().compareTo(p1.asString()) < 0;
        }
        else
        {
            Double n0 = p0.asNumber();
            Double n1 = p1.asNumber();
            if (!Double.isNaN(n0) && !Double.isNaN(n1))
            {
                // Zeros of either sign count as equal here, because Double.compareTo ranks -0.0
                // below 0.0 and would make -0.0 < 0.0 true.
                if (n0 == 0 && n1 == 0 || n0 == 0 && n1 == 0) /* Handle -0. */
                {
                    return false;
                }
                else
                {
                    return n0.compareTo(n1) < 0;
                }
            }
            return false;
        }
    }

    public static boolean isLessThanOrEqual(Value p0, Value p1)
    {
        if (p0 instanceof PropertyAccessor)
        {
            p0 = new StringValue(p0.asString());
        }
        if (p1 instanceof PropertyAccessor)
        {
            p1 = new StringValue(p1.asString());
        }
        // Computes a <= b as not (b < a), but only when both are strings or both numbers are
        // non-NaN; e.g. 0.0 <= -0.0 is true because isLessThan(-0.0, 0.0) is false.
        if ((p0 instanceof StringValue && p1 instanceof StringValue)
                || (!Double.isNaN(p0.asNumber()) && !Double.isNaN(p1.asNumber())))
        {
            return !isLessThan(p1, p0);
        }
        else
        {
            // Without this guard, negating isLessThan would turn a NaN comparison into true.
            return false;
        }
    }

    public RelationalOperator()
    {
        operators.add(CompareOp.EQUALS);
        operators.add(CompareOp.GREATER_THAN);
        operators.add(CompareOp.GREATER_THAN_EQUALS);
        operators.add(CompareOp.IDENTITY_EQUALS);
        operators.add(CompareOp.IDENTITY_NOT_EQUALS);
        operators.add(CompareOp.LESS_THAN);
        operators.add(CompareOp.LESS_THAN_EQUALS);
        operators.add(CompareOp.NOT_EQUALS);
    }

    @Override
    public final Value apply(String operator, EvalContext context, ArrayList values)
    {
        String name = Operators.forName(operator).name();
        Operators.checkArity(name, 2, values);

        Value p0 = context.resolve((Value) values.get(0));
        Value p1 = context.resolve((Value) values.get(1));

        boolean result;
        switch (Operators.forName(operator))
        {
        case EQUALS:
            result = isEqual(p0, p1);
            break;
        case NOT_EQUALS:
            result = !isEqual(p0, p1);
            break;
        case LESS_THAN_EQUALS:
            result = isLessThanOrEqual(p0, p1);
            break;
        case LESS_THAN:
            result = isLessThan(p0, p1);
            break;
        case GREATER_THAN:
            // Greater-than swaps the operands, e.g. 3 > 2 is evaluated as isLessThan(2, 3).
            result = isLessThan(p1, p0);
            break;
        case GREATER_THAN_EQUALS:
            result = isLessThanOrEqual(p1, p0);
            break;
        case IDENTITY_EQUALS:
            // Identity comparison goes to Operators.isIdentical and skips the loose coercion
            // above.
            result = Operators.isIdentical(p0, p1);
            break;
        case IDENTITY_NOT_EQUALS:
            result = !Operators.isIdentical(p0, p1);
            break;
        default:
            unknownOperator(operator);
            // not reached: unknownOperator throws
            throw null;
        }
        return result
                ? Value.TRUE
                : Value.FALSE;
    }
}
