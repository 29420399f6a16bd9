package app.proto;

import java.util.List;

/**
 * An audience filter's string condition: how to match (1 unknown, 2 regexp, 3 begins with, 4 ends
 * with, 5 partial, 6 exact, 7 in list), the expression or the list, and whether case counts. Its
 * schema info is not given, so what it is parsed from stays in its unknown fields.
 */
public final class StringFilter extends GeneratedMessage implements MessageProvider {
    private static final StringFilter DEFAULT_INSTANCE = new StringFilter();
    private int bitField;
    private int matchType;
    private String expression = "";
    private boolean caseSensitive;
    private ProtoList expressionList = ProtoArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(StringFilter.class, DEFAULT_INSTANCE);
    }

    public static StringFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newDynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StringFilter();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasMatchType() {
        return (this.bitField & 1) != 0;
    }

    public final int getMatchType() {
        return this.matchType;
    }

    public final boolean hasExpression() {
        return (this.bitField & 2) != 0;
    }

    public final String getExpression() {
        return this.expression;
    }

    public final boolean hasCaseSensitive() {
        return (this.bitField & 4) != 0;
    }

    public final boolean getCaseSensitive() {
        return this.caseSensitive;
    }

    public final int getExpressionListCount() {
        return this.expressionList.size();
    }

    public final List<String> getExpressionListList() {
        return this.expressionList;
    }
}
