/*
 * Static client for a backend whose operation is chosen by the m query parameter. Each call first
 * runs initCountry, which fills CommUtil.countryCode from the device locale when it is empty. It
 * then builds a URL from shared CommUtil fields and sends it through the inherited encrypted
 * httpGet; getIpApi instead uses the plain requestUrl. signUp, getRates and getAdParam catch every
 * exception and return null, saving raw responses through CacheStore on success. getPrice,
 * setPhone and addPoints let exceptions propagate and copy required JSON fields into a HashMap.
 */
package belvilor;

import android.text.TextUtils;
import android.util.Log;

import parser.KeyResolver;

import com.pellenor.wifiapp.MyApplication;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import util.AppConstants;
import app.util.CacheStore;
import util.DebugLog;

import api.ApiException;

import app.AppContext;
import app.device.CommUtil;
import app.device.PhoneUtil;
import app.device.Prefs;
import app.model2.CallInfo2;

/**
 * Invokes the REST API and parses the JSON responses.
 */
public final class CallService extends AbstractService {

    /** The backend's address; the system property backend.url points runs and tests at another one. */
    static String backendUrl() {
        // The property is read on every call, so changing it affects the next request without a
        // restart.
        return System.getProperty("backend.url", "https://backend.example/vos_v.php");
    }

    /**
     * signup()
     */
    public static CallInfo2
    signUp() {
        // Any failure, from an unknown country to a network, decryption or parse error, ends in
        // null, so a caller cannot tell the causes apart.
        try {
            // initCountry returns true only when no country could be found; no request is sent in
            // that case.
            if(initCountry()) {
                return null;
            }

            // backendUrl() becomes part of the format string, so a '%' in it would be read as a
            // format specifier; the values themselves are inserted without URL-encoding.
            String data = String.format(backendUrl() + "?m=signup&uuid=%s&pk=%s&ver=%s&country=%s&lang=%s"
                    , CommUtil.deviceUuid
                    , "any.call.international.phone.wifi.calling"
                    , CommUtil.appVersion
                    , CommUtil.countryCode
                    , CommUtil.language);

            // The referrer is appended raw, and only when it is non-empty.
            if(!TextUtils.isEmpty(CommUtil.referrer)) {
                data = data + "&from=" + CommUtil.referrer;
            }

            Log.d("CallService", "signUp(): request url = " + data);
            DebugLog.log(AppConstants.getLogTag(), "request data: " + data);

            // httpGet encrypts the whole query, so all of these parameters travel inside the
            // single v value.
            String rlt = httpGet(data);
            DebugLog.log(AppConstants.getLogTag(), "response data: " + rlt);
            Log.d("CallService", "signUp(): received = " + rlt);

            // An empty or null response returns null and leaves any earlier cached signup
            // untouched.
            if (TextUtils.isEmpty(rlt)) return null;
            // Parsing happens before the cache save, so a response that makes parseSignUp throw is
            // never cached.
            CallInfo2 info = KeyResolver.parseSignUp(rlt);
            Log.d("CallService", "getInfo(): signUp = " + info);

            // cache result
            CacheStore.save(Prefs.context, "cache_signup", rlt);

            return info;
        } catch (Exception e) {
            Log.e("CallService", "getInfo(): e = ", e);

            String msg = String.format("failed to get signup, %s", e.getMessage());
            DebugLog.log(AppConstants.getLogTag(), msg);

            return null;
        }
    }

    /**
     * get ip api
     */
    public static void
    getIpApi () throws IOException, KeyManagementException, NoSuchAlgorithmException, JSONException, ApiException {
        // The ipapi.url system property can point this lookup elsewhere; the request goes through
        // requestUrl, so it is neither encrypted nor decrypted.
        String url = System.getProperty("ipapi.url", "https://ipapi.co/json");
        Log.d("CallService",
                "getIPApi(): request data: " + url
                + ", getExternalCacheDir() = "
                + String.valueOf(MyApplication.instance.getExternalCacheDir()));

        DebugLog.log(AppConstants.getLogTag(), "request data: " + url);

        String message = requestUrl(url);

        DebugLog.log(AppConstants.getLogTag(), "response data: " + message);
        Log.d("CallService", "getIPApi(): received = " + message);

        // Only a non-empty body replaces the stored Prefs.ipInfo; an empty one then makes the
        // JSONObject constructor below throw JSONException to the caller.
        if (!TextUtils.isEmpty(message)) {
            Prefs.ipInfo = message;
        }

        // The map is only logged; the stored Prefs.ipInfo string is the lasting result of this
        // method.
        HashMap result = new HashMap();
        JSONObject jsonObject = new JSONObject(message);
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Android's JSONObject.getString converts numbers and booleans to strings, so
            // mixed-type fields all end up as String values.
            String value = jsonObject.getString(key);
            result.put(key, value);
        }

