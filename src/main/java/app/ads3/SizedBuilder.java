/*
 * Builder that collects items through wrap and produces an ImmutableList sized to the number of
 * items collected.
 */
package app.ads3;

import belvilor.AbstractService;

public final class SizedBuilder extends ArrayBuilder {
    public final ImmutableList build() {
        this.forceCopy = true;
        Object[] contents = this.contents;
        // Only the first size entries of contents are meant; the array may be longer.
        return ImmutableList.create(this.size, contents);
    }

    public SizedBuilder() {
        super(4);
    }

    /**
     * The int argument is ignored, and both constructors pass 4 to the parent.
     */
    public SizedBuilder(int ignored) {
        super(4);
    }

    @Override
    public final AbstractService wrap(Object itemToAdd) {
        this.addElement(itemToAdd);
        return this;
    }
}
