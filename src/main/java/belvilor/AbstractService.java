/*
 * Base class whose instance methods do nothing or return null unless a subclass overrides them,
 * plus static HTTP helpers that the subclasses share. httpGet splits a URL at its first "?",
 * DES/CBC-encrypts the query, Base64-encodes it and sends it as the single parameter v. It then
 * decrypts the body that requestUrl returns, using the same cipher, key and IV. requestUrl
 * performs the plain GET, returns the body of a 2xx response, and turns any other status into an
 * ApiException built from a JSON error body. forPlatform picks one of two subclasses by the
 * running VM's name.
 */
package belvilor;

import android.app.Dialog;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;

import ads.AdListener;
import ads.AdLoader;

import app.init.ConfigHolder;

import error.DialogListener;

import org.json.JSONObject;

import api.ApiException;

import app.ads3.ExecutionResult;
import app.ads3.IsoLogger;
import app.ads3.LoggerBridge;
import app.ads3.OneShotSet;
import app.ads3.SetBackedCollection2;
import app.ads3.SetDelegate;

public abstract class AbstractService {
    public static DialogListener listener;

    /**
     * Every instance method from here through setDataCallback is an empty default, so callers on a
     * plain subclass get no effect or a null result.
     */
    public void reset() {}

    public ExecutionResult getRepository() { return null; }

    public SetBackedCollection2 getStorage() { return null; }

    public OneShotSet getSettings() { return null; }

    public SetDelegate getConfig() { return null; }

    public void write(byte[] data, int offset, int length) {}

    public void start() {}

    public AbstractService wrap(Object info) { return null; }

    public void setValue(Object value) {}

    public void setSipUser(String sipUser) {}

    public void setDisplayMode(int mode) {}

    public void setMessage(String message) {}

    public void setFont(Typeface typeface, boolean isIncludeFont) {}

    public void showDialog(Dialog dialog) {}

    public Path buildPath(float startX, float startY, float endX, float endY) { return null; }

    /**
     * Declaring SSLPeerUnverifiedException here is what lets an override throw that checked
     * exception.
     */
    public List parseList(String string, List list) throws SSLPeerUnverifiedException { return null; }

    public void setAdLoader(AdLoader adLoader) {}

    public void setAdListener(AdListener adListener) {

    }

    public void setDataCallback(ConfigHolder callback) {}

    public static String httpGet(String url) throws IOException, KeyManagementException, NoSuchAlgorithmException, ApiException {
        Log.d("AbstractService", "httpGet(): url = " + url);

        // Using pos + 1 keeps the "?" in urlStart; without a "?", pos is -1, so urlStart is empty
        // and the whole URL is encrypted.
        int pos = url.indexOf("?");
        String urlStart = url.substring(0, pos + 1);
        String urlEnd = url.substring(pos + 1);

        Log.d("AbstractService", "httpGet(): url_start = " + urlStart + ", url_end = " + urlEnd);

        // encrypt the query part with DES/CBC
        String encrypt;
        try {
            // PKCS5 padding fills out 8-byte DES blocks, so a 14-byte query becomes 16 bytes of
            // ciphertext; the decrypt step below must use the identical transformation, key and
            // IV.
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("87493871".getBytes());
            byte[] bytes = urlEnd.getBytes("utf-8");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("KEY_HERE".getBytes(), "DES"), iv);
            // Base64.DEFAULT wraps lines and ends with a newline, and URLEncoder then escapes that
            // newline along with '+', '/' and '=' so the ciphertext survives in a query string.
            encrypt = Base64.encodeToString(cipher.doFinal(bytes), Base64.DEFAULT);
        } catch (Exception e) {
            // An encryption failure is logged and not rethrown here; encrypt is left null.
            Log.e("DesCbcUtil", "encrypt(): e = ", e);
            encrypt = null;
        }
        // The one-argument URLEncoder.encode uses the platform default charset, which makes no
        // difference for ASCII Base64 text.
        String urlNew = urlStart + "v=" + URLEncoder.encode(encrypt);

        Log.d("AbstractService", "httpGet(): encrypt url = " + urlNew);

        // request urlNew

        String encryptRlt = requestUrl(urlNew);

        Log.d("AbstractService", "httpGet(): encrypt rlt = " + encryptRlt);

