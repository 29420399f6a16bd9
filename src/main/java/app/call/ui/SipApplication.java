/*
 * Sets up and starts the pjsua2 SIP endpoint and keeps two separate account lists: accounts holds
 * settings read from JSON, and sipAccounts holds the live accounts built from them. init does the
 * setup in order: it creates the library and loads pjsua2.json from the given directory when that
 * file exists. It then sets logging and the user agent, opens the UDP and TLS transports, creates
 * each account with its buddies, and starts the library. syncAccounts copies the live accounts
 * back into settings form. The native libraries load in the static block before any of this runs.
 */
package app.call.ui;

import com.pellenor.wifiapp.MainActivity;

import java.io.File;
import java.util.ArrayList;

import org.pjsip.pjsua2.BuddyConfig;
import org.pjsip.pjsua2.ContainerNode;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.EpConfig;
import org.pjsip.pjsua2.JsonDocument;
import org.pjsip.pjsua2.LogConfig;
import org.pjsip.pjsua2.TransportConfig;
import org.pjsip.pjsua2.UaConfig;
import org.pjsip.pjsua2.pj_log_decoration;
import org.pjsip.pjsua2.pjsip_transport_type_e;

/**
 * Class to manage SIP engine configuration and start it up.
 */
public final class SipApplication {

    /**
     * Rebuild the account settings list from the created accounts and
     * their buddies.
     */
    public final void syncAccounts() {
        final int numAccounts = sipAccounts.size();
        // The settings list is rebuilt from scratch on each call, so repeated syncs do not
        // duplicate entries.
        accounts.clear();
        for (int i = 0; i < numAccounts; i++) {
            final SipAccount wrapper = sipAccounts.get(i);
            final AccountSettings settings = new AccountSettings();
            settings.accountConfig = wrapper.config;
            settings.buddyConfigs.clear();
            // Each buddy held in the live account's callHistory adds its stored config, in list
            // order.
            int n = wrapper.callHistory.size();
            for (int j = 0; j < n; j++) {
                settings.buddyConfigs.add(wrapper.callHistory.get(j).config);
            }
            accounts.add(settings);
        }
    }

    /**
     * Load pjsua2 configurations from the given JSON file.
     */
    public final void loadConfig(final String appDir) {
        final JsonDocument json = new JsonDocument();
        try {
            /* Load file */
            json.loadFile(appDir);
            /* Read endpoint config */
            final ContainerNode ecfgNode = json.getRootContainer();
            // The root node holds the endpoint settings directly; transport and account data sit
            // under the SipTransport and accounts keys.
            epConfig.readObject(ecfgNode);
            /* Read transport config */
            final ContainerNode tcfgNode = ecfgNode
                    .readContainer("SipTransport");
            transportConfig.readObject(tcfgNode);
            /* Read account configs */
            accounts.clear();
            // Accounts were cleared just before, so a reload replaces the list rather than
            // appending. Each array entry becomes one AccountSettings, in file order.
            final ContainerNode accCfgsNode = ecfgNode
                    .readArray("accounts");
            while (accCfgsNode.hasUnread()) {
                final AccountSettings account = new AccountSettings();
                account.readConfig(accCfgsNode);
                accounts.add(account);
            }
        } catch (final Exception e) {
            // Any read error is printed, and whatever was read before it stays in place.
            System.out.println(e);
        }
        // Frees the native document on both paths, since the catch above swallows errors.
        json.delete();
    }

