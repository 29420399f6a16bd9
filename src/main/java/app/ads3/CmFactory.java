package app.ads3;

/**
 * Holder shared by the media helpers; it carries no state of its own.
 */
public final class CmFactory {
}
