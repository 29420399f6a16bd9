package r2;

/** The base of an ad status that carries a code, as ErrorStatus does. */
public abstract class StatusBase {
}
