// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: endpoint config (user agent and logging), persisted as JSON.
package org.pjsip.pjsua2;

public class EpConfig extends PersistentObject {
    private final UaConfig uaConfig = new UaConfig();
    private final LogConfig logConfig = new LogConfig();

    public UaConfig getUaConfig() {
        return uaConfig;
    }

    public LogConfig getLogConfig() {
        return logConfig;
    }

    @Override
    void readFields(ContainerNode node) {
        uaConfig.setUserAgent(node.readString("userAgent"));
        logConfig.setLevel(node.readInt("level"));
        logConfig.setConsoleLevel(node.readInt("consoleLevel"));
        logConfig.setDecor(node.readInt("decor"));
    }

    @Override
    void writeFields(ContainerNode node) {
        node.write("userAgent", uaConfig.getUserAgent());
        node.write("level", logConfig.getLevel());
        node.write("consoleLevel", logConfig.getConsoleLevel());
        node.write("decor", logConfig.getDecor());
    }
}
