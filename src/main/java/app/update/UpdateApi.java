/*
 * Retrofit interface for two endpoints, each taking a single request string.
 */
package app.update;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface UpdateApi {
    /**
     * Sent as a URL query parameter, whereas fetchUpdateApps sends it form-encoded in a POST body.
     */
    @GET("sky_database_app.php")
    Call<PlaceholderHolder> fetchSkyDatabaseApps(@Query(value = "request") String request);

    @POST("update_android_apps.php")
    @FormUrlEncoded
    Call<ResponseBody> fetchUpdateApps(@Field("request") String request);
}
