/*
 * Handles the reply to an update check. It reads the body as text, parses it as JSON and stores
 * the result as an UpdateInfo in WifiApplication.adController, then asks the activity to show the
 * update prompt. Read, parse and field errors are printed and end the handling with no prompt. A
 * network failure only prints its message.
 */
package app.call.ui;

import android.util.Log;

import com.pellenor.wifiapp.MainActivity;

import app.update.UpdateInfo;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class UpdateCheckHandler implements Callback<ResponseBody> {

    public final MainActivity activity;

	@Override
	public final void onResponse(Call<ResponseBody> call,
			Response<ResponseBody> response) {
		try {
			ResponseBody mHttpResponse = response.body();
			BufferedSource body = mHttpResponse.source();
			final String response_string;
			try {
				MediaType contentTypeHeader = mHttpResponse.contentType();
				// The charset comes from the Content-Type charset parameter when that is present
				// and recognised, and otherwise is UTF-8. A byte order mark at the start of the
				// body overrides both.
				Charset charset = StandardCharsets.UTF_8;
				if (contentTypeHeader != null) {
					try {
						String charsetName = contentTypeHeader.parameter("charset");
						if (charsetName != null) {
							charset = Charset.forName(charsetName);
						}
					} catch (IllegalArgumentException _e) {
					}
				}
				Charset finalCharset = charset;
				response_string = body.readString(Util.readBomAsCharset(body, finalCharset));
			} catch (Throwable readError) {
				// On a read failure the source is closed and any close error is attached as
				// suppressed. The original error is then rethrown to the outer catch.
				if (body != null) {
					try {
						body.close();
					} catch (Throwable closeError) {
						try {
							readError.addSuppressed(closeError);
						} catch (Exception suppressError) {
							suppressError.printStackTrace();
							return;
						}
					}
				}

				throw readError;
			}

			try {
				body.close();
				JSONObject post = new JSONObject(response_string);

				String logo = String.valueOf(post.get("New_App_Logo"));
				String link = String.valueOf(post.get("New_App_Url"));
				String update_title = String.valueOf(post.get("New_App_Title"));
				String message = String.valueOf(post.get("Message"));
				// Version_Code and Status must be JSON integers; any other type throws
				// ClassCastException, and no prompt appears.
				int version_code = (Integer) post.get("Version_Code");
				int status = (Integer) post.get("Status");
				UpdateInfo mUpdateInfo = new UpdateInfo(status,
						version_code, message, link);
				mUpdateInfo.changelog = logo;
				mUpdateInfo.description = update_title;
				WifiApplication.adController = mUpdateInfo;

				Log.e("Tag", "post  " + post);
				activity.showUpdatePrompt();
			} catch (Exception parseError) {
				parseError.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public UpdateCheckHandler(final MainActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onFailure(Call<ResponseBody> call, Throwable t) {
		System.out.println(" ====>>>>> " + t.getMessage());
	}
}
