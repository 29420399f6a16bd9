package app.ads3;

/** Builds a request's renderer component from the parts set on it. */
public interface ComponentBuilderApi {
    AdRendererComponent build();

    ComponentBuilderApi withOwner(EmptyHolder5 owner);

    ComponentBuilderApi withSession(OptionalString session);
}
