/*
 * Empty subclass of KeyResolver that adds no fields or methods.
 */
package app.util3;

import core.KeyResolver;

public class BaseConfig extends KeyResolver {
}
