/*
 * Creates one shared SettingsManager lazily on the first getInstance call; the method is
 * synchronized, so concurrent first calls still create only one.
 */
package app.signin.auth;

public final class SettingsManager {
  public static final SignInOptions defaultSettings = new SignInOptions(0, false, false, 0, 0);
  public static SettingsManager instance;
  public SignInOptions settings;

  public synchronized static SettingsManager getInstance() {
    if (instance == null) {
      instance = new SettingsManager();
    }
    return instance;
  }

}
