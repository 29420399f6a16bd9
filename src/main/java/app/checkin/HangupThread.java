/*
 * Hangs up MainActivity.currentCall on its own thread, answering with the SIP 603 Decline status;
 * any failure is only printed.
 */
package app.checkin;

import com.pellenor.wifiapp.MainActivity;

import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.pjsip_status_code;

public final class HangupThread extends Thread {
    @Override
    public final void run() {
        try {
            CallOpParam param = new CallOpParam();
            param.setStatusCode(pjsip_status_code.PJSIP_SC_DECLINE);
            MainActivity.currentCall.hangup(param);
        } catch (Exception e) {
            System.out.println(e);
        }

    }
}
