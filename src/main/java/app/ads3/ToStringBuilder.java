package app.ads3;

/** Builds "ClassName{value, name=value}" from a list of nodes that callers append at tail. */
public final class ToStringBuilder {
    public final String className;
    public final ToStringNode head = new ToStringNode();
    public ToStringNode tail = head;

    public ToStringBuilder(String className) {
        this.className = className;
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (ToStringNode node = head.next; node != null; node = node.next) {
            text.append(separator);
            separator = ", ";
            if (node.name != null) {
                text.append(node.name).append('=');
            }
            text.append(node.value);
        }
        return text.append('}').toString();
    }
}
