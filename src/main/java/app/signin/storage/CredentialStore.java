package app.signin.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The signed-in accounts that Google sign-in keeps in the app's preferences: the id of the
 * default account, and each account as JSON under its id.
 */
public final class CredentialStore {
    private static CredentialStore instance;

    public final SharedPreferences preferences;

    private CredentialStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized CredentialStore getInstance(Context context) {
        if (instance == null) {
            instance = new CredentialStore(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The default account, or null when none is stored or its record can't be read.
     */
    public final GoogleSignInAccount getSavedDefaultAccount() {
        String id = preferences.getString("defaultGoogleSignInAccount", null);
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        String json = preferences.getString("googleSignInAccount:" + id, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            ArrayList<Scope> scopes = new ArrayList<>();
            JSONArray granted = object.getJSONArray("grantedScopes");
            for (int i = 0; i < granted.length(); i++) {
                scopes.add(new Scope(1, granted.getString(i)));
            }
            String photoUrl = object.optString("photoUrl");
            return new GoogleSignInAccount(3, object.optString("id", null), object.optString("tokenId", null),
                    object.optString("email", null), object.optString("displayName", null),
                    TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl), object.optString("serverAuthCode", null),
                    object.getLong("expirationTime"), object.getString("obfuscatedIdentifier"), scopes,
                    object.optString("givenName", null), object.optString("familyName", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
