/*
 * Keeps names in three parallel lists, sorted ascending by primary key and then by secondary key,
 * and inserts each new entry at its ordered position.
 */
package app.ads2;

import java.util.ArrayList;

public final class SortedEntryList {
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<Double> secondaryKeys = new ArrayList<>();
    public final ArrayList<Double> primaryKeys = new ArrayList<>();

    public final void insert(String name, double primaryKey, double secondaryKey) {
        int i = 0;
        while (i < this.names.size()) {
            double pk = ((Double) this.primaryKeys.get(i)).doubleValue();
            double sk = ((Double) this.secondaryKeys.get(i)).doubleValue();
            // Stops at the first strictly greater entry, so ties go after equal entries; for
            // example, inserting (2,1) into keys (1,5),(2,1),(3,0) lands at index 2.
            if (primaryKey < pk || (pk == primaryKey && secondaryKey < sk)) {
                break;
            }
            i++;
        }
        this.names.add(i, name);
        this.primaryKeys.add(i, Double.valueOf(primaryKey));
        this.secondaryKeys.add(i, Double.valueOf(secondaryKey));
    }
}
