package components;

/** What a component is built against: the components it may look up. */
public interface TargetRequest {
}
