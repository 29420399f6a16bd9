/*
 * Final subclass with no members of its own, so all its behavior comes from RegistryBase.
 */
package app.proto;

public final class DefaultRegistry extends RegistryBase {

}
