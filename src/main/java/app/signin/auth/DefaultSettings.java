/*
 * Extends AccountService.Stub and exposes a static flags constant set to zero.
 */
package app.signin.auth;

public final class DefaultSettings extends AccountService.Stub {

  public static final int defaultFlags;

  static {
    defaultFlags = 0;
  }

}
