package app.ads3;

public class Codes {
    /** Transaction code of the sign-in service's signIn call. */
    public static final int SIGN_IN = 12;
}
