/*
 * A BaseBuilder constructed from DefaultInstances.getDefault(), also serving as a Provider2.
 */
package app.ads3;

public final class AdSource extends BaseBuilder implements Provider2 {

    public AdSource() {
        super(DefaultInstances.getDefault());
    }

}
