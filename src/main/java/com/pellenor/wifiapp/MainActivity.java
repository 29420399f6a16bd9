/*
 * Runs the main screen of a SIP calling app: a splash overlay with a progress bar, a drawer menu,
 * three bottom tabs whose pages are BackgroundWorker objects, and the bridge from the pjsua2 SIP
 * stack to those pages. uiHandler runs numbered UI steps such as initialize, showing or hiding the
 * splash, progress and countdown ticks, and applying the SIP account. mainHandler takes SIP
 * events, forwarding them to CallPage or PreCallPage, or saving config and killing the process.
 * Startup goes onCreate, then initialize after 200 ms (or once phone-state permission is granted),
 * then UserInfoThread, which loads the sign-up record and asks for SIP setup. Much of the state is
 * shared through static fields here and in CommUtil.
 */
package com.pellenor.wifiapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.AppContext;
import app.call.ui.AccountSettings;
import app.call.ui.AdManager;
import app.call.ui.AdNavigationButtonListener;
import app.call.ui.CallPage;
import app.call.ui.DismissAndExitListener;
import app.call.ui.DismissDialogListener;
import app.call.ui.NavigationButtonListener;
import app.call.ui.SipAccount;
import app.call.ui.SipApplication;
import app.call.ui.SipBuddy;
import app.call.ui.SipCall;
import app.call.ui.SipEventListener;
import app.call.ui.SipInitThread;
import app.call.ui.UpdateCheckHandler;
import app.call.ui.WifiApplication;
import app.checkin.ContactsPage;
import app.checkin.DialerFragment;
import app.checkin.InvitePage;
import app.checkin.OtherPage;
import app.checkin.PreCallPage;
import app.checkin.RatePage;
import app.checkin.SettingPage;
import app.checkin.SetPhonePage;
import common.CallTabClickListener;
import common.CountryInfo;
import common.MoreAppsClickListener;
import compat.ForegroundServiceStarter;
import app.telephony.KeyResolver;
import credits.UpdateInfoResult;
import credits.UpdateManager;
import credits.UpdateOptions;
import app.device.CommUtil;
import app.device.Prefs;
import app.util2.AppUtils;
import app.model2.CachedValue;
import app.model2.CallInfo2;
import network.NetChangeReceiver;
import state.AppContextHolder;
import tasks.CallbackExecutors;
import tasks.CompletionEntry;
import tasks.CompletionListener;
import tasks.TaskExecutor;
import tasks.TaskResult;
import app.update.ApiServiceProvider;
import app.update.UpdateApi;
import app.update.UpdateDialogFragment;
import app.update.UpdateInfo;
import util.AppConstants;
import app.util.CacheStore;
import util.DebugLog;
import util.Feedback;
import util.PermissionUtil;
import util.UiHelper;
import belvilor.CallService;
import app.worker.BackgroundWorker;
import app.worker.PairCallback;

import com.dalvinix.anycall.service.SIPVoiceCallService;
import com.pellenor.wifiapp.AppUpdate.UpdateActivity;
import com.pellenor.wifiapp.view.TyperTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.AuthCredInfo;
import org.pjsip.pjsua2.AuthCredInfoVector;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.ContainerNode;
import org.pjsip.pjsua2.IpChangeParam;
import org.pjsip.pjsua2.JsonDocument;
import org.pjsip.pjsua2.pjsip_status_code;

/**
 * Serves as the Handler.Callback behind mainHandler and as the click listener for the drawer menu
 * views. Many of its fields are static, so other classes read them through MainActivity and the
 * last created instance overwrites them.
 */
