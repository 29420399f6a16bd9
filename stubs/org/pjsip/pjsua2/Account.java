// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: a SIP account. create and modify register with the configured
// registrar. The SIP server is the backend stand-in's (stubs/backend, started in this process): on
// this machine at the port it hands out. A registrar elsewhere answers nothing, and the REGISTER
// times out after 32 s (408 Request Timeout). There, no credentials or credentials that are not a
// sip/passwd the backend issued give 401 Unauthorized, credentials for a user other than the id's
// 403 Forbidden, and the issued account's own 200 OK.
package org.pjsip.pjsua2;

import backend.BackendServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

public class Account {
    AccountConfig config;
    boolean registered;

    public void create(AccountConfig config) {
        Endpoint endpoint = Endpoint.running();
        if (this.config != null) {
            throw new IllegalStateException("Account already created");
        }
        check(config);
        this.config = config;
        endpoint.accounts.add(this);
        register();
    }

    public void modify(AccountConfig config) {
        if (this.config == null) {
            throw new IllegalStateException("Account not created");
        }
        check(config);
        this.config = config;
        register();
    }

    boolean isValid() {
        return config != null && Endpoint.instance != null && Endpoint.instance.accounts.contains(this);
    }

    private static String user(String uri) {
        int at = uri.indexOf('@');
        return at < 0 ? "" : uri.substring(4, at);
    }

    private static void check(AccountConfig config) {
        String registrar = config.getRegConfig().getRegistrarUri();
        if (!config.getIdUri().startsWith("sip:") || !(registrar.isEmpty() || registrar.matches("sip:[^@:]+(:\\d+)?"))) {
            throw new IllegalArgumentException("Invalid URI (PJSIP_EINVALIDURI)");
        }
    }

    void register() {
        if (config.getRegConfig().getRegistrarUri().isEmpty()) {
            return;
        }
        String[] hostPort = config.getRegConfig().getRegistrarUri().substring(4).split(":");
        if (!BackendServer.sipServerListensOn(hostPort.length > 1 ? Integer.parseInt(hostPort[1]) : 5060)
                || !onThisMachine(hostPort[0])) {
            OnRegStateParam timeout = new OnRegStateParam(pjsip_status_code.PJSIP_SC_REQUEST_TIMEOUT,
                    config.getRegConfig().getTimeoutSec());
            registered = false;
            Endpoint.postDelayed(() -> onRegState(timeout), 32000);
            return;
        }
        pjsip_status_code code = pjsip_status_code.PJSIP_SC_UNAUTHORIZED;
        for (AuthCredInfo cred : config.getSipConfig().getAuthCreds()) {
            code = !cred.username.equals(user(config.getIdUri())) ? pjsip_status_code.PJSIP_SC_FORBIDDEN
                    : BackendServer.sipAccountIssued(cred.username, cred.data) ? pjsip_status_code.PJSIP_SC_OK
                    : pjsip_status_code.PJSIP_SC_UNAUTHORIZED;
        }
        OnRegStateParam prm = new OnRegStateParam(code, config.getRegConfig().getTimeoutSec());
        registered = code == pjsip_status_code.PJSIP_SC_OK;
        Endpoint.post(() -> onRegState(prm));
    }

    private static boolean onThisMachine(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            return address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** The user of the id URI, the account that the SIP server bills for this account's calls. */
    String user() {
        return user(config.getIdUri());
    }

    public void delete() {
        if (Endpoint.instance != null) {
            Endpoint.instance.accounts.remove(this);
        }
    }

    public void onRegState(OnRegStateParam prm) {
    }

    public void onIncomingCall(OnIncomingCallParam prm) {
    }

    public void onInstantMessage(OnInstantMessageParam prm) {
    }
}
