/*
 * A single callback object that plays many listener roles, for key derivation, overlay events, ad
 * presentation, webview signal setup, tap rendering, breadcrumbs and codec scoring. Each interface
 * method casts the shared target to the type that role needs, so the caller must construct the
 * bridge with a target that fits the interface it will use. The kind value picks the branch in
 * onSuccess and the span index in call. registerHandler overwrites the target with a breadcrumb
 * listener, which onAnalyticsEvent later reads. The tap callbacks lock on the renderer so that
 * storing and clearing its parameters never interleave.
 */
package oblanex;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.crypto.Mac;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdLog;
import app.ads3.AdPresenter;
import app.ads3.ClickKeys;
import app.ads3.CodecInfo;
import app.ads3.CodecQueryException;
import app.ads3.CodecPatterns;
import app.ads3.Flag;
import app.ads3.KemParams;
import app.ads3.ListenerRegistry2;
import app.ads3.OverlayEvent;
import app.ads3.PresentationListener;
import app.ads3.ResultCallback4;
import app.ads3.ResultConsumer;
import app.ads3.Scorer;
import app.ads3.TapAdRenderer;
import app.ads3.TapParameters;
import app.ads3.Format;
import app.core.ViewEventListener;
import app.ads3.ViewabilityTracker;

/** Shared callback whose behaviour depends on {@link #kind} and on the type of {@link #target}. */
public final class SdkEventBridge implements KemHandler, ViewEventListener, PresentationListener, app.core.AsyncCallback,
        ResultConsumer, app.ads3.Callback2, java.util.concurrent.Callable, Scorer, j7.AnalyticsEventListener, breadcrumbs.BreadcrumbRegistrar {
    /**
     * Fixed at construction: the no-arg constructor sets 9 and the presenter constructor sets 4.
     * onSuccess treats 1 specially and every other value as the tap path.
     */
    public final int kind;
    /**
     * Untyped on purpose: every method casts it, so a target of the wrong type fails with
     * ClassCastException when that method runs.
     */
    public Object target;

    /**
     * Leaves target null until registerHandler supplies a listener; onAnalyticsEvent checks for
     * that null.
     */
    public SdkEventBridge() {
        kind = 9;
    }

    /**
     * Makes an ephemeral key pair, agrees a secret with the endpoint's public key, then runs
     * labeled extract and expand to get a hash-length key; the ephemeral public key is returned
     * beside it so the peer can repeat the derivation.
     */
    @Override
    public app.ipc.TaggedPair deriveSharedKey(byte[] encodedEndpointPublicKey)
            throws GeneralSecurityException {
        byte[] ephemeralPrivateKey = app.measurement2.KemKeys.generatePrivateKey();
        byte[] sharedKey = app.measurement2.KemKeys.computeSharedSecret(ephemeralPrivateKey, encodedEndpointPublicKey);
        byte[] encodedEncapsulatedKey = app.measurement2.KemKeys.publicFromPrivate(ephemeralPrivateKey);

        // The encapsulated key comes first and the endpoint key second; the peer must concatenate
        // in the same order or it derives a different key.
        byte[] kemContext = app.util2.AppUtils.concat(encodedEncapsulatedKey, encodedEndpointPublicKey);
        byte[] kemId = KemParams.kemId;
        byte[] suiteId = app.util2.AppUtils.concat(KemParams.kemLabel, kemId);

        o4.KeyDerivation kdfForKem = (o4.KeyDerivation) this.target;
        // The output length follows the MAC; for example, an HMAC-SHA256 algorithm would give 32
        // bytes.
        int hashLength = Mac.getInstance((String) kdfForKem.macAlgorithm).getMacLength();
        // The shared secret is prefixed with the version label, the suite id and "eae_prk" before
        // extraction, and no salt is used.
        byte[] prk =
                kdfForKem.extract(
                        app.util2.AppUtils.concat(
                                KemParams.versionLabel,
                                suiteId,
                                "eae_prk".getBytes(StandardCharsets.UTF_8),
                                sharedKey),
                        /* salt= */ null);
        byte[] labeledInfo =
                KemParams.labeledInfo("shared_secret", kemContext, suiteId, hashLength);
        byte[] bytes = kdfForKem.expand(prk, labeledInfo, hashLength);
        return new app.ipc.TaggedPair(3, bytes, encodedEncapsulatedKey);
    }

    public void onOverlayEvent(OverlayEvent overlayEvent) {
        t3.OverlayEventListener listener = (t3.OverlayEventListener) this.target;
        // An empty or null id keeps whatever overlay id the listener already holds.
        if (!TextUtils.isEmpty(overlayEvent.getId())) {
            Flag flag = ClickKeys.OVERLAY_FLAG;
            if (!(Boolean) ads.client.AdsServices.INSTANCE.flagStore.getValue(flag)) {
                listener.overlayId = overlayEvent.getId();
            }
        }

        switch (overlayEvent.getCode()) {
            case 8152:
                listener.sendEvent("onLMDOverlayOpened");
                break;
            case 8153:
                listener.sendEvent("onLMDOverlayClicked");
                break;
            case 8155:
                listener.sendEvent("onLMDOverlayClose");
                break;
            // Closing resets all overlay state and sends no event.
            case 8157: {
                listener.overlayId = null;
                listener.extraData = null;
                listener.isActive = false;
            }
            break;
            // All three failure codes share one event, and the code travels as text: 8161 becomes
            // "error" = "8161".
            case 8160:
            case 8161:
            case 8162: {
                String errorCode = String.valueOf(overlayEvent.getCode());
                HashMap<String, String> eventArgs = new HashMap<>();
                eventArgs.put("error", errorCode);
                listener.sendEventWithParams("onLMDOverlayFailedToOpen", eventArgs);
            }
            break;
            // Any other code is ignored.
            default:
        }
    }

    /**
     * The sink is told first; then the default consumer goes to every registered listener while
     * the holder is locked.
     */
    @Override
    public void onDismiss() {
        ((AdPresenter) this.target).eventSink().onDismissed();
        ListenerRegistry2 holder = ((AdPresenter) this.target).listenerHolder();
        synchronized (holder) {
            holder.dispatchEvent(app.measurement2.ObjectConsumer.defaultInstance);
        }
    }

    /**
     * The failure is logged twice, and an "sgf" report carries the error message as "sgf_reason";
     * that value is null when the throwable has no message.
     */
    @Override
    public void onFailure(Throwable error) {
        app.core.ServiceLocator.instance.adConfig.logError(
                "SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        ads.click.SignalsUrlBuilder builder = (ads.click.SignalsUrlBuilder) target;
        Pair<String, String> reason = new Pair<>("sgf_reason", error.getMessage());
        ads.click.SignalReporter.send(
                builder.settings, builder.reportParams, "sgf", reason);
        AdLog.errorWithThrowable("Failed to initialize webview for loading SDKCore. ", error);
    }

    /**
     * Hands the tracker's configured event value to the listener supplied as the result.
     */
    @Override
    public void accept(Object result) {
        ViewabilityTracker vt = (ViewabilityTracker) target;
        ResultCallback4 listener = (ResultCallback4) result;
        listener.onResult(vt.config.adEventValue);
    }

    /**
     * Replaces whatever target was set before. Level 3 is Log.DEBUG, so the message appears only
     * when debug logging is enabled for the tag.
     */
    @Override
    public void registerHandler(breadcrumbs.BreadcrumbListener handler) {
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * When kind is 1 the method only logs. For any other kind it stores the new parameters on the
     * renderer, copies the renderer state into them when the flag is on, and then starts them.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 1: {
                ads.click.InitResult initResult = (ads.click.InitResult) result;
                AdLog.debug("Initialized webview successfully for SDKCore.");
                return;
            }
            default: {
                TapParameters tapParameters = (TapParameters) result;
                // This lock is the same one onError takes, so a late error cannot clear parameters
                // while they are being set.
                synchronized ((TapAdRenderer) this.target) {
                    final TapAdRenderer tapAdRenderer = (TapAdRenderer) this.target;
                    tapAdRenderer.currentParameters = tapParameters;

                    Flag flag = ClickKeys.TAP_STATE_FLAG;
                    if ((Boolean) ads.client.AdsServices.INSTANCE.flagStore.getValue(flag)) {
                        tapParameters.options.state = tapAdRenderer.renderState;
                    }

                    tapAdRenderer.currentParameters.start();
                    return;
                }
            }
        }
    }

    /**
     * Sets the pack version of the span chosen by kind to 5; the task yields null.
     */
    @Override
    public Object call() {
        ((PackRegistry) this.target).getSpan(kind).pack.version = 5;
        return null;
    }

    public SdkEventBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public SdkEventBridge(AdPresenter presenter) {
        kind = 4;
        target = presenter;
    }

    /**
     * Drops the current parameters under the renderer lock used by onSuccess.
     */
    @Override
    public void onError() {
        synchronized ((TapAdRenderer) this.target) {
            ((TapAdRenderer) this.target).currentParameters = null;
        }
    }

    /**
     * Wraps every bundle entry in a nested object; for example, params {a=1} with name "x" become
     * {"name":"x","parameters":{"a":1}}.
     */
    public static String bundleToJson(Bundle params, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void onShow() {
        ((AdPresenter) this.target).renderer().refresh();
    }

    /**
     * Accepts only the supported KDF id; any other id throws instead of returning a KEM id that
     * would not match.
     */
    @Override
    public byte[] getKemId() throws GeneralSecurityException {
        if (!Arrays.equals(((o4.KeyDerivation) this.target).kdfId(), KemParams.supportedKdfId)) {
            throw new GeneralSecurityException("Could not determine HPKE KEM ID");
        }
        return KemParams.kemId;
    }

    /**
     * Events arriving before a handler is registered are dropped. The JSON gets a "$A$:" prefix,
     * and if serialization fails the event is only logged and lost.
     */
    @Override
    public void onAnalyticsEvent(Bundle params, String name) {
        breadcrumbs.BreadcrumbListener handler = (breadcrumbs.BreadcrumbListener) this.target;
        if (handler != null) {
            try {
                handler.onBreadcrumb("$A$:" + bundleToJson(params, name));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onViewClicked(View view) {
    }

    /**
     * Scores 1 when the codec supports the format, 0 when it does not, and -1 when the capability
     * query throws.
     */
    @Override
    public int score(Object o) {
        Format matchedFormat = (Format) this.target;
        CodecInfo candidateFormat = (CodecInfo) o;
        Pattern codecPattern = CodecPatterns.pattern;
        int result = -1;
        try {
            if (candidateFormat.supportsFormat(matchedFormat)) {
                return 1;
            }
            result = 0;
        } catch (CodecQueryException e) {
            // A failed query keeps the -1 result.
        }
        return result;
    }
}
