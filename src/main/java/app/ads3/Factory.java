/*
 * Single-method contract that returns an Object from create, which takes no arguments.
 */
package app.ads3;

public interface Factory {
    Object create();
}