public class MainActivity extends AppContext implements Handler.Callback, SipEventListener, View.OnClickListener {
    /**
     * Holds the newest registration status text from a REG_STATE message; PreCallPage is told
     * about each new value through onEvent(1, status).
     */
    public static String lastRegStatus = "";
    /**
     * Holds the SIP application state for the whole process. The shutdown message (code 0) saves
     * its config and sets it to null, after which network-change messages no longer reach the
     * endpoint.
     */
    public static SipApplication sipApp;
    /**
     * Account and config that the HANDLE_ADD_CFG step (uiHandler code 2) fills from
     * CommUtil.signUp and applies with modify; both must be non-null before that message runs.
     */
    public static SipAccount account;
    public static AccountConfig accountConfig;
    /**
     * Set in onCreate; UserInfoThread passes it to CallService.getRates.
     */
    public static MainActivity instance;
    /**
     * Set true in onCreate, onNewIntent and on a splash icon tap, and false in onPause.
     */
    public static boolean isForeground;
    /**
     * Built on the thread that creates the activity, with this activity as callback, so SIP events
     * and the shutdown step run in handleMessage(Message) on that thread, in the order they were
     * posted.
     */
    public final Handler mainHandler = new Handler(this);
    public DrawerLayout drawerLayout;
    public View menuView;
    public NetChangeReceiver networkMonitor;
    public LinearLayout startLayout;
    public TextView callTabText;
    public ImageView callTabIcon;
    public LinearLayout callTabLayout;
    public TextView contactTabText;
    public ImageView contactTabIcon;
    public ProgressBar startProgress;
    public RelativeLayout startProgressLayout;
    public LinearLayout contactTabLayout;
    public TextView otherTabText;
    public ImageView otherTabIcon;
    public LinearLayout otherTabLayout;
    public LinearLayout statusBar;
    /**
     * Unregistered from the content resolver in onDestroy when non-null; its onChange only
     * schedules uiHandler code 6.
     */
    public ContactObserver contactObserver;
    public ArrayList<CachedValue> contacts = null;
    public TextView accountText, creditsText;
    /**
     * The highlighted bottom tab. Its tag must be a menu-item map from buildMenuItems, because
     * switchPage reads "icon_normal" from it when moving the highlight elsewhere.
     */
    public View selectedTab;
    /**
     * Whole seconds left on the video countdown; setCountDown fills it and uiHandler code 8 lowers
     * it by one each second.
     */
    public int countdown;
    /**
     * Milliseconds left on the OtherPage timer; uiHandler code 7 lowers it by 50 on each tick.
     */
    public int remainingMillis;
    public UpdateManager updateManager;
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 1) {
                Log.d("MainActivity", "handleMessage(HANDLE_HIDE_AD): ");
                // Code 1 hides the splash. It is posted 10 s after the splash appears, either from
                // code 5 or from the FullscreenActivity result.
                MyApplication.showAdOnLoad = true;
                MainActivity.this.startProgressLayout.setVisibility(View.INVISIBLE);
                MainActivity.this.startLayout.setVisibility(View.GONE);
                // Unlocks the drawer; initialize locked it with mode 1 so the menu cannot open
                // while the splash is shown.
                MainActivity.this.drawerLayout.setDrawerLockMode(0);
                // Asks for a phone number only when a sign-up record exists and its phone is
                // empty. A null signUp skips this, so a user whose sign-up has not loaded yet is
                // not prompted.
                if ((CommUtil.signUp != null) && (TextUtils.isEmpty(CommUtil.signUp.phone))) {
                    try {
                        SetPhonePage.getInstance().onProcess(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Application app = getApplication();
                if (app instanceof MyApplication) {
                    MyApplication myApp = (MyApplication) app;
                    // Asks the application's app-open ad manager to show its ad. The close
                    // callback does nothing, so the main screen simply stays visible afterwards.
                    myApp.appOpenAdManager.showAd(MainActivity.this, new AppOpenAdListener());
                    myApp.skipNextAdShow = false; // 重置标志
                }
                return;
            }
            if (msg.what == 2) {
                Log.d("MainActivity", "handleMessage(HANDLE_ADD_CFG): start");
                CallInfo2 signUp = CommUtil.signUp;
                // Nothing is applied until UserInfoThread has set CommUtil.signUp; code 2 may be
                // posted again once it has.
                if (signUp == null) {
                    return;
                }
                // Builds both URIs from the sign-up record; for sip "1001", host "h" and port
                // "5060" this gives the id "sip:1001@h:5060" and the registrar "sip:h:5060".
                String idUri = String.format("sip:%s@%s:%s", new Object[]{signUp.sip, signUp.serversHost, signUp.serversPort});
                String registrarUri = "sip:" + CommUtil.signUp.serversHost + ":" + CommUtil.signUp.serversPort;
                String sip = signUp.sip;
                String passwd = signUp.passwd;
                accountConfig.setIdUri(idUri);
                accountConfig.getRegConfig().setRegistrarUri(registrarUri);
                AuthCredInfoVector authCreds = accountConfig.getSipConfig().getAuthCreds();
                // Clearing first keeps repeated runs from piling up credentials. Digest
                // credentials for any realm ("*") are added only for a non-empty sip name; an
                // empty one leaves the account with no credentials.
                authCreds.clear();
                if (sip.length() != 0)
                    authCreds.add(new AuthCredInfo("Digest", "*", sip, 0, passwd));
                // Proxies are cleared and ICE is enabled on every run, so these settings do not
                // depend on whatever config the account held before.
                accountConfig.getSipConfig().getProxies().clear();
                accountConfig.getNatConfig().setIceEnabled(true);
                Log.d("MainActivity", "handleMessage(HANDLE_ADD_CFG): account = " + account + ", accCfg = " + accountConfig + ", lastRegStatus = " + lastRegStatus);
                try {
                    // A failed modify is only printed; the account keeps its previous registration
                    // and the changed accountConfig is not rolled back.
                    account.modify(accountConfig);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("MainActivity", "handleMessage(HANDLE_ADD_CFG): end");
                return;
            }
            if (msg.what == 3) {
                Log.d("MainActivity", "handleMessage(HANDLE_INITIAL): start");
                initialize();
                Log.d("MainActivity", "handleMessage(HANDLE_INITIAL): end");
                return;
            }
            if (msg.what == 4) {
                Log.d("MainActivity", "handleMessage(HANDLE_LOAD_AD): CommUtil.ads = " +
                        CommUtil.adParams);
            } else if (msg.what == 5) {
                Log.d("MainActivity", "handleMessage(HANDLE_SHOW_SPLASH): ");
                // The cached "isstarted" flag picks the path: when set, the progress overlay runs
                // in place; otherwise FullscreenActivity is opened first and onActivityResult
                // (request 90) schedules the same two steps.
                boolean started = CacheStore.getBoolean(MainActivity.this, "isstarted");
                if (started) {
                    MainActivity.this.startProgress.setProgress(0);
                    MainActivity.this.startProgressLayout.setVisibility(View.VISIBLE);
                    // Starts the 200 ms progress ticks and, independently, hides the splash after
                    // 10 s, whether or not the bar has filled.
                    MainActivity.this.uiHandler.sendEmptyMessageDelayed(10, 200L);
                    MainActivity.this.uiHandler.sendEmptyMessageDelayed(1, 10000L);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, FullscreenActivity.class), 90);
                }
            } else if (msg.what == 6) {
                Log.d("MainActivity", "handleMessage(HANDLE_CONTACT_CHANGE): mContacts = " + contacts);
                // Only ContactsPage reacts to a contact change; on other pages the change is
                // ignored.
                BackgroundWorker currentPage = BackgroundWorker.currentPage;
                if ((currentPage instanceof ContactsPage))
                    currentPage.onEvent(0, null);
                return;
            } else
            if (msg.what == 7) {
                // The value is lowered before it is checked, so starting at 1000 gives 20 ticks.
                // OtherPage receives each value down to 0; the last tick does not schedule
                // another.
                remainingMillis -= 50;
                if (remainingMillis > 0)
                    MainActivity.this.uiHandler.sendEmptyMessageDelayed(7, 50L);
                BackgroundWorker page = BackgroundWorker.currentPage;
                if ((page instanceof OtherPage))
                    page.onEvent(1, Integer.valueOf(remainingMillis));
                return;
            }
            if (msg.what == 8) {
                // setCountDown(5500) sets 5, and the ticks report 4, 3, 2, 1, 0 a second apart; at
                // 0 no further tick is scheduled, and a value already below 1 ends after one tick.
                countdown -= 1;
                if (countdown > 0)
                    MainActivity.this.uiHandler.sendEmptyMessageDelayed(8, 1000L);
                BackgroundWorker page = BackgroundWorker.currentPage;
                if ((page instanceof OtherPage))
                    page.onEvent(2, Integer.valueOf(countdown));
                return;
            }
            if (msg.what == 9) {
                // UserInfoThread posts code 9 each time it obtains a fresh sign-up record, so SIP
                // setup may be started more than once.
                new SipInitThread(MainActivity.this).start();
                return;
            }
            if (msg.what == 10) {
                // Each tick moves a tenth of the remaining distance, or one step when 10 or fewer
                // remain. With max 300 it goes 0, 30, 57, 81 and so on, then creeps by 1 to 300,
                // where it stops. Nothing moves unless the overlay is VISIBLE, and in that case
                // the tick is not scheduled again.
                if (MainActivity.this.startProgressLayout.getVisibility() == View.VISIBLE) {
                    int progress = MainActivity.this.startProgress.getProgress();
                    int max = MainActivity.this.startProgress.getMax() - progress;
                    int i;
                    if (max <= 10) i = progress + 1;
                    else i = progress + (max / 10);
                    MainActivity.this.startProgress.setProgress(i);
                    Log.d("MainActivity", "handleMessage(HANDLE_PROGRESS): progress = " + progress + ", offset = " + i + ", max() = " + MainActivity.this.startProgress.getMax());
                    if (i < MainActivity.this.startProgress.getMax()) {
                        MainActivity.this.uiHandler.sendEmptyMessageDelayed(10, 200L);
                    }
                }
            }
        }
    };

    /**
     * Static guard so initialize registers at most one connectivity receiver; onDestroy
     * unregisters it and clears the field.
     */
    public static NetworkChangeReceiver networkReceiver;

    /**
     * The one active call. An incoming call is rejected by deleting it while this is non-null.
     */
    public static SipCall currentCall;

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            Log.d("MainActivity", "handleMessage(): app = " + sipApp);
            // Code 0 is the shutdown step that onDestroy posts: it writes the endpoint, transport,
            // account and buddy config to pjsua2.json in the app directory, then tears the stack
            // down and kills the process.
            String str = sipApp.appDirectory + "/pjsua2.json";
            JsonDocument jsonDocument = new JsonDocument();
            try {
                jsonDocument.writeObject(sipApp.epConfig);
                sipApp.transportConfig.writeObject(jsonDocument.writeNewContainer("SipTransport"));
                // syncAccounts runs before the loop reads sipApp.accounts. A failing account is
                // skipped with a stack trace, so one bad account does not stop the others from
                // being saved.
                sipApp.syncAccounts();
                ContainerNode accountsNode = jsonDocument.writeNewArray("accounts");
                for (int i = 0; i < sipApp.accounts.size(); i++) {
                    AccountSettings accountSettings = sipApp.accounts.get(i);
                    try {
                        ContainerNode accountNode = accountsNode.writeNewContainer("Account");
                        accountSettings.accountConfig.writeObject(accountNode);
                        ContainerNode buddiesNode = accountNode.writeNewArray("buddies");
                        for (int j = 0; j < accountSettings.buddyConfigs.size(); j++)
                            accountSettings.buddyConfigs.get(j).writeObject(buddiesNode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                jsonDocument.saveFile(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The native document is released whether or not saving succeeded.
            jsonDocument.delete();
            Runtime.getRuntime().gc();
            try {
                // libDestroy runs before the endpoint object is deleted and nulled. A libDestroy
                // failure is only printed, and the delete and the process kill still follow.
                SipApplication.endpoint.libDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            SipApplication.endpoint.delete();
            SipApplication.endpoint = null;
            sipApp = null;
            Runtime.getRuntime().gc();
            // Ends the whole process, so no later code in this activity or any pending uiHandler
            // message runs.
            android.os.Process.killProcess(android.os.Process.myPid());
            return true;
        }
        // Codes 2 and 5 are forwarded to CallPage's call-state handler. They are dropped silently
        // when no CallPage handler exists.
        Message forwarded = null;
        if (msg.what == 2) {
            Log.d("MainActivity", "handleMessage(MSG_TYPE.CALL_STATE): ");
            // Code 2 must carry a CallInfo in msg.obj; it is passed on unchanged to the CallPage
            // handler under the same code.
            CallInfo call_info = (CallInfo) msg.obj;
            Handler callStateHandler = CallPage.callStateHandler;
            if (callStateHandler == null)
                return true;
            forwarded = Message.obtain(callStateHandler, 2, call_info);
        } else if (msg.what == 5) {
            Log.d("MainActivity", "handleMessage(MSG_TYPE.CALL_MEDIA_STATE): ");
            Handler callStateHandler = CallPage.callStateHandler;
            if (callStateHandler == null)
                return true;
            forwarded = Message.obtain(callStateHandler, 5, null);
        } else if (msg.what == 4) {
            Log.d("MainActivity", "handleMessage(MSG_TYPE.BUDDY_STATE): ");
            // A BUDDY_STATE event is taken and always returns true; the buddy in msg.obj must be a
            // SipBuddy.
            SipAccount account = MainActivity.account;
            account.callHistory.indexOf((SipBuddy) msg.obj);
            return true;
        } else if (msg.what == 3) {
            Log.d("MainActivity", "handleMessage(MSG_TYPE.REG_STATE): ");
            // msg.obj must be a String. It is stored before the page check, so a PreCallPage
            // opened later can still read the last status.
            lastRegStatus = (String) msg.obj;

            System.err.println("222222222:" + lastRegStatus);

            final BackgroundWorker currentPage = BackgroundWorker.currentPage;
            if ((currentPage instanceof PreCallPage))
                currentPage.onEvent(1, lastRegStatus);
            return true;

        } else if (msg.what == 1) {
            Log.d("MainActivity", "handleMessage(MSG_TYPE.INCOMING_CALL): ");
            SipCall call = (SipCall) msg.obj;
            CallOpParam prm = new CallOpParam();
            // While a call is active, a second incoming call is deleted at once and not answered.
            if (currentCall != null) {
                // Busy here.
                call.delete();
                return true;
            }

            // The call is first answered with the SIP 180 Ringing provisional status; CallPage is
            // then opened to handle it.
            prm.setStatusCode(pjsip_status_code.PJSIP_SC_RINGING);
            try {
                call.answer(prm);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // currentCall is set even when answer throws, so the busy check above applies to this
            // call from now on.
            currentCall = call;
            try {
                // CallPage is made lazily as a single shared instance and shown through onProcess.
                if (CallPage.instance == null)
                    CallPage.instance = new CallPage();
                CallPage.instance.onProcess(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (msg.what == 6) {
            {
                Log.d("MainActivity", "handleMessage(MSG_TYPE.CHANGE_NETWORK): ");
                // Network changes reach the endpoint only while sipApp exists; after the shutdown
                // step they are ignored.
                if (sipApp != null) {
                    try {
                        System.out.println("Network change detected");
                        IpChangeParam param = new IpChangeParam();
                        SipApplication.endpoint.handleIpChange(param);
                    } catch (Exception err) {
                        System.out.println(err);
                    }
                }
            }
            return true;
        } else {
            return false;
        }
        // Reached only by codes 2 and 5 with a CallPage handler present; every other branch has
        // already returned.
        forwarded.sendToTarget();
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9001 is the in-app update flow; its result is only logged and is not passed on
        // to pages.
        if (requestCode == 9001) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    Log.d("MainActivity", "onActivityResult(REQUEST_CODE_UPDATE): 应用内更新成功");
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.d("MainActivity", "onActivityResult(REQUEST_CODE_UPDATE): 应用内更新, 用户取消");
                } else {
                    Log.d("MainActivity", "onActivityResult(REQUEST_CODE_UPDATE): 应用内更新，遇到错误");
                }
            } catch (Exception e) {
                Log.e("MainActivity", "", e);
            }
            return;
        }
        // Request 90 is the FullscreenActivity opened by code 5 on first run; on return the start
        // layout is shown again and the 10 s hide is scheduled.
        if (requestCode == 90) {
            Log.d("MainActivity", "onActivityResult(HANDLE_SHOW_SPLASH): 显示广告加载页 startlayout.getVisibility() = " + startLayout.getVisibility());
            if (this.startLayout.getVisibility() != View.VISIBLE)
                this.startLayout.setVisibility(View.VISIBLE);
            // The progress overlay is left INVISIBLE here, so the code 10 tick posted below finds
            // it hidden, does not move the bar and is not scheduled again.
            startProgress.setProgress(0);
            startProgressLayout.setVisibility(View.INVISIBLE);
            this.uiHandler.sendEmptyMessageDelayed(10, 200L);
            this.uiHandler.sendEmptyMessageDelayed(1, 10000L);
            return;
        }
        Log.d("MainActivity", "onActivityResult(): AbstractPage.currentActivityResultCall = " + BackgroundWorker.callback);
        // Any other request is passed to the result callback that the current page registered, if
        // there is one.
        PairCallback pairCallback = BackgroundWorker.callback;
        if (pairCallback != null)
            pairCallback.onResult(requestCode, resultCode);
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open drawer, then brings back a hidden status bar, and only then
        // asks whether to exit.
        if ((drawerLayout != null) && (DrawerLayout.isDrawerOpen(menuView))) {
            drawerLayout.closeDrawers(false);
        } else if (this.statusBar.getVisibility() == View.GONE) {
            statusBar.setVisibility(View.VISIBLE);
        } else {
            // The exit dialog's yes button uses DismissAndExitListener with this activity, and its
            // no button only dismisses the dialog.
            Dialog dialog = new Dialog(MainActivity.this);
            dialog.setContentView(R.layout.dialog_exit_2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
            btn_yes.setOnClickListener(new DismissAndExitListener(MainActivity.this, dialog));
            Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
            btn_no.setOnClickListener(new DismissDialogListener(dialog));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Each drawer item closes the drawer first, then opens its target. The two steps are
        // wrapped separately, so a failure to close does not block the navigation.
        if (view.getId() == R.id.menu_item1) {
            try {
                closeDrawer();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Feedback.open(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.menu_item2) {
            try {
                closeDrawer();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Opens this package's store listing by its package name; if no app can handle the
                // first attempt, the same intent is tried once more before the error is printed.
                startActivity(
                        new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + getPackageName())
                        )
                );
            } catch (ActivityNotFoundException e) {
                try {
                    startActivity(
                            new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + getPackageName())
                            )
                    );
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                }
            }

        } else if (view.getId() == R.id.menu_item3) {
            try {
                closeDrawer();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                InvitePage.getInstance().onProcess(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.menu_item4) {
            try {
                closeDrawer();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // RatePage and SettingPage are created on first use and kept as shared instances;
                // InvitePage comes from getInstance.
                if (RatePage.instance == null)
                    RatePage.instance = new RatePage();
                RatePage.instance.onProcess(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Clicks on the menu container or the start layout, which are also routed here, fall
            // through and do nothing.
            if (view.getId() == R.id.menu_item5) {
                try {
                    closeDrawer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (SettingPage.instance == null)
                        SettingPage.instance = new SettingPage();
                    SettingPage.instance.onProcess(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.d("MainActivity", "onCreate(): ");
        try {
            // The static references are set before the layout is inflated, so the helpers and
            // pages can reach this activity and context while the views are being built.
            super.onCreate(savedInstanceState);
            instance = this;
            isForeground = true;
            BackgroundWorker.currentActivity = this;
            UiHelper.init(this);
            AppContextHolder.context = this;
            Prefs.context = getApplicationContext();
            {
                // Makes the content draw behind a transparent status bar; the statusbar view is
                // handed to UiHelper right after the layout is set.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            setContentView(R.layout.activity_main);
            UiHelper.setStatusBar(findViewById(R.id.statusbar));
            UiHelper.register(findViewById(R.id.startlayout));
            UiHelper.register(findViewById(R.id.start_icon));
            UiHelper.register(findViewById(R.id.start_loading));
            UiHelper.register(findViewById(R.id.start_progress));
            UiHelper.register(findViewById(R.id.menu));
            UiHelper.register(findViewById(R.id.menu_header));
            UiHelper.register(findViewById(R.id.menu_title_avatar));
            UiHelper.register(findViewById(R.id.menu_title_text));
            UiHelper.register(findViewById(R.id.menu_title_account_text));
            UiHelper.register(findViewById(R.id.menu_title_credits_key));
            UiHelper.register(findViewById(R.id.menu_title_credits_text));
            UiHelper.register(findViewById(R.id.menu_item1));
            UiHelper.register(findViewById(R.id.menu_item2));
            UiHelper.register(findViewById(R.id.menu_item3));
            UiHelper.register(findViewById(R.id.menu_item4));
            UiHelper.register(findViewById(R.id.menu_item5));
            AdManager.loadInterstitialAd(this);
            AdManager.loadNativeAd(this, (LinearLayout) findViewById(R.id.ll_native));
            ((ImageView) findViewById(R.id.iv_start)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    isForeground = true;
                    if (startLayout != null) {
                        startProgressLayout.setVisibility(View.INVISIBLE);
                        startLayout.setVisibility(View.INVISIBLE);
                        uiHandler.removeMessages(5);
                        uiHandler.sendEmptyMessageDelayed(5, 1000L);
                    }
                }
            });
            TyperTextView typertextview = (TyperTextView) findViewById(R.id.start_hint);
            ((LinearLayout) findViewById(R.id.main_more_app)).setOnClickListener(new MoreAppsClickListener(this, 1));
            findViewById(R.id.menu).setOnClickListener(this);
            findViewById(R.id.menu_item1).setOnClickListener(this);
            findViewById(R.id.menu_item2).setOnClickListener(this);
            findViewById(R.id.menu_item3).setOnClickListener(this);
            findViewById(R.id.menu_item4).setOnClickListener(this);
            findViewById(R.id.menu_item5).setOnClickListener(this);
            findViewById(R.id.startlayout).setOnClickListener(this);
            this.startProgress = (ProgressBar) findViewById(R.id.start_progress);
            this.startProgressLayout = (RelativeLayout) findViewById(R.id.lv_progressbar);
            // The maximum of 300 is what the code 10 progress steps are measured against.
            this.startProgress.setMax(300);
            try {
                ((TextView) findViewById(R.id.start_version)).setText("V " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // initialize runs through uiHandler code 3 after 200 ms, once onCreate has returned
            // and the layout is in place.
            uiHandler.sendEmptyMessageDelayed(3, 200L);
                try {
                    // Deletes any leftover anycall.log in the external cache directory; failure is
                    // logged and startup goes on.
                    File log = new File(MyApplication.instance.getExternalCacheDir(), "anycall.log");
                    if (log.exists())
                        log.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("LogFileUtil", "clearLog(): e = ", e);
                }

            // 检查应用更新
            TaskResult task = (updateManager = AppUtils.getAssetPackManager(this)).requestUpdateInfo();
            // When the update-info task succeeds, startUpdate is called only for availability 2
            // with a non-null intent for the default options; a failed task or any other value
            // does nothing.
            CompletionListener listener = new CompletionListener() {
                @Override
                public final void onComplete(TaskResult task) {
                    Log.d("MainActivity", "AppUpdateInfo.onComplete(): task.isSuccessful() = " + task.isSuccessful());
                    if (task.isSuccessful()) {
                        UpdateInfoResult result = (UpdateInfoResult) task.getResult();
                        if (result.updateAvailability == 2 &&
                                result.getUpdateIntent(UpdateOptions.defaultOptions()) != null) {
                            try {
                                updateManager.startUpdate(result, MainActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            };
            TaskExecutor executor = CallbackExecutors.defaultExecutor;
            // The listener is queued before flushIfComplete is called, so that call can find it
            // and deliver a result that is already there.
            task.listenerQueue.add(new CompletionEntry(executor, listener));
            task.flushIfComplete();

            UpdateInfo adController = WifiApplication.adController;
            // With no cached update info, or a versionCode of -1, the info is fetched for this
            // package and UpdateCheckHandler gets the response; otherwise the cached info is shown
            // at once.
            if (adController == null || adController.versionCode == -1) {
                UpdateCheckHandler handler = new UpdateCheckHandler(this);
                ApiServiceProvider.getApiService().create(UpdateApi.class).fetchUpdateApps("com.pellenor.wifiapp").enqueue(handler);
            } else {
                showUpdatePrompt();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("MainActivity", "onCreate(): end");
    }

    @Override
    public final void onDestroy() {
        Log.d("MainActivity", "onDestroy(): ");
        NetworkChangeReceiver networkChangeReceiver = null;
        try {
            // Pending UI steps 1 to 5 are dropped so the splash, setup and initialize steps do not
            // run against a destroyed activity.
            uiHandler.removeMessages(1);
            uiHandler.removeMessages(2);
            uiHandler.removeMessages(3);
            uiHandler.removeMessages(4);
            uiHandler.removeMessages(5);
            networkChangeReceiver = networkReceiver;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (networkChangeReceiver != null) {
            try {
                // Unregistering is wrapped because it throws if the receiver was never registered;
                // the static field is cleared either way.
                unregisterReceiver(networkChangeReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            networkReceiver = null;
        }
        try {
            // The shutdown message is only queued on mainHandler, so it runs after onDestroy
            // returns. The unregistering below therefore still happens before the process is
            // killed.
            if (sipApp != null)
                Message.obtain(mainHandler, 0).sendToTarget();
            if (networkMonitor != null) {
                // The network monitor is unregistered through its own context, and both the static
                // instance and this field are cleared so a new activity can register again.
                networkMonitor.context.unregisterReceiver(NetChangeReceiver.instance);
                NetChangeReceiver.instance = null;
                networkMonitor = null;
            }
            Log.d("MainActivity", "onDestroy(): contactObserver = " + contactObserver);
            if (contactObserver != null)
                getContentResolver().unregisterContentObserver(contactObserver);
        } catch (Exception e) {
            Log.e("MainActivity", "onDestroy(): e = ", e);
        }
        Log.d("MainActivity", "onDestroy(): end");
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("MainActivity", "onRequestPermissionsResult(): requestCode = " + requestCode + ", permissions = " + permissions + ", grantResults = " + grantResults);
        Log.d("MainActivity", "onRequestPermissionsResult(): AbstractPage.currentActivityResultPermissions = " + BackgroundWorker.pendingListener);
        // A page waiting for a permission result takes it and the activity's own handling is
        // skipped.
        if (BackgroundWorker.pendingListener != null) {
            BackgroundWorker.pendingListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        boolean granted = false;
        int i;
        // Request 123 goes on with initialize only if every permission was granted. An empty
        // result array leaves granted false, so the activity finishes; for example, results {0,
        // -1} also finish.
        if (requestCode == 123) {
            if (grantResults.length > 0) {
                granted = true;
                for (i = 0; i < grantResults.length; i++) {
                    Log.d("MainActivity", String.format("onRequestPermissionsResult(%d): permissions[%d] = %s, grantResults[%d] = %d", new Object[]{i, i, permissions[i], i, grantResults[i]}));
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                        granted = false;
                }
            }
            if (granted) {
                initialize();
            } else {
                finish();
            }
        }
    }

    /**
     * On return to the foreground, OtherPage is brought up to date with both timers, since ticks
     * delivered while it was away may have been missed.
     */
    @Override
    public final void onResume() {
        Log.d("MainActivity", "onResume(): AbstractPage.getCurrentPage() = " + BackgroundWorker.currentPage);
        super.onResume();
        BackgroundWorker currentPage = BackgroundWorker.currentPage;
        if ((currentPage instanceof OtherPage)) {
            ((OtherPage) currentPage).onEvent(1, remainingMillis);
            ((OtherPage) BackgroundWorker.currentPage).onEvent(2, countdown);
        }
    }

    /**
     * Acts on the cached update info by its versionCode. Value 1 opens UpdateActivity with the
     * flag false and finishes. Value 2 does the same with the flag true, but only when
     * minVersionCode is above 1. Value 3 with minVersionCode above 1 shows the update dialog,
     * subject to the stored preferences. Any other value, or a missing adController, does nothing.
     */
    public final void showUpdatePrompt() {
        boolean show;
        int version;
        int minVersionCode;
        try {
            UpdateInfo adController = WifiApplication.adController;
            int versionCode = adController.versionCode;
            if (versionCode == 1) {
                try {
                    // The url field of the update info travels as the "description" extra, and
                    // finish() removes this activity so the update screen stands alone.
                    startActivity(new Intent(this, UpdateActivity.class)
                            .putExtra("description", WifiApplication.adController.url)
                            .putExtra("getNotificationType", false));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            if (versionCode == 2) {
                if (1 < adController.minVersionCode) {
                    try {
                        startActivity(new Intent(this, UpdateActivity.class)
                                .putExtra("description", WifiApplication.adController.url)
                                .putExtra("getNotificationType", true));
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            if (versionCode != 3 || 1 >= adController.minVersionCode) {
                return;
            }
            // The "update_dialog" preferences hold whether the dialog may be shown and the
            // minVersionCode at which the user last declined it; defaults are show=true and
            // version=0.
            SharedPreferences sharedPreferences = getSharedPreferences("update_dialog", MODE_PRIVATE);
            show = sharedPreferences.getBoolean("show", true);
            version = sharedPreferences.getInt("version", 0);
            minVersionCode = WifiApplication.adController.minVersionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A new minVersionCode always shows the dialog, whatever "show" says. With stored version
        // 0 and min 5 it appears; after "don't show" stores show=false and version=5 it stays
        // hidden until min changes, for example to 6.
        if (version != minVersionCode) {
            try {
                UpdateDialogFragment fragment = new UpdateDialogFragment(new UpdateDialogFragment.UpdateDialogListener() {
                    @Override
                    public final void onDontShow(Dialog dialog) {
                        try {
                            dialog.dismiss();
                            SharedPreferences sharedPreferences = getSharedPreferences("update_dialog", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("show", false);
                            // Records the minVersionCode being declined, so the prompt comes back
                            // only when that value changes.
                            editor.putInt("version", WifiApplication.adController.minVersionCode);
                            editor.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onUpdate(Dialog dialog) {
                        try {
                            // Update opens the store listing for this package, then dismisses the
                            // dialog; if starting the activity throws, the dialog stays open.
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.pellenor.wifiapp")));
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onCancel(Dialog dialog) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The dialog cannot be dismissed by Back; its three listener actions are the
                // intended ways out, and the url text is passed as its "message" argument.
                fragment.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putString("message", WifiApplication.adController.url);
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // The stored version matches here, so the dialog appears only while the user has not
        // chosen "don't show".
        if (show) {
            try {
                UpdateDialogFragment fragment = new UpdateDialogFragment(new UpdateDialogFragment.UpdateDialogListener() {
                    @Override
                    public final void onDontShow(Dialog dialog) {
                        try {
                            dialog.dismiss();
                            SharedPreferences sharedPreferences = getSharedPreferences("update_dialog", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("show", false);
                            editor.putInt("version", WifiApplication.adController.minVersionCode);
                            editor.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onUpdate(Dialog dialog) {
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.pellenor.wifiapp")));
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onCancel(Dialog dialog) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                fragment.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putString("message", WifiApplication.adController.url);
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the three tab descriptions, in the order call, contacts, other, that initialize
     * assigns to the tab layouts' tags. switchPage reads the keys "icon_normal", "icon_click" and
     * "page", and ContactsPage is created here on first use.
     */
    public final ArrayList buildMenuItems() {
        ArrayList items = new ArrayList();
        Map item = new HashMap();
        item.put("title", getString(R.string.main_call));
        item.put("icon_click", R.drawable.ic_calls_fill);
        item.put("icon_normal", R.drawable.ic_calls);
        item.put("left", 96);
        item.put("page", DialerFragment.getInstance());
        items.add(item);
        item = new HashMap();
        item.put("title", getString(R.string.main_contact));
        item.put("icon_click", R.drawable.ic_contacts_fill);
        item.put("icon_normal", R.drawable.ic_contacts);
        item.put("left", 300);
        if (ContactsPage.instance == null)
            ContactsPage.instance = new ContactsPage();
        item.put("page", ContactsPage.instance);
        items.add(item);
        item = new HashMap();
        item.put("title", getString(R.string.main_other));
        item.put("icon_click", R.drawable.ic_credits_fill);
        item.put("icon_normal", R.drawable.ic_credits);
        item.put("left", 300);
        item.put("page", OtherPage.getInstance());
        items.add(item);
        return items;
    }

    /**
     * Moves the highlight to the view at child index 2 of the status bar panel and opens that
     * tab's page. The panel must have more than two children, otherwise nothing happens.
     */
    public final void switchPage() {
        try {
            LinearLayout statuspanel = (LinearLayout) findViewById(R.id.main_status_bar);
            Log.d("MainActivity", "switchPage(): pView = " + statuspanel + ", pView.getChildCount() = " + (statuspanel == null ? 0 : statuspanel.getChildCount()));
            if ((statuspanel != null) && (statuspanel.getChildCount() > 2)) {
                View tab = statuspanel.getChildAt(2);
                Log.d("MainActivity", "switchPage(): AbstractPage.getCurrentPage() = " + BackgroundWorker.currentPage);
                if (BackgroundWorker.currentPage != null) {
                    // The outgoing page gets onPrepare before the new page's onProcess.
                    BackgroundWorker.currentPage.onPrepare();
                }
                ((TextView) ((ViewGroup) selectedTab).getChildAt(1)).setTextColor(getApplication().getResources().getColor(R.color.color_000000));
                ((ImageView) ((ViewGroup) selectedTab).getChildAt(0)).setImageResource((Integer) ((Map) selectedTab.getTag()).get("icon_normal"));
                Map<String, Object> tabInfo = (Map<String, Object>) tab.getTag();
                ((TextView) ((ViewGroup) tab).getChildAt(1)).setTextColor(getApplication().getResources().getColor(R.color.color_1B82D2));
                ((ImageView) ((ViewGroup) tab).getChildAt(0)).setImageResource((Integer) tabInfo.get("icon_click"));
                selectedTab = tab;
                ((BackgroundWorker) tabInfo.get("page")).onProcess(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the main setup once READ_PHONE_STATE is held. Without it, it requests the
     * permission and returns, and onRequestPermissionsResult calls it again after a full grant. It
     * then schedules the splash, locks the drawer, fills the CommUtil device and locale fields,
     * starts UserInfoThread, wires the tabs, starts the call service and registers a connectivity
     * receiver.
     */
    public final void initialize() {
        try {
            Log.d("MainActivity", "initial(): before check permission");
                ArrayList<String> permissions = new ArrayList<>();
                if (!PermissionUtil.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                }
                if (permissions.size() > 0) {
                    PermissionUtil.request(this, permissions);
                    Log.d("MainActivity", "initial(): after check permission - permissions.size() = " + permissions.size());
                    return;
                }
                Log.d("MainActivity", "initial(): after check permission - permissions.size() = " + permissions.size());
            Log.d("MainActivity", "initial(): 1s show Splash Page");
            // The splash is scheduled before the views are looked up; code 5 reads startProgress
            // and startProgressLayout, which onCreate set earlier.
            uiHandler.sendEmptyMessageDelayed(5, 1000L);
            startLayout = (LinearLayout) findViewById(R.id.startlayout);
            LinearLayout linearlayout = (LinearLayout) findViewById(R.id.mainlayout);
            accountText = (TextView) findViewById(R.id.menu_title_account_text);
            creditsText = (TextView) findViewById(R.id.menu_title_credits_text);
            drawerLayout = (DrawerLayout) findViewById(R.id.root);
            menuView = (View) findViewById(R.id.menu);
            // The drawer stays locked until code 1 hides the splash and sets lock mode 0.
            drawerLayout.setDrawerLockMode(1);
            // onDrawerOpened refreshes the account and credits text from the sign-up data, showing empty
            // text before sign-up.
            drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public final void onDrawerOpened() {
                    try {
                        // Each opening reloads the account and credits text from CommUtil.signUp,
                        // so credits changed elsewhere show up the next time the menu opens.
                        accountText.setText((CommUtil.signUp == null) ? "" : CommUtil.signUp.sip);
                        creditsText.setText((CommUtil.signUp == null) ? "" : ("" + CommUtil.signUp.points));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onDrawerSlide() {
                }

                @Override
                public final void onDrawerClosed() {
                }

                @Override
                public final void onDrawerStateChanged() {
                }
            });

            // The country code is resolved first, because CountryInfo.fromCode needs it to build
            // the country record.
            CommUtil.countryCode = KeyResolver.resolve(this);
            CommUtil.country = CountryInfo.fromCode(this, CommUtil.countryCode);
            Log.d("MainActivity", "initial(): CommUtil.locale = " + CommUtil.countryCode + ", CommUtil.country = " + CommUtil.country);

            try {
                // A failed UUID lookup is only printed and leaves CommUtil.deviceUuid as it was,
                // so the rest of initialize still runs.
                CommUtil.deviceUuid = CommUtil.getDeviceUuid(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String version = "";
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                version = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // The version stays "" when the package info lookup fails, and the language stays ""
            // when reading the locale throws.
            CommUtil.appVersion = version;
            CommUtil.firstInstallTime = CommUtil.getFirstInstallTime(this);
            String currentLanguage = "";
            try {
                Configuration config = getResources().getConfiguration();
                Locale locale = config.locale;
                String language = locale.getLanguage();
                Log.d("CommUtil", "getCurrentLanguage(): currentLanguage = " + language);
                currentLanguage = language;
            } catch (Exception e) {
                e.printStackTrace();
            }
            CommUtil.language = currentLanguage;
            // The "output_toast" cache flag turns CommUtil.debugEnabled on or off.
            CommUtil.debugEnabled = CacheStore.getBoolean(this, "output_toast");

            // The user info load runs on its own thread because it calls CallService over the
            // network; it reports back through uiHandler codes 4 and 9.
            new UserInfoThread().start();

            ArrayList menuItems = buildMenuItems();
            // initStateButtons must run before the tags are set, since it looks up the three tab
            // layouts that receive the menu-item maps.
            initStateButtons();
            callTabLayout.setTag(menuItems.get(0));
            contactTabLayout.setTag(menuItems.get(1));
            otherTabLayout.setTag(menuItems.get(2));
            Log.d("MainActivity", "initial(): start service SIPVoiceCallService....................");
            try {
                Intent intent = new Intent(getApplicationContext(), SIPVoiceCallService.class);
                intent.putExtra("data", "initial");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // On API 26 and later the service is told through the "startForeground" extra to
                // run in the foreground and is started through ForegroundServiceStarter; earlier
                // versions use a plain startService.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.putExtra("startForeground", true);

                    try {
                        ForegroundServiceStarter.start(getApplicationContext(), intent);

                    } catch (Exception e) {

                        e.printStackTrace();

                    }

                } else {

                    try {

                        getApplicationContext().startService(intent);

                    } catch (Exception error) {

                        error.printStackTrace();

                    }

                }
            } catch (Exception e) {
                Log.e("MainActivity", "initial(): e = ", e);
            }

            // The static guard keeps repeated initialize calls from registering a second receiver
            // for CONNECTIVITY_ACTION.
            if (networkReceiver == null) {
                networkReceiver = new NetworkChangeReceiver();
                IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(networkReceiver, filter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Starts the video countdown of the given milliseconds, shown on OtherPage each second. */
    public final void setCountDown(int millis) {
        // Integer division drops the remainder, so 5500 ms counts down from 5 and anything under
        // 1000 ms gives 0, which ends after a single tick.
        countdown = millis / 1000;
        // Removing pending ticks first means a restart replaces the running countdown instead of
        // running two at double speed.
        uiHandler.removeMessages(8);
        uiHandler.sendEmptyMessageDelayed(8, 1000L);
    }

    /**
     * Looks up the three tab views and attaches their listeners, then selects the call tab and
     * shows the dialer page. A failed lookup is only printed, and the calls that follow would then
     * fail on null views.
     */
    public final void initStateButtons() {
        try {
            this.callTabText = (TextView) findViewById(R.id.main_state_btn_tv);
            this.callTabIcon = (ImageView) findViewById(R.id.main_state_btn_iv);
            this.callTabLayout = (LinearLayout) findViewById(R.id.main_state_btn_lv);
            this.contactTabText = (TextView) findViewById(R.id.main_state_btn_tv1);
            this.contactTabIcon = (ImageView) findViewById(R.id.main_state_btn_iv1);
            this.contactTabLayout = (LinearLayout) findViewById(R.id.main_state_btn_lv1);
            this.otherTabText = (TextView) findViewById(R.id.main_state_btn_tv2);
            this.otherTabIcon = (ImageView) findViewById(R.id.main_state_btn_iv2);
            this.otherTabLayout = (LinearLayout) findViewById(R.id.main_state_btn_lv2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UiHelper.dimension(70);
        this.callTabText.setText(getString(R.string.main_call));
        this.contactTabText.setText(getString(R.string.main_contact));

        this.otherTabText.setText(getString(R.string.main_other));

        // Each tab has its own listener class; the call listener gets the value 1 and the
        // other-tab listener is the ad-aware one.
        this.callTabLayout.setOnClickListener(new CallTabClickListener(this, 1));
        this.contactTabLayout.setOnClickListener(new NavigationButtonListener(this));
        this.otherTabLayout.setOnClickListener(new AdNavigationButtonListener(this));
        try {
            // selectedTab starts at the call tab, so the first switchPage call resets that tab's
            // colour and icon.
            selectedTab = callTabLayout;
            setUnselectedTabColors();
            callTabText.setTextColor(getResources().getColor(R.color.color_blue));
            callTabIcon.setImageResource(R.drawable.ic_calls);
            DialerFragment.getInstance().onProcess(null);
            this.statusBar = ((LinearLayout) findViewById(R.id.main_status_bar));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wrapped so a call before initialize has set drawerLayout and menuView only prints an error.
     */
    public final void closeDrawer() {
        try {
            drawerLayout.closeDrawer(menuView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the contact and other tabs the unselected colour and normal icons; the call tab is
     * styled separately by its caller.
     */
    public final void setUnselectedTabColors() {
        try {
            int color = getResources().getColor(R.color.color_blue_unselect);
            contactTabText.setTextColor(color);
            contactTabIcon.setImageResource(R.drawable.ic_contacts);
            otherTabText.setTextColor(color);
            otherTabIcon.setImageResource(R.drawable.ic_credits);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * A relaunch intent while the activity exists shows the splash again after one second. This
     * only happens once initialize has set startLayout.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Log.d("MainActivity", "onNewIntent(): ");
        super.onNewIntent(intent);
        isForeground = true;
        if (startLayout != null) {
            // Unlike the splash icon tap, this leaves the progress overlay VISIBLE while the start
            // layout is hidden for the second before code 5 runs.
            startProgressLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.INVISIBLE);
            uiHandler.removeMessages(5);
            uiHandler.sendEmptyMessageDelayed(5, 1000L);
        }
    }

    @Override
    public final void onPause() {
        Log.d("MainActivity", "onPause(): ");
        super.onPause();
        isForeground = false;
    }

    @Override
    public final void onRestart() {
        Log.d("MainActivity", "onRestart(): ");
        super.onRestart();
    }

    @Override
    public final void onStart() {
        Log.d("MainActivity", "onStart(): ");
        super.onStart();
    }

    @Override
    public final void onStop() {
        Log.d("MainActivity", "onStop(): ");
        super.onStop();
    }

    /**
     * Lets bursts of contact changes settle: each change cancels the pending refresh and schedules
     * code 6 for 100 ms later, so the whole burst produces one refresh.
     */
    public final class ContactObserver extends ContentObserver {
        public ContactObserver(Handler handler) {
            super(handler);
        }

        @Override
        public final void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                Log.d("MainActivity", "onChange(): selfChange = " + selfChange);
                uiHandler.removeMessages(6);
                uiHandler.sendEmptyMessageDelayed(6, 100L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the sign-up record and ad parameters off the main thread and tells uiHandler when they
     * are ready. With no cached sign-up it signs up once. With a cached one it repairs points and
     * phone from the caches, posts the cached ads, then refreshes both from CallService. It ends
     * by registering the network monitor and fetching rates and, when none is cached, IP info.
     */
    public final class UserInfoThread extends Thread {
        @Override
        public final void run() {
            try {
                // The cached record is published to CommUtil at once, so code 2 and the drawer can
                // use it before the network refresh finishes.
                CallInfo2 info = CommUtil.signUp = Prefs.getSignUp();
                Log.d("MainActivity", "GetUserInfo.run(): CacheUtil.getSignUp() = " + CommUtil.signUp);
                HashMap param = CommUtil.adParams = Prefs.getAdParams();
                Log.d("MainActivity", "GetUserInfo.run(): CacheUtil.getAdParam() = " + CommUtil.adParams);
                if (info == null) {
                    info = CommUtil.signUp = CallService.signUp();
                    Log.d("MainActivity", "GetUserInfo.run(): CommUtil.signUp = " + CommUtil.signUp);
                    if (info != null) {
                        // A blocking commit is acceptable on this worker thread.
                        getSharedPreferences("info", Context.MODE_MULTI_PROCESS).edit().putInt("max_lucky_count", info.maxWheel).commit();
                        // Code 9 starts SIP setup only after the new record is in CommUtil.signUp
                        // and the wheel limit has been saved.
                        uiHandler.sendEmptyMessage(9);
                        HashMap result = CommUtil.adParams = CallService.getAdParam();
                        Log.d("MainActivity", "GetUserInfo.run(): CommUtil.ads = " + result);
                        if (result != null) {
                            Log.d("MainActivity", "GetUserInfo.run(): ads count = " + result.size() + ", ADS_VOIP_START_PAGE =  top_startpage");
                            uiHandler.sendEmptyMessage(4);
                        }
                    }
                } else {
                    // Keeps the larger point count. A cached 55 against a record's 40 gives 55,
                    // while a cached 30 or 0 leaves 40.
                    int points = Prefs.context.getSharedPreferences("info", Context.MODE_MULTI_PROCESS).getInt("cache_points", 0);
                    Log.d("MainActivity", "GetUserInfo.run(): CommUtil.signUp.points = " + info.points + ", CacheUtil.getPoints() = " + points);
                    if ((points > 0) && (points > CommUtil.signUp.points)) {
                        CommUtil.signUp.points = points;
                    }
                    String setPhone = CacheStore.getString(Prefs.context, "cache_setphone");
                    Log.d("MainActivity", "GetUserInfo.run(): CommUtil.signUp.phone = " + CommUtil.signUp.phone + ", CacheUtil.getSetPhone() = " + setPhone);
                    // The cached phone fills in only when the record has none, so a phone already
                    // on the record is never replaced.
                    if ((TextUtils.isEmpty(CommUtil.signUp.phone)) && (!TextUtils.isEmpty(setPhone))) {
                        CommUtil.signUp.phone = setPhone;
                    }
                    if ((CommUtil.adParams != null)) {
                        Log.d("MainActivity", "GetUserInfo.run(): ads count = " + CommUtil.adParams.size() + ", ADS_VOIP_START_PAGE =  top_startpage");
                        uiHandler.sendEmptyMessage(4);
                    }

                    // The refreshed record replaces the cached one only when the call returns
                    // non-null; on failure the patched cached record stays in use.
                    info = CallService.signUp();
                    Log.d("MainActivity", "GetUserInfo.run(): update getSignUp() = " + info);
                    if (info != null) {
                        CommUtil.signUp = info;
                        getSharedPreferences("info", Context.MODE_MULTI_PROCESS).edit().putInt("max_lucky_count", info.maxWheel).commit();
                        uiHandler.sendEmptyMessage(9);
                    }

                    param = CallService.getAdParam();
                    Log.d("MainActivity", "GetUserInfo.run(): update getAdParam() = " + param);
                    if (param != null) {
                        CommUtil.adParams = param;
                    }
                }
                // The monitor is created and registered from this worker thread the first time
                // through; onDestroy unregisters it later.
                if (networkMonitor == null) {
                    networkMonitor = new NetChangeReceiver(MainActivity.this);
                    networkMonitor.context.registerReceiver(NetChangeReceiver.instance
                            , new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                }

                CallService.getRates(MainActivity.instance, "");

                if (TextUtils.isEmpty(Prefs.ipInfo)) {
                    CallService.getIpApi();
                }
            } catch (Exception e) {
                Log.e("MainActivity", "", e);
                DebugLog.error(AppConstants.tag(), String.format("failed to get user info(signup), %s", e.getMessage()));
            }
        }
    }

    /**
     * Posts mainHandler code 6, which tells the SIP endpoint about an IP change, only when the
     * network's extra info changes between two connected states. The first broadcast only records
     * the value. For example "a" then "b" posts once. A null extra info records "", and the next
     * broadcast only records the new value without posting.
     */
    public final class NetworkChangeReceiver extends BroadcastReceiver {
        public String lastExtraInfo = "";

        public NetworkChangeReceiver() {
        }


        @Override
        public final void onReceive(Context context, Intent intent) {
            boolean pushFlag = false;
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // This branch needs a connected or connecting network and a value already recorded; a
            // disconnected network with a recorded value changes nothing.
            if (!(networkInfo == null || !networkInfo.isConnectedOrConnecting() || TextUtils.isEmpty(this.lastExtraInfo))) {
                String extraInfo = networkInfo.getExtraInfo();
                if (extraInfo != null && !extraInfo.equalsIgnoreCase(this.lastExtraInfo)) {
                    pushFlag = true;
                }
                if (extraInfo == null) {
                    extraInfo = "";
                }
                this.lastExtraInfo = extraInfo;
            } else if (TextUtils.isEmpty(this.lastExtraInfo) && networkInfo != null) {
                String str = networkInfo.getExtraInfo();
                if (str == null) {
                    str = "";
                }
                this.lastExtraInfo = str;
            }

            if (pushFlag) {
                try {
                    // Posted rather than handled here, so the IP change is processed by
                    // mainHandler's callback in order with the other SIP messages.
                    Message.obtain(MainActivity.this.mainHandler, 6, null).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
