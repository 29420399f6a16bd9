/*
 * Runs the in-call screen for a pjsua2 call, covering call state, per-minute credit charging, the
 * dialpad, mute and speaker, the video surfaces and an end-of-call summary. attach inflates the
 * layout, wires every listener, reads name, number, rate and country from extraData, resets the
 * per-call counters and publishes callHandler through the static callStateHandler, so posted
 * messages reach handleMessage and updateCallState. updateCallState inserts one recent-call row
 * while the call is still early, charges the first minute on confirmation and starts
 * callTimerHandler. callTimerHandler ticks every second and charges rate points at each full
 * minute, reading and writing the shared balance in CommUtil.signUp.points and caching it in
 * preferences. endCalling runs once, guarded by active, from hangup, back or an exhausted balance;
 * it stores the duration, restores audio, hangs up, handles the interstitial and shows the
 * summary.
 */
package app.call.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvinix.anycall.model.DataContract;
import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import state.AppContextHolder;
import app.checkin.BasePage;
import app.checkin.InvitePage;
import app.device.CommUtil;
import app.device.PhoneUtil;
import app.device.Prefs;
import app.log.LogBuilder;
import app.worker.BackgroundWorker;
import common.CountryInfo;
import util.AppConstants;
import util.UiHelper;

import java.lang.reflect.Method;
import java.util.Map;

import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.VideoWindowHandle;
import org.pjsip.pjsua2.pjmedia_orient;
import org.pjsip.pjsua2.pjsip_inv_state;
import org.pjsip.pjsua2.pjsip_role_e;
import org.pjsip.pjsua2.pjsip_status_code;

/**
 * Call screen page. It shows call state, charges credits per minute, handles the dialpad, mute,
 * speaker and video surfaces, and shows an end-of-call summary. Handler.Callback serves messages
 * sent to callStateHandler, and SurfaceHolder.Callback binds incoming video.
 */
