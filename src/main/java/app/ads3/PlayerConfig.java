/*
 * Parses an optional JSON string into a fixed set of media-player tuning values, one final field
 * per key. A value comes from the JSON when its key is present and converts to the field's type.
 * Otherwise it comes from the flag reader on AdsServices.INSTANCE, using the matching ClickKeys
 * entry. A null or unparsable string therefore makes every field take its flag value. readInt and
 * readBoolean apply this rule to ints and booleans, while the version and the two long water marks
 * use labelled blocks inline.
 */
package app.ads3;

import ads.client.AdsServices;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerConfig {
    public final boolean aggressiveCodecRelease;
    public final int byteBufferPrecacheLimit;
    public final int exoCacheBufferSize;
    public final int exoConnectTimeoutMillis;
    public final int exoReadTimeoutMillis;
    public final boolean usingOfficialSimpleExoPlayer;
    public final boolean useRangeHttpDataSource;
    public final boolean useCacheDataSource;
    public final boolean treatLoadExceptionAsNonFatal;
    public final long rangeHttpDataSourceLowWaterMark;
    public final long rangeHttpDataSourceHighWaterMark;
    public final int socketReceiveBufferSize;
    public final int playerPrecacheLimit;
    public final boolean enableMultipleVideoPlayback;
    public final int minRetryCount;
    public final int loadCheckIntervalBytes;

    public PlayerConfig(String str) {
        JSONObject jSONObject;
        try {
            // A null input skips parsing and malformed JSON is swallowed; both leave jSONObject
            // null, so every read below falls back to its flag.
            jSONObject = str != null ? new JSONObject(str) : null;
        } catch (JSONException unused) {
            jSONObject = null;
        }
        this.aggressiveCodecRelease = readBoolean(jSONObject, "aggressive_media_codec_release", ClickKeys.AGGRESSIVE_MEDIA_CODEC_RELEASE);
        this.byteBufferPrecacheLimit = readInt(jSONObject, "byte_buffer_precache_limit", ClickKeys.BYTE_BUFFER_PRECACHE_LIMIT);
        this.exoCacheBufferSize = readInt(jSONObject, "exo_cache_buffer_size", ClickKeys.EXO_CACHE_BUFFER_SIZE);
        this.exoConnectTimeoutMillis = readInt(jSONObject, "exo_connect_timeout_millis", ClickKeys.EXO_CONNECT_TIMEOUT_MILLIS);
        StringConfigKey freak = ClickKeys.EXO_PLAYER_VERSION;
        // The version is only read; neither it nor the fallback value is kept.
        readVersion:
        {
            if (jSONObject != null) {
                try {
                    // getString throws when the key is absent, and that alone decides whether the
                    // flag reader is consulted.
                    jSONObject.getString("exo_player_version");
                    break readVersion;
                } catch (JSONException unused) {
                }
            }
            // Reached only when there is no parsed object or getString threw.
            String result = (String) AdsServices.INSTANCE.flagReader.get(freak);
        }
        this.exoReadTimeoutMillis = readInt(jSONObject, "exo_read_timeout_millis", ClickKeys.EXO_READ_TIMEOUT_MILLIS);
        this.loadCheckIntervalBytes = readInt(jSONObject, "load_check_interval_bytes", ClickKeys.LOAD_CHECK_INTERVAL_BYTES);
        this.playerPrecacheLimit = readInt(jSONObject, "player_precache_limit", ClickKeys.PLAYER_PRECACHE_LIMIT);
        this.socketReceiveBufferSize = readInt(jSONObject, "socket_receive_buffer_size", ClickKeys.SOCKET_RECEIVE_BUFFER_SIZE);
        this.useCacheDataSource = readBoolean(jSONObject, "use_cache_data_source", ClickKeys.USE_CACHE_DATA_SOURCE);
        this.minRetryCount = readInt(jSONObject, "min_retry_count", ClickKeys.MIN_RETRY_COUNT);
        this.treatLoadExceptionAsNonFatal = readBoolean(jSONObject, "treat_load_exception_as_non_fatal", ClickKeys.TREAT_LOAD_EXCEPTION_AS_NON_FATAL);
        this.usingOfficialSimpleExoPlayer = readBoolean(jSONObject, "using_official_simple_exo_player", ClickKeys.USING_OFFICIAL_SIMPLE_EXO_PLAYER);
        this.enableMultipleVideoPlayback = readBoolean(jSONObject, "enable_multiple_video_playback", ClickKeys.ENABLE_MULTIPLE_VIDEO_PLAYBACK);
        this.useRangeHttpDataSource = readBoolean(jSONObject, "use_range_http_data_source", ClickKeys.USE_RANGE_HTTP_DATA_SOURCE);
        LongConfigKey freak2 = ClickKeys.RANGE_HTTP_DATA_SOURCE_HIGH_WATER_MARK;
        long highWaterMark;
        readHighWaterMark:
        {
            if (jSONObject != null) {
                try {
                    // The break skips the flag read, so a JSON value wins; an absent or
                    // non-numeric key throws and drops through to the flag. org.json accepts
                    // numeric strings, so "4096" gives 4096.
                    highWaterMark = jSONObject.getLong("range_http_data_source_high_water_mark");
                    break readHighWaterMark;
                } catch (JSONException unused) {
                }
            }
            // The cast and unboxing assume the flag reader returns a Long for this key.
            highWaterMark = (Long) AdsServices.INSTANCE.flagReader.get(freak2);
        }
        this.rangeHttpDataSourceHighWaterMark = highWaterMark;
        LongConfigKey freak3 = ClickKeys.RANGE_HTTP_DATA_SOURCE_LOW_WATER_MARK;
        long lowWaterMark;
        readLowWaterMark:
        {
            if (jSONObject != null) {
                try {
                    // Same JSON-first, flag-second rule as the high mark, applied to the low mark
                    // key on its own.
                    lowWaterMark = jSONObject.getLong("range_http_data_source_low_water_mark");
                    break readLowWaterMark;
                } catch (JSONException unused) {
                }
            }
            lowWaterMark = (Long) AdsServices.INSTANCE.flagReader.get(freak3);
        }
        this.rangeHttpDataSourceLowWaterMark = lowWaterMark;
    }

    /**
     * Reads the flag default first on every call, even when the JSON supplies the value, and then
     * overwrites it if str holds a boolean. org.json also accepts the strings "true" and "false"
     * in any case, so {"use_cache_data_source":"TRUE"} gives true whatever the flag says.
     */
    public static final boolean readBoolean(JSONObject jSONObject, String str, BooleanFlag key) {
        boolean value = (Boolean) AdsServices.INSTANCE.flagReader.get(key);
        if (jSONObject != null) {
            try {
                value = jSONObject.getBoolean(str);
            } catch (JSONException unused) {
            }
        }
        return value;
    }

    /**
     * Returns the JSON value when it converts and touches the flag reader only on fallback.
     * org.json truncates doubles and parses numeric strings, so 3.9 gives 3 and "8" gives 8, while
     * a key holding "abc" throws and uses the flag.
     */
    public static final int readInt(JSONObject jSONObject, String str, IntFlag key) {
        if (jSONObject != null) {
            try {
                return jSONObject.getInt(str);
            } catch (JSONException unused) {
            }
        }
        return (Integer) AdsServices.INSTANCE.flagReader.get(key);
    }
}