    public final void init(final MainActivity activity, final String appDir) {
        endpoint = new Endpoint();
        listener = activity;
        /* Set config directory */
        this.appDirectory = appDir;
        try {
            /* Create endpoint */
            endpoint.libCreate();
            // Without a saved config the UDP port defaults to 6000; TLS is placed on 6001 later
            // either way.
            final boolean hasCfg = new File(appDirectory + "/pjsua2.json")
                    .exists();
            if (hasCfg) {
                loadConfig(appDirectory + "/pjsua2.json");
            } else {
                transportConfig.setPort(6000);
            }

            epConfig.getLogConfig().setLevel(4);
            epConfig.getLogConfig().setConsoleLevel(4);
            final LogConfig log_cfg = epConfig.getLogConfig();

            logWriter = new app.call.ui.SipLogWriter();
            // Storing the writer in a field keeps it reachable for as long as this object is.
            log_cfg.setWriter(logWriter);
            // Clears the CR and newline decoration bits and keeps the rest, because SipLogWriter
            // prints with println, which adds its own line break.
            log_cfg.setDecor(
                    log_cfg.getDecor()
                            & ~(pj_log_decoration.PJ_LOG_HAS_CR
                            .swigValue()
                            | pj_log_decoration.PJ_LOG_HAS_NEWLINE
                            .swigValue()));

            /* Set ua config */
            final UaConfig ua_cfg = epConfig.getUaConfig();
            ua_cfg.setUserAgent("Pjsua2 Android " + endpoint.libVersion().getFull());
            /* Init endpoint */
            endpoint.libInit(epConfig);
            /* Create UDP transport */
            try {
                // Transport failures are printed and skipped, so the endpoint can still start with
                // only one of UDP or TLS.
                endpoint.transportCreate(
                        pjsip_transport_type_e.PJSIP_TRANSPORT_UDP,
                        transportConfig);
            } catch (final Exception e) {
                System.out.println(e);
            }
            // The port is saved because the same config object is reused for TLS on 6001. It is
            // restored afterwards, so later reads see the UDP port again, for example 6000 when
            // there was no file.
            final int udpPort = transportConfig.getPort();
            /* Create TLS transport */
            try {
                transportConfig.setPort(6001);
                endpoint.transportCreate(
                        pjsip_transport_type_e.PJSIP_TRANSPORT_TLS,
                        transportConfig);
            } catch (final Exception e) {
                System.out.println(e);
            }

            transportConfig.setPort(udpPort);

            for (int i = 0; i < accounts.size(); ++i) {
                final AccountSettings accSetting = accounts.get(i);
                // ICE, automatic outgoing video and automatic display of incoming video are
                // switched on for every loaded account, whatever the file said.
                accSetting.accountConfig.getNatConfig().setIceEnabled(true);
                accSetting.accountConfig.getVideoConfig()
                        .setAutoTransmitOutgoing(
                                true);
                accSetting.accountConfig.getVideoConfig()
                        .setAutoShowIncoming(
                                true);
                // If create throws, the account is left out of sipAccounts and its buddies are
                // skipped.
                final SipAccount oAccount = new SipAccount(
                        accSetting.accountConfig);
                SipAccount newAcc = oAccount;
                try {
                    newAcc.create(accSetting.accountConfig);
                    sipAccounts.add(newAcc);
                } catch (final Exception e) {
                    e.printStackTrace();
                    newAcc = null;
                }
                if (newAcc == null) {
                    continue;
                }
                /* Add buddies */
                for (int j = 0; j < accSetting.buddyConfigs.size(); j++) {
                    BuddyConfig budCfg;
                    budCfg = accSetting.buddyConfigs.get(j);
                    final SipBuddy odBuddy = new SipBuddy(budCfg);
                    SipBuddy bud = odBuddy;
                    try {
                        // A buddy that fails to create is deleted and dropped. Only buddies
                        // created without error join callHistory and may subscribe to presence.
                        bud.create(newAcc, budCfg);
                    } catch (final Exception e) {
                        e.printStackTrace();
                        bud.delete();
                        bud = null;
                    }
                    if (bud != null) {
                        newAcc.callHistory.add(bud);
                        if (budCfg.getSubscribe()) {
                            try {
                                bud.subscribePresence(true);
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // Starts only after the transports and accounts exist; an exception in any earlier
            // step outside the inner catches skips the start.
            endpoint.libStart();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public String appDirectory;
    /**
     * Static so SipBuddy and SipCall can reach it without an instance; a later init replaces
     * it.
     */
    public static app.call.ui.SipEventListener listener;
    public ArrayList<AccountSettings> accounts = new ArrayList<AccountSettings>();
    public ArrayList<SipAccount> sipAccounts = new ArrayList<SipAccount>();
    /**
     * Shared by all instances; each init replaces it with a new Endpoint.
     */
    public static Endpoint endpoint;
    public static int startupState = 0;
    public EpConfig epConfig = new EpConfig();
    /**
     * init replaces this with a fresh writer before handing it to the log config.
     */
    public SipLogWriter logWriter = new SipLogWriter();
    public TransportConfig transportConfig = new TransportConfig();

    static {
        try {

            // openh264 is optional, so a missing library is only printed. A missing pjsua2 throws
            // and fails class initialisation.
            System.loadLibrary("openh264");
        } catch (UnsatisfiedLinkError e) {
            System.out.println("UnsatisfiedLinkError: " + e.getMessage());
        }

        System.loadLibrary("pjsua2");
        System.out.println("Library loaded:pjsua2-c");
    }

}
