/*
 * Wraps one object in target and exposes it through several callback interfaces, with each method
 * casting target to the single type it needs. loadCachedSettings needs the File built by the
 * MarkerStore constructor. onSuccess and onFailure need a NonagonStreamingResponseListener, and
 * permute needs a ViewStateHolder. logEvent, show and writeParams need an EventLogger, a
 * TaggedValue and a byte[], which can only arrive through the Object constructor. Nothing checks
 * that a method matches the stored object, so a mismatch fails with a ClassCastException, except
 * in loadCachedSettings, whose broad catch turns it into a logged null.
 */
package app.ads3;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONObject;

import app.ads2.AdsLog;
import app.ads2.ParcelableStatus;
import app.measurement2.EventLogger;
import common.CommonUtils;
import app.dynamic.ObjectWrapper2;
import ads.client.AdResponseParcel;
import markers.MarkerStore;

/**
 * Each implemented interface is served by a different kind of target, so one instance is normally
 * used through only one or two of these interfaces.
 */
public final class SettingsCache
        implements ViewCallback, JsonWritable, Callback3, ContextHolder2, AnalyticsEventReceiver {

    /**
     * Assigned exactly once by whichever constructor ran; its runtime type decides which methods
     * can run without a ClassCastException.
     */
    public final Object target;

    /**
     * Returns the parsed settings, or null when the file is absent, cannot be read or is not valid
     * JSON; no exception reaches the caller.
     */
    public final JSONObject loadCachedSettings() {
        JSONObject jSONObject = null;

        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        FileInputStream fileInputStream = null;
        try {
            // The cast sits inside the try, so a target that is not a File is caught below and
            // yields null rather than propagating.
            File file = (File) this.target;
            if (!file.exists()) {
                // Level 2 is Log.VERBOSE; a missing file is an expected case, logged quietly, and
                // the method then returns null.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                // The stream is opened only for an existing file; the finally block below runs on
                // every path, including a parse failure after the read.
                fileInputStream = new FileInputStream(file);
                String readFully = CommonUtils.readFully(fileInputStream);
                // Malformed text makes the JSONObject constructor throw, which the catch logs,
                // leaving the result null.
                jSONObject = new JSONObject(readFully);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            CommonUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    /**
     * Forwards the bundle unchanged under two fixed strings; target must be an EventLogger.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((EventLogger) target).logEvent("clx", "_ae", bundle);
    }

    /**
     * Stores the argument without any type check; a wrong type only shows up when a method casts
     * it.
     */
    public SettingsCache(Object obj) {
        target = obj;
    }

    /**
     * Runs two steps in a fixed order, setEnabled(z) and then showWithContext, so the second never
     * runs if the first throws; any Throwable from either call is reported to the caller as a
     * ParseException.
     */
    @Override
    public final void show(boolean z, Context context, ScheduledTaskGroup scheduledTaskGroup) throws ParseException {
        TaggedValue params = (TaggedValue) target;
        try {
            // params.payload is cast here outside the inner try blocks, so a ClassCastException
            // escapes as-is instead of becoming a ParseException.
            CheckedAdapter response = (CheckedAdapter) params.payload;
            // Catching Throwable means Errors and unchecked exceptions from the delegate are
            // wrapped too, not just checked ones.
            try {
                response.delegate.setEnabled(z);
            } catch (Throwable t) {
                throw new ParseException2(t);
            }
            // params.payload is read again rather than reusing the earlier local, so the second
            // call goes to whatever the field holds after setEnabled.
            CheckedAdapter nextResponse = (CheckedAdapter) params.payload;
            try {
                // The context is wrapped in an ObjectWrapper2 before crossing to the delegate
                // rather than passed directly.
                nextResponse.delegate.showWithContext(new ObjectWrapper2<>(context));
            } catch (Throwable t) {
                throw new ParseException2(t);
            }
        } catch (ParseException2 e) {
            // The cause of the intermediate ParseException2 is passed on, so the ParseException2
            // itself is dropped from what the caller sees.
            throw new ParseException(e.getCause());
        }
    }

    /**
     * Turns a failure into an error status for the listener, with the code always taken from the
     * parcel and the message chosen as described below.
     */
    @Override
    public final void onFailure(Throwable t) {
        try {
            NonagonStreamingResponseListener listener = (NonagonStreamingResponseListener) target;
            AdResponseParcel parcel = ErrorConverter.toParcel(t);
            // Prefers the throwable's own message and falls back to the parcel's when
            // StringChecks.isNullOrEmpty reports it as null or empty.
            String message = StringChecks.isNullOrEmpty(t.getMessage()) ? parcel.message : t.getMessage();
            listener.onError(new ParcelableStatus(message, parcel.errorCode));
        } catch (RemoteException e) {
            AdsLog.logError("Service can't call client", e);
        }
    }

    /**
     * Hands a successful result straight to the listener; obj must be a ParcelFileDescriptor.
     */
    @Override
    public final void onSuccess(Object obj) {
        // This cast is outside the try, so a wrong argument type propagates instead of being
        // logged.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        try {
            ((NonagonStreamingResponseListener) this.target).onResponse(parcelFileDescriptor);
        } catch (RemoteException e) {
            AdsLog.logError("Service can't call client", e);
        }
    }


    /**
     * Writes a "params" object holding either the Base64 body or its digest, plus the raw byte
     * length. For a 500-byte array, "body" holds the full Base64 text and "bodylength" is 500; for
     * 20000 bytes, "bodydigest" holds md5Hex of the Base64 text and "bodylength" is 20000.
     */
    @Override
    public final void writeParams(JsonWriter jsonWriter) throws IOException {
        byte[] body = (byte[]) target;
        Object sharedState = AdDebugState.lock;
        jsonWriter.name("params").beginObject();
        // The threshold and "bodylength" use the raw byte count, not the length of the Base64
        // string.
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which wraps lines, so any digest is taken over that exact
        // wrapped text.
        String base64 = Base64.encodeToString(body, 0);
        // Large bodies are written as a digest; nothing is written when no digest is available.
        String fieldName = length < 10000 ? "body" : "bodydigest";
        // The boundary is inclusive on the digest side: exactly 10000 bytes produces "bodydigest".
        if (length >= 10000) {
            base64 = AdUtils.md5Hex(base64);
        }
        // encodeToString does not return null, so only a null from md5Hex can lead to the field
        // being skipped.
        if (base64 != null) {
            jsonWriter.name(fieldName).value(base64);
        }
        // Written even when the body field was skipped, so the object always has at least this
        // entry.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Builds a File under config.directory with a fixed name; nothing is created on disk here, and
     * loadCachedSettings checks whether it exists.
     */
    public SettingsCache(MarkerStore config) {
        target = new File(config.directory, "com.crashlytics.settings.json");
    }

    /**
     * Overloads are chosen by the argument's static type; a holder passed as Object lands in the
     * Object constructor, which stores it the same way.
     */
    public SettingsCache(ViewStateHolder holder) {
        target = holder;
    }

    public SettingsCache(NonagonStreamingResponseListener listener) {
        target = listener;
    }

    // Mixes the holder's state words in place; the two arrays are not read.
    @Override
    public final void permute(byte[] key, byte[] iv) {
        // Every step uses only &, |, ^ and ~ on ints, so each of the 32 bit positions is computed
        // independently of the others and nothing can overflow. The method reads holder fields,
        // writes many of them back, and leaves the holder in a state the next call starts from, so
        // the number and order of calls change the outcome.
        ViewStateHolder h = (ViewStateHolder) target;
        int e0 = h.e0;
        int a0 = h.a0;
        int tmp0 = h.E0;
        // Java binds & tighter than ^, and ^ tighter than |, so this is ((~(...)) & G0) ^ I1 ^ h.
        // For example, a | b ^ c & d with a=0, b=1, c=1, d=0 gives 0 | (1 ^ 0) = 1, whereas left
        // to right it would give 0; regrouping any expression here changes the results.
        int tmp1 = ~((e0 ^ a0) & ~tmp0 ^ h.privateWord ^ h.B) & h.G0 ^ h.I1 ^ h.h;
        int v1 = h.v1;
        int tmp2 = ~v1;
        int tmp3 = tmp1 & tmp2;
        int synchronizedWord = h.synchronizedWord;
        int tmp4 = ~tmp1;
        int tmp5 = synchronizedWord & tmp4;
        int tmp6 = tmp1 & v1;
        int tmp7 = ~tmp6 & v1;
        int tmp8 = h.O0 ^ tmp6;
        int tmp9 = synchronizedWord & tmp1 ^ tmp6;
        int tmp10 = h.L;
        int tmp11 = h.E1 ^ tmp6;
        int tmp12 = tmp9 | tmp10;
        int t = h.t;
        int tmp13 = tmp10 & tmp9;
        int continueWord = h.continueWord;
        int tmp14 = ~continueWord;
        int tmp15 = tmp1 | v1;
        int tmp16 = synchronizedWord & tmp15;
        int tmp17 = tmp7 ^ tmp16;
        int tmp18 = h.C0;
        int tmp19 = tmp2 & tmp15;
        int tmp20 = ~tmp10;
        int tmp21 = tmp4 & v1;
        int tmp22 = (tmp17 ^ (~tmp15 & synchronizedWord ^ v1) & tmp10) & tmp14;
        int tmp23 = h.elseWord ^ tmp21;
        int tmp24 = tmp23 & tmp20;
        int tmp25 = continueWord | tmp1 ^ tmp24;
        int tmp26 = tmp19 ^ synchronizedWord & tmp21;
        int tmp27 = tmp18 ^ (tmp10 | tmp17) ^ (continueWord | tmp5 ^ tmp24);
        int tmp28 = tmp1 ^ v1;
        int tmp29 = tmp28 ^ synchronizedWord & tmp3 ^ (tmp1 ^ synchronizedWord & tmp6 | tmp10) ^ (tmp11 ^ (t ^ tmp1) & tmp10) & tmp14;
        int tmp30 = ~tmp28 & synchronizedWord;
        int p = h.p;
        int tmp31 = ~(tmp8 ^ tmp10 & tmp11 ^ (tmp23 ^ tmp10 & (tmp3 ^ tmp30)) & tmp14) & p;
        int tmp32 = tmp28 & synchronizedWord;
        int tmp33 = (tmp8 ^ (tmp11 | tmp10) ^ tmp14 & ((tmp3 ^ tmp32) & tmp20 ^ tmp6)) & p
                ^ (tmp7 ^ tmp30 ^ (tmp10 | tmp19 ^ tmp16) ^ (tmp26 ^ (~tmp19 & synchronizedWord ^ tmp3) & tmp20 | continueWord))
                ^ h.M0;
        int a1 = h.a1;
        int n = h.n;
        int tmp34 = h.J0;
        int tmp35 = h.Z;
        int k = h.k;
        int thisWord = h.thisWord;
        int s1 = h.s1;
        int tmp36 = synchronizedWord ^ ((h.v | tmp33) ^ tmp34 ^ (thisWord ^ k & tmp33) & s1);
        h.k = tmp36;
        int z = h.z;
        int tmp37 = tmp36 & z;
        int tmp38 = ~tmp37;
        int tmp39 = z & tmp38;
        int tmp40 = ~z;
        int tmp41 = tmp36 & tmp40;
        int superWord = h.superWord;
        int tmp42 = superWord & tmp36;
        int tmp43 = tmp36 ^ z;
        int tmp44 = z | tmp36;
        int tmp45 = ~tmp36;
        int tmp46 = z & tmp45;
        int tmp47 = h.L0;
        int tmp48 = a1 & tmp33 ^ n ^ ~(h.newWord ^ ~tmp47 & tmp33) & s1 ^ h.defaultWord;
        int tmp49 = h.V;
        int tmp50 = tmp48 | tmp49;
        int f = h.f;
        int tmp51 = ~f;
        int tmp52 = (tmp49 ^ tmp50) & tmp51;
        int tmp53 = ~tmp48;
        h.a1 = tmp53;
        int tmp54 = f | tmp49 & tmp53;
        int tmp55 = tmp49 ^ tmp48;
        int tmp56 = tmp55 & f;
        int h1 = h.h1;
        int z1 = h.z1;
        int tmp57 = ~h.A & tmp33 ^ h.importWord ^ ~(z1 ^ h1 & tmp33) & s1 ^ h.c0;
        h.c0 = tmp57;
        int tmp58 = h.F0;
        int tmp59 = ~tmp58;
        h.A = h.h1 = tmp57 & tmp59;
        int tmp60 = tmp35 ^ tmp34 & tmp33 ^ ~(h.d1 & tmp33 ^ h.w1) & s1 ^ h.d;
        int tmp62 = h.H0;
        int tmp63 = ~tmp60;
        int tmp64 = tmp62 & tmp63;
        h.n = tmp63;
        int tmp65 = tmp31 ^ (tmp26 ^ (tmp30 ^ v1 | tmp10) ^ tmp22) ^ tmp0;
        int tmp66 = h.O1;
        int tmp67 = ~tmp65;
        int tmp68 = h.K1 ^ tmp66 & tmp67;
        int tmp69 = h.X;
        int tmp70 = h.I0;
        int g0 = h.g0;
        int doWord = h.doWord;
        int tmp71 = h.S;
        int f0 = h.f0;
        int tmp72 = ~(tmp70 ^ (tmp65 | tmp69)) & g0 ^ doWord | tmp71;
        int tmp73 = h.V0;
        int tmp74 = h.Z0;
        int u1 = h.u1;
        int b0 = h.b0;
        int tmp75 = h.L1;
        int j = h.j;
        int tmp76 = (u1 ^ tmp69 & tmp67 ^ (h.e ^ (tmp65 | j)) & g0 | tmp71)
                ^ (~((b0 | tmp65) ^ tmp75) & g0 ^ (~tmp74 & tmp65 ^ u1)) ^ h.P0;
        h.P0 = tmp76;
        int tmp77 = tmp76 & tmp45;
        int tmp78 = tmp36 ^ tmp77;
        int tmp79 = tmp76 & tmp37;
        int tmp80 = tmp43 ^ tmp79;
        int tmp81 = tmp76 & tmp38;
        int tmp82 = tmp80 ^ tmp42;
        int tmp83 = superWord & (tmp46 ^ tmp77) ^ tmp78;
        int tmp84 = ~superWord;
        int tmp85 = h.Z0 = tmp80 ^ tmp81 & tmp84;
        int tmp86 = h.e = tmp78 ^ (superWord | tmp81);
        int tmp87 = ~tmp44 & tmp76;
        int tmp88 = h.b0 = tmp44 ^ tmp87 | superWord;
        int tmp89 = tmp76 & tmp40;
        int tmp90 = tmp41 ^ tmp44 & tmp76;
        int tmp91 = tmp46 ^ tmp81;
        int tmp92 = z ^ tmp89 ^ tmp89 & tmp84;
        int tmp93 = tmp76 & tmp41;
        int tmp94 = h.O0 = tmp43 ^ tmp76 & tmp36 ^ (tmp41 ^ tmp76 & z) & tmp84;
        int tmp95 = h.L1 = tmp36 ^ tmp76 ^ superWord;
        int tmp96 = h.J0 = ~(tmp39 ^ tmp76) & superWord ^ tmp79;
        int tmp97 = h.C0 = z ^ tmp76 & tmp46 ^ (tmp87 | superWord);
        int tmp98 = h.v = superWord & (z ^ tmp79) ^ tmp79;
        int tmp99 = ~(tmp73 ^ f0 & tmp67) & g0 ^ (tmp69 ^ tmp65);
        int tmp100 = h.M1;
        int tmp101 = ~tmp71;
        int tmp102 = (h.nativeWord ^ (tmp65 | tmp100) ^ h.Y0) & tmp101;
        int tmp103 = h.N1;
        int tmp104 = h.P1;
        int tmp105 = tmp104 ^ tmp103 & tmp67 ^ v1;
        int tmp106 = h.X = ~tmp105;
        int tmp107 = h.W;
        int s = h.s;
        int tmp108 = s ^ tmp107 & tmp65 ^ h.protectedWord;
        h.protectedWord = tmp108;
        int tmp109 = ~tmp62;
        int tmp110 = tmp108 & tmp109;
        int tmp111 = ~tmp108;
        int tmp112 = tmp62 & tmp111;
        int tmp113 = tmp108 & tmp62;
        int tmp114 = ~tmp113;
        int tmp115 = h.w1 = tmp62 & tmp114;
        int tmp116 = tmp108 ^ tmp62;
        int tmp117 = tmp116 & tmp60;
        h.z1 = tmp111;
        int tmp118 = tmp108 | tmp62;
        int tmp119 = tmp118 & tmp109;
        int o1 = h.o1;
        int x0 = h.x0;
        int tmp120 = ~tmp103 & tmp65 ^ tmp104 ^ h.r0;
        h.r0 = tmp120;
        h.N1 = tmp120 & tmp58;
        int tmp121 = ~tmp57 & tmp120;
        int x1 = h.x1;
        int t1 = h.t1;
        // The right-hand side is evaluated before the store, so the trailing h.returnWord is the
        // field's value on entry.
        int tmp122 = h.returnWord = tmp102 ^ ((x1 | tmp65) ^ t1 ^ h.b1) ^ h.returnWord;
        int tmp123 = (tmp68 ^ ~(h.publicWord & tmp65 ^ tmp100) & g0) & tmp101 ^ tmp99 ^ h.S0;
        h.S0 = tmp123;
        int tmp124 = tmp123 & tmp48;
        int tmp125 = (x0 ^ (tmp65 | o1)) & g0 ^ (tmp67 & t1 ^ h.F) ^ tmp72 ^ tmp1;
        int tmp126 = h.F = ~tmp125;
        int tmp127 = s ^ (tmp65 | tmp107) ^ h.g1;
        int tmp128 = h.W = ~tmp127;
        int tmp129 = tmp6 ^ tmp5;
        int tmp130 = h.breakWord ^ (tmp29 ^ p & ~(tmp129 ^ tmp13 ^ (continueWord | tmp129 ^ tmp10 & (tmp21 ^ tmp32))));
        int tmp131 = h.Y;
        int tmp132 = tmp125 & f;
        int tmp133 = tmp130 | tmp131;
        int tmp134 = tmp125 | f;
        int y0 = h.y0;
        int v0 = h.v0;
        int tmp135 = tmp133 & v0;
        int tmp136 = tmp130 ^ (y0 | tmp133) ^ ~tmp133 & v0;
        int tmp137 = ~tmp130 & tmp131;
        int tmp138 = ~tmp137 & tmp131;
        int tmp139 = h.Q0;
        int tmp140 = ~v0;
        int p1 = h.p1;
        int tmp141 = (tmp139 ^ tmp137) & tmp140 ^ p1;
        int tmp142 = ~tmp131 & tmp130;
        int tmp143 = h.B0 ^ tmp137 ^ ~tmp142 & v0 ^ h.transientWord;
        int k1 = h.k1;
        int tmp144 = h.R0;
        int tmp145 = tmp131 | tmp142;
        int tmp146 = tmp130 ^ tmp131;
        int tmp147 = ~y0;
        int y = h.y;
        int tmp148 = tmp146 ^ h.s0;
        int tmp149 = tmp140 & tmp148 ^ tmp148;
        int tmp150 = tmp148 & v0;
        int tmp151 = ~tmp148 & v0 ^ tmp137;
        int tmp152 = ~((y0 | tmp146) ^ tmp142) & v0;
        int tmp153 = tmp146 ^ y0 ^ tmp135 ^ ~(~(k1 ^ tmp142) & v0 ^ tmp138) & tmp144;
        int tmp154 = (~(p1 ^ (tmp146 ^ tmp146 & tmp147) & v0) & tmp144 ^ tmp136 | y) ^ tmp153 ^ h.finallyWord;
        h.finallyWord = tmp154;
        int tmp155 = tmp154 & tmp118;
        int tmp156 = tmp119 ^ tmp154 & tmp110;
        int tmp157 = ~tmp154 & tmp123;
        int tmp158 = tmp154 ^ tmp123;
        int tmp159 = tmp154 & tmp62;
        int tmp160 = tmp108 ^ tmp159;
        int tmp161 = tmp154 & tmp111;
        int tmp162 = (tmp116 ^ tmp154 & tmp108) & tmp60;
        int tmp163 = (tmp110 ^ tmp161) & tmp63;
        int tmp164 = (tmp112 ^ ~tmp119 & tmp154) & tmp63;
        int tmp165 = tmp118 ^ tmp154 & tmp114;
        int tmp166 = tmp159 ^ tmp160 & tmp63;
        int tmp167 = ~tmp115 & tmp154;
        int tmp168 = tmp116 ^ tmp167;
        int tmp169 = tmp60 | tmp62 ^ tmp161;
        int tmp170 = tmp154 & tmp123;
        int tmp171 = ~tmp170 & tmp123;
        int o0 = h.o0;
        int tmp172 = o0 & tmp170;
        int tmp173 = tmp154 | tmp123;
        int tmp174 = ~tmp123;
        int tmp175 = tmp173 & tmp174;
        int tmp176 = tmp174 & tmp154;
        h.W0 = tmp176;
        int tmp177 = o0 & tmp176;
        int tmp178 = tmp118 ^ tmp167;
        int tmp179 = h.doWord = tmp178 ^ (tmp60 | tmp154 & tmp112);
        int tmp180 = tmp178 ^ (tmp60 | tmp168);
        int tmp181 = (tmp60 | ~tmp118 & tmp154 ^ tmp118) ^ tmp155;
        int tmp182 = h.H = tmp168 ^ (tmp60 | tmp167);
        int tmp183 = tmp167 ^ tmp169;
        int tmp184 = ~tmp116 & tmp154;
        int tmp185 = tmp165 ^ tmp184 & tmp63;
        int tmp186 = tmp184 ^ tmp117;
        int tmp187 = h.interfaceWord = tmp160 ^ (tmp62 ^ tmp154 & tmp109) & tmp63;
        int tmp188 = tmp116 ^ tmp161;
        int tmp189 = tmp188 ^ tmp169;
        int tmp190 = h.d = tmp156 ^ tmp188 & tmp63;
        int tmp191 = h.I1 = tmp164 ^ tmp188;
        int tmp192 = h.d1 = tmp113 ^ tmp155 ^ tmp64;
        int tmp193 = tmp130 & tmp147;
        int implementsWord = h.implementsWord;
        int tmp194 = (tmp151 ^ ~(tmp146 ^ tmp193 ^ tmp152) & tmp144) & y ^ tmp153 ^ continueWord;
        h.continueWord = tmp194;
        int tmp195 = h.t = f ^ tmp194;
        int tmp196 = f & tmp194;
        int tmp197 = ~tmp194;
        int tmp198 = f & tmp197;
        h.s0 = tmp198;
        int tmp199 = (tmp194 | tmp198) & tmp126;
        int tmp200 = tmp194 & tmp51;
        int tmp201 = ~tmp200 & tmp194;
        int tmp202 = tmp201 & tmp126;
        int tmp203 = tmp125 | tmp201;
        int tmp204 = f | tmp194;
        h.u0 = tmp197;
        int tmp205 = tmp145 ^ (y0 | tmp130);
        int tmp206 = h.b ^ (tmp141 ^ tmp144 & (tmp193 ^ (v0 | tmp205)) ^ (tmp149 ^ tmp193 & v0 & tmp144 | y));
        h.b = tmp206;
        int tmp207 = ~tmp206;
        h.thisWord = tmp207;
        int tmp208 = tmp143 ^ ~y & (tmp205 ^ tmp150 ^ ((tmp130 & tmp131 ^ implementsWord) & v0 ^ tmp205) & tmp144) ^ h.constWord;
        h.constWord = tmp208;
        int tmp209 = ~tmp208;
        int tmp210 = tmp122 & tmp209;
        h.transientWord = tmp210 & tmp59;
        int tmp211 = tmp208 ^ tmp122;
        int tmp212 = ~tmp122 & tmp208;
        h.E = tmp212;
        int tmp213 = h.privateWord = tmp212 | tmp122;
        h.Q0 = tmp209;
        int tmp214 = tmp27 ^ p & (tmp129 ^ tmp12 ^ tmp25) ^ h.w;
        int j0 = h.j0;
        int tmp215 = ~j0 & tmp214;
        int tmp216 = tmp122 & tmp208;
        int tmp217 = h.T0;
        int tmp218 = h.d0 = tmp217 ^ tmp215;
        int a = h.a;
        int tmp219 = ~a & tmp214;
        int ifWord = h.ifWord;
        int throwWord = h.throwWord;
        int tmp220 = ~throwWord;
        int tmp221 = h.Q;
        int tmp222 = tmp221 ^ (ifWord ^ tmp219) & tmp220;
        int strictfpWord = h.strictfpWord;
        int tmp223 = h.C1 & tmp214;
        int m1 = h.m1;
        int tmp224 = m1 ^ tmp223 ^ h.w0;
        int tmp225 = ~tmp217 & tmp214;
        int tmp226 = ifWord ^ tmp225;
        int throwsWord = h.throwsWord;
        int tmp227 = ((tmp219 ^ a | strictfpWord) ^ tmp223) & throwsWord;
        int tmp228 = h.R1;
        int tmp229 = h.D = (~tmp228 & tmp214 | throwWord) ^ (tmp217 & tmp214 ^ a);
        int tmp230 = strictfpWord | j0 ^ tmp223;
        int tmp231 = m1 ^ tmp215;
        int i1 = h.i1;
        int tmp232 = h.N0 ^ ~i1 & tmp214 ^ h.q1;
        int tmp233 = tmp49 ^ tmp232 & tmp49 & tmp53;
        int tmp234 = h.elseWord = tmp233 ^ tmp56;
        int tmp235 = ~tmp232;
        int tmp236 = ~tmp49 & tmp232;
        int tmp237 = h.L0 = tmp236 ^ tmp236 & tmp53 ^ tmp52;
        int tmp238 = tmp48 | tmp236;
        int tmp239 = tmp49 ^ tmp232 & tmp53;
        int tmp240 = tmp233 ^ (f | tmp239);
        int tmp241 = tmp49 ^ tmp239 & tmp51;
        int tmp242 = h.O = tmp239 ^ ((tmp232 | tmp49) ^ tmp48) & f;
        h.p0 = tmp235;
        int tmp243 = tmp232 ^ tmp49;
        int tmp244 = tmp243 ^ tmp50;
        int tmp245 = tmp238 ^ (f | tmp244);
        int tmp246 = tmp48 | tmp243;
        int tmp247 = f | tmp232 ^ tmp246;
        int tmp248 = tmp49 ^ tmp246;
        int tmp249 = tmp49 ^ tmp247;
        int tmp250 = tmp248 ^ tmp248 & tmp51;
        int tmp251 = tmp238 ^ tmp49 ^ tmp247;
        int tmp252 = h.newWord = tmp243 ^ tmp48 ^ tmp54;
        int tmp253 = h.Q1 = tmp232 ^ tmp243 & tmp53 ^ tmp244 & tmp51;
        int tmp254 = tmp55 ^ tmp243 & f;
        int tmp255 = ~h.f1 & tmp214 ^ h.D1 ^ h.forWord;
        int tmp256 = tmp123 & tmp255;
        int tmp257 = tmp157 ^ (tmp255 | tmp175);
        int tmp258 = tmp255 & tmp53;
        int tmp259 = tmp258 ^ tmp123;
        int tmp260 = tmp49 ^ tmp235 & tmp49 & tmp53 ^ tmp232 & tmp51;
        int tmp261 = ~tmp255;
        int tmp262 = tmp173 & tmp261;
        int tmp263 = h.N0 = tmp176 ^ tmp262;
        int tmp264 = tmp255 | tmp171;
        int catchWord = h.catchWord;
        int tmp265 = h.n0 = ~(tmp170 ^ tmp255 ^ tmp172) & catchWord ^ (tmp158 ^ o0 & tmp255);
        int tmp266 = tmp255 | tmp173;
        int tmp267 = tmp173 ^ tmp266;
        h.f1 = tmp267;
        int tmp268 = tmp255 | tmp48;
        int tmp269 = h.z0 = tmp268 ^ (tmp258 ^ tmp123 & tmp258) & tmp127;
        int tmp270 = tmp123 & tmp268;
        int tmp271 = tmp127 | tmp268;
        int tmp272 = tmp157 & tmp261;
        int tmp273 = (tmp48 ^ tmp270 ^ (tmp127 | ~tmp268 & tmp123 ^ tmp268)) & tmp207;
        int tmp274 = tmp158 ^ tmp272;
        h.extendsWord = tmp274;
        h.q0 = tmp261;
        int tmp275 = tmp257 ^ (tmp171 ^ tmp266) & o0;
        int tmp276 = tmp268 & tmp53;
        int tmp277 = tmp173 ^ (tmp255 | tmp123);
        int tmp278 = tmp48 & tmp261;
        int tmp279 = tmp123 & tmp278;
        int tmp280 = tmp279 & tmp128;
        int tmp281 = tmp259 ^ (tmp127 | tmp278);
        int tmp282 = tmp255 ^ tmp48;
        int tmp283 = tmp48 ^ ~tmp282 & tmp123;
        int tmp284 = (tmp282 ^ tmp279 ^ tmp282 & tmp128) & tmp207;
        int tmp285 = tmp269 ^ (tmp206 | tmp283 ^ tmp278 & tmp127);
        int tmp286 = tmp158 & tmp261;
        h.s = tmp286;
        int tmp287 = h.M = tmp286 ^ o0 & tmp274;
        int tmp288 = tmp123 ^ tmp264;
        h.g = (h.K = ~(tmp176 & tmp261) & catchWord ^ (h.B = tmp274 ^ (tmp288 | o0))
                ^ (tmp108 | (tmp158 ^ tmp262) & o0 ^ tmp274 ^ ~tmp264 & catchWord)) ^ h.g;
        int tmp289 = tmp123 ^ tmp262;
        int tmp290 = h.B1 = ~tmp277 & o0 ^ tmp289;
        int tmp291 = ~o0;
        int tmp292 = tmp255 & tmp48;
        int tmp293 = tmp123 & tmp292;
        int tmp294 = tmp293 ^ (tmp206 | tmp124 ^ (tmp127 | tmp292));
        int tmp295 = ~tmp292;
        int tmp296 = tmp123 & tmp295;
        int tmp297 = h.publicWord = tmp292 ^ tmp270 ^ (tmp255 ^ tmp296) & tmp128;
        int tmp298 = tmp282 ^ (tmp127 | tmp296) ^ (tmp206 | tmp293);
        int tmp299 = tmp281 ^ ((h.D0 = tmp48 ^ tmp296) ^ tmp280) & tmp207;
        int tmp300 = h.G1 = tmp292 ^ tmp256 ^ (tmp255 ^ tmp256) & tmp128;
        int tmp301 = tmp261 & tmp123 ^ tmp123;
        h.e1 = (h.defaultWord = ~(tmp267 ^ tmp291 & tmp301) & catchWord ^ tmp275)
                ^ (tmp108 | tmp277 ^ tmp289 & tmp291 ^ (tmp267 ^ tmp177) & catchWord) ^ a;
        h.r = ~((h.D1 = tmp265 ^ ((tmp263 ^ tmp301 & o0) & catchWord ^ tmp290) & tmp111) ^ h.r);
        int tmp302 = h.l1 = tmp288 ^ ~tmp274 & o0 ^ ~((h.B0 = tmp154 ^ tmp272) ^ tmp177) & catchWord;
        int tmp303 = tmp282 ^ tmp256;
        h.c1 = tmp303;
        int tmp304 = h.A1 = (h.K0 = tmp127 & ~(tmp276 ^ ~(tmp48 & tmp295) & tmp123) ^ tmp303) ^ tmp273;
        int tmp305 = (tmp303 ^ tmp271) & tmp207 ^ tmp300;
        int tmp306 = h.g1 = tmp297 ^ (tmp206 | tmp283 ^ tmp303 & tmp128);
        h.R0 = tmp302 ^ (tmp108 | tmp287 ^ catchWord & (tmp286 ^ o0 & ~(tmp176 ^ tmp255))) ^ tmp144;
        int gotoWord = h.gotoWord;
        int tmp307 = tmp214 & ~gotoWord;
        int tmp308 = throwsWord & ~((h.forWord = tmp214 ^ tmp307 & tmp220) ^ tmp230);
        int tmp309 = (a ^ tmp214 & ifWord) & throwWord;
        int tmp310 = (h.a = tmp229 ^ (strictfpWord | tmp218 ^ (throwWord | tmp214 & ~m1 ^ gotoWord)))
                ^ throwsWord & ~(tmp226 ^ (strictfpWord | tmp214 & ~tmp221 ^ gotoWord)) ^ h.l;
        int tmp311 = h.Q = ~tmp310;
        int tmp312 = h.h0 = (throwWord | tmp307) ^ (h.m1 = m1 ^ tmp214);
        // ~h.t0 reads the field before the inner assignment stores into it, so t0 feeds back into
        // itself.
        int tmp313 = (h.t0 = tmp214 & ~h.t0 ^ h.N) ^ h.switchWord;
        h.switchWord = tmp313;
        int tmp314 = h.S1 = tmp85 ^ ~tmp93 & tmp313;
        h.q = ~((h.Z = (h.j = tmp96 ^ tmp313 & tmp83) ^ tmp194 & (tmp88 ^ ~tmp82 & tmp313)) ^ h.q);
        int tmp315 = h.I0 = tmp97 ^ tmp313 & tmp91;
        h.abstractWord = (h.U = tmp314 ^ tmp194 & ~(tmp86 ^ tmp313 & tmp46)) ^ h.abstractWord;
        h.v0 = (h.J = (h.u1 = tmp95 ^ ~tmp92 & tmp313) ^ (tmp98 ^ ~tmp79 & tmp313) & tmp194) ^ v0;
        h.m = ~((h.V0 = tmp194 & ~(tmp94 ^ tmp313 & tmp90) ^ tmp315) ^ h.m);
        int tmp316 = (h.l0 = tmp214 & h.l0 ^ h.packageWord) ^ h.tryWord;
        h.tryWord = tmp316;
        int tmp317 = h.n1 = tmp182 ^ ~tmp181 & tmp316;
        h.gotoWord = ~(gotoWord
                ^ (h.importWord = (h.b1 = tmp191 ^ ~tmp180 & tmp316) ^ (tmp190 ^ tmp316 & tmp186 | tmp310)));
        h.s1 = ~((h.Y0 = tmp317 ^ (tmp115 ^ tmp316 & tmp185 | tmp310)) ^ s1);
        h.i = tmp311 & (tmp192 ^ ~tmp183 & tmp316) ^ (tmp179 ^ ~tmp163 & tmp316) ^ h.i;
        h.staticWord = tmp187 ^ ~tmp162 & tmp316 ^ (tmp310 | tmp189 ^ tmp316 & tmp166) ^ h.staticWord;
        int tmp318 = j0 ^ tmp215;
        int tmp319 = ~strictfpWord;
        int tmp320 = tmp224 ^ (tmp309 ^ tmp318 | strictfpWord) ^ throwsWord & ~(tmp222 ^ (h.H1 ^ tmp318) & tmp319) ^ p;
        h.p = tmp320;
        int tmp321 = tmp320 | tmp204;
        int tmp322 = tmp320 | tmp194;
        int tmp323 = h.synchronizedWord = tmp195 ^ tmp322 ^ tmp202;
        int tmp324 = ~tmp320;
        int tmp325 = tmp200 & tmp324;
        h.w0 = tmp325;
        int tmp326 = tmp105 | tmp325 ^ tmp199;
        int tmp327 = tmp320 | tmp200;
        int tmp328 = h.I = tmp194 ^ tmp327;
        int tmp329 = f ^ tmp321;
        h.nativeWord = tmp329;
        int tmp330 = h.x1 = tmp201 ^ tmp322;
        int tmp331 = h.f0 = tmp194 & tmp324 ^ (tmp125 | tmp200 ^ tmp325);
        int tmp332 = tmp198 & tmp324;
        int tmp333 = tmp198 ^ tmp332;
        h.j0 = tmp333;
        int tmp334 = tmp194 ^ f & tmp324;
        int tmp335 = h.l = (h.ifWord = tmp334 ^ (tmp125 | tmp195 ^ tmp321)) ^ (tmp105 | tmp196 & tmp324 & tmp126);
        int tmp336 = h.H1 = tmp325 ^ tmp125 & tmp334;
        int tmp337 = h.i0 = tmp200 ^ (tmp320 | f) ^ (tmp125 | tmp329);
        h.o1 = ~((tmp336 ^ (tmp105 | tmp329 ^ tmp134)) & tmp45
                ^ (tmp195 & tmp324 ^ (tmp194 ^ tmp322) & tmp126 ^ (tmp105 | tmp329 ^ tmp327 & tmp126)) ^ tmp214);
        h.f = tmp324;
        int tmp338 = tmp196 ^ tmp325;
        int tmp339 = h.k1 = ((tmp125 | tmp338) ^ tmp333) & tmp106 ^ tmp323;
        int tmp340 = h.x0 = (tmp125 | tmp333) ^ (f ^ tmp320) ^ (tmp338 & tmp126 ^ tmp330) & tmp106;
        int tmp341 = tmp195 ^ tmp332;
        h.M1 = tmp341;
        h.breakWord = (h.t1 = (tmp36 | (tmp105 | tmp341 ^ tmp132) ^ tmp331) ^ tmp339) ^ tmp130;
        h.E0 = (h.E1 = tmp340 ^ ((h.K1 = tmp341 & tmp126 ^ tmp328) ^ tmp326) & tmp45) ^ tmp65;
        h.M0 = ~((h.G0 = (tmp36 | tmp337 ^ ((h.L = tmp198 ^ tmp327) ^ tmp203) & tmp106) ^ tmp335) ^ tmp33);
        int tmp342 = (h.finalWord = (h.O1 = tmp312 ^ (throwWord | tmp318) & tmp319) ^ tmp308)
                ^ h.volatileWord;
        h.volatileWord = tmp342;
        h.instanceofWord = tmp306 ^ (tmp342 | tmp284) ^ h.instanceofWord;
        h.Y = (h.m0 = tmp304 ^ (tmp305 | tmp342)) ^ tmp131;
        int tmp343 = tmp252 ^ ~tmp250 & tmp342;
        h.V = tmp343;
        h.S = ~((h.j1 = (tmp242 ^ tmp342 & tmp240) & tmp106 ^ tmp343) ^ tmp71);
        h.U0 = ~(tmp343 ^ tmp105 & ~(tmp234 ^ ~tmp251 & tmp342) ^ strictfpWord);
        h.c = (h.q1 = (h.u = tmp253 ^ tmp342 & tmp245) ^ (tmp105 | tmp342 & tmp260)) ^ h.c;
        int tmp344 = ~tmp342;
        h.C = (h.x = tmp299 ^ tmp285 & tmp344) ^ h.C;
        h.T = tmp254 ^ tmp342 & ~tmp241 ^ (h.whileWord = tmp237 ^ ~tmp249 & tmp342) & tmp106 ^ h.T;
        h.k0 = ~(tmp298 ^ tmp294 & tmp344 ^ throwWord);
        int tmp345 = tmp228 ^ tmp223;
        int tmp346 = (tmp225 ^ tmp345 & tmp220) & tmp319 ^ (tmp231 ^ (throwWord | tmp345)) ^ tmp227 ^ h.X0;
        h.X0 = tmp346;
        int tmp347 = ~tmp346;
        int tmp348 = tmp57 & tmp346;
        h.strictfpWord = tmp348;
        h.C1 = tmp76 & ~(tmp120 & (tmp348 & tmp59));
        int tmp349 = tmp58 | tmp346;
        h.throwWord = tmp349 | tmp120;
        int tmp350 = tmp346 | tmp122;
        int tmp351 = tmp211 ^ tmp350;
        int tmp352 = (tmp122 ^ tmp216 & tmp347) & tmp58 ^ tmp351 ^ tmp316 & ~(tmp211 ^ (tmp58 | tmp122 ^ tmp208 & tmp347));
        h.w = tmp352;
        int tmp353 = tmp57 & tmp347;
        int tmp354 = tmp353 & tmp59;
        h.a0 = tmp348 ^ tmp354 ^ tmp120 & tmp347;
        h.G = tmp120 & tmp353;
        h.P1 = (tmp76 & (tmp354 ^ tmp121) ^ ~tmp120 & tmp349) & tmp40;
        h.e0 = tmp353 ^ tmp58 ^ tmp120;
        int tmp355 = tmp346 | tmp211;
        int tmp356 = h.R1 = tmp122 ^ tmp355;
        h.P = tmp348 ^ tmp346 & tmp59;
        h.i1 = tmp316 & (tmp211 ^ tmp58 & ~(tmp122 ^ (tmp346 | tmp208)))
                ^ (h.implementsWord = (tmp58 | tmp210 & tmp347) ^ tmp356);
        int tmp357 = tmp208 ^ tmp355;
        int tmp358 = tmp122 ^ tmp213 & tmp347 ^ tmp351 & tmp59 ^ tmp316 & ((tmp210 ^ tmp350) & tmp59 ^ tmp357);
        h.classWord = (h.v1 = tmp358 & tmp62 ^ tmp352) ^ h.classWord;
        h.g0 = (tmp62 | tmp358) ^ tmp352 ^ g0;
        h.T0 = tmp316 & ~(tmp357 ^ tmp58 & ~(tmp212 ^ tmp122 & tmp347));
        h.p1 = tmp349;
        h.h = tmp347;
    }
}
