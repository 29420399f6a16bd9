package app.checkin;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import com.dalvinix.anycall.model.DataContract;

import app.context.AppContextHolder;
import app.util.StringUtils;

public final class RecentCallDeleteListener implements DialogInterface.OnClickListener {
    public final DialerFragment owner;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String TAG = "MainActivity";
        // 0: delete one recent call, 1: delete all recent calls
        if(which == 0) {
            try {
                // The list index is which itself, so this branch reads entry 0.
                int id = owner.recentCalls.get(which).columns;
                Log.d(TAG, "onClick(): position = " + which + ", id = " + id);
                long recentId = id;
                Log.d("DataManager", "deleteRecentCall(): id = " + recentId);
                ContentResolver resolver = AppContextHolder.context.getContentResolver();
                // Locking DataContract.class serializes this delete with any other code that locks
                // the same class.
                synchronized (DataContract.class) {
                    Uri uri = ContentUris.withAppendedId(DataContract.RecentCalls.CONTENT_URI, recentId);
                    resolver.delete(uri, "", null);
                }
                // Reloading after the delete keeps the list in step with the provider.
                owner.reload("recentcalls");
            } catch (Exception e) {
                Log.e(TAG, StringUtils.build("click: mistake, e: ").append(e.getMessage()).toString());
            }
        } else if(which == 1) {
            // This branch has no try, so a failed delete propagates to the caller.
            ContentResolver resolver = AppContextHolder.context.getContentResolver();
            synchronized (DataContract.class) {
                Uri uri = DataContract.RecentCalls.CONTENT_URI;
                resolver.delete(uri, "", null);
            }
            owner.reload("recentcalls");
        }

    }

    public RecentCallDeleteListener(DialerFragment instance) {
        this.owner = instance;
    }
}
