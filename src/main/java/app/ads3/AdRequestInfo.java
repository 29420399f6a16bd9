/*
 * Immutable value holding one ad request's id, mode, test flag and JSON payload, plus the version
 * name copied out of a VersionInfo when it is built.
 */
package app.ads3;

import org.json.JSONObject;

public final class AdRequestInfo {
    public final String id;
    public final boolean isTest;
    public final JSONObject json;
    public final String mode;
    public final String versionName;

    public AdRequestInfo(String str, VersionInfo versionInfo, String str2, JSONObject jSONObject, boolean z) {
        this.versionName = versionInfo.versionName;
        this.json = jSONObject;
        this.id = str;
        this.mode = str2;
        this.isTest = z;
    }
}
