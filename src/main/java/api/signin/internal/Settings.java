package api.signin.internal;

/** The settings FeatureSettings keeps beside its features; nothing reads their members. */
public interface Settings {
}
