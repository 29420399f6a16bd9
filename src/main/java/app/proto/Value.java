/*
 * Common contract for script values, which convert to string, number and boolean, expose key
 * iteration, evaluate named operations and can be copied. It also holds shared constants.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Iterator;

public interface Value
{
    /**
     * RelationalOperator.isEqual treats both null kinds as equal to each other.
     */
    Value UNDEFINED = new NullValue();
    Value NULL_VALUE = new NullValue2();
    String asString();
    Double asNumber();
    Boolean asBoolean();
    Iterator keyIterator();
    Value evaluate(String name, EvalContext context, ArrayList list);
    Value copy();

    Completion CONTINUE = new Completion("continue");
    Completion BREAK = new Completion("break");
    Completion RETURN = new Completion("return");
    BooleanValue TRUE = new BooleanValue(true);
    BooleanValue FALSE = new BooleanValue(false);
    StringValue EMPTY_STRING = new StringValue("");
}
