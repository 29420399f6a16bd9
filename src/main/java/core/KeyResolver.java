package core;

/**
 * The root of the string helpers' class chain (BaseConfig, LeafConfig, MiddleConfig, StringUtils);
 * nothing is called on it.
 */
public class KeyResolver {
}
