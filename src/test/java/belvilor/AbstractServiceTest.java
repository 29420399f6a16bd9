package belvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiException;
import app.device.CommUtil;
import app.device.Prefs;
import app.util.CacheStore;

/** The backend client's DES round trip and its error paths: a failed or unreadable reply (a proxy's page, say) from a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class AbstractServiceTest {
    HttpServer http;
    int status;
    /** The reply; null echoes the request's own v parameter back. */
    String body;
    String query;

    @Before
    public void startServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            query = exchange.getRequestURI().getRawQuery();
            String reply = body != null ? body : URLDecoder.decode(query.substring(2), "UTF-8");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        http.start();
        System.setProperty("backend.url", "http://127.0.0.1:" + http.getAddress().getPort() + "/vos_v.php");
        Prefs.context = RuntimeEnvironment.getApplication();
        CommUtil.deviceUuid = "uuid-1";
        CommUtil.appVersion = "1.0";
        CommUtil.countryCode = "US";
        CommUtil.language = "en";
    }

    @After
    public void stopServer() {
        http.stop(0);
        System.clearProperty("backend.url");
    }

    @Test
    public void aFailedOrUnreadableReplyKeepsTheCachedAccount() throws Exception {
        CacheStore.save(Prefs.context, "cache_signup", "{\"sip\":\"100\"}");
        status = 502;
        body = "<html>Bad gateway</html>";
        try {
            AbstractService.httpGet(CallService.backendUrl() + "?m=signup");
            fail();
        } catch (ApiException e) {
            assertEquals("1001", e.errorCode);
        }
        assertNull(CallService.signUp());

        status = 200;
        body = "<html>Sign in to this network</html>";
        assertNull(CallService.signUp());
        assertEquals("{\"sip\":\"100\"}", CacheStore.get(Prefs.context, "cache_signup"));
    }

    @Test
    public void theQueryTravelsOnlyEncryptedAndAReplyInTheSameCipherIsRead() throws Exception {
        status = 200;
        body = null;
        String params = "m=price&iso=GB&phone=%2B447911123456&pk=p&ver=1.0&country=US&lang=en";
        assertEquals(params, AbstractService.httpGet(CallService.backendUrl() + "?" + params));
        assertEquals(1, query.split("&").length);
        assertFalse(query.contains("m=price"));
    }
}
