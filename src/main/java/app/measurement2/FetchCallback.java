package app.measurement2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Takes the outcome of an HttpFetchTask on the measurement worker. */
public interface FetchCallback {
    /** responseCode is 0 when no response came; error is set when the request failed. */
    void onFetched(int responseCode, IOException error, byte[] body, Map<String, List<String>> headers);
}
