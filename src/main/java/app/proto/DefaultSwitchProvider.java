/*
 * Action built on the default SettingsMessage instance; both constructors do the same, and the int
 * argument is not used.
 */
package app.proto;

public final class DefaultSwitchProvider extends BaseAction implements MessageProvider {
  public DefaultSwitchProvider() {
    super(SettingsMessage.getDefaultInstance());
  }

  public DefaultSwitchProvider(int i) {
    super(SettingsMessage.getDefaultInstance());
  }
}
