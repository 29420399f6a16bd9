package g7;

/** Makes a component's instance from the container it is registered in. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
