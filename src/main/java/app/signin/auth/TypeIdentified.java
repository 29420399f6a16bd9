package app.signin.auth;

/** A step that starts a resolution intent when run; each subclass says how it is started. */
public abstract class TypeIdentified {
   public abstract void run();
}
