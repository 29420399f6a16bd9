/*
 * A List of boxes that can also copy itself, accept a ByteString and return raw entries.
 */
package app.ads3;

import java.util.List;

public interface ContainerList extends List {
    ContainerList copy();

    void addBox(ByteString str);

    List toList();

    Object getRaw(int i);
}
