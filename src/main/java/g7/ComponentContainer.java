package g7;

/** The container a component is registered in, handed to its factory when the component is made. */
public interface ComponentContainer {
}
