// Stand-in for the bundled, renamed phone-number library (v8): a parsed number; native__3 is the
// ISO region it belongs to.
package v8;

import com.google.i18n.phonenumbers.Phonenumber;

public final class this__2 {
    public String native__3;
    Phonenumber.PhoneNumber number;
}
