/*
 * A callback interface with a single method that is handed a ResponseInfo.
 */
package app.ads3;

public interface ResponseInfoListener {
    void onResponseInfo(ResponseInfo info);
}
