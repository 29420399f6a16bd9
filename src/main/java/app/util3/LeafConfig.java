/*
 * Empty subclass of BaseConfig that adds no members of its own.
 */
package app.util3;

public class LeafConfig extends BaseConfig {
}
