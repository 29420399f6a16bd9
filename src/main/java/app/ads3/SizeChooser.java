package app.ads3;

/** Rates the tracks of a group for one renderer, given each track's support flags. */
public interface SizeChooser {
    SizeSelection chooseSize(int rendererIndex, RouteKey group, int[] support);
}
