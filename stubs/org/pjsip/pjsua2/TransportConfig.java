// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: transport config (the local port), persisted as JSON.
package org.pjsip.pjsua2;

public class TransportConfig extends PersistentObject {
    private int port;

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    void readFields(ContainerNode node) {
        port = node.readInt("port");
    }

    @Override
    void writeFields(ContainerNode node) {
        node.write("port", port);
    }
}
