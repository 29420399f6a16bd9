package parser;

import android.content.Context;

import app.model2.CallInfo2;
import model.RateItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the backend's JSON replies (sign-up, rates, param) into the app's objects.
 */
public class KeyResolver {

    public static CallInfo2 parseSignUp(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        CallInfo2 info = new CallInfo2();
        info.errcode = o.optInt("errcode");
        info.sip = o.optString("sip");
        info.passwd = o.optString("passwd");
        info.points = o.optInt("points");
        info.serversHost = o.optString("servers_host");
        info.serversPort = o.optString("servers_port");
        info.serversPrefix = o.optString("servers_prefix");
        info.serversEnport = o.optString("servers_enport");
        info.invitePoints = o.optInt("invite_points");
        info.offerPoints = o.optInt("offer_points");
        info.newUser = o.optInt("new_user");
        info.mode = o.optString("mode");
        info.maxWheel = o.optInt("max_wheel");
        info.maxRate = (float) o.optDouble("max_rate", 0);
        info.wheelPoints = o.optInt("wheel_points");
        info.rewardPoints = o.optInt("reward_points");
        info.interval = o.optInt("interval");
        info.invite = o.optString("invite");
        info.inviteCountryPoints = o.optJSONObject("invite_country_points");
        info.maxVideo = o.optInt("max_video");
        info.videoInterval = o.optInt("video_interval");
        info.phone = o.isNull("phone") ? null : o.optString("phone");
        info.adsConfigTitle = o.optString("ads_config_title");
        info.adsConfigDesc = o.optString("ads_config_desc");
        info.adsConfigIcon = o.optString("ads_config_icon");
        info.adsConfigPackageName = o.optString("ads_config_package_name");
        return info;
    }

    /** The rate list: one item per destination. */
    public static ArrayList<RateItem> parseRates(Context context, String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList<RateItem> rates = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            rates.add(new RateItem(o.optString("prefix"), o.optString("credit"), o.optString("name"), o.optString("credits")));
        }
        return rates;
    }

    public static HashMap parseAdParam(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        HashMap<String, String> map = new HashMap<>();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, o.getString(key));
        }
        return map;
    }
}
