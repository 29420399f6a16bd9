// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: a buddy of an account; a presence subscription raises onBuddyState.
package org.pjsip.pjsua2;

public class Buddy {
    private BuddyConfig config;

    public void create(Account account, BuddyConfig config) {
        if (account == null || !account.isValid() || !config.getUri().startsWith("sip:")) {
            throw new IllegalArgumentException("Invalid buddy (PJ_EINVAL)");
        }
        this.config = config;
    }

    public void subscribePresence(boolean subscribe) {
        if (config == null) {
            throw new IllegalStateException("Buddy not created");
        }
        Endpoint.post(this::onBuddyState);
    }

    public void delete() {
        config = null;
    }

    public void onBuddyState() {
    }
}
