/*
 * Keeps weighted samples in a window capped at a total weight of 2000 and reports their weighted
 * median. All samples sit in one list that is sorted lazily. It is ordered by insertion index when
 * adding, so the oldest sample is first for trimming, and by value when querying. Up to five
 * evicted Sample objects are pooled and reused by addSample.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stores observations and calculates weighted percentiles.
 */
public final class PercentileTracker {
  public final ArrayList samples;
  public int totalWeight;
  public int recycledCount;
  public final Sample[] recycledNodes;
  public int nextIndex;
  /**
   * -1 means unsorted, 0 means sorted by value and 1 means sorted by insertion index; each method
   * sorts only when the list is not already in its needed order.
   */
  public int sortState;

  public final float getPercentile() {
    if (this.sortState != 0) {
      Collections.sort(this.samples, ValueComparator.INSTANCE);
      this.sortState = 0;
    }
    // Example: weights 1, 2, 1 at values 5, 7, 9 give a target of 2. The running weights are 1 and
    // then 3, so 7 is returned.
    float desiredWeight = this.totalWeight * 0.5F;
		int index = 0; int accumulatedWeight = 0;
		while (index < this.samples.size()) {
			Sample sample = (Sample)this.samples.get(index);
			accumulatedWeight = accumulatedWeight + sample.weight;
			if (accumulatedWeight >= desiredWeight) {
				return sample.value;	
			}
			
			index++;
		}
		// An empty list yields NaN; otherwise the largest value is returned.
		if (this.samples.isEmpty()) {
			return Float.NaN;
		}
		return ((Sample)(this.samples).get(this.samples.size() - 1)).value;
	}
	
  public final void addSample(int weight, float value) {
    Object sample;
    if (this.sortState != 1) {
      Collections.sort(samples, IndexComparator.INSTANCE);
      this.sortState = 1;
    }
    if (this.recycledCount > 0) {
      Sample[] recycled = this.recycledNodes;
      int i = this.recycledCount - 1;
      this.recycledCount = i;
      sample = recycled[i];
    } else {
      sample = new Sample(0);
    }
    ((Sample)sample).index = (this.nextIndex++);
    ((Sample)sample).weight = weight;
    ((Sample)sample).value = value;
    this.samples.add(sample);
    this.totalWeight += weight;
    // Excess weight is taken from the oldest samples. Whole samples are dropped while their weight
    // fits in the excess, and the next one is cut down. Example: total 2010 with oldest weights 4
    // and 8 drops the 4, then reduces the 8 to 2, leaving exactly 2000.
    while ((this.totalWeight > 2000)) {
      int i = this.totalWeight - 2000;
      Sample oldest = (Sample) this.samples.get(0);
      if (oldest.weight <= i) {
        this.totalWeight -= oldest.weight;
        this.samples.remove(0);
        // Evicted samples refill the pool only up to five; beyond that they are dropped.
        if (this.recycledCount < 5) {
          this.recycledNodes[(this.recycledCount++)] = oldest;
        }
      } else {
        oldest.weight -= i;
        this.totalWeight -= i;
      }
    }
  }

  public PercentileTracker() {
    this.recycledNodes = new Sample[5];
    this.samples = new ArrayList();
    this.sortState = -1;
  }
}
