/*
 * Action built on the SettingsDefaults default instance; the int argument is not used.
 */
package app.proto;

public final class SwitchProvider extends BaseAction implements MessageProvider {
  public SwitchProvider(int i) {
    super(SettingsDefaults.defaultInstance());
  }
}
