/*
 * Returns a product chosen by the fixed type: a new object for 0, 2 and any other value, and the
 * string "native" for 1.
 */
package app.ads3;

public final class TypeFactory implements ProviderContract {
    public final int type;

    public TypeFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new AdSessionFactory();
            case 1:
                return "native";
            case 2:
                return new NullSessionFactory();
            default:
                return new TaskLabel("ttc", TaskKey.SIGNALS);
        }
    }
}
