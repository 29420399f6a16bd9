package app.update;

import http.FormBody;
import http.FormField;
import http.FormRoute;
import http.Param;
import http.Route;

import okhttp3.ResponseBody;

import client.ResponseCallback;

/**
 * Both endpoints take the same request string, one as a parameter and one as a form field.
 */
public interface UpdateApi {
    @Route("sky_database_app.php")
    ResponseCallback<PlaceholderHolder> fetchSkyDatabaseApps(@Param(value = "request") String request);

    @FormRoute("update_android_apps.php")
    @FormBody
    ResponseCallback<ResponseBody> fetchUpdateApps(@FormField("request") String request);
}
