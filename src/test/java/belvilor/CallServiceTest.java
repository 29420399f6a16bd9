package belvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiException;
import app.device.CommUtil;
import app.device.Prefs;
import app.model2.CallInfo2;
import backend.BackendServer;
import com.pellenor.wifiapp.AppStart;

/**
 * The app's backend calls, each through CallService and AbstractService's DES/CBC encoding, against
 * the stand-in server in stubs/ on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
    }

    @Before
    public void device() {
        Prefs.context = RuntimeEnvironment.getApplication();
        CommUtil.deviceUuid = "uuid-" + System.nanoTime();
        CommUtil.appVersion = "1.0";
        CommUtil.countryCode = "US";
        CommUtil.language = "en";
        CommUtil.referrer = null;
    }

    @Test
    public void signUpCreatesTheAccountOnceAndPointsAtThisMachinesSipServer() {
        CallInfo2 first = CallService.signUp();
        assertNotNull(first);
        assertFalse(first.sip.isEmpty());
        assertFalse(first.passwd.isEmpty());
        assertEquals("127.0.0.1", first.serversHost);
        assertEquals(1, first.newUser);

        CallInfo2 again = CallService.signUp();
        assertEquals(first.sip, again.sip);
        assertEquals(first.passwd, again.passwd);
        assertEquals(0, again.newUser);
    }

    @Test
    public void priceAnswersFromTheLongestMatchingPrefix() throws Exception {
        HashMap price = CallService.getPrice("GB", "+447911123456");
        assertEquals(0, price.get("errcode"));
        assertEquals("447", price.get("prefix"));
        assertEquals("6", price.get("points"));
        assertEquals("GB", price.get("iso"));
    }

    @Test
    public void setPhoneIsKeptWithTheAccount() throws Exception {
        CommUtil.signUp = CallService.signUp();
        HashMap result = CallService.setPhone("US", "+12025550123");
        assertEquals(0, result.get("errcode"));
        assertEquals("+12025550123", CallService.signUp().phone);
    }

    @Test
    public void addPointsReturnsTheNewTotal() throws Exception {
        CallInfo2 account = CallService.signUp();
        HashMap result = CallService.addPoints(20, "checkin");
        assertEquals(0, result.get("errcode"));
        assertEquals(account.sip, result.get("sip"));
        assertEquals(account.points + 20, result.get("points"));
        assertEquals(account.points + 20, CallService.signUp().points);
    }

    @Test
    public void ratesListsTheCountrysPrefixesAndKeepsOnlyTheFullList() {
        List gb = CallService.getRates(null, "GB");
        assertEquals(2, gb.size());
        assertNull(Prefs.getCachedRates(Prefs.context));
        List all = CallService.getRates(null, "");
        assertEquals(10, all.size());
        assertEquals(10, Prefs.getCachedRates(Prefs.context).size());
    }

    @Test
    public void anErrorReplyBecomesAnApiException() throws Exception {
        try {
            AbstractService.httpGet(CallService.backendUrl() + "?m=unknown&pk=p&ver=1&country=US&lang=en");
            fail();
        } catch (ApiException e) {
            assertEquals("1004", e.errorCode);
        }
    }
}
