/*
 * Lets the user pick a country dial prefix, type a phone number and submit the combined number as
 * the "setphone" background task. attach inflates the layout and fills the country views, onClick
 * validates the number, shows a loading dialog and starts the task, and doInBackground calls
 * CallService.setPhone and posts the result map. onMessage then dismisses the dialog and, on
 * errcode 0, stores the number and closes the page; otherwise it shows a failure message. attach
 * sets BackgroundWorker.currentPage to this page and onPrepare sets it back to previousActivity.
 */
package app.checkin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import oblanex.ClickUtils;
import app.device.CommUtil;
import app.device.PhoneNumberHelper;
import app.device.Prefs;
import app.model2.CallInfo2;
import app.worker.BackgroundWorker;
import common.CountryInfo;
import com.sahooz.library.CountryListener;
import app.dialog.DialogUtils;
import app.util.CacheStore;
import app.util.DisplayUtils;
import belvilor.CallService;

/**
 * Float page that submits the selected dial prefix plus the typed number as the "setphone"
 * background task, then handles the reply in onMessage.
 */
public final class SetPhonePage extends BasePage implements View.OnClickListener {

	/**
	 * Shared page created lazily by getInstance; the public constructor can still create separate
	 * pages.
	 */
	public static SetPhonePage instance;
	
    public ImageView countryFlag;
    
    public TextView inputNumber;
    
    /**
     * Null until the first submission; after that it is shown by onClick and dismissed by
     * onMessage or onPrepare, whichever runs first.
     */
    public Dialog loadingDialog;
    
	/**
	 * Holds "+" followed by the dial code, for example "+44"; onClick puts this text directly in
	 * front of the typed digits.
	 */
	public TextView prefixNumber;
    
    public TextView countryTitle;
    
    public String tag = SetPhonePage.class.getSimpleName();
    
    public static SetPhonePage getInstance() {
        if (instance == null) {
            instance = new SetPhonePage();
        }

        return instance;
    }

    public SetPhonePage() {
    }
    
