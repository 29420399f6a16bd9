/*
 * Handles the choice made in a recent-call delete dialog. It removes either one row or the whole
 * recent-call URI through the ContentResolver, then asks the owning DialerFragment to reload its
 * recent calls under the "recentcalls" key.
 */
package app.checkin;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import com.dalvinix.anycall.model.DataContract;

import state.AppContextHolder;

import app.log.LogBuilder;

public final class RecentCallDeleteListener implements DialogInterface.OnClickListener {
    public final DialerFragment owner;
    public final int position;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String TAG = "MainActivity";
        // 0: delete one recent call, 1: delete all recent calls
        if(which == 0) {
            try {
                // The list index is the long-pressed row's position.
                int id = owner.recentCalls.get(position).style;
                Log.d(TAG, "onClick(): position = " + which + ", id = " + id);
                // The row's style value is widened to long because ContentUris needs a long id.
                long recentId = id;
                Log.d("DataManager", "deleteRecentCall(): id = " + recentId);
                ContentResolver resolver = AppContextHolder.context.getContentResolver();
                // Locking DataContract.class serializes this delete with any other code that
                // synchronizes on the same class.
                synchronized (DataContract.class) {
                    // withAppendedId adds the id as the last path segment, so id 42 addresses
                    // contentUri/42.
                    Uri uri = ContentUris.withAppendedId(DataContract.RecentCall.contentUri, recentId);
                    resolver.delete(uri, "", null);
                }
                // Queued only after the delete call returns, so the reload reads the changed data.
                owner.executeAsync("recentcalls");
            } catch (Exception e) {
                Log.e(TAG, LogBuilder.build("click: mistake, e: ").append(e.getMessage()).toString());
            }
        } else if(which == 1) {
            ContentResolver resolver = AppContextHolder.context.getContentResolver();
            synchronized (DataContract.class) {
                // The base URI is used with no id appended.
                Uri uri = DataContract.RecentCall.contentUri;
                resolver.delete(uri, "", null);
            }
            owner.executeAsync("recentcalls");
        }

    }

    public RecentCallDeleteListener(DialerFragment instance, int position) {
        this.owner = instance;
        this.position = position;
    }
}
