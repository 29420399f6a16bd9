// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: the library's endpoint. It keeps the library state, the transports,
// the accounts and calls, writes log entries to the configured writer and delivers the callbacks
// that accounts, calls and buddies get on the main thread, in the order they were raised.
package org.pjsip.pjsua2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Endpoint {
    static final int DEFAULT_CAPTURE_DEV = -1;
    static Endpoint instance;
    private static Handler events;

    private boolean initialized, started;
    private EpConfig config = new EpConfig();
    final List<Integer> transportPorts = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    int nextCallId;
    final Map<Integer, String> incomingCalls = new HashMap<>();
    private final AudDevManager audDevManager = new AudDevManager();
    private final VidDevManager vidDevManager = new VidDevManager();

    static void post(Runnable callback) {
        postDelayed(callback, 0);
    }

    static synchronized void postDelayed(Runnable callback, long delayMillis) {
        if (events == null) {
            events = new Handler(Looper.getMainLooper());
        }
        events.postDelayed(callback, delayMillis);
    }

    static Endpoint running() {
        if (instance == null || !instance.started) {
            throw new IllegalStateException("pjsua2 library not started");
        }
        return instance;
    }

    public void libCreate() {
        if (instance != null) {
            throw new IllegalStateException("pjsua2 library already created");
        }
        instance = this;
    }

    public void libInit(EpConfig config) {
        if (instance != this || initialized) {
            throw new IllegalStateException("libCreate must come before a single libInit");
        }
        this.config = config;
        initialized = true;
    }

    public int transportCreate(pjsip_transport_type_e type, TransportConfig config) {
        if (!initialized) {
            throw new IllegalStateException("libInit must come before transportCreate");
        }
        if (config.getPort() < 0 || config.getPort() > 65535 || transportPorts.contains(config.getPort())) {
            throw new IllegalArgumentException("Unable to bind " + type + " to port " + config.getPort());
        }
        transportPorts.add(config.getPort());
        return transportPorts.size() - 1;
    }

    public void libStart() {
        if (!initialized) {
            throw new IllegalStateException("libInit must come before libStart");
        }
        started = true;
    }

    public Version libVersion() {
        return new Version();
    }

    public AudDevManager audDevManager() {
        return audDevManager;
    }

    public VidDevManager vidDevManager() {
        return vidDevManager;
    }

    public void utilLogWrite(int level, String sender, String msg) {
        LogConfig log = config.getLogConfig();
        if (log.getWriter() == null || level > log.getLevel()) {
            return;
        }
        StringBuilder line = new StringBuilder(sender).append(' ').append(msg);
        if ((log.getDecor() & pj_log_decoration.PJ_LOG_HAS_CR.swigValue()) != 0) {
            line.append('\r');
        }
        if ((log.getDecor() & pj_log_decoration.PJ_LOG_HAS_NEWLINE.swigValue()) != 0) {
            line.append('\n');
        }
        log.getWriter().write(new LogEntry(level, line.toString()));
    }

    /**
     * The far end: a call from fromUri to the registered account whose id is toUri. The account's
     * onIncomingCall comes on the main thread with the new call's id, and a Call made with that id
     * carries fromUri as its remote URI. No registered account with that id: 404 Not Found.
     */
    public static int callFromFarEnd(String fromUri, String toUri) {
        Endpoint endpoint = running();
        if (!fromUri.matches("sip:[^@]+@[^@:]+(:\\d+)?")) {
            throw new IllegalArgumentException("Invalid URI (PJSIP_EINVALIDURI)");
        }
        for (Account account : endpoint.accounts) {
            if (account.registered && account.config.getIdUri().equals(toUri)) {
                int callId = endpoint.nextCallId++;
                endpoint.incomingCalls.put(callId, fromUri);
                OnIncomingCallParam prm = new OnIncomingCallParam();
                prm.setCallId(callId);
                post(() -> account.onIncomingCall(prm));
                return callId;
            }
        }
        throw new IllegalArgumentException("No registered account " + toUri + " (404 Not Found)");
    }

    /** A new local address: every account registers again. */
    public void handleIpChange(IpChangeParam param) {
        running();
        for (Account account : new ArrayList<>(accounts)) {
            account.register();
        }
    }

    public void libDestroy() {
        if (instance != this) {
            throw new IllegalStateException("pjsua2 library not created");
        }
        accounts.clear();
        transportPorts.clear();
        initialized = started = false;
        instance = null;
    }

    public void delete() {
    }

    public static class Version {
        public String getFull() {
            return "2.14-standin";
        }
    }

    public static class AudDevManager {
        private final AudioMedia capture = new AudioMedia(), playback = new AudioMedia();

        public AudioMedia getCaptureDevMedia() {
            return capture;
        }

        public AudioMedia getPlaybackDevMedia() {
            return playback;
        }
    }

    public static class VidDevManager {
        private pjmedia_orient captureOrient = pjmedia_orient.PJMEDIA_ORIENT_UNKNOWN;

        public void setCaptureOrient(int devId, pjmedia_orient orient, boolean keep) {
            captureOrient = orient;
        }
    }
}
