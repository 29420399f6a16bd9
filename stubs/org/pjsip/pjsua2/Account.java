// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: a SIP account. create and modify register with the configured
// registrar; the result comes from the config: a registrar and credentials for the id's user give
// 200 OK, no credentials 401 Unauthorized, credentials for another user 403 Forbidden.
package org.pjsip.pjsua2;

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
        pjsip_status_code code = pjsip_status_code.PJSIP_SC_UNAUTHORIZED;
        for (AuthCredInfo cred : config.getSipConfig().getAuthCreds()) {
            code = cred.username.equals(user(config.getIdUri())) ? pjsip_status_code.PJSIP_SC_OK
                    : pjsip_status_code.PJSIP_SC_FORBIDDEN;
        }
        OnRegStateParam prm = new OnRegStateParam(code, config.getRegConfig().getTimeoutSec());
        registered = code == pjsip_status_code.PJSIP_SC_OK;
        Endpoint.post(() -> onRegState(prm));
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