    @Override
	public void doInBackground(Object... params) {
		// Expects the params in the order onClick passes them to executeAsync: task name, device
		// id, number.
		String task = params[0].toString();
		try {
			if (task.equals("setphone")) {
				String deviceId = params[1].toString();
	        	String number = params[2].toString();
	        	
				// onMessage unboxes "errcode" from this map as an Integer, so the map must contain
				// that key.
				Map<String, Object> map = CallService.setPhone(deviceId, number);
				
				// The submitted number travels back inside the result map, because onMessage
				// reads it from there.
				map.put("number", number);
				
				postMessage("setphone", map);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Posting null on failure still brings the reply to onMessage, which then dismisses
			// the loading dialog and shows the failure message.
			if (task.equals("setphone"))
				postMessage("setphone", null);
		}
	}
	
    @Override
    public void onPrepare() {
    	// Reverses the assignment made in attach.
    	BackgroundWorker.currentPage = previousActivity;
    	
    	Log.d(tag, "close(): ");
    	
    	// Stops the loading dialog from staying on screen after the page closes while a submission
    	// is still running.
    	if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
    }

	@Override
	public void onMessage(String task, Object result) {
		if (task.equals("setphone")) {
			// Dismissed before the result is checked, so the success path and the failure path
			// both clear it.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			
			Map map = (Map) result;
			Log.d(tag, "DataResponse(setphone): map = " + map);
			
			if (map != null) {
				int errcode = (Integer) map.get("errcode");
				Log.d(tag, "DataResponse(setphone): errcode = " + errcode);
				
				if (errcode == 0) {
					Log.d(tag, "DataResponse(setphone): map.get(\"errcode\") = " + map.get("errcode"));
					
					// The in-memory sign-up record is updated only when it exists; the cached copy
					// below is written either way.
					CallInfo2 callback = CommUtil.signUp;
					if (callback != null) {
						callback.phone = (String) map.get("number");
					}
					
					String phone = (String) map.get("number");
					CacheStore.putString(Prefs.context, "cache_setphone", phone);
					
					// Returning here skips the failure message below, which runs only for a null
					// map or a nonzero errcode.
					this.activity.closeFloatPage();
					return;
				}
			}
			
			DialogUtils.showMessage(this.activity, "", this.activity.getString(R.string.setting_failure), null);
		}
	}

	@Override
	public void attach(final FloatActivity activity) {
		// Set before anything else so that onPrepare can later restore previousActivity.
		BackgroundWorker.currentPage = this;
		
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = inflater.inflate(R.layout.setphone, null);
		activity.addView(view);
		
		TextView tv = (TextView) view.findViewById(R.id.setphonepage_credit);
        
        prefixNumber = (TextView) view.findViewById(R.id.setphonepage_mobile_prefixnumber);
        
        countryTitle = (TextView) view.findViewById(R.id.setphonepage_mobile_country_title);
        
        countryFlag = (ImageView) view.findViewById(R.id.setphonepage_mobile_country_flag);
        
        inputNumber = (TextView) view.findViewById(R.id.setphonepage_mobile_inputnumber);

        DisplayUtils.applyStatusBarPadding(view.findViewById(R.id.statusbar));
		
		view.findViewById(R.id.tvsetphonepage_title_exit).setOnClickListener(this);
		
		view.findViewById(R.id.setphonepage_set_now).setOnClickListener(this);
		
		view.findViewById(R.id.setphonepage_mobile_country_flag).setOnClickListener(this);
		
		view.findViewById(R.id.setphonepage_mobile_country_title).setOnClickListener(this);
		
		// Uses CommUtil.countryCode first; when it is empty, the country of the device locale is
		// used instead, e.g. locale en_GB gives "GB".
		String locale = CommUtil.countryCode;
		
		Log.d(tag, "OnLoadpage(): locale = " + locale);
		
		if (TextUtils.isEmpty(locale)) {
			Resources res = this.activity.getResources();
			Locale l = res.getConfiguration().locale;
			
			locale = l.getCountry();
			Log.d(tag, "OnLoadpage(): locale = " + locale);
		}
		
		CountryInfo country = CountryInfo.fromCode(this.activity, locale);
		
		// When no country matches, the three views keep the values from the layout.
		if (country != null) {
			// A flagResId of 0 means there is no flag image, so any previous image is cleared.
			if (country.flagResId != 0) {
				countryFlag.setImageResource(country.flagResId);
			}else {
				countryFlag.setImageBitmap(null);
			}

			countryTitle.setText(country.name);
			
			prefixNumber.setText("+" + country.dialCode);
		}
	}

	@Override
	public void onHide() {
		
	}

	@Override
	public void onEvent(int what, Object obj) {
		
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.tvsetphonepage_title_exit) {
			this.activity.closeFloatPage();
		}
		else if (view.getId() == R.id.setphonepage_set_now) {
			try {
				String strPrefixNumber = prefixNumber.getText().toString();

        		String strNumber = inputNumber.getText().toString();
        		
        		// The prefix and the digits are joined with no separator, e.g. "+1" and "5550100"
        		// give "+15550100", which is the string that gets validated and submitted.
        		String number = strPrefixNumber + strNumber;

            	// An invalid number shows a message and returns before the dialog or the task is
            	// started.
            	if (!PhoneNumberHelper.isValidPhoneNumber(this.activity, number)) {
            		DialogUtils.showMessage(this.activity, "", this.activity.getString(R.string.invalid_number), null);
            		return;
            	}

            	// Created before the task starts; onMessage or onPrepare dismisses it.
            	loadingDialog = DialogUtils.showLoading(this.activity);
            	
            	Log.d(tag, "onClick(): number = " + number);
            	
            	// An exception anywhere in this block is only logged; a dialog shown before the
            	// exception stays open.
            	this.executeAsync("setphone", "", number);
            	
            }catch(Exception e) {
            	e.printStackTrace();
            	
            	Log.e(tag, "onClick(Set Now): e = ", e);
            }
		}
		else if (view.getId() == R.id.setphonepage_mobile_country_flag
				|| view.getId() == R.id.setphonepage_mobile_country_title) {
			// Ignores rapid repeat taps so the country picker dialog is not opened twice.
			if (ClickUtils.isFastClick())
				return;

			// Updates the same three views, in the same way, that attach fills from the default
			// country.
			CountryListener listener = new CountryListener() {
				@Override
				public void onSelected(CountryInfo country) {
					if (countryFlag != null) {
						if (country.flagResId != 0) {
							countryFlag.setImageResource(country.flagResId);
						} else {
							countryFlag.setImageBitmap(null);
						}

						countryTitle.setText(country.name);

						prefixNumber.setText("+" + country.dialCode);
					}
				}
			};

			// The picker is filled from Prefs.getCountryList and reports the chosen country
			// through the listener.
			ArrayList<CountryInfo> countryList = Prefs.getCountryList(this.activity);

			com.sahooz.library.CountryPickerDialog cpf = new com.sahooz.library.CountryPickerDialog();
			cpf.setArguments(null);
			cpf.countryListener = listener;
			cpf.allCountries.addAll(countryList);
			cpf.show(this.activity.getSupportFragmentManager(), "country");
		}
	}

    @Override
    public void onActivityResult(FloatActivity activity, int requestCode, int resultCode,Intent data) {
    	try {
    		// Only logs the result; this page takes no action on activity results.
    		Log.d(tag, "requestCode=" + requestCode + ";resultCode=" + resultCode + ";Activity.RESULT_OK=" + Activity.RESULT_OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

}
