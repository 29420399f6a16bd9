package app.proto;

/**
 * The parameters a key of a keyset was made with, as a primitive set entry holds them; a key
 * descriptor compares and prints them.
 */
public class OutputPrefix extends KeyParameters {
}
