/*
 * Iterator over a CompactHashMap whose elements are new PageItem objects created for each
 * requested index.
 */
package app.ads3;

public final class PageFactory extends Iter {
    public final CompactHashMap pagerAdapter;

    public PageFactory(CompactHashMap pagerAdapter) {
        super(pagerAdapter);
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final Object getElement(int index) {
        return new PageItem(pagerAdapter, index);
    }
}
