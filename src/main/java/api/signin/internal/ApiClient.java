/*
 * Subclass of ApiHelper in this package that adds no members.
 */
package api.signin.internal;

import app.api.core.ApiHelper;

public class ApiClient extends ApiHelper {
}
