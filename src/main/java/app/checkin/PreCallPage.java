/*
 * Shows the pre-call screen for one number inside a FloatActivity. attach builds the views from
 * the map given to onProcess, picks a country from the number and starts a background price
 * lookup. Work runs in doInBackground under a string tag ("price", "rates", "getdisplayname" or
 * "call"), and each branch posts its result back under the same tag to onMessage, which updates
 * the views. The call button waits until a rate is loaded, then checks the microphone permission
 * and calls dialOut, which hands a "call" task to the background. onPrepare nulls the views, and
 * the callbacks check them to notice that the page has closed.
 */
package app.checkin;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import app.worker.BackgroundWorker;
import app.device.CommUtil;
import app.device.Prefs;
import app.device.PhoneUtil;
import app.credits.CreditsUtils;
import app.model2.CallInfo2;
import app.call.ui.AdManager;
import app.call.ui.CallPage;
import app.call.ui.SipCall;
import app.call.ui.SipInitThread;
import belvilor.CallService;
import belvilor.ContactLookup;
import app.dialog.DialogUtils;
import util.AppConstants;
import util.DebugLog;
import util.PermissionUtil;
import app.util.DisplayUtils;
import common.CountryInfo;
import model.RateItem;
import picker.CountryListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.pjsip.pjsua2.CallOpParam;

public final class PreCallPage extends BasePage implements View.OnClickListener {

    public static PreCallPage instance;

    /**
     * Log tag. In onMessage the parameter named tag hides this field, so logging there uses
     * this.tag.
     */
    public String tag = PreCallPage.class.getSimpleName();

    /**
     * Raw number from the "number" entry of the map given to onProcess. The "rates" prefix match
     * and the "price" request use this unformatted string.
     */
    public String phoneNumber;
    /**
     * Set by parsing phoneNumber in attach, and showFormattedNumber overwrites its country code.
     * When parsing fails it is not reassigned.
     */
    public Phonenumber.PhoneNumber parsedNumber;

    public View vRoot;
    public TextView tvCountry;
    public ImageView ivCountry;
    /**
     * Country shown for the number: the region found from parsedNumber, otherwise
     * CommUtil.country. Its countryCode is sent with the price and rate requests.
     */
    public CountryInfo countryInfo;
    public TextView tvTitlePhoneNumber;
    public TextView tvBodyPhonePrefix;
    public TextView tvBodyPhoneNumber;
    public TextView tvBodyCountryName;
    public ImageView ivBodyCountryFlag;
    public TextView tvBodyCreditText;
    public TextView tvBodyCreditTime;
    public TextView tvCall;
    public LinearLayout recallLayout;
    public AlertDialog dialog;
    /**
     * Set once a rate has been shown. Until then the call button requests the price again instead
     * of dialing. attach resets it to false.
     */
    public boolean ratesLoaded;
    /**
     * Per-call cost parsed by CreditsUtils.parseCredit. attach sets it to -1, and the "rates"
     * branch reads a negative value as no matching prefix.
     */
    public int rate;
    /**
     * True from the moment dialOut starts until onEvent clears it. While true it blocks a second
     * dialOut and the country picker.
     */
    public boolean dialing;

