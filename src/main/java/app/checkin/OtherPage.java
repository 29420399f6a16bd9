/*
 * A singleton page that shows the user's credits and runs a lucky wheel, a slot machine, a daily
 * check-in and a rewarded-video entry. onProcess inflates the layout into the activity's main
 * body, reads CommUtil.signUp and date-stamped cache entries into counters, and wires the click
 * handlers. Each spin spends one chance and saves it at once. When the wheel stops, a reward
 * dialog lets the user confirm, which leads to executeAsync("addpoints"). doInBackground calls
 * CallService.addPoints and posts the reply under the same category, and onMessage reconciles and
 * stores the new totals. onEvent receives timer and video countdown ticks, and onPrepare detaches
 * the views when the page is left.
 */
package app.checkin;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hr.nipuream.luckpan.view.LuckPanLayout;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.hr.nipuream.luckpan.view.RotatePan;
import com.dalvinix.anycall.service.SIPVoiceCallService;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;
import com.pellenor.wifiapp.view.SlotMachine;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import api.ApiException;
import app.call.ui.AdManager;
import app.call.ui.SipApplication;
import app.credits.CreditsUtils;
import app.device.CommUtil;
import app.device.Prefs;
import app.dialog.CustomDialog;
import app.dialog.DialogUtils;
import app.log.LogBuilder;
import app.model2.CallInfo2;
import app.reward.RewardItemForwarder;
import util.AppConstants;
import app.util.CacheStore;
import util.DebugLog;
import app.util.DisplayUtils;
import util.AnimUtils;
import app.wheel.WheelUpdateListener;
import app.worker.BackgroundWorker;
import app.worker.PairCallback;
import adloader.AdRequestBase;
import ads.AdListener;
import ads.AdLoader;
import ads.AdRequestConfig;
import oblanex.ClickUtils;
import belvilor.AbstractService;
import belvilor.CallService;

/**
 * Acts as the click listener for the avatar, the four items and the go button, and as the wheel's
 * animation-end listener, so one instance serves the whole page.
 */
