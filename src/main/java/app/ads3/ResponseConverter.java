/*
 * Defines a single-method contract that turns a raw value into an ExecutionResult and lets remote,
 * I/O, parsing and loading exceptions reach the caller.
 */
package app.ads3;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public interface ResponseConverter {

    public ExecutionResult convert(Object value) throws RemoteException, IOException, JSONException, LoadException, WebViewInitException, JsonError, ParseException2;
    
}
