/*
 * Empty abstract subclass of SwitchableProvider that declares no members of its own.
 */
package app.ads3;

public abstract class BaseRequestHandler extends SwitchableProvider
{
}
