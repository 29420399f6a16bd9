/*
 * Declares four callbacks: a finish signal, an item change, an item move with its index, and a
 * selection change.
 */
package app.ads3;

public interface ItemListener {
    void onFinish();

    void onItemChanged(DataSpec source, boolean isFirst);

    void onItemMoved(DataSpec source, boolean isFirst, int index);

    void onSelectionChanged(TransferSource target, DataSpec array, boolean isFirst);
}
