package app.ads3;

/** One value of a ToStringBuilder's list, with the name it is shown under (none when null). */
public final class ToStringNode {
    public String name;
    public Object value;
    public ToStringNode next;
}
