package app.ads3;

/** The settings message FlagHolder2 holds; nothing in the program builds one. */
public interface FlagSettings {
}
