package components;

/** Builds a component, looking up what it needs through the request. */
public interface Target {
    Object getTarget(TargetRequest request);
}
