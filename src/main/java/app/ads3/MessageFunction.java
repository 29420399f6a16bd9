/*
 * Converts an input into a future in one of two ways, chosen by kind. With kind 0, source is a
 * session whose callback registry gets a callback under a fresh random id. target names a message
 * that is sent with that id and args to the AdWebView passed in, and the returned future completes
 * when a reply is routed back by id. Any other kind builds an ad view from the adapter's context,
 * the view and the ad response, and returns it as an already-completed future.
 */
package app.ads3;

import android.view.View;

import java.util.UUID;

import org.json.JSONObject;

import app.util.FutureUtils;
import app.core.ServiceLocator;
import app.ads2.MainThread;

public final class MessageFunction implements ResponseConverter {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object args;


    @Override
    public final ExecutionResult convert(Object responseResult) {
        switch (kind) {

            case 0:
                AdSessionHolder session = (AdSessionHolder)source;
                String eventName = (String)target;
                JSONObject eventArgs = (JSONObject) args;
                JsMessageSender sender = (AdWebView)responseResult;
                CallbackRegistry registry = session.gmsClient;
                registry.getClass();
                ResultListener result = new ResultListener();
                MainThread mainThread = ServiceLocator.instance.cacheManager;
                String id = UUID.randomUUID().toString();
                JsonCallbackAdapter forwarder = new JsonCallbackAdapter(result);
                // The callback is stored under the registry lock before sending, so a reply cannot
                // arrive ahead of its entry.
                synchronized(registry.lock) {
                    registry.callbacks.put(id, forwarder);
                }

                // A failure while building or sending the message completes the returned future
                // exceptionally instead of throwing to the caller.
                try {
                    JSONObject message = new JSONObject();
                    message.put("id", id);
                    message.put("args", eventArgs);
                    sender.sendMessage(eventName, message);
                    return result;
                } catch (Exception e) {
                    result.setException(e);
                    return result;
                }

            default:
                InterscrollerAdapter adapter = (InterscrollerAdapter) source;
                View myView = (View)target;
                AdResponse response = (AdResponse)args;
                return FutureUtils.immediateFuture(AdViewFactory.create(adapter.context, myView, response));
        }
    }

    /**
     * kind is the last parameter, and any value other than 0 selects the ad-view path.
     */
    public MessageFunction(final Object source, final Object target, final Object args, final int kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.args = args;
    }
}