        Log.d("CallService", "getIPApi(): map = " + result);
    }

    /**
     * init country; returns true if no country could be determined
     */
    public static boolean initCountry() {
        // The locale is consulted only while the code is empty. Example: locale en_US sets "US"
        // and returns false. A locale without a country stores "" and returns true, so the next
        // call tries again.
        if (TextUtils.isEmpty(CommUtil.countryCode)) {
            String country = MyApplication.instance.getResources().getConfiguration().locale.getCountry();
            Log.d("LocaleUtil", "getLocaleFromSystemSetting(): locale = "
                    + country);

            CommUtil.countryCode = country;

            return TextUtils.isEmpty(country);
        }

        return false;
    }

    /**
     * getRates()
     */
    public static ArrayList
    getRates(AppContext ctx, String countryCode)
    {
        try {
            Log.d("CallService", "rates(): countryCode = " + countryCode);

            if(initCountry()) {
                return null;
            }

            // iso carries the requested countryCode argument, while country carries the device's
            // own CommUtil.countryCode.
            String data = String.format(backendUrl() + "?m=rates&iso=%s&pk=%s&ver=%s&country=%s&lang=%s"
                    , countryCode
                    , "any.call.international.phone.wifi.calling"
                    , CommUtil.appVersion
                    , CommUtil.countryCode
                    , CommUtil.language);

            Log.d("CallService", "rates(): request url = " + data);
            DebugLog.log(AppConstants.getLogTag(), "request data: " + data);

            String rlt = httpGet(data);
            DebugLog.log(AppConstants.getLogTag(), "response data: " + rlt);
            Log.d("CallService", "rates(): received = " + rlt);

            if(TextUtils.isEmpty(rlt)) {
                return null;
            }

            ArrayList rateArray = KeyResolver.parseRates(ctx, rlt);

            // Only the request with an empty countryCode is cached. Example: getRates(ctx, "")
            // saves to cache_rates, while getRates(ctx, "US") does not.
            if(countryCode != null && countryCode.equals("")) { // for cache rate
                // cache result
                CacheStore.save(Prefs.context, "cache_rates", rlt);
            }

            return rateArray;
        } catch (Exception e) {
            e.printStackTrace();

            String msg = String.format("failed to get rates, %s", e.getMessage());
            DebugLog.log(AppConstants.getLogTag(), msg);

            return null;
        }
    }

    /**
     * get adParam()
     */
    public static HashMap
    getAdParam() {
        try {
            Log.d("CallService", "adParam(): ");

            if(initCountry()) {
                return null;
            }

            // The request also carries CommUtil.firstInstallTime; the other fields match the other
            // calls.
            String data = String.format(backendUrl() + "?m=param&pk=%s&firstInstallTime=%s&ver=%s&country=%s&lang=%s"
                    , "any.call.international.phone.wifi.calling"
                    , CommUtil.firstInstallTime
                    , CommUtil.appVersion
                    , CommUtil.countryCode
                    , CommUtil.language);

            Log.d("CallService", "adParam(): request url = " + data);
            DebugLog.log(AppConstants.getLogTag(), "request data: " + data);

            String rlt = httpGet(data);

            DebugLog.log(AppConstants.getLogTag(), "response data: " + rlt);
            Log.d("CallService", "adParam(): received = " + rlt);

            if (TextUtils.isEmpty(rlt)) return null;

            // As in signUp, the cache is written only after parseAdParam succeeds.
            HashMap result = KeyResolver.parseAdParam(rlt);

            // cache result
            CacheStore.save(Prefs.context, "cache_adparam", rlt);

            return result;
        } catch (Exception e) {
            Log.e("CallService", "adParam(): e = ", e);

            String msg = String.format("failed to get Ads Param, %s", e.getMessage());
            DebugLog.log(AppConstants.getLogTag(), msg);

            return null;
        }
    }

    /**
     * price()
     */
    public static HashMap
    getPrice(String countryCode, String phoneNumber) throws IOException, KeyManagementException, NoSuchAlgorithmException, JSONException, ApiException {
        // Unlike signUp, this method propagates network, ApiException and JSON errors to the
        // caller, and returns null only when no country is known.
        Log.d("CallService", "price(): countryCode = " + countryCode + ", number = " + phoneNumber);

        if(initCountry()) {
            return null;
        }

        // The number is converted to E.164 and then URL-encoded, so a leading '+' is sent as %2B
        // instead of being read as a space in query syntax.
        String number = PhoneUtil.formatE164Number(phoneNumber);

        String urlEncoded = URLEncoder.encode(number, "utf-8");

        Log.d("CallService",
                "price(): request e164 = " + number + ", e164Urlencode = " + urlEncoded);

        String uri = String.format(backendUrl() + "?m=price&iso=%s&phone=%s&pk=%s&ver=%s&country=%s&lang=%s"
                , countryCode
                , urlEncoded
                , "any.call.international.phone.wifi.calling"
                , CommUtil.appVersion
                , CommUtil.countryCode
                , CommUtil.language);

        Log.d("CallService", "price(): request url = " + uri);
        DebugLog.log(AppConstants.getLogTag(), "request data: " + uri);

        String message = httpGet(uri);
        DebugLog.log(AppConstants.getLogTag(), "response data: " + message);
        Log.d("CallService", "price(): received = " + message);
        HashMap result = new HashMap();

        // getInt and getString throw JSONException when a key is missing, so all ten keys must be
        // present; there is no partial result.
        JSONObject jsonObject = new JSONObject(message);
        result.put("errcode", jsonObject.getInt("errcode"));
        result.put("phone", jsonObject.getString("phone"));
        result.put("iso", jsonObject.getString("iso"));
        result.put("prefix", jsonObject.getString("prefix"));
        result.put("route_name", jsonObject.getString("route_name"));
        result.put("points", jsonObject.getString("points"));
        result.put("tz", jsonObject.getString("tz"));
        result.put("type", jsonObject.getString("type"));
        result.put("geo", jsonObject.getString("geo"));
        result.put("carrier", jsonObject.getString("carrier"));

        return result;
    }

    /**
     * get setPhone
     */
    public static HashMap
    setPhone(String countryCode, String phoneNumber) throws IOException, KeyManagementException, NoSuchAlgorithmException, JSONException, ApiException {
        Log.d("CallService",
                "setPhone(): countryCode = " + countryCode + ", " + "number = " + phoneNumber);

        if(initCountry()) {
            return null;
        }

        // The sip comes from the cached signup result in CommUtil.signUp; without a signup, or
        // with an empty sip, null is returned and nothing is sent.
        String sip = CommUtil.signUp == null ? "" : CommUtil.signUp.sip;
        if (TextUtils.isEmpty(sip)) {
            return null;
        }

        String phone = PhoneUtil.formatE164Number(phoneNumber);

        String phoneEncoded = URLEncoder.encode(phone, "utf-8");

        Log.d("CallService",
                "setPhone(): request e164 = " + phone + ", e164Urlencode = " + phoneEncoded);

        String format = backendUrl() + "?m=setphone&sip=%s&phone=%s&pk=%s&ver=%s&country=%s&lang=%s";

        String uri = String.format(format, sip, phoneEncoded
                , "any.call.international.phone.wifi.calling"
                , CommUtil.appVersion, CommUtil.countryCode, CommUtil.language);

        Log.d("CallService", "setPhone(): request url = " + uri);
        DebugLog.log(AppConstants.getLogTag(), "request data: " + uri);

        String message = httpGet(uri);
        DebugLog.log(AppConstants.getLogTag(), "response data: " + message);
        Log.d("CallService", "setPhone(): received = " + message);

        HashMap result = new HashMap();

        JSONObject jsonObject = new JSONObject(message);
        // Both errcode and errormsg must be present, or JSONException is thrown.
        result.put("errcode", jsonObject.getInt("errcode"));
        result.put("errormsg", jsonObject.getString("errormsg"));

        return result;
    }

    /**
     * addPoints()
     */
    public static HashMap
    addPoints(int points, String type) throws IOException, KeyManagementException, NoSuchAlgorithmException, JSONException, ApiException {
        Log.d("CallService", "addPoints(): points = " + points
                + ", type = " + type);

        if(initCountry()) {
            return null;
        }

        // points and ts use %d; ts is the current time in milliseconds, so two otherwise identical
        // calls still differ. This request identifies the device by uuid rather than sip.
        String data = String.format(backendUrl() + "?m=addpoints&uuid=%s&points=%d&type=%s&ts=%d&pk=%s&ver=%s&country=%s&lang=%s"
                , CommUtil.deviceUuid
                , points
                , type
                , System.currentTimeMillis()
                , "any.call.international.phone.wifi.calling"
                , CommUtil.appVersion
                , CommUtil.countryCode
                , CommUtil.language);

        Log.d("CallService", "addPoints(): request url = " + data);
        DebugLog.log(AppConstants.getLogTag(), "request data: " + data);

        String rlt = httpGet(data);
        DebugLog.log(AppConstants.getLogTag(), "response data: " + rlt);
        Log.d("CallService", "addPoints(): received = " + rlt);

        HashMap result = new HashMap();

        // errcode and points are stored as Integer and errormsg and sip as String; all four keys
        // are required.
        JSONObject jsonObject = new JSONObject(rlt);
        result.put("errcode", jsonObject.getInt("errcode"));
        result.put("errormsg", jsonObject.getString("errormsg"));
        result.put("sip", jsonObject.getString("sip"));
        result.put("points", jsonObject.getInt("points"));

        return result;
    }

}
