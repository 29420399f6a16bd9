/*
 * Holds either a parsed ad-config server response or the three collaborators used to report an
 * ad-closed event, with both uses sharing the same three Object fields. parse wraps a Reader in a
 * JsonReader, turns parser failures into ServerResponseParseException, and closes the reader in
 * every case. The JSON constructor puts KeyedJson actions, AdResponse configs and an UpdatePayload
 * into the fields. The three-argument constructor instead stores an EventLogger, a Logger2 and an
 * AdContext. reportAdClosed casts the fields back, so it needs an instance built by the
 * three-argument constructor.
 */
package app.ads3;

import ads.client.AdsServices;


import app.ads2.JsonUtils;
import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigResponse {
    public final Object actions;
    public final Object adConfigs;
    public final Object common;

    /**
     * The flag chooses between two paths: a RequestMap sent through AdContext, or a LogEvent sent
     * through EventLogger. Both carry show_time, the app_open_ad format and the close type, and
     * both take the common payload from the Logger2's response.
     */
    public final void reportAdClosed(int type, long showTime) {
        Boolean bool = (Boolean) AdsServices.INSTANCE.flags.get(ClickKeys.AD_CLOSED_FLAG);
        if (bool.booleanValue()) {
            AdContext adContext = (AdContext) this.adConfigs;
            RequestMap request = RequestMap.create("ad_closed");
            request.addCommon((UpdatePayload) ((Logger2) this.actions).response.common);
            request.put("show_time", String.valueOf(showTime));
            request.put("ad_format", "app_open_ad");
            request.put("", formatCloseType(type));
            adContext.send(request);
        } else {
            LogEvent event = ((EventLogger) this.common).newEvent();
            UpdatePayload payload = (UpdatePayload) ((Logger2) this.actions).response.common;
            event.params.put("", payload.identifier);
            event.put("action", "ad_closed");
            event.put("show_time", String.valueOf(showTime));
            event.put("ad_format", "app_open_ad");
            event.put("", formatCloseType(type));
            event.send();
        }
    }

    /**
     * Works on type minus one. Type 2 gives "bb", type 3 gives "cc", and every other value,
     * including zero and negatives, gives the empty string.
     */
    public static String formatCloseType(int type) {
        int l = type - 1;
        if (l == 0) {
            return "";
        }
        if (l == 1) {
            return "bb";
        }
        if (l == 2) {
            return "cc";
        }
        if (l == 3) {
            return "";
        }
        if (l != 4) {
            return "";
        }
        return "";
    }

    public static AdConfigResponse parse(Reader reader) throws ServerResponseParseException {
        try {
            return new AdConfigResponse(new JsonReader(reader));
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            throw new ServerResponseParseException(e);
        } finally {
            // Runs on success and on failure, so the caller never has to close the reader.
            IoUtil.Streams.closeQuietly(reader);
        }
    }

    /**
     * Defaults below make a missing key harmless: adConfigs stays an empty list, actions stays an
     * empty list and common is built from an empty object.
     */
    public AdConfigResponse(JsonReader jsonReader) throws IOException, JSONException {
        UpdatePayload map;
        List list = Collections.emptyList();
        ArrayList arrayList = new ArrayList();
        UpdatePayload lf = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if ("responses".equals(nextName)) {
                // Expects "responses" to hold exactly one object; the shared endArray after the
                // branches closes the array once that object has been read.
                jsonReader.beginArray();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    if ("ad_configs".equals(nextName2)) {
                        list = new ArrayList();
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            list.add(new AdResponse(jsonReader));
                        }
                        jsonReader.endArray();
                    } else if (nextName2.equals("common")) {
                        lf = new UpdatePayload(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
            } else if (nextName.equals("actions")) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    String str = null;
                    JSONObject info = null;
                    while (jsonReader.hasNext()) {
                        String nextName3 = jsonReader.nextName();
                        if ("name".equals(nextName3)) {
                            str = jsonReader.nextString();
                        } else if ("info".equals(nextName3)) {
                            info = JsonUtils.readObject(jsonReader);
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    // Actions without a name are dropped; an action without "info" is kept with
                    // null info.
                    if (str != null) {
                        arrayList.add(new KeyedJson(str, info));
                    }
                    jsonReader.endObject();
                }
            } else {
                jsonReader.skipValue();
                // Skipping the value here and continuing avoids the shared endArray below, which
                // only the two array branches need.
                continue;
            }
            jsonReader.endArray();
        }
        this.actions = arrayList;
        this.adConfigs = list;
        if (lf != null) {
            map = lf;
        } else {
            // Ensures common is never null by parsing an empty JSON object when the response had
            // no "common" key.
            map = new UpdatePayload(new JsonReader(new StringReader("{}")));
        }
        this.common = map;
    }

    public AdConfigResponse(EventLogger eventLogger, Logger2 logger2, AdContext adContext) {
        this.adConfigs = adContext;
        this.common = eventLogger;
        this.actions = logger2;
    }
}
