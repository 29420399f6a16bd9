package app.ads3;

/**
 * The concrete helper ServiceLocator builds once and holds as requestQueue; it shares its name
 * with the abstract StateMachine in the sources, so it stands under a name of its own. Nothing
 * reads it yet, so it has no members.
 */
public final class StateMachine2 {
}
