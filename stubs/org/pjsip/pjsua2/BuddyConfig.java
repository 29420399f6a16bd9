// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: buddy config (URI and presence subscription), persisted as JSON.
package org.pjsip.pjsua2;

public class BuddyConfig extends PersistentObject {
    private String uri = "";
    private boolean subscribe;

    public String getUri() {
        return uri;
    }

    public boolean getSubscribe() {
        return subscribe;
    }

    @Override
    void readFields(ContainerNode node) {
        uri = node.readString("uri");
        subscribe = node.readBool("subscribe");
    }

    @Override
    void writeFields(ContainerNode node) {
        node.write("uri", uri);
        node.write("subscribe", subscribe);
    }
}