public final class CallPage extends BasePage implements Handler.Callback, SurfaceHolder.Callback, View.OnClickListener {
    // Handler of the shown call page; cleared when the call ends.
    public static Handler callStateHandler;
    /**
     * Last CallInfo delivered by message 2 or read in attach. When attach finds no current call it
     * passes this value to updateCallState as it stands, and a null value shows the disconnected
     * state.
     */
    public static CallInfo currentCallInfo;
    public static CallPage instance;
    /**
     * Static, so the preview on/off choice in previewRequested carries over from one CallPage to
     * the next; it also receives the preview surface's holder callbacks.
     */
    public static VideoPreviewCallback previewState = new VideoPreviewCallback();
    /**
     * Handler built with this page as its Callback, so every message posted to it is handled by
     * handleMessage on the looper of the constructing thread.
     */
    public final Handler callHandler = new Handler(this);
    public String TAG = CallPage.class.getSimpleName();
    /**
     * Set true at the end of attach's setup and cleared by the first of hangup, back or credit
     * exhaustion; each of those paths checks it before calling endCalling, so the summary and
     * hangup happen once.
     */
    public boolean active = false;
    @SuppressLint("HandlerLeak")
    public Handler callTimerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Used both as the tick's message code and as the one-minute increment added to
            // creditsSpent.
            int i = 1;
            if (msg.what == 1) {
                CallPage.this.callDuration += 1;
                CallPage.this.callStateText.setText(AppConstants.formatDuration(CallPage.this.callDuration));
                // Charging happens only on exact minute boundaries past the first. At 59 seconds
                // 59/60 is 0, so the tick is only rescheduled; at 60, 60/60 is 1 and 60%60 is 0,
                // so a minute is charged; at 61 the remainder is 1, so it reschedules and returns.
                if (CallPage.this.callDuration / 60 > 0) {
                    if (CallPage.this.callDuration % 60 != 0) {
                        CallPage.this.callTimerHandler.sendEmptyMessageDelayed(i, 1000L);
                        return;
                    }
                    Log.d(CallPage.this.TAG, LogBuilder.start("handleMessage(HANDLE_COMPUTER_TIME): CommUtil.signUp.points = ").append(CommUtil.signUp.points).toString());
                    // Snapshot of the balance before this minute is charged; it is compared with
                    // rate to decide whether another minute can be paid.
                    int k = CommUtil.signUp.points;
                    // Clearing active first keeps hangup or back from running endCalling a second
                    // time.
                    if ((k < CallPage.this.rate) && (CallPage.this.active)) {
                        CallPage.this.active = false;
                        CallPage.this.endCalling();
                        return;
                    }
                    // creditsSpent counts charged minutes, not credits. The balance drops by rate;
                    // for example 20 points at rate 5 leave 15, and the remaining-minutes text
                    // then shows 15/5 = 3.
                    CallPage.this.creditsSpent += i;
                    CommUtil.signUp.points = (k - CallPage.this.rate);
                    CallPage.this.creditText.setText(LogBuilder.start("").append(CommUtil.signUp.points).toString());
                    // Remaining whole minutes at the current rate; an incoming call has no rate.
                    if (CallPage.this.rate > 0)
                        CallPage.this.remainingTimeText.setText(LogBuilder.start("").append(CommUtil.signUp.points / CallPage.this.rate).toString());
                    int j = CommUtil.signUp.points;
                    // commit writes the new balance synchronously under cache_points in the info
                    // preferences, so the cached value keeps up with each charged minute.
                    Prefs.context.getSharedPreferences("info", Context.MODE_MULTI_PROCESS).edit().putInt("cache_points", j).commit();
                }
                // Also reached while the first minute runs (callDuration below 60) and after a
                // successful charge, which keeps the one-second tick going until a removeMessages
                // call stops it.
                CallPage.this.callTimerHandler.sendEmptyMessageDelayed(i, 1000L);
            }
        }
    };
    public View dialpadView;
    public View endCallView;
    public View callingView;
    public String dialedText;
    public EditText dialpadInput;
    public String remoteNumber;
    public String remoteName;
    public TextView callStateText;
    public int callDirection;
    public Uri callLogUri;
    /**
     * Seconds counted by callTimerHandler since the call was confirmed.
     */
    public int callDuration;
    /**
     * Points charged per minute, taken from the "rates" entry of extraData; it stays 0 when attach
     * gets no extraData.
     */
    public int rate;
    public boolean speakerOn;
    public boolean microphoneMuted;
    public AudioManager audioManager;
    public TextView countryNameText;
    public TextView nameText;
    public Button hangupButton;
    public Button previewButton;
    public ImageView speakerIcon;
    public ImageView countryFlagView;
    public ImageView muteIcon;
    public Button acceptButton;
    /**
     * Number of minutes charged: one on confirmation and one at each later full minute. The
     * summary multiplies it by rate to show the cost.
     */
    public int creditsSpent;
    public TextView durationText;
    public TextView creditsCostText;
    public TextView insufficientCreditsText;
    public TextView endCallNumberText;
    public TextView creditText;
    public TextView remainingTimeText;
    public TextView numberText;
    public TextView rateText;
    public SurfaceView previewView;
    public SurfaceView incomingVideoView;
    public CountryInfo country;

    /**
     * Ends the call and switches the page to its summary. It stops the tick, stores the final
     * duration in the recent-call row, resets mute and speaker, hangs up, shows or preloads an
     * interstitial and fills the summary view. Callers clear active first, so it runs once per
     * page.
     */
    public final void endCalling() {
        Log.d(this.TAG, LogBuilder.start("endCalling(): callDuration = ").append(this.callDuration).toString());
        // Removing pending ticks first keeps callTimerHandler from charging another minute after
        // the call has ended.
        this.callTimerHandler.removeMessages(1);
        Uri logUri = this.callLogUri;
        // The row inserted by updateCallState holds duration 0. It is updated only when a row
        // exists and at least one second was counted, so a call that was never confirmed keeps 0.
        if ((logUri != null) && (this.callDuration > 0)) {
            long duration = this.callDuration;
            Log.d("DataManager", "updateRecentCall(): uri = " + logUri + ", duration = " + duration);
            ContentResolver contentResolver = AppContextHolder.context.getContentResolver();
            synchronized (DataContract.class) {
                synchronized (DataContract.class) {
                    ContentValues values = new ContentValues(1);
                    values.put("duration", Long.valueOf(duration));
                    contentResolver.update(logUri, values, null, null);
                }
            }
        }
        // Whatever mute or speaker state is still on, including state read from the system in
        // attach, is switched off here, so the next call starts with the microphone live and the
        // earpiece in use.
        if (this.audioManager != null) {
            if (this.microphoneMuted) {
                this.microphoneMuted = false;
                this.audioManager.setMicrophoneMute(this.microphoneMuted);
            }
            if (this.speakerOn) {
                this.speakerOn = false;
                this.audioManager.setSpeakerphoneOn(this.speakerOn);
            }
        }
        // Clearing the static handler stops later state or video messages from reaching this page
        // once it shows the summary.
        callStateHandler = null;
        if (MainActivity.currentCall != null) {
            // The call is hung up with status 603 (Decline); a failure is only printed, so the
            // summary still appears.
            CallOpParam callOpParam = new CallOpParam();
            callOpParam.setStatusCode(pjsip_status_code.PJSIP_SC_DECLINE);
            try {
                MainActivity.currentCall.hangup(callOpParam);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        // Marks the page result as OK before the summary or any ad is shown.
        activity.setResult(Activity.RESULT_OK, null);
        Activity localActivity = BackgroundWorker.currentActivity;
        // When an interstitial is already loaded it is shown over BackgroundWorker.currentActivity
        // with a callback bound to that activity; otherwise a load is started so one may be ready
        // next time.
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialCallback(localActivity));
            interstitialAd.show(localActivity);
        } else {
            AdManager.loadInterstitialAd(localActivity);
        }
        // callingView is null after onPrepare has run, and then only the hangup and ad steps above
        // take place, with no summary.
        if (this.callingView == null) {
            return;
        }
        this.callingView.setVisibility(View.INVISIBLE);
        Log.d(this.TAG, LogBuilder.start("showEndCallInfo(): callDuration = ").append(this.callDuration).append(", rates = ").append(this.rate).toString());
        // The summary shows the contact name when there is one and falls back to the number
        // otherwise.
        this.endCallNumberText.setText(TextUtils.isEmpty(this.remoteName) ? this.remoteNumber : this.remoteName);
        this.durationText.setText(this.callDuration + " seconds");
        // Cost is minutes charged times rate; for example 3 charged minutes at rate 5 show "15
        // credits".
        this.creditsCostText.setText(this.creditsSpent * this.rate + " credits");
        // One StarRatingListener instance is shared as the touch listener of all five stars, and
        // the page is also set as each star's click listener.
        StarRatingListener starListener = new StarRatingListener(this);
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars1).setOnClickListener(this);
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars1).setOnTouchListener(starListener);
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars2).setOnClickListener(this);
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars2).setOnTouchListener(starListener);
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars3).setOnClickListener(this);
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars3).setOnTouchListener(starListener);
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars4).setOnClickListener(this);
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars4).setOnTouchListener(starListener);
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars5).setOnClickListener(this);
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars5).setOnTouchListener(starListener);
        // Only the fifth star receives the scale animation.
        this.endCallView.findViewById(R.id.endcallpage_enjoy_stars5).setAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale));
        // With no minute charged, meaning the call never reached the confirmed state, the enjoy
        // section with the stars is hidden.
        if (this.creditsSpent <= 0) {
            this.endCallView.findViewById(R.id.endcallpage_enjoy).setVisibility(View.GONE);
        }
        // The notice appears when the remaining balance cannot pay for one more minute at this
        // rate.
        if (CommUtil.signUp.points < this.rate) {
            this.insufficientCreditsText.setVisibility(View.VISIBLE);
        }
        this.endCallView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the given digits as DTMF tones on the current call. It does nothing when there is no
     * call, and a failure in the library is logged rather than thrown to the dialpad.
     */
    public final void sendDtmf(String value) {
        Log.d(this.TAG, LogBuilder.concat("sendDtmf(): value = ", value, ", MainActivity.currentCall = ").append(MainActivity.currentCall).toString());
        if (MainActivity.currentCall == null)
            return;
        try {
            Log.d(this.TAG, "sendDtmf(Start): value = " + value);
            MainActivity.currentCall.dialDtmf(value);
            Log.d(this.TAG, "sendDtmf(End): value = " + value);
            return;
        } catch (Exception e) {
            Log.e(this.TAG, "sendDtmf(): e = ", e);
        }
    }

    @Override
    public final void onPrepare() {
        // Hands the page slot back to the page that was active before this one. Clearing
        // callingView makes a later endCalling skip the summary.
        BackgroundWorker.currentPage = previousActivity;
        Log.d(this.TAG, "close(): ");
        this.callingView = null;
    }

    /**
     * Message 2 carries a CallInfo, which is stored in currentCallInfo and shown. Message 5
     * reports that video is available. Any other code returns false, so the Handler treats it as
     * unhandled.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            default:
                return false;
            case 2: {
                currentCallInfo = (CallInfo) msg.obj;
                updateCallState(CallPage.currentCallInfo);
                return true;
            }
            case 5: {
                try {
                    SipCall currentCall = MainActivity.currentCall;
                    // Without a current call or a video window, video stays hidden and the message
                    // still counts as handled.
                    if ((currentCall == null) || (currentCall.videoWindow == null)) {
                        return true;
                    }
                    this.activity.getResources().getConfiguration();
                    // The capture orientation is set for the current display rotation before
                    // incoming video is shown.
                    updateCaptureOrientation();
                    try {
                        // Incoming video and the preview toggle button become visible while the
                        // preview surface is hidden; previewRequested is left as it was.
                        this.incomingVideoView.setVisibility(View.VISIBLE);
                        this.previewButton.setVisibility(View.VISIBLE);
                        this.previewView.setVisibility(View.GONE);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                } catch (Exception e) {
                    System.out.println(e);
                    return true;
                }
            }
        }
    }

    /**
     * Routes all clicks registered by attach and endCalling by view id. The first matching branch
     * runs and returns; ids that match no branch do nothing.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        CallOpParam callOpParam = null;
        // Accepting answers the incoming call with 200 OK and then hides the accept button. Each
        // step has its own try, so a failure in one step does not stop the later ones.
        if (id == R.id.callingpage_button_accept) {
            Log.d(this.TAG, "acceptCall(): ");
            try {
                callOpParam = new CallOpParam();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                callOpParam.setStatusCode(pjsip_status_code.PJSIP_SC_OK);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                MainActivity.currentCall.answer(callOpParam);
            } catch (Exception e) {
                System.out.println(e);
            }
            try {
                view.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Hangup ends the call only while active is true; clearing active first turns a second tap
        // into a no-op.
        if (view.getId() == R.id.callingpage_button_hangup) {
            if (this.active) {
                try {
                    this.active = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    endCalling();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // The preview toggle flips the shared flag, updates surface visibility and button text to
        // match, and then lets previewState act on the preview surface's holder.
        if (view.getId() == R.id.callingpage_button_showpreview) {
            try {
                Log.d(this.TAG, "showPreview(): ");
                previewState.previewRequested = !previewState.previewRequested;
                updatePreviewVisibility(this.previewView, this.previewButton);
                previewState.updateVideoPreview(this.previewView.getHolder());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        int iconRes;
        ImageView icon;
        if ((view.getId() == R.id.callingpage_setting_icon_mute) || (view.getId() == R.id.callingpage_setting_text_mute)) {
            if (this.audioManager == null) {
                return;
            }
            // Mute flips the stored flag, applies it to AudioManager and switches the icon to
            // match. Nothing happens when no AudioManager was obtained.
            this.microphoneMuted = (!this.microphoneMuted);
            this.audioManager.setMicrophoneMute(this.microphoneMuted);
            icon = this.muteIcon;
            if (this.microphoneMuted) {
                iconRes = R.drawable.ic_mute_active;
            } else {
                iconRes = R.drawable.ic_mute;
            }
            icon.setImageResource(iconRes);
            return;
        }
        if ((view.getId() == R.id.callingpage_setting_icon_dialpad) || (view.getId() == R.id.callingpage_setting_text_dialpad)) {
            // getTop is 0 before layout. Once laid out, the dialpad's height is set to the top of
            // the hangup button row, so the pad ends above that row.
            int hangUpTop = this.callingView.findViewById(R.id.callingpage_button).getTop();
            Log.d(this.TAG, "onClick(): btnHangUpTop = " + hangUpTop);
            if (hangUpTop > 0) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.dialpadView.getLayoutParams();
                Log.d(this.TAG, LogBuilder.start("onClick(): dialpad height = ").append(layoutParams.height).toString());
                layoutParams.height = hangUpTop;
            }
            this.dialpadView.setVisibility(View.VISIBLE);
            return;
        }
        if ((view.getId() == R.id.callingpage_setting_icon_speaker) || (view.getId() == R.id.callingpage_setting_text_speaker)) {
            if (this.audioManager == null) {
                return;
            }
            this.speakerOn = (!this.speakerOn);
            this.audioManager.setSpeakerphoneOn(this.speakerOn);
            icon = this.speakerIcon;
            if (this.speakerOn) {
                iconRes = R.drawable.ic_speaker_active;
            } else {
                iconRes = R.drawable.ic_speaker;
            }
            icon.setImageResource(iconRes);
            return;
        }
        String digit;
        // Digits 0 to 8 share one path through appendDigit; 9 has its own branch below.
        if (view.getId() == R.id.callpage_body_dialpad_0) {
            digit = "0";
        } else if (view.getId() == R.id.callpage_body_dialpad_1) {
            digit = "1";
        } else if (view.getId() == R.id.callpage_body_dialpad_2) {
            digit = "2";
        } else if (view.getId() == R.id.callpage_body_dialpad_3) {
            digit = "3";
        } else if (view.getId() == R.id.callpage_body_dialpad_4) {
            digit = "4";
        } else if (view.getId() == R.id.callpage_body_dialpad_5) {
            digit = "5";
        } else if (view.getId() == R.id.callpage_body_dialpad_6) {
            digit = "6";
        } else if (view.getId() == R.id.callpage_body_dialpad_7) {
            digit = "7";
        } else if (view.getId() == R.id.callpage_body_dialpad_8) {
            digit = "8";
        } else {
            digit = null;
        }
        if (digit != null) {
            appendDigit(digit);
            return;
        }
        if (view.getId() == R.id.callpage_body_dialpad_9) {
            appendDigit("9");
            System.out.println("Mehod 9 ===> 9");
            return;
        }
        // Deletes the character before the cursor. For example, "123" with the cursor at 2 becomes
        // "13" with the cursor at 1, and with the cursor at 3 (the end) it becomes "12" with the
        // cursor at 2. With the cursor at 0 nothing changes.
        if (view.getId() == R.id.callpage_body_dialpad_del) {
            String text = this.dialpadInput.getText().toString();
            int cursor = this.dialpadInput.getSelectionStart();
            if (cursor > 0) {
                String newText;
                if (cursor < text.length()) {
                    newText = text.substring(0, cursor - 1) + text.substring(cursor);
                } else {
                    newText = text.substring(0, text.length() - 1);
                }
                this.dialedText = newText;
                this.dialpadInput.setText(newText);
                this.dialpadInput.setSelection(cursor - 1);
            }
            return;
        }
        // Star and pound keys do nothing here.
        if (view.getId() == R.id.callpage_body_dialpad_star || view.getId() == R.id.callpage_body_dialpad_pound) {
            return;
        }
        // Hiding only changes visibility, so the typed digits stay in the field.
        if (view.getId() == R.id.callpage_body_dialpad_hide) {
            this.dialpadView.setVisibility(View.GONE);
            return;
        }
        // Closing the ad only hides the ad container when it exists in the activity.
        if (view.getId() == R.id.callingpage_adexit) {
            View adView = this.activity.findViewById(R.id.callingpage_ad);
            if (adView == null) {
                return;
            }
            adView.setVisibility(View.GONE);
            return;
        }
        // Both the back arrow and the title text on the summary close the float page.
        if (view.getId() == R.id.endcallpage_title_back || view.getId() == R.id.endcallpage_title_text) {
            this.activity.closeFloatPage();
            return;
        }
        // Closes the float page and then asks MainActivity to switch page.
        if (view.getId() == R.id.endcallpage_get_free_credits) {
            this.activity.closeFloatPage();
            MainActivity.instance.switchPage();
            return;
        }
        // Closes the float page and then runs the invite page's onProcess with null; a failure
        // there is only printed.
        if (view.getId() == R.id.endcallpage_invite_btn) {
            this.activity.closeFloatPage();
            try {
                InvitePage.getInstance().onProcess(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a CallInfo onto the page's buttons and texts. Early states set direction and number and
     * insert the recent-call row; the confirmed state charges the first minute and starts the
     * tick; the disconnected state stops the tick. A null CallInfo shows a disconnected screen.
     */
    public final void updateCallState(CallInfo ci) {
        if (ci == null) {
            this.acceptButton.setVisibility(View.GONE);
            this.hangupButton.setText(R.string.ok);
            this.callStateText.setText("Call disconnected");
            return;
        }
        // UAC is the calling side, so an outgoing call never shows the accept button.
        if (ci.getRole() == pjsip_role_e.PJSIP_ROLE_UAC) {
            this.acceptButton.setVisibility(View.GONE);
        }
        Log.d(this.TAG, LogBuilder.start("updateCallState(): ci.getState().swigValue() = ").append(ci.getState().swigValue()).toString());
        Log.d(this.TAG, "updateCallState(): ci) = " + ci);
        String call_state = "";
        String duration_state = "";
        // Any state numbered below CONFIRMED is treated as early: ringing, calling or still
        // connecting.
        int stateValue = ci.getState().swigValue();
        if (stateValue < pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED.swigValue()) {
            if (ci.getRole() == pjsip_role_e.PJSIP_ROLE_UAS) {
                this.callDirection = 1;
                // The remote URI is reduced to its user part. For example, "sip:1001@host" drops
                // "sip:" to give "1001@host" and then cuts at "@" to give "1001"; a URI without
                // either part is kept as it is.
                this.remoteNumber = ci.getRemoteUri();
                if (this.remoteNumber != null) {
                    if (this.remoteNumber.startsWith("sip:")) {
                        this.remoteNumber = this.remoteNumber.substring("sip:".length());
                    }
                    int at_index = this.remoteNumber.indexOf("@");
                    if (at_index >= 0) {
                        this.remoteNumber = this.remoteNumber.substring(0, at_index);
                    }
                }
                String formattedNumber = PhoneUtil.formatNumber(this.remoteNumber);
                Log.d(this.TAG, LogBuilder.concat("updateCallState(): fmtNumber = ", formattedNumber, ", number = ").append(this.remoteNumber).toString());
                this.numberText.setText(formattedNumber);
                call_state = "Incoming call..";
            } else {
                // While an outgoing call is still early the hangup button reads Cancel and the
                // library's state text is shown.
                this.hangupButton.setText(R.string.cancel);
                call_state = ci.getStateText();
                this.callDirection = 2;
            }
            // The log row is inserted once per page: attach resets callLogUri, and later state
            // updates find it already set. Direction 1 is incoming and 2 is outgoing; endCalling
            // fills in the duration.
            if (this.callLogUri == null) {
                long currentTimeMillis = System.currentTimeMillis();
                int direction = this.callDirection;
                String number = this.remoteNumber;
                Log.d("DataManager", "addRecentCall(): time = " + currentTimeMillis + ", duration = 0, type = " + direction + ", name = , prefix = , number = " + number);
                ContentResolver contentResolver = AppContextHolder.context.getContentResolver();
                Uri uri;
                synchronized (DataContract.class) {
                    synchronized (DataContract.class) {
                        ContentValues values = new ContentValues(6);
                        values.put("time", Long.valueOf(currentTimeMillis));
                        values.put("duration", Long.valueOf(0L));
                        values.put("type", Integer.valueOf(direction));
                        values.put("country", "");
                        values.put("prefix", "");
                        values.put("number", number);
                        uri = contentResolver.insert(DataContract.RecentCall.contentUri, values);
                    }
                }
                this.callLogUri = uri;
                Log.d(this.TAG, LogBuilder.start("updateCallState(): insertCallLogUri = ").append(this.callLogUri).toString());
            }
        } else if (ci.getState().swigValue() >= pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED.swigValue()) {
            // At or past CONFIRMED the accept button is hidden whichever side started the call.
            this.acceptButton.setVisibility(View.GONE);
            call_state = ci.getStateText();
            Log.d(this.TAG, "call_state = " + call_state);
            // The first minute is charged as soon as the call is confirmed, and the tick is
            // started here. Later minutes are charged by callTimerHandler.
            if (ci.getState() == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
                duration_state = AppConstants.formatDuration(this.callDuration);
                call_state = duration_state;
                this.callStateText.setText(duration_state);
                this.hangupButton.setText(R.string.hangup);
                this.creditsSpent = (1 + this.creditsSpent);
                // The first minute is deducted as soon as the call is confirmed. The rate > 0
                // check keeps the remaining-minutes division from running with a zero rate.
                CommUtil.signUp.points -= this.rate;
                this.creditText.setText(LogBuilder.start("").append(CommUtil.signUp.points).toString());
                if (this.rate > 0)
                    this.remainingTimeText.setText(LogBuilder.start("").append(CommUtil.signUp.points / this.rate).toString());
                int j = CommUtil.signUp.points;
                Prefs.context.getSharedPreferences("info", Context.MODE_MULTI_PROCESS).edit().putInt("cache_points", j).commit();
                // Starts the one-second tick; callTimerHandler keeps rescheduling it from here on.
                this.callTimerHandler.sendEmptyMessageDelayed(1, 1000L);
            } else if (ci.getState() == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
                this.callTimerHandler.removeMessages(1);
                this.hangupButton.setText(R.string.ok);
                call_state = "Call disconnected: " + ci.getLastReason();
            }
        }
        // Whichever text the branch above chose replaces the state line. In the confirmed case it
        // is the formatted duration already set above.
        this.callStateText.setText(call_state);
    }

    /**
     * Builds the page inside the float activity. It inflates and registers views, wires listeners,
     * hides the soft keyboard, reads audio state and extraData, resets the per-call counters and
     * only then publishes callHandler and shows the current call state. That order means a state
     * message can only arrive once the views and counters exist.
     */
    @Override
    public final void attach(FloatActivity fh) {
        // Takes the page slot; onPrepare hands it back to the previous page.
        BackgroundWorker.currentPage = this;
        View context = fh.getLayoutInflater().inflate(R.layout.activity_call, null);
        fh.addView(context);
        UiHelper.setStatusBar(context.findViewById(R.id.statusbar1));
        UiHelper.setStatusBar(context.findViewById(R.id.statusbar));
        UiHelper.register(context.findViewById(R.id.callingpage_button));
        UiHelper.register(context.findViewById(R.id.callingpage_ad));
        UiHelper.register(context.findViewById(R.id.callingpage_adplaceholder));
        UiHelper.register(context.findViewById(R.id.callingpage_adexit));
        UiHelper.register(context.findViewById(R.id.callingpage_aderror_x));

        this.callingView = context.findViewById(R.id.callingpage);
        this.incomingVideoView = (SurfaceView) context.findViewById(R.id.surfaceIncomingVideo);
        this.previewView = (SurfaceView) context.findViewById(R.id.surfacePreviewCapture);
        this.previewButton = (Button) context.findViewById(R.id.callingpage_button_showpreview);
        this.nameText = (TextView) context.findViewById(R.id.callingpage_name);
        this.numberText = (TextView) context.findViewById(R.id.callingpage_number);
        this.callStateText = (TextView) context.findViewById(R.id.callingpage_callstate);
        this.countryNameText = (TextView) context.findViewById(R.id.callingpage_country_name);
        this.countryFlagView = (ImageView) context.findViewById(R.id.callingpage_country_flag);
        this.rateText = (TextView) context.findViewById(R.id.callingpage_rate_value);
        this.creditText = (TextView) context.findViewById(R.id.callingpage_credit_value);
        this.remainingTimeText = (TextView) context.findViewById(R.id.callingpage_time_remaining_value);
        this.hangupButton = (Button) context.findViewById(R.id.callingpage_button_hangup);
        this.acceptButton = (Button) context.findViewById(R.id.callingpage_button_accept);

        // Accept, hangup and the preview toggle all route to onClick.
        this.previewButton.setOnClickListener(this);
        this.acceptButton.setOnClickListener(this);
        this.hangupButton.setOnClickListener(this);

        this.muteIcon = ((ImageView) context.findViewById(R.id.callingpage_setting_icon_mute));
        this.muteIcon.setOnClickListener(this);
        context.findViewById(R.id.callingpage_setting_text_mute).setOnClickListener(this);
        this.speakerIcon = ((ImageView) context.findViewById(R.id.callingpage_setting_icon_speaker));
        this.speakerIcon.setOnClickListener(this);
        context.findViewById(R.id.callingpage_setting_text_speaker).setOnClickListener(this);
        context.findViewById(R.id.callingpage_setting_icon_dialpad).setOnClickListener(this);
        context.findViewById(R.id.callingpage_setting_text_dialpad).setOnClickListener(this);
        context.findViewById(R.id.callingpage_adexit).setOnClickListener(this);
        UiHelper.register(context.findViewById(R.id.callpage_body_dialpad));
        UiHelper.register(context.findViewById(R.id.callpage_body_dialpad_star));
        ((RelativeLayout) context.findViewById(R.id.callpage_body_dialpad_other)).setOnClickListener(new HideViewListener(this));
        context.findViewById(R.id.callpage_body_dialpad_1).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_2).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_3).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_4).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_5).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_6).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_7).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_8).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_9).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_0).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_star).setOnClickListener(this);
        context.findViewById(R.id.callpage_body_dialpad_hide).setOnClickListener(this);
        // The delete key has its own listener with the same cursor logic as the del branch in
        // onClick.
        context.findViewById(R.id.callpage_body_dialpad_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println(" callpage_body_dialpad_del ===> ");
                String text = CallPage.this.dialpadInput.getText().toString();
                int cursor = CallPage.this.dialpadInput.getSelectionStart();
                if (cursor > 0) {
                    if (cursor < text.length()) {
                        CallPage.this.dialedText = (text.substring(0, cursor - 1) + text.substring(cursor));
                    } else {
                        CallPage.this.dialedText = text.substring(0, -1 + text.length());
                    }
                    CallPage.this.dialpadInput.setText(CallPage.this.dialedText);
                    CallPage.this.dialpadInput.setSelection(cursor - 1);
                }
            }
        });
        // A long press clears the whole number. Returning false leaves the press unconsumed, and
        // the click that follows sees cursor 0 and changes nothing.
        context.findViewById(R.id.callpage_body_dialpad_del).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CallPage.this.dialpadInput.setText("");
                return false;
            }
        });
        // These two fields are set after the listeners above; those listeners only read them when
        // a key is pressed.
        this.dialpadView = context.findViewById(R.id.callpage_body_dialpad);
        this.dialpadInput = ((EditText) context.findViewById(R.id.callpage_body_dialpad_number));
        // The field takes focus so a cursor position exists for appendDigit and delete, while
        // input comes only from the on-screen keys.
        this.dialpadInput.requestFocus();
        this.dialpadInput.setLongClickable(false);
        EditText dpi = this.dialpadInput;
        // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the system keyboard closed for
        // this window.
        BackgroundWorker.currentActivity.getWindow().setSoftInputMode(3);
        try {
            // setShowSoftInputOnFocus is looked up by reflection and passed false so focusing the
            // field does not raise the keyboard; if the lookup fails the error is printed and
            // setup goes on.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{Boolean.TYPE});
            method.setAccessible(true);
            method.invoke(dpi, false);
        } catch(Exception ex) {
            ex.printStackTrace();
        }

        // Summary view references are cached here because endCalling fills them.
        this.endCallView = context.findViewById(R.id.endcallpage);
        context.findViewById(R.id.endcallpage_title_back).setOnClickListener(this);
        context.findViewById(R.id.endcallpage_title_text).setOnClickListener(this);
        context.findViewById(R.id.endcallpage_invite_btn).setOnClickListener(this);
        context.findViewById(R.id.endcallpage_get_free_credits).setOnClickListener(this);
        this.endCallNumberText = ((TextView) context.findViewById(R.id.endcallpage_number));
        this.durationText = ((TextView) context.findViewById(R.id.endcallpage_value_call_duration));
        this.creditsCostText = ((TextView) context.findViewById(R.id.endcallpage_value_credits_cost));
        this.insufficientCreditsText = ((TextView) context.findViewById(R.id.endcallpage_free_credits_insufficient));
        // A native ad is loaded into the summary's ad container.
        LinearLayout land = (LinearLayout) context.findViewById(R.id.lv_nativeads);
        AdManager.loadNativeAd(BackgroundWorker.currentActivity, land);

        // Mute and speaker flags start from the system's current audio state so the icons match
        // it; endCalling switches off whichever of them is on.
        this.audioManager = ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE));
        this.microphoneMuted = audioManager.isMicrophoneMute();
        this.speakerOn = this.audioManager.isSpeakerphoneOn();
        this.muteIcon.setImageResource(microphoneMuted ? R.drawable.ic_mute_active : R.drawable.ic_mute);
        this.speakerIcon.setImageResource(this.speakerOn ? R.drawable.ic_speaker_active : R.drawable.ic_speaker);

        active = true;
        // extraData must map "name", "number", "rates" and "country"; a missing name or number
        // makes get return null and toString throw. Without extraData, name, rate and country
        // remain unset.
        Map _intent = (Map) this.extraData;
        if (_intent != null) {
            this.remoteName = _intent.get("name").toString();
            this.remoteNumber = _intent.get("number").toString();
            this.rate = ((Integer) _intent.get("rates")).intValue();
            this.country = (CountryInfo) _intent.get("country");
            Log.d(this.TAG, LogBuilder.start("OnLoadpage(): name = ").append(this.remoteName).append(", number = ").append(this.remoteNumber).append(", rates = ").append(this.rate).toString());
            String number = PhoneUtil.formatNumber(this.remoteNumber);
            Log.d(this.TAG, "OnLoadpage(): fmtNumber = " + number);
            this.nameText.setText(this.remoteName);
            this.numberText.setText(number);
            this.countryFlagView.setImageResource(country.flagResId);
            this.countryNameText.setText(country.name);
            this.rateText.setText(LogBuilder.start("").append(this.rate).toString());
            this.creditText.setText(LogBuilder.start("").append(CommUtil.signUp.points).toString());
            this.remainingTimeText.setText(LogBuilder.start("").append(CommUtil.signUp.points / this.rate).toString());
        }
        // Counters are reset for each attach so a reused page starts a new log row, duration and
        // charge count.
        this.callLogUri = null;
        this.callDuration = 0;
        this.creditsSpent = 0;

        SipCall call = MainActivity.currentCall;
        // Without a video window the incoming surface and the preview button are hidden; message 5
        // can show them later.
        if (call == null || call.videoWindow == null) {
            this.incomingVideoView.setVisibility(View.GONE);
            this.previewButton.setVisibility(View.GONE);
        }
        // The preview surface and button text follow the static previewRequested flag left by the
        // previous call.
        updatePreviewVisibility(this.previewView, this.previewButton);

        // Incoming surface changes bind or unbind the call's video window through this page, while
        // the preview surface is handled by previewState.
        this.incomingVideoView.getHolder().addCallback(this);
        this.previewView.getHolder().addCallback(previewState);

        // From here on, messages 2 and 5 posted to callStateHandler reach handleMessage; endCalling
        // clears it.
        callStateHandler = this.callHandler;
        // Fresh info is read from the live call; without one, the stored currentCallInfo is shown
        // as it is, and null gives the disconnected screen.
        if (MainActivity.currentCall != null) {
            try {
                currentCallInfo = MainActivity.currentCall.getInfo();
                updateCallState(currentCallInfo);
            } catch (Exception exception) {
                System.out.println(exception);
            }
        }else {
            updateCallState(currentCallInfo);
        }
    }

    @Override
    public final void doInBackground(Object... callInfo) {
    }

    /**
     * Binds the incoming-video surface to the call's video window when connect is true, and
     * detaches it with a null window otherwise. Nothing happens unless the call has both a video
     * window and a video preview.
     */
    public final void updateVideoWindow(boolean connect) {
        SipCall call = MainActivity.currentCall;
        if (call == null || call.videoWindow == null || call.videoPreview == null) {
            return;
        }

        // A new handle is built on each call and its window is either the holder's Surface or
        // null.
        VideoWindowHandle videoWindowHandle = new VideoWindowHandle();
        if (connect) {
            videoWindowHandle.getHandle().setWindow(this.incomingVideoView.getHolder().getSurface());
        } else {
            videoWindowHandle.getHandle().setWindow(null);
        }
        try {
            MainActivity.currentCall.videoWindow.setWindow(videoWindowHandle);
        } catch(Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Sets the capture device's orientation from the display rotation: 0 maps to 270 degrees, 90
     * to natural, 180 to 90 degrees and 270 to 180 degrees. Any other value stays unknown.
     */
    public final void updateCaptureOrientation() {
        int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        System.out.println("Device orientation changed: " + rotation);
        pjmedia_orient pjRotation = pjmedia_orient.PJMEDIA_ORIENT_UNKNOWN;
        switch (rotation) {
            case Surface.ROTATION_0: {
                pjRotation = pjmedia_orient.PJMEDIA_ORIENT_ROTATE_270DEG;
                break;
            }
            case Surface.ROTATION_90: {
                pjRotation = pjmedia_orient.PJMEDIA_ORIENT_NATURAL;
                break;
            }
            case Surface.ROTATION_180: {
                pjRotation = pjmedia_orient.PJMEDIA_ORIENT_ROTATE_90DEG;
                break;
            }
            case Surface.ROTATION_270: {
                pjRotation = pjmedia_orient.PJMEDIA_ORIENT_ROTATE_180DEG;
                break;
            }
            default: {
                break;
            }
        }

        // Without an endpoint or an account there is no capture device to configure, so the
        // rotation is dropped.
        if(SipApplication.endpoint == null || MainActivity.account == null)
            return;
        try {
            SipApplication.endpoint.vidDevManager().setCaptureOrient(
                    MainActivity.account.config.getVideoConfig().getDefaultCaptureDevice(),
                    pjRotation, true);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    @Override
    public final void onMessage(String action, Object object) {
    }

    @Override
    public final void onHide() {
    }

    /**
     * Shows the surface and sets the button to "hide preview" when a preview is requested, and
     * hides the surface with a "show preview" label otherwise. Errors are printed rather than
     * thrown.
     */
    public final void updatePreviewVisibility(SurfaceView surfaceView, Button button) {
        try {
            int i = previewState.previewRequested ? View.VISIBLE : View.GONE;
            surfaceView.setVisibility(i);
            String str;
            if (previewState.previewRequested) {
                str = this.activity.getString(R.string.hide_preview);
            } else {
                str = this.activity.getString(R.string.show_preview);
            }
            button.setText(str);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Key code 4 is BACK. The first back press while active ends the call and consumes the key;
     * afterwards, or for other keys, false lets the key be handled elsewhere.
     */
    @Override
    public final boolean onKeyDown(int keyCode) {
        Log.d(this.TAG, "onKeyDown(): keyCode = " + keyCode);
        if ((keyCode == 4) && (this.active)) {
            this.active = false;
            endCalling();
            return true;
        }
        return false;
    }

    @Override
    public final void onEvent(int code, Object object) {
    }

    /**
     * Each size or format change rebinds the incoming video to the surface.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int fomat, int width, int height) {
        try {
            updateVideoWindow(true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    /**
     * Detaching on destroy stops the video window from drawing into a surface that no longer
     * exists.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        try {
            updateVideoWindow(false);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Inserts the digit at the cursor, moves the cursor past it and sends the same digit as DTMF.
     * For example, "12" with the cursor at 1 plus "5" becomes "152" with the cursor at 2. Any
     * exception is swallowed, and the tone is then not sent.
     */
    public final void appendDigit(String digit) {
        try {
            String text = this.dialpadInput.getText().toString();
            int cursor = this.dialpadInput.getSelectionStart();
            this.dialpadInput.getSelectionEnd();
            // A cursor at or past the end appends the digit instead of splitting the text.
            if (cursor < text.length()) {
                text = text.substring(0, cursor) + digit + text.substring(cursor);
            } else {
                text = text + digit;
            }
            this.dialpadInput.setText(text);
            this.dialpadInput.setSelection(cursor + 1);
            // The tone is sent after the field is updated; sendDtmf does nothing when there is no
            // current call.
            sendDtmf(digit);
            return;
        } catch (Exception e) {
        }
    }
}
