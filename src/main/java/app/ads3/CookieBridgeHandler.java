/*
 * Applies cookie commands from a map to the WebView CookieManager for the URL held in the
 * COOKIE_URL flag. A map with a "clear" entry rewrites each cookie stored for that URL as its name
 * followed by the COOKIE_SUFFIX flag value. Otherwise, a non-empty "cookie" entry is set on that
 * URL unchanged.
 */
package app.ads3;

import ads.client.AdsServices;
import app.core.ServiceLocator;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CookieBridgeHandler implements MapCallback {

    public final CookieManager cookieManager;

    public CookieBridgeHandler(Context context) {
        cookieManager =
                ServiceLocator.instance.deviceInfo.getCookieManager();
    }

    @Override
    public final void onMapReady(HashMap map) {
        // When device info supplies no cookie manager, every map is ignored.
        if (cookieManager == null) {
            return;
        }
        // The "clear" branch returns on its own, so a "cookie" entry in the same map is not
        // applied.
        if (map.get("clear") != null) {
            ConfigKey key = ClickKeys.COOKIE_URL;
            String url = (String) AdsServices.INSTANCE.flags.get(key);
            String cookies = cookieManager.getCookie(url);
            if (cookies != null) {
                SingleCharMatcher semicolon = new SingleCharMatcher(';');
                Iterator iterator = new TextSplitter(new CharSplitStrategy(semicolon)).split(cookies);
                ArrayList parts = new ArrayList<>();
                while (iterator.hasNext()) {
                    parts.add((String) iterator.next());
                }
                List cookieList = Collections.unmodifiableList(parts);
                // For example, cookies "a=1;b=2" lead to setCookie(url, "a" + suffix) and then
                // setCookie(url, "b" + suffix). Each part is split on '=' and only its name is
                // kept.
                for (int i = 0; i < cookieList.size(); i++) {
                    String kv = (String) cookieList.get(i);
                    SingleCharMatcher equals = new SingleCharMatcher('=');
                    TextSplitter splitter = new TextSplitter(new CharSplitStrategy(equals));
                    Iterator pairIterator = splitter.split(kv);
                    if (!pairIterator.hasNext()) {
                        // A part from which the splitter yields nothing aborts the loop, leaving
                        // the earlier cookies already rewritten.
                        throw new IndexOutOfBoundsException(
                                "position (0) must be less than the number of elements that remained (0)");
                    }
                    String name = (String) pairIterator.next();
                    ConfigKey ckey = ClickKeys.COOKIE_SUFFIX;
                    cookieManager.setCookie(
                            url,
                            String.valueOf(name)
                                    .concat(String.valueOf(
                                            (String) AdsServices.INSTANCE.flags.get(ckey))));
                }
            }
            return;
        }
        String cookie = (String) map.get("cookie");
        // TextUtils.isEmpty covers both a missing entry and an empty string.
        if (TextUtils.isEmpty(cookie)) {
            return;
        }
        ConfigKey key = ClickKeys.COOKIE_URL;
        cookieManager.setCookie((String) AdsServices.INSTANCE.flags.get(key), cookie);
    }
}
