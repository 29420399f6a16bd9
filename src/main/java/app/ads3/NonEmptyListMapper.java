/*
 * Maps an ArrayList to a ParcelableItemList holding it, or to null when the list is empty; other
 * input types throw ClassCastException.
 */
package app.ads3;

import java.util.ArrayList;

public final class NonEmptyListMapper implements Transformer {

    public static final NonEmptyListMapper INSTANCE = new NonEmptyListMapper();

    @Override
    public final Object apply(Object o) {
        ArrayList list = (ArrayList) o;
        if (list.isEmpty()) {
            return null;
        }
        return new ParcelableItemList(list);
    }
}
