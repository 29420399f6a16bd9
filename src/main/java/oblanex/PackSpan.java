/*
 * Immutable triple that ties an integer start and end to one PackInfo.
 */
package oblanex;

public final class PackSpan {
  public final int start;
  public final int end;
  public final PackInfo pack;

  public PackSpan(int start, int end, PackInfo pack) {
    this.start = start;
    this.end = end;
    this.pack = pack;
  }
}
