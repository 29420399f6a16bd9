/*
 * Empty subclass of LeafConfig; StringUtils extends it for static helpers.
 */
package app.util3;

public class MiddleConfig extends LeafConfig {
}
