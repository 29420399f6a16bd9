package app.ads3;

import java.util.List;

/** A read-only list of strings over list, which ReadOnlyStringIterator walks. */
public final class StringList {
    public final List list;

    public StringList(List list) {
        this.list = list;
    }
}
