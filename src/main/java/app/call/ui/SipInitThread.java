/*
 * Runs SIP setup off the main thread. It creates and initialises the shared SipApplication once,
 * then picks the account the app will use. When no account was loaded, it builds a default
 * sip:localhost account with ICE and automatic video turned on. Otherwise it takes the first
 * loaded account and its config. Finally it schedules UI handler message 2 for two seconds later.
 */
package app.call.ui;

import android.util.Log;

import com.pellenor.wifiapp.MainActivity;

import org.pjsip.pjsua2.AccountConfig;

public final class SipInitThread extends Thread {
    public final MainActivity activity;

    @Override
    public final void run() {
        Log.d("MainActivity", "initialSIP(): app = " + MainActivity.sipApp
                + ", lastRegStatus = " + MainActivity.lastRegStatus);

        // Init is skipped when an application already exists, so running this thread again reuses
        // the existing endpoint.
        if (MainActivity.sipApp == null) {
            MainActivity.sipApp = new SipApplication();
            MainActivity.sipApp.init(MainActivity.instance,
                    activity.getFilesDir().getAbsolutePath());
        }

        if (MainActivity.sipApp.sipAccounts == null) {
            MainActivity.sipApp
                    .init(MainActivity.instance, activity.getFilesDir()
                            .getAbsolutePath());
        }
        Log.d("MainActivity", "initialSIP(): app.accList.size() = "
                + MainActivity.sipApp.sipAccounts.size());

        if (MainActivity.sipApp.sipAccounts.size() == 0) {
            MainActivity.accountConfig = new AccountConfig();
            final String id = "sip:localhost";
            MainActivity.accountConfig.setIdUri(id);
            MainActivity.accountConfig.getNatConfig().setIceEnabled(true);
            MainActivity.accountConfig.getVideoConfig()
                    .setAutoTransmitOutgoing(true);
            MainActivity.accountConfig.getVideoConfig().setAutoShowIncoming(
                    true);
            final SipApplication app = MainActivity.sipApp;
            final AccountConfig config = MainActivity.accountConfig;
            SipAccount newAccount = new SipAccount(config);
            try {
                newAccount.create(config);
                app.sipAccounts.add(newAccount);
            } catch (final Exception e) {
                e.printStackTrace();
                // On a failed create the shared account becomes null, while the new config is
                // still kept.
                newAccount = null;
            }
            MainActivity.account = newAccount;
        } else {
            MainActivity.account = MainActivity.sipApp.sipAccounts.get(0);
            MainActivity.accountConfig = MainActivity.account.config;
        }

        // Removing any pending message 2 first leaves only one queued, however often this thread
        // runs.
        activity.uiHandler
                .removeMessages(2);
        activity.uiHandler
                .sendEmptyMessageDelayed(
                        2, 2000);

        Log.d("MainActivity", "initialSIP(): account = "
                + MainActivity.account + ", accCfg = "
                + MainActivity.accountConfig);
    }

    public SipInitThread(final MainActivity activity) {
        super();
        this.activity = activity;
    }
}
