/*
 * Connects a JSON callback to a ResultListener. A successful response is parsed through the
 * JsonParser's delegate and stored as the result, and a failure becomes a JsonError. In both cases
 * the shared CountDownLatch is released so that a waiting thread can continue.
 */
package app.ads3;

import java.util.concurrent.CountDownLatch;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements ResponseCallback2{
        public final ResultListener resultListener;
        public final CountDownLatch resultLock;
        public final JsonParser jsonParser;

        public JsonResponseHandler(CountDownLatch resultLock, JsonParser jsonParser, ResultListener resultListener) {
            this.jsonParser = jsonParser;
            this.resultLock = resultLock;
            this.resultListener = resultListener;
        }

        @Override
        public final void onSuccess(JSONObject json) {
            try {
                // parse may throw JSONException without declaring it
                if (false) {
                    throw (JSONException) null;
                }
                // A JSONException thrown while parsing goes to setException. An
                // IllegalStateException is dropped without touching the listener.
                this.resultListener.set(this.jsonParser.delegate.parse(json));
            } catch (IllegalStateException e) {
            } catch (JSONException e) {
                this.resultListener.setException(e);
            } finally {
                // Counting down in finally releases the waiting thread even when parsing or the
                // listener throws; without it, a thread blocked on the latch could wait forever.
                this.resultLock.countDown();
            }
        }

        @Override
        public final void onFailure(String str) {
            try {
                // A null message produces a JsonError with no text instead of passing null to the
                // message constructor.
                if (str == null) {
                    this.resultListener.setException(new JsonError());
                } else {
                    this.resultListener.setException(new JsonError(str));
                }
            } catch (IllegalStateException e) {
            } finally {
                this.resultLock.countDown();
            }
        }

    }
