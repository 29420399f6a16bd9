// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: account config (id, registrar, credentials, proxies, NAT and video
// settings), persisted as JSON.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class AccountConfig extends PersistentObject {
    private String idUri = "";
    private final AccountRegConfig regConfig = new AccountRegConfig();
    private final AccountSipConfig sipConfig = new AccountSipConfig();
    private final AccountNatConfig natConfig = new AccountNatConfig();
    private final AccountVideoConfig videoConfig = new AccountVideoConfig();

    public String getIdUri() {
        return idUri;
    }

    public void setIdUri(String idUri) {
        this.idUri = idUri;
    }

    public AccountRegConfig getRegConfig() {
        return regConfig;
    }

    public AccountSipConfig getSipConfig() {
        return sipConfig;
    }

    public AccountNatConfig getNatConfig() {
        return natConfig;
    }

    public AccountVideoConfig getVideoConfig() {
        return videoConfig;
    }

    @Override
    void readFields(ContainerNode node) {
        idUri = node.readString("idUri");
        regConfig.registrarUri = node.readString("registrarUri");
        regConfig.timeoutSec = node.readInt("timeoutSec");
        sipConfig.authCreds.clear();
        ContainerNode creds = node.readArray("authCreds");
        while (creds.hasUnread()) {
            ContainerNode cred = creds.readContainer("AuthCredInfo");
            sipConfig.authCreds.add(new AuthCredInfo(cred.readString("scheme"), cred.readString("realm"),
                    cred.readString("username"), cred.readInt("dataType"), cred.readString("data")));
        }
        sipConfig.proxies.clear();
        ContainerNode proxies = node.readArray("proxies");
        while (proxies.hasUnread()) {
            sipConfig.proxies.add(proxies.readString("proxy"));
        }
        natConfig.iceEnabled = node.readBool("iceEnabled");
        videoConfig.autoShowIncoming = node.readBool("autoShowIncoming");
        videoConfig.autoTransmitOutgoing = node.readBool("autoTransmitOutgoing");
    }

    @Override
    void writeFields(ContainerNode node) {
        node.write("idUri", idUri);
        node.write("registrarUri", regConfig.registrarUri);
        node.write("timeoutSec", regConfig.timeoutSec);
        ContainerNode creds = node.writeNewArray("authCreds");
        for (AuthCredInfo info : sipConfig.authCreds) {
            ContainerNode cred = creds.writeNewContainer("AuthCredInfo");
            cred.write("scheme", info.scheme);
            cred.write("realm", info.realm);
            cred.write("username", info.username);
            cred.write("dataType", info.dataType);
            cred.write("data", info.data);
        }
        ContainerNode proxies = node.writeNewArray("proxies");
        for (String proxy : sipConfig.proxies) {
            proxies.write("proxy", proxy);
        }
        node.write("iceEnabled", natConfig.iceEnabled);
        node.write("autoShowIncoming", videoConfig.autoShowIncoming);
        node.write("autoTransmitOutgoing", videoConfig.autoTransmitOutgoing);
    }

    public static class AccountRegConfig {
        private String registrarUri = "";
        private int timeoutSec = 300;

        public String getRegistrarUri() {
            return registrarUri;
        }

        public void setRegistrarUri(String registrarUri) {
            this.registrarUri = registrarUri;
        }

        public int getTimeoutSec() {
            return timeoutSec;
        }
    }

    public static class AccountSipConfig {
        private final AuthCredInfoVector authCreds = new AuthCredInfoVector();
        private final ArrayList<String> proxies = new ArrayList<>();

        public AuthCredInfoVector getAuthCreds() {
            return authCreds;
        }

        public ArrayList<String> getProxies() {
            return proxies;
        }
    }

    public static class AccountNatConfig {
        private boolean iceEnabled;

        public void setIceEnabled(boolean iceEnabled) {
            this.iceEnabled = iceEnabled;
        }
    }

    public static class AccountVideoConfig {
        boolean autoShowIncoming, autoTransmitOutgoing;

        public void setAutoShowIncoming(boolean autoShowIncoming) {
            this.autoShowIncoming = autoShowIncoming;
        }

        public void setAutoTransmitOutgoing(boolean autoTransmitOutgoing) {
            this.autoTransmitOutgoing = autoTransmitOutgoing;
        }

        public int getDefaultCaptureDevice() {
            return Endpoint.DEFAULT_CAPTURE_DEV;
        }
    }
}
