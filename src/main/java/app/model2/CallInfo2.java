/*
 * Mutable bag of account and server settings: error code, point and reward counters, wheel and
 * video limits, SIP credentials, server host, port and prefix, invite data, and ad-config text
 * fields. toString prints them all as a flat list.
 */
package app.model2;

import org.json.JSONObject;

public final class CallInfo2 {
    public int errcode, points, invitePoints, offerPoints, newUser, maxWheel, wheelPoints, rewardPoints, interval, maxVideo, videoInterval;
    public String sip, passwd, serversHost, serversPort, serversPrefix,serversEnport, mode, invite, phone, adsConfigTitle, adsConfigDesc, adsConfigIcon, adsConfigPackageName;
    public float maxRate;
    /**
     * Per-country invite points as a JSONObject, printed with its own compact JSON form.
     */
    public JSONObject inviteCountryPoints;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels use snake_case even though the fields are camelCase, e.g. serversHost prints as
        // servers_host.
        sb.append("CallInfo [");
        sb.append("errcode=").append(errcode);
        sb.append(", sip=").append(sip);
        sb.append(", points=").append(points);
        sb.append(", passwd=").append(passwd);
        sb.append(", servers_host=").append(serversHost);
        sb.append(", servers_port=").append(serversPort);
        sb.append(", servers_prefix=").append(serversPrefix);
        sb.append(", servers_enport=").append(serversEnport);
        sb.append(", invite_points=").append(invitePoints);
        sb.append(", offer_points=").append(offerPoints);
        sb.append(", new_user=").append(newUser);
        sb.append(", mode=").append(mode);
        sb.append(", max_wheel=").append(maxWheel);
        // The float prints through Float.toString, so 1.5f shows as 1.5.
        sb.append(", max_rate=").append(maxRate);
        sb.append(", wheel_points=").append(wheelPoints);
        sb.append(", reward_points=").append(rewardPoints);
        sb.append(", interval=").append(interval);
        sb.append(", invite=").append(invite);
        sb.append(", invite_country_points=").append(inviteCountryPoints);
        sb.append(", max_video=").append(maxVideo);
        sb.append(", video_interval=").append(videoInterval);
        sb.append(", phone=").append(phone);
        sb.append(", ads_config_title=").append(adsConfigTitle);
        sb.append(", ads_config_desc=").append(adsConfigDesc);
        sb.append(", ads_config_icon=").append(adsConfigIcon);
        sb.append(", ads_config_package_name=").append(adsConfigPackageName);
        // abtest has no backing field, so it always prints as null.
        sb.append(", abtest=").append((String) null);
        sb.append("]");
        return sb.toString();
    }
}
