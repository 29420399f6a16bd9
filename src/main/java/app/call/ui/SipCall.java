package app.call.ui;

import android.os.Message;

import com.pellenor.wifiapp.MainActivity;

import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallMediaInfo;
import org.pjsip.pjsua2.CallMediaInfoVector;
import org.pjsip.pjsua2.OnCallMediaStateParam;
import org.pjsip.pjsua2.OnCallStateParam;
import org.pjsip.pjsua2.VideoPreview;
import org.pjsip.pjsua2.VideoWindow;
import org.pjsip.pjsua2.pjmedia_type;
import org.pjsip.pjsua2.pjsip_inv_state;
import org.pjsip.pjsua2.pjsua2Constants;
import org.pjsip.pjsua2.pjsua_call_media_status;

public final class SipCall extends Call {
    public VideoWindow videoWindow = null;
    public VideoPreview videoPreview;

    @Override
    public final void onCallMediaState(final OnCallMediaStateParam prm) {
        try {
            final CallMediaInfoVector cmiv = getInfo().getMedia();
            for (int i = 0; i < cmiv.size(); i++) {
                final CallMediaInfo cmi = cmiv.get(i);
                // Remote hold counts like active here, so the sound device stays linked to the
                // call while the other side holds.
                if (cmi.getType() == pjmedia_type.PJMEDIA_TYPE_AUDIO
                        && (cmi.getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE || cmi
                        .getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_REMOTE_HOLD)) {
                    // Connect the call to sound device
                    final AudioMedia audioMedia = AudioMedia
                            .typecastFromMedia(getMedia(i));
                    try {
                    	
                        // Two links are needed: capture into the call and the call into playback;
                        // each alone gives one-way audio.
                        SipApplication.endpoint.audDevManager()
                                .getCaptureDevMedia()
                                .startTransmit(audioMedia);
                        audioMedia.startTransmit(SipApplication.endpoint
                                .audDevManager().getPlaybackDevMedia());
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                } else if (cmi.getType() == pjmedia_type.PJMEDIA_TYPE_VIDEO
                        && cmi.getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE
                        && cmi.getVideoIncomingWindowId() != pjsua2Constants.INVALID_ID) {
                    // Replaced on every media change, so only the last matching video stream's
                    // window and preview are kept.
                    videoWindow = new VideoWindow(
                            cmi.getVideoIncomingWindowId());
                    videoPreview = new VideoPreview(cmi.getVideoCapDev());
                }
            }

            final MainActivity listener = (MainActivity) SipApplication.listener;
            try {
                // Sent after every media change, even when no stream matched.
                Message.obtain(listener.mainHandler,
                        5, null)
                        .sendToTarget();
            } catch (final Exception e) {
                e.printStackTrace();
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCallState(final OnCallStateParam prm) {

        final MainActivity listener = (MainActivity) SipApplication.listener;
        try {

            CallInfo info = null;
            // Only the call tracked as current reports to the UI; any other call is still deleted
            // below once disconnected.
            if (MainActivity.currentCall != null
                    && this.getId() == MainActivity.currentCall.getId()) {
                try {
                    info = this.getInfo();
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                // Sent even when getInfo failed and info is null.
                Message.obtain(listener.mainHandler,
                        2, info)
                        .sendToTarget();
                if (info != null
                        && info.getState() == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
                    MainActivity.currentCall = null;
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            // Must come last: delete frees the native call, so the dump is logged first and the
            // object is unusable afterwards.
            if (this.getInfo().getState() == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
                SipApplication.endpoint.utilLogWrite(3, "MyCall", this.dump(
                        true, ""));
                this.delete();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public SipCall(final SipAccount acc, final int call_id) {
        super(acc, call_id);
    }
}
