/*
 * Shares one OmidUtils instance as an implicitly static final interface field.
 */
package app.ads3;

import app.util2.OmidUtils;

public interface OmidHolder {
    OmidUtils omidUtils =  new OmidUtils();
}
