/*
 * A track selection snapshot holding items and formats side by side by index, plus info and size
 * data.
 */
package app.ads3;

public final class SelectionResult {
    public final HashedArrayKey info;
    public final Object sizeInfo;
    public final NoValue[] formats;
    public final ItemArray items;

    /**
     * Compares both the item and the format at one index through DisplayUtil.areEqual. A null
     * other gives false, and index must be valid in both objects' arrays.
     */
    public final boolean matchesAt(SelectionResult other, int index) {
        if (other == null) {
            return false;
        }
        return DisplayUtil.areEqual(this.items.items[index], other.items.items[index]) && DisplayUtil.areEqual(this.formats[index], other.formats[index]);
    }

    public SelectionResult(HashedArrayKey info, ItemArray items, EmptyHolder6 sizeInfo, NoValue[] formats) {
        this.info = info;
        this.items = items;
        this.sizeInfo = sizeInfo;
        this.formats = formats;
    }
}
