/*
 * Immutable value pairing an account name with whether that account is active.
 */
package app.signin.auth;

public final class AccountInfo {
   public final String name;
   public final boolean active;

   public AccountInfo(String name, boolean active) {
      this.name = name;
      this.active = active;
   }
}
