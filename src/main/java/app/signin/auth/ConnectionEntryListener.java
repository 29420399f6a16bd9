package app.signin.auth;

/**
 * Marks a connection entry that fans one binding out to the connections registered with it.
 */
public interface ConnectionEntryListener {
}
