package app.ads3;

/** The child-directed setting a request's metadata keeps; nothing in the app reads its members. */
public interface ChildDirectedTag {
}
