/*
 * Settings page with two notification switches, a toast-output switch, a privacy-policy link, an
 * app name and version dialog, and a debug-info dialog opened by tapping a blank area three times
 * within a second. attach inflates the layout, loads a native ad, wires the listeners and sets
 * each switch from its CacheStore flag. onCheckedChanged writes the flags back and, for the two
 * notification switches, starts SIPVoiceCallService with a "data" extra naming the update.
 * tapCount and tapHandler together track the timing for the debug-info taps.
 */
package app.checkin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import app.telephony.KeyResolver;

import com.dalvinix.anycall.service.SIPVoiceCallService;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import oblanex.ClickUtils;
import app.call.ui.AdManager;
import app.device.CommUtil;
import app.worker.BackgroundWorker;
import app.dialog.DialogUtils;
import app.util.CacheStore;
import app.util.DisplayUtils;

public final class SettingPage extends BasePage implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static SettingPage instance;

    /**
     * Counts taps on the blank area; tapHandler resets it after one second without a tap, and
     * attach resets it each time the page opens.
     */
    public int tapCount = 0;
    
    /**
     * Created with no Looper argument, so it uses the Looper of the thread that constructs the
     * page; message what 1 clears the tap count.
     */
    @SuppressLint("HandlerLeak")
    public Handler tapHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tapCount = 0;
            }
        }
    };

    public SettingPage() {
    }
    
    @Override
	public void doInBackground(Object... params) {
		
	}

    @Override
    public void onPrepare() {
    	// Reverses the assignment made in attach.
    	BackgroundWorker.currentPage = previousActivity;
    	
    	Log.d("SettingPage", "close(): ");
    }

	@Override
	public void onMessage(String task, Object result) {
		
	}

	@Override
	public void attach(final FloatActivity activity) {
		BackgroundWorker.currentPage = this;
		
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = inflater.inflate(R.layout.setting, null);
		activity.addView(view);

        DisplayUtils.applyStatusBarPadding(view.findViewById(R.id.statusbar));

        // The ad is loaded with BackgroundWorker.currentActivity as context, not with the activity
        // passed in.
        AdManager.loadNativeAd(BackgroundWorker.currentActivity, (LinearLayout) view.findViewById(R.id.lv_nativeads));

		view.findViewById(R.id.settingpage_title_back).setOnClickListener(this);
		
		view.findViewById(R.id.settingpage_item1).setOnClickListener(this);
		
		view.findViewById(R.id.settingpage_item2).setOnClickListener(this);
		
		view.findViewById(R.id.settingpage_item3).setOnClickListener(this);
		
		view.findViewById(R.id.settingpage_item4).setOnClickListener(this);
		
		view.findViewById(R.id.settingpage_blank).setOnClickListener(this);
		
		((Switch) view.findViewById(R.id.settingpage_item1_click)).setOnCheckedChangeListener(this);
		
		((Switch) view.findViewById(R.id.settingpage_item2_click)).setOnCheckedChangeListener(this);
		
		((Switch) view.findViewById(R.id.settingpage_item1_click)).setChecked(!CacheStore.getBool(this.activity, "notify_checkin"));
		
		((Switch) view.findViewById(R.id.settingpage_item2_click)).setChecked(!CacheStore.getBool(this.activity, "notify_wheel"));
		
		// The switch listeners are attached before setChecked, so restoring a switch away from its
		// default state may fire onCheckedChanged, which rewrites the same flag and, for the two
		// notification switches, starts the service update.
		view.findViewById(R.id.settingpage_item5).setOnClickListener(this);
		
		((Switch) view.findViewById(R.id.settingpage_item5_click)).setOnCheckedChangeListener(this);
		
		((Switch) view.findViewById(R.id.settingpage_item5_click)).setChecked(CacheStore.getBool(this.activity, "output_toast"));
		
		// Prevents taps from an earlier visit from counting toward the three-tap debug gesture.
		tapCount = 0;
	}

	@Override
	public void onHide() {
		
	}

	@Override
	public void onEvent(int what, Object obj) {
		
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.settingpage_title_back) {
			this.activity.closeFloatPage();
		}
		else if (view.getId() == R.id.settingpage_item1 || view.getId() == R.id.settingpage_item2) {
        }
        else if (view.getId() == R.id.settingpage_item3) {
        	if (ClickUtils.isFastClick())
				return;
        	try {
				Intent intent = new Intent();
				// The first intent asks for an HTML browsable viewer; resolveActivity is checked
				// before startActivity so that no activity is started when nothing can handle the
				// intent.
				intent.setAction("android.intent.action.VIEW");
				Uri uri = Uri.parse(BackgroundWorker.currentActivity.getResources().getString(R.string.privacy_policy_url));
				intent.setDataAndType(uri, "text/html");
				intent.addCategory("android.intent.category.BROWSABLE");
				if (intent.resolveActivity(activity.getPackageManager()) != null) {
					activity.startActivity(intent);
				} else { // fall back to a plain VIEW intent
					// If no HTML browser matches, it retries with a plain VIEW intent that has no
					// MIME type; if that also has no handler, nothing happens.
					intent = new Intent("android.intent.action.VIEW");
					intent.setData(uri);
					if (intent.resolveActivity(activity.getPackageManager()) != null) {
						activity.startActivity(intent);
					}
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
        }
        else if (view.getId() == R.id.settingpage_item4) {
        	if (ClickUtils.isFastClick())
				return;
        	try {
				PackageManager packageManager = activity.getPackageManager();
				PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
				android.app.Dialog dlg = DialogUtils.showMessage(activity, "", "App Name: " + activity.getString(R.string.app_name) + "\n" + "Version:  " + packageInfo.versionName, null);
				dlg.show();
			}catch(PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
        }
        else if (view.getId() == R.id.settingpage_blank) {
        	// Each tap restarts the one-second reset timer. Taps at 0, 0.5 and 0.9 seconds reach a
        	// count of 3 and open the dialog; a gap longer than one second resets the count to 0.
        	// Each further quick tap opens the dialog again.
        	tapCount++;
        	tapHandler.removeMessages(1);
        	tapHandler.sendEmptyMessageDelayed(1, 1000);
        	// three taps within a second show the debug info
        	if (tapCount >= 3) {
        		String info = "";
        		try {
        			long firstInstallTime = CommUtil.getFirstInstallTime(activity);
        			boolean buildConfigDebug = false;
        			try {
        				// Reads DEBUG by reflection from the app's BuildConfig class; if that
        				// fails for any reason, the value stays false.
        				Class<?> c = Class.forName(activity.getPackageName() + ".BuildConfig");
        				Field field = c.getField("DEBUG");
        				field.setAccessible(true);
        				buildConfigDebug = field.getBoolean(null);
		    		}catch(Throwable e) {
		    			e.printStackTrace();
		    		}
        			String text = "BuildConfig.DEBUG = " + buildConfigDebug + "\n";
	    			// The number of installed days is the elapsed milliseconds divided by 86400000
	    			// with integer division, so 36 hours gives 1.
	    			text += "firstInstallTime = " + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(firstInstallTime))) 
	    					+ "\n" + "installedDays = " + ((System.currentTimeMillis() - firstInstallTime) / 86400000);
	    			text += "\n\ndefaultLocale = " + CommUtil.countryCode;
	    			text += "\n\ndefaultCountry = " + CommUtil.country;
	    			text += "\n\nSIM countryISO = " + KeyResolver.getSimCountryIso(activity);
	    			text += "\n\nIpInfo = " + "";
	    			text += "\n\ndeviceUUID = " + CommUtil.deviceUuid;
	    			// If CommUtil.signUp is null this line throws, the catch keeps info empty, and
	    			// the dialog below still opens.
	    			text += "\n\nmaxRate = " + CommUtil.signUp.maxRate + "\ninviteCode = " + CommUtil.signUp.invite;
	    			text += "\nmaxWheel = " + CommUtil.signUp.maxWheel + "\nphoneNumber = " + CommUtil.signUp.phone + "\nrewardPoints = " + CommUtil.signUp.rewardPoints + "\nwheelPoints = " + CommUtil.signUp.wheelPoints;
	    			text += "\ninterval = " + CommUtil.signUp.interval + "\nmaxVideo = " + CommUtil.signUp.maxVideo + "\nvideoInterval = " + CommUtil.signUp.videoInterval;
	    			text += "\ninvitePoints = " + CommUtil.signUp.invitePoints;
	    			text += "\nofferPoints = " + CommUtil.signUp.offerPoints;
	    			text += "\nnewUser = " + CommUtil.signUp.newUser;
	    			text += "\nmode = " + CommUtil.signUp.mode;
        			text += "\ncurrentPoints = " + CommUtil.signUp.points;
        			info = text;
        		}catch(Exception e) {
        			e.printStackTrace();
        			Log.e("SettingPage", "getDebugInfo(): e = ", e);
        		}
        		DialogUtils.showMessage(activity, "Debug Info", info, null);
        	}
        }
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean change) {
		if (compoundButton.getId() == R.id.settingpage_item1_click) {
			if (ClickUtils.isFastClick())
				return;
			// Stored inverted, so a checked switch saves false; attach negates the value when
			// reading it, so the switch shows on while the flag is false.
			CacheStore.putBool(activity, "notify_checkin", !change);
			Intent intent = new Intent();
			// An explicit intent to the service, with the "data" extra naming which setting
			// changed.
			intent.setClassName(activity, SIPVoiceCallService.class.getName());
			intent.putExtra("data", "update_checkin");
			activity.startService(intent);
		}
		else if (compoundButton.getId() == R.id.settingpage_item2_click) {
			if (ClickUtils.isFastClick())
				return;
			CacheStore.putBool(activity, "notify_wheel", !change);
			Intent intent = new Intent();
			intent.setClassName(activity, SIPVoiceCallService.class.getName());
			intent.putExtra("data", "update_wheel");
			activity.startService(intent);
		}
		else if (compoundButton.getId() == R.id.settingpage_item5_click) {
			// Stored directly, without inversion and without the fast-click guard used by the
			// other two switches.
			CacheStore.putBool(activity, "output_toast", change);
		}
	}

	
}
