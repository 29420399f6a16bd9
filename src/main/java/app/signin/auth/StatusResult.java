package app.signin.auth;

/** What BaseStatusHolder reports; no caller names its members. */
public interface StatusResult {
}