        // decrypt encryptRlt
        String rlt = null;
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("KEY_HERE".getBytes(), "DES"),
                    new IvParameterSpec("87493871".getBytes()));
            // The body is Base64-decoded, then decrypted; doFinal strips the PKCS5 padding and
            // throws if the padding or key does not match.
            rlt = new String(cipher.doFinal(Base64.decode(encryptRlt, Base64.DEFAULT)), "utf-8");
        } catch (Exception e) {
            Log.e("DesCbcUtil", "decrypt(): e = ", e);
            // Unlike the encryption step, a decryption failure reaches the caller, as an
            // IOException carrying the original cause.
            throw new IOException("Unable to decrypt response", e);
        }

        Log.d("AbstractService", "httpGet(): decrypt rlt = " + rlt);

        return rlt;
    }
    public static String requestUrl(String url) throws IOException, KeyManagementException, NoSuchAlgorithmException, ApiException {
        HttpURLConnection con;
        URL urlObj = new URL(url);
        // The prefix test is case-sensitive; only URLs starting with lowercase "https" take the
        // branch that installs a socket factory.
        if (url.startsWith("https")) {
            HttpsURLConnection httpsConn = (HttpsURLConnection) urlObj.openConnection();
            con = httpsConn;
            // default trust managers and hostname verification apply
            SSLContext sslCon = SSLContext.getInstance("SSL");
            sslCon.init(null, null, null);
            httpsConn.setSSLSocketFactory(sslCon.getSocketFactory());
        } else {
            con = (HttpURLConnection) urlObj.openConnection();
        }
        // 15000 ms gives a 15-second limit for establishing the connection only.
        con.setConnectTimeout(15000);
        con.setRequestMethod("GET");
        con.setRequestProperty("User-Agent", "java-ipapi-v1.02");

        con.connect();

        // HttpURLConnection caches the status after the first getResponseCode call, so the
        // repeated calls below do not resend the request.
        Log.d("AbstractService", "httpGet(): code = " + con.getResponseCode());

        // Covers 200 through 299; 300 (HTTP_MULT_CHOICE) and above, and anything below 200, go to
        // the error branch.
        if (con.getResponseCode() >= HttpURLConnection.HTTP_OK && con.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) {
            // 服务器返回输入的数据流
            InputStream in = con.getInputStream();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try {
                byte[] buf = new byte[8192];
                // Reads in chunks of up to 8192 bytes until read returns -1 at end of stream.
                for (int len = 0; (len = in.read(buf)) != -1; ) {
                    bos.write(buf, 0, len);
                }
            } finally {
                // Runs even when a read throws, so the stream is closed and the connection
                // released on both paths.
                in.close();
                con.disconnect();
            }

            // convert String
            String message = new String(bos.toByteArray(), "UTF-8");

            return message;
        }
        else {
            // getErrorStream returns null when the server sent no error body, which is why the
            // loop below checks for null first.
            InputStream error = con.getErrorStream();

            int respondCode = con.getResponseCode();
            Log.d("HTTP REQUEST ERROR","RESPONSECODE=" + respondCode);
            byte[] buf = new byte[1024];
            int l = -1;
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            while(error != null && (l=error.read(buf))!=-1) {
                os.write(buf, 0, l);
            }
            String errorMessage = null;
            // The defaults stand when the body is not JSON. Example: a body like {"errorCode":"7"}
            // without errorMessage keeps "7", because getString fails only at the second key, and
            // the catch then sets the message to "".
            String errorCode = "1001";
            try {
                String errorMessageBody = new String(os.toByteArray(), "UTF-8");
                JSONObject jsonObject = new JSONObject(errorMessageBody);
                errorCode = jsonObject.getString( "errorCode" );
                errorMessage = jsonObject.getString( "errorMessage" );
            } catch (Exception e) {
                e.printStackTrace();
                errorMessage = "";
            }
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("errorCode", errorCode);
            map.put("errorMessage", errorMessage);
            map.put( "httpErrorCode", respondCode + "");

            if (error != null) {
                error.close();
            }
            con.disconnect();
            Log.d("AbstractService httpGet", map.get("errorMessage"));

            // The exception carries the server's errorCode and errorMessage, or "1001" and "" when
            // these could not be parsed.
            throw new ApiException(map.get("errorCode"), map.get("errorMessage"));
        }
    }


    /**
     * Android runtimes report "Dalvik" as java.vm.name, compared here without regard to case.
     * Those runtimes get an IsoLogger, and any other VM gets a LoggerBridge; both are named with
     * the simple class name, for example "CallService".
     */
    public static AbstractService forPlatform(Class cls){
        if(System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")){
            return new IsoLogger(cls.getSimpleName());
        }
        return new LoggerBridge(cls.getSimpleName());
    }
}
