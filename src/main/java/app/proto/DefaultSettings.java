/*
 * Final action whose BaseAction is built from the value FlagKind.create() returns.
 */
package app.proto;

public final class DefaultSettings extends BaseAction implements MessageProvider {

  public DefaultSettings() {
    super(FlagKind.create());
  }
}