public final class OtherPage extends BackgroundWorker
		implements OnClickListener , LuckPanLayout.AnimationEndListener
{

	/**
	 * Created lazily by getInstance and reused, so counters keep their values between onProcess
	 * calls while the views are nulled by onPrepare.
	 */
	public static OtherPage instance;
	public TextView limitText;
	public TextView creditsText;
	public TextView todayCreditsText;
	public TextView timerText;
	public TextView videoText;
	public LuckPanLayout luckPan;
	public ImageView goButton;
	public  ImageView goldImage;
	/**
	 * True only when the timer has reached zero and at least one chance remains; the button image
	 * also requires BackgroundWorker.enabled.
	 */
	public boolean goEnabled;
	public RewardedAd rewardedAd;
	public CustomDialog checkInDialog = null;
	public int totalLuckyLimit;
	/**
	 * Decremented when a spin starts and saved through CreditsUtils.saveLuckyCount, then shown as
	 * remaining/total.
	 */
	public int remainingLuckyChances;
	/**
	 * Running total of credits added today from wheel and check-in replies, shown as "Today N" and
	 * saved by saveLuckyCredits.
	 */
	public int todayLuckyCredits;
	public SlotMachine slotMachine;
	/**
	 * Today's remaining videos; item4 refuses to play an ad when this is zero or less.
	 */
	public int todayVideoCount;
	/**
	 * Milliseconds left before a spin is allowed.
	 */
	public int timerMillis;
	/**
	 * Video countdown read from MainActivity.countdown and updated by onEvent category 2; an ad is
	 * shown only once this is zero or less.
	 */
	public int delayTimeVideo;
	/**
	 * Set to twice the won credits by DoubleRewardClickListener and reset to 0 by the video paths.
	 */
	public int videoDelay = 0;
	/**
	 * Cleared just before a rewarded ad is shown so repeated taps on item4 return early.
	 */
	public boolean videoEnabled = true;
	public boolean loading;
	/**
	 * Set when the slot machine starts and cleared by its onSpinEnd, which blocks a second spin
	 * while the reels turn.
	 */
	public boolean spinning =  false;
	public RelativeLayout numberScroll;
	public int credits;
	/**
	 * Wheel sector labels: the entry at a sector's index is parsed by CreditsUtils.parseCredit
	 * into that sector's credits.
	 */
	public String [] names;


	/**
	 * Any exception, including a NullPointerException when the page's views have been cleared, is
	 * caught and printed, so callers need not check goButton.
	 */
	public static void updateGoButton(ImageView goButton , boolean enable) {
		try {
			if (enable) {
				goButton.setImageResource(R.drawable.node);
			} else {
				goButton.setImageResource(R.drawable.node1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reloads the interval, in seconds, from CommUtil.signUp, shows it, and hands a third of it to
	 * MainActivity before re-queuing its message 7.
	 */
	public final void refreshTimer() {
		CallInfo2 callback = CommUtil.signUp;
		// For example, an interval of 90 gives 90000 ms, and a null sign-up gives 0, which skips
		// everything below.
		timerMillis = callback == null ? 0 : callback.interval * 1000;
		if (timerMillis > 0) {
			if (timerText != null && goButton != null) {
				int millis = timerMillis;
				// Shows minutes, seconds and hundredths: 90000 gives 1, 30000/1000 = 30 and 0/10 =
				// 0, so "01:30:00".
				timerText.setText(String.format("%02d:%02d:%02d", millis / 60000, millis % 60000 / 1000, millis % 1000 / 10));
				// This runs only when timerMillis is positive, so the result is false and the
				// button shows its disabled image.
				goEnabled = timerMillis <= 0 & remainingLuckyChances > 0;
				updateGoButton(goButton, goEnabled & (BackgroundWorker.enabled));
			}
			// The cast requires the page to be hosted by MainActivity.
			MainActivity activity = (MainActivity) currentActivity;
			int delay = CommUtil.signUp == null ? 0 : CommUtil.signUp.interval * 1000;
			System.out.println(" timer Count  ===>>>>> " + delay);
			// For example, a delay of 90000 stores 30000; onProcess later reads remainingMillis
			// back into timerMillis.
			activity.remainingMillis = delay / 3;
			if (delay > 0) {
				try {
					// Removing the pending message first leaves only one delayed message 7 in the
					// queue.
					activity.uiHandler.removeMessages(7);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					activity.uiHandler.sendEmptyMessageDelayed(7, 50L);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Builds the page each time it is opened: it swaps the layout in, loads the slot images,
	 * attaches listeners, then fills the counters from sign-up data and today's cache entries
	 * before the labels and the go button are drawn.
	 */
	@Override
	public final void onProcess(Object data) {
		// Records this page as currentPage.
		currentPage = this;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		ViewGroup mainbody = (RelativeLayout) currentActivity.findViewById(R.id.mainbody);
		// Clears whatever page was shown before.
		mainbody.removeAllViews();
		View view = currentActivity.getLayoutInflater().inflate(R.layout.otherpage, null);
		mainbody.addView(view, params);
		creditsText = (TextView) view.findViewById(R.id.otherpage_title_credits);
		limitText = (TextView) view.findViewById(R.id.otherpage_title_limit_text);
		todayCreditsText = (TextView) view.findViewById(R.id.otherpage_title_today_credits);
		timerText = (TextView) view.findViewById(R.id.otherpage_title_delay_time);
		names = currentActivity.getResources().getStringArray(R.array.names);
		luckPan = view.findViewById(R.id.otherpage_luckpan_layout);
		slotMachine = view.findViewById(R.id.slotmachine);
		numberScroll = view.findViewById(R.id.otherpage_item1_number_scroll);
		// Seven reel images, in the order slot_01 to slot_07, become the slot machine's symbols.
		CopyOnWriteArrayList<Bitmap> imageBitmapsList = new CopyOnWriteArrayList<Bitmap>();
		Bitmap one = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.slot_01);
		Bitmap two = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.slot_02);
		Bitmap three = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.slot_03);
		Bitmap four = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.slot_04);
		Bitmap five = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.slot_05);
		Bitmap six = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.slot_06);
		Bitmap seven = BitmapFactory.decodeResource(currentActivity.getResources(), R.drawable.slot_07);
		imageBitmapsList.add(one);
		imageBitmapsList.add(two);
		imageBitmapsList.add(three);
		imageBitmapsList.add(four);
		imageBitmapsList.add(five);
		imageBitmapsList.add(six);
		imageBitmapsList.add(seven);
		slotMachine.setData(imageBitmapsList);
		slotMachine.reel1.setSize(65, 65);
		slotMachine.reel2.setSize(65, 65);
		slotMachine.reel3.setSize(65, 65);
		slotMachine.setSlotMachineListener(new SlotMachine.SlotListener() {
			@Override
			public void onSpinEnd() {
				spinning = false;
			}
		});
		numberScroll.setOnClickListener(new OnClickListener() {
			Random random = new Random();
			@Override
			public void onClick(View v) {
				// The check compares the displayed text, so it depends on the "%02d:%02d:%02d"
				// format used by refreshTimer and onEvent; a spin also needs no spin in progress
				// and a chance left.
				if (timerText.getText().toString().equals("00:00:00") &&!spinning && remainingLuckyChances > 0){
					spinning = true;
					random.nextInt(2);
					slotMachine.spin();
					goEnabled = false;
					// The chance is spent and saved as soon as the reels start, before any result.
					remainingLuckyChances -= 1;
					CreditsUtils.saveLuckyCount(currentActivity, remainingLuckyChances);
					limitText.setText(remainingLuckyChances + "/" + totalLuckyLimit);
					updateGoButton(goButton, goEnabled & (BackgroundWorker.enabled));

					Log.d("Credits", "getRandonCredits(): Robin ==> 100");

					// Tells SIPVoiceCallService about the change with data "update_wheel"; a
					// failure to start it is only printed.
					try {
						Intent i = new Intent();
						i.setClassName(currentActivity, SIPVoiceCallService.class.getName());
						i.putExtra("data", "update_wheel");
						currentActivity.startService(i);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Shown for every blocked case, including when no chances are left.
					Toast.makeText(currentActivity, "Wait a moment..", Toast.LENGTH_SHORT).show();
				}
			}});

		luckPan.setAnimationEndListener(this);

		goButton = (ImageView) view.findViewById(R.id.otherpage_go);
		goldImage = (ImageView) view.findViewById(R.id.otherpage_gold);
		videoText = ((TextView) view.findViewById(R.id.otherpage_item4_click));
		DisplayUtils.applyStatusBarPadding(view.findViewById(R.id.statusbar));
		DisplayUtils.applyPadding(view.findViewById(R.id.otherpage_header));
		DisplayUtils.applyPadding(view.findViewById(R.id.otherpage_title_avatar));
		DisplayUtils.applyPadding(view.findViewById(R.id.otherpage_title_limit_icon));
		DisplayUtils.applyPadding(view.findViewById(R.id.otherpage_title_today_icon));
		// Does nothing if an ad is already held.
		loadRewardedAd();
		view.findViewById(R.id.otherpage_title_avatar).setOnClickListener(this);
		view.findViewById(R.id.otherpage_item1).setOnClickListener(this);
		view.findViewById(R.id.otherpage_item2).setOnClickListener(this);
		view.findViewById(R.id.otherpage_item3).setOnClickListener(this);
		view.findViewById(R.id.otherpage_item4).setOnClickListener(this);
		view.findViewById(R.id.otherpage_go).setOnClickListener(this);
		CallInfo2 callback = CommUtil.signUp;



		// Hides item1, which opens SetPhonePage, once sign-up already has a phone number.
		if(callback!=null && !TextUtils.isEmpty(CommUtil.signUp.phone)){
			Log.d(name,LogBuilder.begin("load(): phone = ").append(CommUtil.signUp.phone).toString());
			currentActivity.findViewById(R.id.otherpage_item1).setVisibility(View.GONE);
		}

		credits = CommUtil.signUp==null?0:CommUtil.signUp.points;
		totalLuckyLimit = CommUtil.signUp==null?0:CommUtil.signUp.maxWheel;
		remainingLuckyChances = CreditsUtils.getTodayLuckyCount(currentActivity,CommUtil.signUp==null?0:CommUtil.signUp.maxWheel);
		// The entry is "dateKey,credits" and counts only when its key equals today's key; for
		// example "key,30" gives 30, and anything else leaves 0.
		String value = CacheStore.getString(currentActivity, "today_lucky_credits");
		todayLuckyCredits = 0;
		if (!TextUtils.isEmpty(value)) {
			String values[] = value.split(",");
			if (values.length == 2) {
				String date = AppConstants.dateKey(System.currentTimeMillis());
				if (date.equals(values[0]) && !TextUtils.isEmpty(values[1])) {
					todayLuckyCredits = CreditsUtils.parseCredit(values[1]);
				}
			}
		}
		// The timer resumes from the milliseconds MainActivity kept.
		timerMillis = ((MainActivity)(currentActivity)).remainingMillis;
		// Same date-stamped format; a missing or stale entry falls back to the full maxVideo.
		int maxVideoCount = CommUtil.signUp==null?0:CommUtil.signUp.maxVideo;
		String videoValue = CacheStore.getString(currentActivity, "today_video_count");
		if (!TextUtils.isEmpty(videoValue)) {
			String values[] = videoValue.split(",");
			if (values.length == 2) {
				String date = AppConstants.dateKey(System.currentTimeMillis());
				if (date.equals(values[0]) && !TextUtils.isEmpty(values[1])) {
					maxVideoCount = CreditsUtils.parseCredit(values[1]);
				}
			}
		}
		todayVideoCount = maxVideoCount;
		// The non-short-circuit & evaluates both sides; for example, a timer at 0 with 2 chances
		// left enables the button.
		goEnabled = timerMillis <= 0 & remainingLuckyChances > 0;
		updateGoButton(goButton, goEnabled & (BackgroundWorker.enabled));
		creditsText.setText(currentActivity.getString(R.string.key_credits) + credits);
		limitText.setText(remainingLuckyChances + "/" + totalLuckyLimit);
		todayCreditsText.setText(LogBuilder.begin("Today ").append(todayLuckyCredits).toString());
	}
	/**
	 * Requests a rewarded ad only when none is held; the callback stores the ad on success, or
	 * resets the field to null on failure so the next call tries again.
	 */
	public final void loadRewardedAd() {
		if (rewardedAd == null) {
			AdRequestConfig.Builder adRequestBuilder = new AdRequestConfig.Builder();
			AdRequestConfig adRequest = new AdRequestConfig(adRequestBuilder);

			AdRequestBase callback = new AdRequestBase() {
				@Override
				public void setValue(Object ad) {
					// Once an ad has arrived, the video item switches from its waiting text back
					// to the credits label.
					rewardedAd = (RewardedAd) ad;
					Log.d(name, "onAdLoaded");
					if (videoText != null) {
						videoText.setText(R.string.video_credits);
					}

				}

				@Override
				public void setAdLoader(AdLoader error) {
					Log.d(name, error.message);
					rewardedAd = null;
				}
			};
			Context context = currentActivity;
			RewardedAd.load(context, context.getResources().getString(com.pellenor.wifiapp.R.string.google_rewordvideo), adRequest, callback);
		}
	}

	/**
	 * Dispatches by view id; items 1 to 4 and the go button first drop rapid repeat taps through
	 * ClickUtils.isFastClick.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.otherpage_title_avatar) {
			try {
				MainActivity activity = MainActivity.instance;
				activity.drawerLayout.openDrawer(activity.menuView);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (v.getId() == R.id.otherpage_item1) {

			if (ClickUtils.isFastClick()) {
				return;
			}

			try {
				// Installs LuckyResultListener as the shared callback before opening SetPhonePage,
				// so a result passed to it can hide item1; onPrepare clears it again.
				BackgroundWorker.callback = new LuckyResultListener();
				SetPhonePage.getInstance().onProcess(null);
			} catch (Exception e) {
				e.printStackTrace();

			}

		} else if (v.getId() == R.id.otherpage_item2) {

			if (ClickUtils.isFastClick()) {
				return;
			}

			// Check-in needs BackgroundWorker.enabled; otherwise a confirm dialog offers the Wi-Fi
			// settings.
			if(BackgroundWorker.enabled){
				CustomDialog dialog = null;
				CheckInClickListener listener = new CheckInClickListener();
				try {
					dialog = new CustomDialog(currentActivity, R.layout.dialog_checkin, new CheckInDialog(this, listener));
					dialog.gravity = Gravity.CENTER;
					dialog.width = DisplayUtils.dp(902);
					dialog.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					dialog.show();
				} catch (Exception e) {
					Log.e(name, "showCheckInDialog", e);
				}
				// Kept so CheckInClickListener can dismiss it; it stays null if construction
				// threw.
				checkInDialog = dialog;
			}else{

				DialogUtils.showConfirm(currentActivity,
						currentActivity.getString(R.string.invalid_network),
						currentActivity.getString(R.string.go_check),
						new WifiSettingsListener(),currentActivity.getString(R.string.cancel));

			}

		} else if (v.getId() == R.id.otherpage_item3) {

			if (ClickUtils.isFastClick()) {
				return;
			}

			try {
				InvitePage.getInstance().onProcess(null);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (v.getId() == R.id.otherpage_item4) {

			if (ClickUtils.isFastClick()) {
				return;
			}

			if (!videoEnabled) {
				return;
			}

			if(! BackgroundWorker.enabled){
				DialogUtils.showConfirm(currentActivity,
						currentActivity.getString(R.string.invalid_network),
						currentActivity.getString(R.string.go_check),
						new WifiSettingsDialogListener(),currentActivity.getString(R.string.cancel));
				return;
			}

			if (todayVideoCount <= 0) {
				Toast.makeText(currentActivity, R.string.no_today_video_count, Toast.LENGTH_LONG).show();
				return;
			}

			// The countdown is read fresh from MainActivity each time.
			delayTimeVideo = ((MainActivity) BackgroundWorker.currentActivity).countdown;
			Log.d(name, LogBuilder.begin("onClick(): delayTimeVideo = ").append(delayTimeVideo).toString());
			videoDelay = 0;
			Log.d(name, LogBuilder.begin("onClick(): delayTimeVideo = ").append(delayTimeVideo).toString());
			videoDelay = 0;


			// Both conditions are needed: a finished countdown and a loaded ad.
			if (delayTimeVideo <= 0 && rewardedAd != null) {
				videoEnabled = false;
				// RewardTask receives the full-screen callbacks and RewardItemForwarder the
				// reward; ResetFlagRunnable is posted 5000 ms later on this thread's looper.
				rewardedAd.setFullScreenContentCallback(new RewardTask(this));
				rewardedAd.show(currentActivity, new RewardItemForwarder(this));
				Handler handler = new Handler();
				handler.postDelayed(new ResetFlagRunnable(this), 5000);
				return;
			} else {
				// onEvent category 2 replaces this waiting text once the countdown reaches zero.
				if (!videoText.getText().equals(currentActivity.getString(R.string.waiting))) {
					videoText.setText(R.string.waiting);
				}
			}


		} else if (v.getId() == R.id.otherpage_go) {

			if (ClickUtils.isFastClick()) {
				return;
			}
			// Both the timer and chance state and the network flag must allow a spin.
			if (!goEnabled || !BackgroundWorker.enabled) {
				return;
			}
			// After onPrepare, limitText is null, so no chance is spent while the views are
			// detached.
			if (limitText != null) {
				goEnabled = false;
				remainingLuckyChances -= 1;

				CreditsUtils.saveLuckyCount(currentActivity, remainingLuckyChances);
				limitText.setText(remainingLuckyChances + "/" + totalLuckyLimit);
				updateGoButton(goButton, goEnabled & (BackgroundWorker.enabled));
						try {
							Log.d("Credits", "getRandonCredits(): Robin ==> 100");
								System.out.println("getRandonCredits(): Robin ==> 100");
							// The returned value is passed to spinWheel as a target sector index;
							// a negative value gives a random stop.
							int  i =CreditsUtils.getRandomCredits(currentActivity);
							spinWheel(i);
							Intent intent = new Intent();
							intent.setClassName(currentActivity, SIPVoiceCallService.class.getName());
							intent.putExtra("data", "update_wheel");
							currentActivity.startService(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}


			}

		}
	}

	/**
	 * Animates the wheel from its current rotationAngle through 4 to 15 full turns to a stop angle
	 * chosen from the target sector i. The end value is snapped so the pointer lands at a sector's
	 * centre offset. For example, with sectorAngle 30, current sector 2, target 5 and 8 drawn
	 * turns, number becomes 7 and radomAngle 360 - 3*30 = 270. When i equals the current sector,
	 * only whole turns are added.
	 */
	public final void spinWheel(int i) {
		System.out.println("rotate   i  ===> "+i );
		// Math.random() is below 1, so this gives 4 to 15.
		int number = (int) (Math.random() * 12) + 4;
		RotatePan radom = luckPan.rotatePan;
		int radomAngle = 0;
		if (i < 0) {
			radomAngle = (int) (Math.random() * 360);
		} else {
			int currentPoint = radom.sectorUnderPointer();
			if (i > currentPoint) {
				number--;
				radomAngle = 360 - (i - currentPoint) * radom.sectorAngle;
			} else if (i < currentPoint) {
				radomAngle = (currentPoint - i) * radom.sectorAngle;
			}
		}
		// radomAngle stays below 360 on every shown branch, so the integer division adds 0 and the
		// duration is 500 ms per full turn; 7 turns give 3500 ms.
		long duration = (number + radomAngle / 360) * 500;
		int toDegrees = number * 360 + radomAngle + radom.rotationAngle;
		// Snaps to a sector boundary and then adds the centre offset: rotationAngle 10 makes
		// toDegrees 2520 + 270 + 10 = 2800; 2800 % 360 = 280, 280 % 30 = 10, so the end is 2790 +
		// sectorCentreOffset.
		ValueAnimator animator = ValueAnimator.ofInt(radom.rotationAngle, toDegrees - (toDegrees % 360 % radom.sectorAngle) + radom.sectorCentreOffset);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.setDuration(duration);
		animator.addUpdateListener(new WheelUpdateListener(radom));
		animator.addListener(new com.hr.nipuream.luckpan.view.RotateEndListener(radom));
		animator.start();
		// The wheel's own start button stays disabled while this animation runs.
		luckPan.setDelayTime(100);
		luckPan.setStartBtnEnable(false);

	}

	/**
	 * Handles the replies posted by doInBackground. On errcode 0, add_points is added to today's
	 * total and to credits, but the server's points win when they differ: credits 100 plus 20
	 * gives 120 locally, and a server value of 125 sets 125 and shows a toast. A non-zero errcode
	 * shows the raw map, and a null map shows the request-failed message.
	 */
	@Override
	public void onMessage(String categ, Object data) {
		int credit = 0;
		if(categ.equals("addpoints")){
			Map<String,Object> map = (Map<String,Object>)data;
			name="OtherPage -->>>>   ";
			Log.d(name,LogBuilder.begin("DataResponse(addpoints): map = ").append(map).toString());
			if(map != null) {
				int errcode = (int)map.get("errcode");
				Log.d(name,LogBuilder.begin("DataResponse(addpoints): errcode = ").append(errcode).toString());
				if(errcode ==0) {
					Log.d(name,LogBuilder.begin("DataResponse(addpointss): map.get(\"errcode\") = ").append(map.get("errcode")).toString());
					int pointNumber = (int)map.get("points");
					int add_points = (int)map.get("add_points");
					this.todayLuckyCredits += add_points;
					credit = this.credits + add_points;
					this.credits = credit;

					if (pointNumber != credit) {
						this.credits = pointNumber;

						CommUtil.showToast(currentActivity, String.format("Credit sync error! (Service back points = %d)", pointNumber));
					}

					CallInfo2 callback = CommUtil.signUp;
					if (callback != null) {
						// Keeps the shared sign-up record in step, so later onProcess calls show
						// the new total.
						callback.points = this.credits;
					}

					Log.d(name,LogBuilder.begin("Today Luckey Credit  ").append(this.todayLuckyCredits).toString());
					CreditsUtils.saveLuckyCredits(currentActivity, this.todayLuckyCredits);
					String type = (String)map.get("type");

					if(this.todayCreditsText!=null){
						this.todayCreditsText.setText(LogBuilder.begin("Today ").append(this.todayLuckyCredits).toString());
						animateGoldIcon();
					}

					// MODE_PRIVATE is 0, so the sum equals MODE_MULTI_PROCESS; commit writes the
					// value before returning.
					SharedPreferences aa = Prefs.context.getSharedPreferences("info",Context.MODE_MULTI_PROCESS+Context.MODE_PRIVATE);
					aa.edit().putInt("cache_points",this.credits).commit();
					Intent i = new Intent();
					i.setClassName(currentActivity, SIPVoiceCallService.class.getName());
					i.putExtra("data", "update_wheel");
					currentActivity.startService(i);

				}else {
					CommUtil.showToast(currentActivity, map.toString());
				}
			} else {
				// A null map is what doInBackground posts when the request threw.
				CommUtil.showToast(currentActivity, currentActivity.getString(R.string.failed_to_request_server));
			}

		}else if (categ.equals("checkin")) {
			Map<String,Object> map = (Map<String,Object>)data;
			Log.d(name,LogBuilder.begin("DataResponse(checkin): map = ").append(map).toString());
			if(map != null) {
				int errcode = (int)map.get("errcode");
				Log.d(name,LogBuilder.begin("DataResponse(checkin): errcode = ").append(errcode).toString());
				if(errcode ==0) {
					Log.d(name,LogBuilder.begin("DataResponse(checkin): map.get(\"errcode\") = ").append(map.get("errcode")).toString());
					int pointNumber = (int)map.get("points");
					int add_points = (int)map.get("add_points");
					this.todayLuckyCredits += add_points;
					credit = this.credits + add_points;
					this.credits = credit;

					if (pointNumber != credit) {
						this.credits = pointNumber;

						CommUtil.showToast(currentActivity, String.format("Credit sync error! (Service back points = %d)", pointNumber));
					}

					CallInfo2 callback = CommUtil.signUp;
					if (callback != null) {
						callback.points = this.credits;
					}


					CreditsUtils.saveLuckyCredits(currentActivity, this.todayLuckyCredits);

					// Stores "todayKey,add_points" so today's check-in reward can be read back
					// later.
					String bootCheckInCred = AppConstants.dateKey(System.currentTimeMillis())+","+add_points;


                    CacheStore.putString(currentActivity, "today_checkin_credits", bootCheckInCred );
                    Log.d("Credits", LogBuilder.begin("setTodayCheckInCredits(): count = ").append(add_points).toString());
                    // The streak length wraps after a week: 0 to 6 earlier days give 1 to 7, and 7
                    // gives 1 again.
                    int contiued =  CreditsUtils.getCheckInDays(currentActivity)%7 + 1;
                    long currMillis = System.currentTimeMillis();
                    String dates = AppConstants.dateKey(currMillis);
                    // Writes today's key, then one key per earlier day, stepping back 86400000 ms
                    // (one day); a streak of 3 lists today, yesterday and the day before.
                    for (int i=1 ; i<contiued ; i++ ){
                        dates = dates +","+ AppConstants.dateKey(currMillis-i*86400000L);
                    }
                    CacheStore.putString(currentActivity, "checkin_days", dates );
                    Log.d("Credits", LogBuilder.begin("setCheckInDays(): days = ").append(contiued).append(", value = ").append(dates).toString());



					if(this.todayCreditsText!=null){
						this.todayCreditsText.setText(LogBuilder.begin("Today ").append(this.todayLuckyCredits).toString());
						animateGoldIcon();
						// The success message appears only while the page's views are attached.
						DialogUtils.showMessage(currentActivity, "", "Check in successfully!", null);
					}



					SharedPreferences aa = Prefs.context.getSharedPreferences("info",Context.MODE_MULTI_PROCESS+Context.MODE_PRIVATE);
					aa.edit().putInt("cache_points",this.credits).commit();

					// Sets the notify_checkin flag, then tells the service with data
					// "notify_checkin".
					CacheStore.putObject(currentActivity, "notify_checkin", true);
					Intent i = new Intent();
					i.setClassName(currentActivity, SIPVoiceCallService.class.getName());
					i.putExtra("data", "notify_checkin");
					currentActivity.startService(i);

				}else {
					CommUtil.showToast(currentActivity, map.toString());
				}
			} else {
				CommUtil.showToast(currentActivity, currentActivity.getString(R.string.failed_to_request_server));
			}

		}
	}


	/**
	 * Builds the reward dialog for a wheel result; it cannot be cancelled by back or by an outside
	 * touch, so the user must use one of its buttons. Returns null if it could not be built or
	 * shown.
	 */
	public final CustomDialog showWheelDialog(int credits, AddPointsClickListener listener,View.OnClickListener unhandled) {
		CustomDialog dialog = null;
		try {
			dialog = new CustomDialog(currentActivity, R.layout.dialog_wheel, new RewardDialog(this,credits, unhandled,listener));
			dialog.gravity = Gravity.CENTER;
			dialog.width = DisplayUtils.dp(902);
			dialog.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		} catch (Exception e) {
			Log.e(name, "showLuckyCreditsDialog", e);
			return null;
		}
		return dialog;
	}

	/**
	 * Category 1 carries the spin timer in ms as an Integer, and category 2 the video countdown;
	 * null data is ignored.
	 */
	@Override
	public void onEvent(int category, Object data) {
		if (category == 1 && data != null) {
			// Ticks arriving after onPrepare are ignored because the views are null.
			if(goButton==null||timerText==null)return;
			int millis = (Integer)data;
			timerMillis = millis;
			timerText.setText(String.format("%02d:%02d:%02d", millis / 60000, millis % 60000 / 1000, millis % 1000 / 10));
			// Only a tick at or below zero re-evaluates the button; positive ticks leave goEnabled
			// unchanged.
			if (timerMillis <= 0) {
				goEnabled = timerMillis <= 0 & remainingLuckyChances > 0;
				updateGoButton(goButton, goEnabled & (BackgroundWorker.enabled));
			}

		}else if (category == 2 && data != null) {
			int delayTime = (Integer)data;
			delayTimeVideo = delayTime;
			if (delayTimeVideo <= 0) {
				// The label is restored only if it currently shows the waiting text.
				if(videoText!=null&&videoText.getText().equals(currentActivity.getString(R.string.waiting))){
					videoText.setText(R.string.video_credits);
					videoDelay = 0;
				}
			}
		}
	}

	public static OtherPage getInstance() {
		if(instance==null)instance = new OtherPage();
		return instance;
	}

	/**
	 * Runs when the page is left: it nulls the view fields so late events and replies skip their
	 * UI updates, and drops the shared callback.
	 */
	@Override
	public  void onPrepare() {
		Log.d(name,"close(): ");
		this.creditsText = null;
		this.limitText = null;
		this.todayCreditsText = null;
		this.timerText = null;
		this.luckPan = null;
		this.goButton = null;
		this.goldImage = null;
		this.videoText = null;

		BackgroundWorker.callback = null;
	}

	@Override
	public void onAnimationEnd() {
		// goEnabled was cleared when the spin started, so the button stays disabled here.
		updateGoButton(goButton, goEnabled & BackgroundWorker.enabled);
		// The spin has ended: the sector under the pointer gives its credits, doubled for a video.
		if (luckPan != null) {
			// The index reported by sectorUnderPointer selects the names entry, the same indexing
			// spinWheel used to aim.
			int credits = CreditsUtils.parseCredit(names[luckPan.rotatePan.sectorUnderPointer()]);
			showWheelDialog(credits, new AddPointsClickListener(credits, "wheel"), new DoubleRewardClickListener(credits));
		}
	}


	/**
	 * Reads the chosen reward from the tapped view's Integer tag and always dismisses
	 * checkInDialog; only a positive amount sends a check-in and restarts the timer.
	 */
	public final class CheckInClickListener implements OnClickListener{
		@Override
		public final void onClick(View view) {
			int add_points = (int)view.getTag();
			checkInDialog.dismiss();
			if(add_points > 0) {
				executeAsync("checkin", add_points);
				try{refreshTimer();} catch (Exception e) {e.printStackTrace();}
			}

		}
	}



	/**
	 * Submits won credits with a type tag. After startupState is incremented, values 1 and 2 first
	 * show the loaded interstitial and submit only when it closes or fails to show; any other
	 * value submits at once. A zero or negative amount is never sent, and each path that uses the
	 * interstitial reloads it.
	 */
	public final class AddPointsClickListener implements OnClickListener {
         public int points;
		 public String tag;

		 public AddPointsClickListener(int v,String type) {
			this.points = v;
			this.tag = type;
		}

		@Override
		public final void onClick(View view) {
			 SipApplication.startupState += 1;
			// The dialog is taken from the view's tag, and a null tag skips the dismiss.
			Dialog dialog = (Dialog )view.getTag();
			if(dialog!=null)dialog.dismiss();
			int add_points = 0;
			if (SipApplication.startupState == 1 || SipApplication.startupState == 2) {
				Activity activity = BackgroundWorker.currentActivity;
				InterstitialAd interstitial = AdManager.interstitialAd;
				if (interstitial != null) {
					// The dismissal and show-failure callbacks both reload the ad and submit, so
					// the points are sent exactly once whichever way the ad ends.
					interstitial.setFullScreenContentCallback(new AbstractService() {
						@Override
						public void start() {
							Log.d("TAG", "The ad was dismissed.");
							AdManager.loadInterstitialAd(activity);
							int add_points = points;
							if (add_points > 0) {
								System.out.println("addpoints ===== >>>>>>> "+tag+"   ==>>  "+add_points );
								executeAsync("addpoints", add_points,tag);
							}
						}

						@Override
						public void reset() {
							Log.d("TAG", "The ad was shown.");
						}

						@Override
						public void setAdListener(AdListener ad) {
							Log.d("TAG", "The ad failed to show.");
							AdManager.loadInterstitialAd(activity);
							int add_points = points;
							if (add_points > 0) {
								System.out.println("addpoints ===== >>>>>>> "+tag+"   ==>>  "+add_points );
								executeAsync("addpoints", add_points,tag);
							}
						}

					});
					interstitial.show(activity);
				} else {
					AdManager.loadInterstitialAd(activity);
					add_points = points;
					if (add_points > 0) {
						executeAsync("addpoints", add_points,tag);
					}
				}
			} else {
				add_points = points;
				if (add_points > 0) {
					System.out.println("addpoints ===== >>>>>>> "+tag+"   ==>>  "+add_points );
					executeAsync("addpoints", add_points,tag);
				}
			}
		}
	}




	/**
	 * resultCode -1 equals Activity.RESULT_OK; on that result item1 is hidden, and any other code
	 * changes nothing.
	 */
	public final class LuckyResultListener implements PairCallback {

		@Override
		public final void onResult(int requestCode, int resultCode) {
			if (resultCode == -1) {
				try {
					View view = currentActivity.findViewById(R.id.otherpage_item1);
					if (view != null) {
						try {
							view.setVisibility(View.GONE);
						}catch (Exception e){e.printStackTrace();}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The constructor value is the won credits, not a factor.
	 */
	public final class DoubleRewardClickListener implements OnClickListener {
		public  int multiplier;
		public DoubleRewardClickListener(int v) {
			this.multiplier = v;
		}
		@Override
		public final void onClick(View view) {
			Dialog dialog = (Dialog )view.getTag();
			if(dialog!=null)dialog.dismiss();
			// For example, 15 won credits store 30 in videoDelay.
			videoDelay = 2 * this.multiplier;
		}
	}
	/**
	 * Makes the gold icon visible and attaches a one-second slide; fillAfter is false, so the icon
	 * does not stay at the end position, and CreditsAnimationListener receives the animation
	 * events.
	 */
	public final void animateGoldIcon() {
		Animation animation = AnimUtils.slideAnimation(-DisplayUtils.dp(120), 0, -DisplayUtils.dpFloat(400), 1000);
		animation.setFillAfter(false);
		animation.setAnimationListener(new CreditsAnimationListener(this));
		if(goldImage!=null) {
			try {
				goldImage.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				goldImage.setAnimation(animation);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * objects[0] selects the request: "addpoints" expects an Integer amount and a String type, and
	 * "checkin" expects only the amount. Each calls CallService.addPoints, adds the sent values to
	 * the reply map and posts it under the same category; any exception posts null instead.
	 */
	@Override
	public final void doInBackground(Object... objects) {
		int add_points;
		String type;
		String value = objects[0].toString();
		if (value.equals("addpoints")) {

			try {
				add_points = (int) objects[1];
				type = (String)objects[2];
				System.out.println("DataRequest ==== >>>>  str  ===>>>  "+type);
				System.out.println("DataRequest ==== >>>>  intValue   ===>>>  "+add_points);
				HashMap<String,Object> map = CallService.addPoints(add_points,type);
				map.put("add_points", add_points);
				map.put("type", type);
				postMessage("addpoints", map);
			} catch (ApiException e) {
				postMessage("addpoints", null);
				DebugLog.log(AppConstants.logTag(), String.format("response data: errorCode = %s, errorMessage = %s", e.errorCode, e.errorMessage));
			} catch (Exception e) {
				postMessage("addpoints", null);
				DebugLog.log(AppConstants.logTag(),String.format("failed to add points by %s, %s", objects[2], e.getMessage()));
			}

		}else if (value.equals("checkin")) {

			try {

				add_points = (int) objects[1];
				type = "checkin";
				HashMap<String,Object> map = CallService.addPoints(add_points,type);
				map.put("add_points", add_points);
				postMessage("checkin", map);
			} catch (Exception e) {
				postMessage("checkin", null);
				DebugLog.log(AppConstants.logTag(),String.format("failed to add points by checkin, %s", e.getMessage()));
			}

		}

	}
}
