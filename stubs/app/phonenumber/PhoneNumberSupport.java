// Stand-in for the bundled, renamed phone-number library (app.phonenumber): the shared object its
// users create once before the first lookup; the served libphonenumber loads its own data.
package app.phonenumber;

public final class PhoneNumberSupport {
    public static PhoneNumberSupport instance;
}
