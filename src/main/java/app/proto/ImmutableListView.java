/*
 * List type that adds a mutable copy, ByteString2 appends, conversion to a plain list and indexed
 * element access.
 */
package app.proto;

import java.util.List;

public interface ImmutableListView extends List {

    ImmutableListView mutableCopy();

    void addDelegate(ByteString2 data);

    List toList();

    Object elementAt(int index);
}
