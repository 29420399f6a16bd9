/*
 * Base for pages shown inside a FloatActivity. Each instance adds itself to pageRegistry under its
 * hash code when constructed. onProcess remembers the current page, stores its argument and starts
 * FloatActivity with that same hash code as the "hashCode" extra. onPrepare makes the remembered
 * page current again. Subclasses supply attach and onHide; the other callbacks do nothing by
 * default.
 */
package app.checkin;

import android.content.Intent;

import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.R;

import app.worker.BackgroundWorker;

import java.util.HashMap;

import org.json.JSONException;

public abstract class BasePage extends BackgroundWorker {

    public static HashMap pageRegistry = new HashMap();

    public BasePage() {
        pageRegistry.put(hashCode(), this);
    }

    public FloatActivity activity;
    public Object extraData;

    public BackgroundWorker previousActivity;

    @Override
    public void onPrepare() {
        // 把当前Activity改为上一个ids
        BackgroundWorker.currentPage = previousActivity;
    }

    @Override
    public final void onProcess(Object extraData) {
        // This is captured before the activity starts because attach in PreCallPage replaces
        // currentPage, and onPrepare restores this saved value.
        previousActivity = BackgroundWorker.currentPage;
        this.extraData = extraData;

        Intent intent = new Intent(currentActivity, FloatActivity.class);
        intent.putExtra("hashCode", hashCode());
        currentActivity.startActivityForResult(intent, 0);
        currentActivity.overridePendingTransition(R.anim.enteranim1, R.anim.exitanim);
    }

    public abstract void onHide();
    public abstract void attach(FloatActivity activity);
    public void onActivityResult(FloatActivity activity, int requestCode, int resultCode, Intent resultCardParam) throws JSONException {
    }
    public void handlePermissionResult(FloatActivity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
    public boolean onKeyDown(int keyCode) {
        return false;
    }
}
