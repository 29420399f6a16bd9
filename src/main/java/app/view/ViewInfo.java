package app.view;

/** The animation state kept for one view while it lives. */
public final class ViewInfo {
}