    @Override
    public void onPrepare() {
        // 把当前Activity改为上一个ids
        BackgroundWorker.currentPage = previousActivity;
        // Besides restoring the previous page, this drops the view references. Results that arrive
        // later then see vRoot or tvTitlePhoneNumber as null and skip UI updates, and the "call"
        // result uses this to choose between the call screen and a HangupThread.
        Log.d(tag, "close(): ");

        vRoot = null;
        tvCountry = null;
        ivCountry = null;
        tvTitlePhoneNumber = null;

        tvBodyPhonePrefix = null;
        tvBodyPhoneNumber = null;
        tvBodyCountryName = null;
        ivBodyCountryFlag = null;
        tvBodyCreditText = null;
        tvBodyCreditTime = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.precallpage_title_exit) {
            activity.closeFloatPage();
        } else if (v.getId() == R.id.precallpage_body_call) {
            // Without a rate the button acts as a retry: it shows the wait text and runs the
            // "price" task again, whose failure path puts the retry text back.
            if (!ratesLoaded) {
                tvCall.setText(R.string.please_waiting);
                executeAsync("price");
            } else  {
                // Request code 123 is the one handlePermissionResult checks. Dialing resumes there
                // once every requested permission is granted.
                if (!PermissionUtil.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                    activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 123);
                } else {
                    dialOut();
                }
            }
        } else if (v.getId() == R.id.precallpage_title_country_text ||
                   v.getId() == R.id.precallpage_title_country_flag ||
                   v.getId() == R.id.precallpage_title_country_droplist) {
            Log.d(tag, "onClick(): country total = 224");
            // The picker is not offered once dialing has started. Its CountryListener is bound to
            // this page, and the list comes from the countries saved in Prefs.
            if (!dialing) {
                CountryListener countryListener = new CountryListener(this);
                ArrayList countryListItems = Prefs.getCountryList(activity);
                com.sahooz.library.CountryPickerDialog countryPickerDialog = new com.sahooz.library.CountryPickerDialog();
                countryPickerDialog.setArguments(null);
                countryPickerDialog.countryListener = countryListener;
                countryPickerDialog.allCountries.addAll(countryListItems);
                countryPickerDialog.show(activity.getFragmentManager(), "country");
            }
        }
    }

    @Override
    public void onMessage(String tag, Object extraData) {
        if (tag.equals("getdisplayname")) {
            String displayName = (String)extraData;
            if (tvTitlePhoneNumber != null) {
                tvTitlePhoneNumber.setText(displayName);
            }
        } else if (tag.equals("price")) {
            // The page may have closed while the request was running. onPrepare nulls vRoot, so
            // the result is dropped.
            if (vRoot == null) return;

            String messageText = activity.getString(R.string.get_rates_failed);
            Map dataParam = (Map)extraData;

            Log.d(this.tag, "DataResponse(price): map = " + dataParam);
            if (dataParam != null) {
                // An errcode of 0 is the only case that fills in the rate. Any other code, or an
                // exception inside the try, leaves ratesLoaded false and the button in its retry
                // state.
                int errorCode = (Integer)dataParam.get("errcode");

                Log.d(this.tag, "DataResponse(setphone): errcode = " + errorCode);
                if (errorCode == 0) {
                    Log.d(this.tag, "DataResponse(setphone): map.get(\"errcode\") = " + dataParam.get("errcode"));
                    try {
                        recallLayout.setVisibility(View.VISIBLE);

                        // The server's "points" field here is the per-call cost, not the balance.
                        // The balance always comes from CommUtil.signUp.
                        rate = CreditsUtils.parseCredit((String)dataParam.get("points"));
                        tvBodyCreditText.setText(String.format(activity.getString(R.string.fmt_credit_balance), CommUtil.signUp.points));
                        // The remaining time shown is the balance divided by the per-call rate,
                        // formatted through fmt_time_remaining.
                        tvBodyCreditTime.setText(String.format(activity.getString(R.string.fmt_time_remaining), CommUtil.signUp.points / rate));
                        tvCall.setText(String.format(activity.getString(R.string.fmt_call), rate));
                        ratesLoaded = true;

                        // With fewer credits than one call costs, the insufficient-credits
                        // confirmation is shown and the phone check below is skipped. Its
                        // CancelClickListener closes this page and switches the main page.
                        if (CommUtil.signUp.points < rate) {
                            DialogUtils.showConfirm(activity, activity.getString(R.string.insufficient_credits), new CancelClickListener(), activity.getString(R.string.get_free_credits));
                            return;
                        }

                        // no phone
                        if (TextUtils.isEmpty(CommUtil.signUp.phone)) {
                            // An account without a phone number is sent to SetPhonePage after the
                            // rate is shown. A failure to open it is only printed.
                            try {
                                SetPhonePage setPhonePage = SetPhonePage.getInstance();
                                setPhonePage.onProcess(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        messageText = activity.getString(R.string.no_rates);
                    }
                }
            }

            if (!ratesLoaded) {
                tvCall.setText(activity.getString(R.string.retry_get_rates));
            }
        } else if (tag.equals("rates")) {
            String messageText = activity.getString(R.string.get_rates_failed);
            List rateList = (List)extraData;
            Log.d(this.tag, "DataResponse(rates): list = " + rateList);

            if (rateList != null && rateList.size() > 0) {
                String phoneNumberNoPlus = phoneNumber;

                // Removes one leading "+" and then one leading "00", so "+44..." and "0044..."
                // both become "44..." before matching against the numeric prefixes.
                if (phoneNumberNoPlus.startsWith("+")) {
                    phoneNumberNoPlus = phoneNumberNoPlus.substring(1);
                }

                if (phoneNumberNoPlus.startsWith("00")) {
                    phoneNumberNoPlus = phoneNumberNoPlus.substring(2);
                }

                // Every item is checked and the loop has no break, so when several prefixes match,
                // the last matching item in list order sets the rate. For example, if prefixes 44
                // and 442 both match "4420...", whichever comes later in the list wins.
                for (int i = 0; i < rateList.size(); i++) {
                    if (phoneNumberNoPlus.startsWith("" + ((RateItem)rateList.get(i)).prefix)) {
                        rate = CreditsUtils.parseCredit(((RateItem)rateList.get(i)).credit);
                    }
                }

                // rate is still negative, as set in attach, when no prefix matched. The first
                // item's credit is then used as a fallback.
                if (rate < 0) {
                    rate = CreditsUtils.parseCredit(((RateItem)rateList.get(0)).credit);
                }

                recallLayout.setVisibility(View.VISIBLE);

                tvBodyCreditText.setText(String.format(activity.getString(R.string.fmt_credit_balance), CommUtil.signUp.points));
                tvBodyCreditTime.setText(String.format(activity.getString(R.string.fmt_time_remaining), CommUtil.signUp.points / rate));
                tvCall.setText(String.format(activity.getString(R.string.fmt_call), rate));
                ratesLoaded = true;

                if (CommUtil.signUp.points < rate) {
                    DialogUtils.showConfirm(activity, activity.getString(R.string.insufficient_credits), new CancelClickListener(), activity.getString(R.string.get_free_credits));
                    return;
                }

                if (TextUtils.isEmpty(CommUtil.signUp.phone)) {
                    try {
                        SetPhonePage setPhonePage = SetPhonePage.getInstance();
                        setPhonePage.onProcess(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                messageText = activity.getString(R.string.no_rates);
            }

            // Reached only when the list was null or empty. The dialog's DismissListener is bound
            // to this page.
            if (!ratesLoaded) {
                dialog = DialogUtils.showMessage(activity, "", messageText, new DismissListener(this));
            }
        } else if (tag.equals("call")) {
            Map callResult = (Map)extraData;
            boolean result = (Boolean)callResult.get("result");

            Log.d(this.tag, "DataResponse(call): vRoot = " + vRoot + ", currentCall = " + MainActivity.currentCall);

            // A non-null vRoot means the page is still showing, so it is closed. On success, the
            // same map that carried the call parameters is passed on to CallPage.
            if (vRoot != null) {
                activity.closeFloatPage();
                if (result) {
                    try {
                        if (CallPage.instance == null) {
                            CallPage.instance = new CallPage();
                        }
                        CallPage.instance.onProcess(callResult);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(MainActivity.instance, R.string.call_failure, Toast.LENGTH_LONG).show();
                }
            }else {
                // The page closed before the result came, so no call screen opens. If
                // MainActivity.currentCall is set, a HangupThread is started instead.
                if (MainActivity.currentCall != null) {
                    HangupThread hangupThread = new HangupThread();
                    hangupThread.start();
                }
            }
        }
    }

    @Override
    public void attach(FloatActivity activity) {
        // Marks this page as current. onPrepare later restores the page that onProcess recorded.
        BackgroundWorker.currentPage = this;

        View vRoot = activity.getLayoutInflater().inflate(R.layout.precall, null);
        DisplayUtils.applyStatusBarPadding(vRoot.findViewById(R.id.statusbar));
        DisplayUtils.applyStatusBarPadding(vRoot.findViewById(R.id.statusbar1));
        activity.addView(vRoot);

        this.vRoot = vRoot;

        tvCountry = (TextView)vRoot.findViewById(R.id.precallpage_title_country_text);
        ivCountry = (ImageView)vRoot.findViewById(R.id.precallpage_title_country_flag);

        tvTitlePhoneNumber = (TextView)vRoot.findViewById(R.id.precallpage_body_number_title);

        tvBodyPhonePrefix = (TextView)vRoot.findViewById(R.id.precallpage_body_item_number_prefix);
        tvBodyPhoneNumber = (TextView)vRoot.findViewById(R.id.precallpage_body_item_number_text);
        tvBodyCountryName = (TextView)vRoot.findViewById(R.id.precallpage_body_item_country_name);
        ivBodyCountryFlag = (ImageView)vRoot.findViewById(R.id.precallpage_body_item_country_flag);
        tvBodyCreditText = (TextView)vRoot.findViewById(R.id.precallpage_body_item_credit_text);
        tvBodyCreditTime = (TextView)vRoot.findViewById(R.id.precallpage_body_item_credit_time);
        tvCall = (TextView)vRoot.findViewById(R.id.precallpage_body_call);

        recallLayout = (LinearLayout) vRoot.findViewById(R.id.ll_recall_layout);

        AdManager.loadNativeAd(BackgroundWorker.currentActivity, (LinearLayout) vRoot.findViewById(R.id.lv_nativeads));

        vRoot.findViewById(R.id.precallpage_title_country_text).setOnClickListener(this);
        vRoot.findViewById(R.id.precallpage_title_country_flag).setOnClickListener(this);
        vRoot.findViewById(R.id.precallpage_title_country_droplist).setOnClickListener(this);
        vRoot.findViewById(R.id.precallpage_title_exit).setOnClickListener(this);
        vRoot.findViewById(R.id.precallpage_body_call).setOnClickListener(this);

        // extraData is the map given to onProcess, and "number" must be present. An empty "name"
        // starts a contact lookup, whose result replaces the title in onMessage.
        Map map = (Map)extraData;
        String title;
        phoneNumber = (String)map.get("number");
        title = (String)map.get("name");

        Log.d(tag, "number = " + phoneNumber + ", map = " + map);

        if (TextUtils.isEmpty(title)) {
            executeAsync("getdisplayname");
        }
        tvTitlePhoneNumber.setText(title);

        // Reset on each attach, with rate -1 meaning no rate is known yet.
        ratesLoaded = false;
        dialing = false;
        rate = -1;

        countryInfo = CommUtil.country;

        try {
            // The number is parsed with CommUtil.countryCode as the default region, so numbers
            // without a "+" are read as local to that region. The region found then picks the
            // displayed country when CountryInfo knows it.
            parsedNumber = PhoneNumberUtil.getInstance().parse(phoneNumber, CommUtil.countryCode);
            CountryInfo numberCountry = CountryInfo.fromCode(BackgroundWorker.currentActivity, PhoneNumberUtil.getInstance().getRegionCodeForNumber(parsedNumber));
            if (numberCountry != null) {
                countryInfo = numberCountry;
            }
        } catch (NumberParseException e) {
            Log.e(tag, "NumberParseException was thrown: ", e);
            // A parse failure shows an error dialog whose ExitDialogListener is bound to this
            // page. attach still continues with CommUtil.country.
            DialogUtils.showMessage(this.activity, "", "Number format error!", new ExitDialogListener(this));
        }

        // A flagResId of 0 or less means no flag image, so both flag views are cleared.
        if (countryInfo.flagResId > 0) {
            ivCountry.setImageResource(countryInfo.flagResId);
            ivBodyCountryFlag.setImageResource(countryInfo.flagResId);
        } else {
            ivCountry.setImageBitmap(null);
            ivBodyCountryFlag.setImageBitmap(null);
        }
        tvCountry.setText(countryInfo.name);
        tvBodyCountryName.setText(countryInfo.name);

        showFormattedNumber(countryInfo);

        // The rate lookup starts at once, and the call button acts as a retry until the result
        // arrives.
        executeAsync("price");
    }

    @Override
    public void handlePermissionResult(FloatActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.d(tag, "onResultPermissions(): requestCode = " + requestCode + ", permissions = " + permissions + ", grantResults = " + grantResults);

        if (requestCode == 123) {
            int i;
            boolean allow = true;
            // An empty grantResults array counts as denied, as does any single entry that is not
            // granted. Denial closes the page.
            if (grantResults.length > 0) {
                for (i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allow = false;
                    }
                }
            } else {
                allow = false;
            }

            try {
                if (allow) {
                    dialOut();
                } else {
                    activity.closeFloatPage();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onEvent(int id, Object extraData) {
        Log.d(tag, "onReceive(): flag = " + id + ", data = " + extraData);
        if (id == 1) {
            // This acts only while the call button still reads "calling", the text dialOut sets.
            // That is also the state dialOut leaves after starting SipInitThread for an
            // unregistered account.
            if (vRoot != null && tvCall != null && tvCall.getText().toString().equals(activity.getString(R.string.calling))) {
                if (TextUtils.isEmpty(MainActivity.lastRegStatus) || MainActivity.lastRegStatus.startsWith("Registration failed")) {
                    activity.closeFloatPage();
                    Toast.makeText(MainActivity.instance, R.string.call_failed, Toast.LENGTH_LONG).show();
                } else {
                    // dialing must be cleared first, because dialOut returns at once while it is
                    // true.
                    dialing = false;
                    dialOut();
                }
            }
        }
    }

    /**
     * Click handler for the insufficient-credits confirmation. The dialog arrives as the clicked
     * view's tag.
     */
    public final class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Dialog dialog = (Dialog)v.getTag();
            if (dialog != null) {
                dialog.cancel();
            }

            // Each step has its own try, so a failure to close the page does not stop the main
            // page switch.
            try {
                activity.closeFloatPage();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                MainActivity.instance.switchPage();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void doInBackground(Object... parameters) throws InterruptedException {
        String ids = parameters[0].toString();

        CallInfo2 signUpResult = null;
        String messageId = null;

        if (ids.equals("rates")) {
            Object requestData = null;

            try {
                signUpResult = CallService.signUp();
                Log.d(tag, "DataRequest(Sync SignUp): signUp = " + signUpResult);

                if (signUpResult != null) {
                    // The cached account is replaced only on a successful sign-up. On failure the
                    // previous CommUtil.signUp stays in use.
                    CommUtil.signUp = signUpResult;
                }
            } catch (Exception e) {
                Log.e(tag, "DataRequest(Sync SignUp): e = ", e);
                DebugLog.report(AppConstants.getTag(), String.format("failed to update user info(signup), %s", e.getMessage()));
            }

            // A failed sign-up posts "rates" with null data, which onMessage turns into the
            // failure dialog. Rates are fetched only after a sign-up succeeds.
            if(signUpResult != null) {
                requestData = CallService.getRates(activity, countryInfo.countryCode);
                messageId = "rates";
            } else {
                messageId = "rates";
                postMessage(messageId, requestData);
                return;
            }

            postMessage(messageId, requestData);
        } else if (ids.equals("price")) {
            Object requestData = null;

            try {
                signUpResult = CallService.signUp();
                Log.d(tag, "DataRequest(Sync SignUp): signUp = " + signUpResult);

                if (signUpResult != null) {
                    CommUtil.signUp = signUpResult;
                }
            } catch (Exception e) {
                Log.e(tag, "DataRequest(Sync SignUp): e = ", e);
                DebugLog.report(AppConstants.getTag(), String.format("failed to update user info(signup), %s", e.getMessage()));
            }

            // When sign-up fails, this waits one second and posts null, which leaves the retry
            // text on the call button.
            if (signUpResult == null) {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                messageId = "price";
                requestData = null;

                postMessage(messageId, requestData);

                return;
            }

            // A failing price request leaves requestData null, so onMessage reports failure. The
            // one-second sleep below runs in both cases before the post.
            try {
                requestData = CallService.getPrice(countryInfo.countryCode, phoneNumber);
            } catch (Exception e) {
                Log.e(tag, "DataRequest(price): e = ", e);
                DebugLog.report(AppConstants.getTag(), String.format("failed to get price(%s), %s", countryInfo.countryCode, e.getMessage()));
            }

            // This sleep is not caught, so an interrupt ends the task without posting a message.
            Thread.sleep(1000);

            messageId = "price";

            postMessage(messageId, requestData);
        } else if (ids.equals("getdisplayname")) {
            Object requestData = ContactLookup.getDisplayNameByNumber(activity, phoneNumber);
            messageId = "getdisplayname";

            postMessage(messageId, requestData);
        } else if (ids.equals("call")){
            // parameters[1] is the map built by dialOut. "result" is added to it, and the same map
            // travels to onMessage and on to CallPage.
            Object requestData = parameters[1];
            messageId = "call";

            String callNumber = (String)(((Map)requestData).get("dialnumber"));

            // Builds a SIP URI from the 00-prefixed dial number and the server in the cached
            // account. For example, dialnumber 00442071234567 gives "sip:00442071234567@host:port"
            // with the account's host and port.
            String sipUrl = String.format("sip:%s@%s:%s", callNumber, CommUtil.signUp.serversHost, CommUtil.signUp.serversPort);
            DebugLog.report(AppConstants.getTag(), sipUrl);

            SipCall call = new SipCall(MainActivity.account, -1);
            CallOpParam op = new CallOpParam(true);

            boolean result = true;
            try {
                Log.d(tag, "makeCall(): before call.makeCall");
                // If makeCall throws, the SipCall is deleted and false is posted, so no
                // currentCall is recorded.
                call.makeCall(sipUrl, op);
            } catch (Exception e) {
                Log.e(tag, "makeCall(): e = ", e);
                call.delete();
                result = false;

                ((Map)requestData).put("result", result);
                postMessage(messageId, requestData);

                return;
            }

            try {
                // Stored only after makeCall returns. dialOut starts no other call while this is
                // set.
                MainActivity.currentCall = call;
                Log.d(tag, "makeCall(): after call.makeCall");
            } catch (Exception ex) {}

            ((Map)requestData).put("result", result);

            postMessage(messageId, requestData);
        }
    }

    /**
     * Replaces the parsed number's country code with the calling code of the chosen country's
     * region and shows the number in international format. The prefix view is emptied, so
     * dialOut's prefix plus number is exactly this text. Any exception, such as an unset
     * parsedNumber, is printed and the views keep their text.
     */
    public void showFormattedNumber(CountryInfo countryInfo) {
        try {
            parsedNumber.setCountryCode(PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryInfo.countryCode));
            String outNumber = PhoneNumberUtil.getInstance().format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            Log.d(tag, "formatNumber(): CountryCode = " + countryInfo.countryCode + ", outNumber = " + outNumber);
            tvBodyPhonePrefix.setText("");
            tvBodyPhoneNumber.setText(outNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The guard drops calls made after the page closed or while dialing is already true. It builds
     * the call map from the displayed name and number. With a registered account and no current
     * call it queues the "call" task; with an unregistered account it starts SipInitThread and
     * leaves the button showing "calling" for onEvent to retry.
     */
    public void dialOut() {
        Log.d(tag, "dialout(): tvCall = " + tvCall + ", isDialouting = " + dialing);

        if (vRoot == null || tvCall == null || dialing) return;
        dialing = true;
        tvCall.setText(R.string.calling);

        Map parameters = new HashMap();
        parameters.put("name", tvTitlePhoneNumber.getText().toString());

        String callNumber = tvBodyPhonePrefix.getText().toString() + tvBodyPhoneNumber.getText().toString();
        // The displayed international text is converted to E.164 by PhoneUtil before use.
        String e164CallNumber = PhoneUtil.formatE164Number(callNumber);

        Log.d(tag, "dialout(): callNumber = " + callNumber + ", e164Number = " + e164CallNumber);

        parameters.put("number", e164CallNumber);
        parameters.put("rates", rate);
        parameters.put("country", countryInfo);

        if (!TextUtils.isEmpty(MainActivity.lastRegStatus) && !MainActivity.lastRegStatus.startsWith("Registration failed")) {
            Log.d(tag, "makeCall(): lastRegStatus = " + MainActivity.lastRegStatus + ", currentCall = " + MainActivity.currentCall);

            boolean result = false;

            String number = parameters.get("number").toString();

            if (TextUtils.isEmpty(number)) {
            } else {
                // SIP dialing uses the 00 international prefix, so "+442071234567" becomes
                // "00442071234567".
                if (number.startsWith("+")) {
                    number = "00" + number.substring(1);
                }

                // A call already held in MainActivity.currentCall leaves result false, so the page
                // closes without dialing.
                if (MainActivity.currentCall == null) {
                    if (TextUtils.isEmpty(MainActivity.lastRegStatus)) {
                        try {
                            Toast.makeText(MainActivity.instance, R.string.account_unregister, Toast.LENGTH_LONG).show();
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }

                        try {
                            new SipInitThread(MainActivity.instance).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (MainActivity.lastRegStatus.startsWith("Registration failed")) {
                        try {
                            Toast.makeText(MainActivity.instance, MainActivity.lastRegStatus, Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // This is the only branch that hands the map to the "call" task. result is
                        // true even if queuing throws, so the page stays open.
                        parameters.put("dialnumber", number);
                        try {
                            executeAsync("call", parameters);
                            result = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            result = true;
                        }
                    }
                }
            }

            // An empty number or an existing call ends here: the page closes while dialing stays
            // true.
            if (!result) {
                activity.closeFloatPage();
            }
        } else {
            // The account is not registered, so SIP setup is started again. The button keeps the
            // calling text, which onEvent checks before it retries dialOut.
            new SipInitThread(MainActivity.instance).start();
        }
    }
}
