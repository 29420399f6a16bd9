/*
 * Subclass of pjsua2 Account that turns library callbacks into Messages for the main activity's
 * handler. An incoming call is wrapped in a SipCall and sent with what 1, and a registration
 * result becomes a status string sent with what 3. Instant messages are only printed. Both
 * forwarding callbacks cast the static SipApplication.listener to MainActivity to reach its
 * handler.
 */
package app.call.ui;

import android.os.Message;

import app.log.LogBuilder;
import com.pellenor.wifiapp.MainActivity;

import java.util.ArrayList;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.OnIncomingCallParam;
import org.pjsip.pjsua2.OnInstantMessageParam;
import org.pjsip.pjsua2.OnRegStateParam;
import org.pjsip.pjsua2.pjsip_status_code;

public final class SipAccount extends Account {
	public AccountConfig config;
	public ArrayList<SipBuddy> callHistory = new ArrayList<SipBuddy>();
	
	public SipAccount(AccountConfig config) {
		super();
		this.config = config;
	}

	// Hands the new call to the main activity's handler.
	@Override
	public void onIncomingCall(OnIncomingCallParam prm) {
		SipEventListener listener = SipApplication.listener;
		SipCall call = new SipCall(this, prm.getCallId());
		MainActivity activity = (MainActivity) listener;
		try {
			Message.obtain(activity.mainHandler, 1, call).sendToTarget();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onInstantMessage(OnInstantMessageParam prm) {
		System.out.println(LogBuilder.create("From     : ").append(prm.getFromUri()).toString());
		System.out.println(LogBuilder.create("To       : ").append(prm.getToUri()).toString());
		System.out.println(LogBuilder.create("Contact  : ").append(prm.getContactUri()).toString());
		System.out.println(LogBuilder.create("Mimetype : ").append(prm.getContentType()).toString());
		System.out.println(LogBuilder.create("Body     : ").append(prm.getMsgBody()).toString());
	}
	
	// Sends a registration status text to the main activity's handler.
	@Override
	public void onRegState(OnRegStateParam prm) {
		SipEventListener listener = SipApplication.listener;
		pjsip_status_code code = prm.getCode();
		String reason = prm.getReason();
		int expiration = prm.getExpiration();
		MainActivity activity = (MainActivity) listener;
		try {
			// An expiration of 0 marks an unregistration; any other value marks a registration.
			String action = expiration == 0 ? "Unregistration" : "Registration";
			String status;
			// Integer division by 100 gives the status class: 200 gives 2 and "Registration
			// successful", while 403 gives 4 and "Registration failed: " plus the reason.
			if (code.swigValue() / 100 == 2) {
				status = action + " successful";
			} else {
				status = action + " failed: " + reason;
			}
			System.err.println("11111:" + status);
			Message.obtain(activity.mainHandler, 3, status).sendToTarget();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
