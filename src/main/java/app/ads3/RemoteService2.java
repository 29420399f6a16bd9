/*
 * Declares the operations of a remote service as an Android IInterface, so an implementation can
 * be reached through a Binder. Its calls fall into three groups. Lifecycle calls take no
 * arguments. Request calls pass an ObjectWrapper together with an AdRequest, strings and a
 * Logger22, ScanCallbacks or AdapterInitCallback listener. Getters return mapper, signal,
 * video-controller, option-value and wrapped-handle objects. Several calls pass raw lists.
 */
package app.ads3;

import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

import ads.client.AdRequest;
import ads.client.ParcelableItemA;
import ads.client.VideoController;

import app.dynamic.ObjectWrapper;

public interface RemoteService2 extends IInterface {
    boolean isReady();

    void startOperation(ObjectWrapper wrapper, AdRequest request, String str, String str3, Logger22 Logger22, ScanCallbacks ReportCallbacks, ArrayList list);

    void shutdown();

    void cancelRequest(ObjectWrapper wrapper);

    /**
     * The List is raw, so the interface fixes no element type; callers and implementations must
     * agree on what it holds.
     */
    void fetchResults(ObjectWrapper wrapper, AdapterInitCallback AdapterInitCallback, List list);

    /** Initializes the adapter with its listener for the given ad unit labels (InitTask's kind 1). */
    void initialize(ObjectWrapper wrapper, Logger22 listener, List labels);

    NativeContentAdMapperProxy getState();

    void disconnect();

    NativeAdMapperClient getSettings();

    SignalProvider getHandler();

    AdapterInterface getConfig();

    ObjectWrapper getCallbackHandle();

    VideoController getResult();

    void fetchItems(ObjectWrapper wrapper, ScanCallbacks scanCallbacks, List list);

    boolean isActive();

    void connectClient(ObjectWrapper wrapper, ParcelableItemA nativeAdOptionsParcel, AdRequest adRequestParcel, String str, String str3, Logger22 Logger22);

    void clearCache();

    void sendEvent(ObjectWrapper wrapper, AdRequest request, ScanCallbacks scanCallbacks, String str);

    void release();

    OptionValue getCredentials();

    void unregisterCallback(ObjectWrapper wrapper);

    void setEnabled(boolean z);

    /** Shows the loaded full-screen ad; with a context, in that context. */
    void show();

    void showWithContext(ObjectWrapper context);

    void removeListener(ObjectWrapper wrapper, AdRequest request, String str, String str3, Logger22 Logger22);

    void resetState();

    void connectSession(ObjectWrapper wrapper, ParcelableItemA options, AdRequest adRequestParcel, String str, String str3, Logger22 Logger22);

    void requestUpdate(ObjectWrapper wrapper, AdRequest request, String str, Logger22 Logger22);

    void subscribe(ObjectWrapper wrapper, AdRequest request, String str, Logger22 Logger22);

    void unregisterListener(ObjectWrapper wrapper);

    void sendMessage(AdRequest request, String str);

    OptionValue getKeyPair();
}
