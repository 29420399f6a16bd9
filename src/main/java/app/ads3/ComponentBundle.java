package app.ads3;

/**
 * The parts of one ad, as a component hands them out together: the components, the context, the
 * adapter parts, tasks and listeners, in the order the component gives them.
 */
public class ComponentBundle {
    public final Object[] parts;

    public ComponentBundle(Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh) {
        this.parts = new Object[] {first, second, third, fourth, fifth, sixth, seventh};
    }

    public ComponentBundle(Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh) {
        this.parts = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth,
                tenth, eleventh};
    }
}
