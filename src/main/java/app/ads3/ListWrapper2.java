package app.ads3;

/**
 * A listener that stands for a whole ListHolder2: registered in a listener set, it hands the
 * holder's listeners on as one (AdTypeSupplier, ads.click.TypedFactory).
 */
public final class ListWrapper2 {
    public final ListHolder2 holder;

    public ListWrapper2(ListHolder2 holder) {
        this.holder = holder;
    }
}
