/*
 * Keeps a priority-ordered record with a growable, duplicate-free list of ServiceLauncher entries
 * that is drained in bulk. add appends only if the same reference is not already present, doubling
 * the array when it is full, and remove shifts later entries left. setLevel and update each pass
 * the Signal to every current entry, then empty the list. reset restores starting values (order 5,
 * no entries) so the object can be reused.
 */
package audio;

import java.util.Arrays;

import app.log.LogBuilder;

public final class Voice implements Comparable {
    public ServiceLauncher[] entries = new ServiceLauncher[16];
    public int order;
    public boolean active;
    public boolean started = false;
    public float level;
    public int count = 0;
    public int pending = 0;
    public float[] matrixA = new float[9];
    public float[] matrixB = new float[9];
    public int priority = -1;
    public int state = 0;
    public int lastIndex = -1;

    @Override
    public final String toString() {
        return LogBuilder.create("").append(this.priority).toString();
    }

    public Voice(int order) {
        this.order = order;
    }

    public final void reset() {
        this.order = 5;
        this.state = 0;
        this.priority = -1;
        this.lastIndex = -1;
        this.level = 0;
        this.started = false;
        // Nulls the used slots so the dropped launchers are no longer referenced.
        for (int i = 0, n = this.count; i < n; i++) {
            this.entries[i] = null;
        }
        this.count = 0;
        this.pending = 0;
        this.active = false;
        Arrays.fill((float[])this.matrixB, (float) 0);
    }

    @Override
    public final int compareTo(Object other) {
        final Voice o = (Voice) other;
        // Orders by ascending priority; priority 3 against 7 gives -4.
        return this.priority - ((Voice) o).priority;
    }

    public final void setLevel(Signal signal, float level) {
        this.level = level;
        this.started = true;
        // count is read once, so entries added while dispatching are not visited and are then
        // discarded when count is set to 0.
        int count = this.count;
        this.lastIndex = -1;
        for (int n = count, i = 0; i < n; ++i) {
            this.entries[i].dispatch(signal, this, false);
        }
        this.count = 0;
    }

    public final void update(Signal signal, ServiceLauncher ptr) {
        for (int n = this.count, n2 = 0; n2 < n; ++n2) {
            this.entries[n2].apply(signal, ptr, false);
        }
        this.count = 0;
    }

    public final void add(ServiceLauncher ptr) {
        for (int i = 0; i < this.count; i++) {
            if (this.entries[i] == ptr) {
                return;
            }
        }
        // With 16 entries in a 16-slot array, the array grows to 32.
        if (this.count >= this.entries.length) {
            this.entries = Arrays.copyOf(this.entries, this.entries.length * 2);
        }
        final ServiceLauncher[] entries2 = this.entries;
        final int index = this.count++;
        entries2[index] = ptr;
    }

    public final void remove(ServiceLauncher ptr) {
        for (int i = 0, n = this.count; i < n; ++i) {
            if (this.entries[i] == ptr) {
                // Order is kept: removing b from [a, b, c] leaves [a, c] with count 2.
                for (int j = i; j < n - 1; ++j) {
                    this.entries[j] = this.entries[j + 1];
                }
                --this.count;
                return;
            }
        }
    }
}
