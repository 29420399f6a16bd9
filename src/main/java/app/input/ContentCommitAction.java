/*
 * Adapts one stored object to four callback roles, casting it each time to the type that role
 * needs. The roles are: delivering IME-committed content to a View through the receive-content
 * path, clearing dropped-event rows and stamping the last upload time in an event database,
 * copying a finished task's result or exception into a completion source, and handing the object
 * back as a target. The object passed to the constructor is the only state, and it never changes.
 */
package app.input;

import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import compat.ClipDataBuilderCompat;
import compat.ViewCompat;

import components.Target;
import components.TargetRequest;

import executors.TaskExecutors;

import transport.sqlite.SQLiteEventStore;

import app.tasks.Continuation;
import app.tasks.Task2;
import app.tasks.TaskCompletionSource;

import encoding.Encoding;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * One class serves four interfaces, and view means something different for each. It is a View for
 * commitContent, an SQLiteEventStore for apply, a TaskCompletionSource for then, and
 * returned as-is by getTarget. Calling a method on the wrong kind of instance throws
 * ClassCastException.
 */
public final class ContentCommitAction
    implements CommitCallback, SQLiteEventStore.Mapper, Continuation, Target
{

    public boolean commitContent(InputContentInfoCompat inputcontentinfocompat, int i, Bundle bundle)
    {
        // Throws ClassCastException here if this instance was built around something other than a
        // View.
        View targetView = (View)view;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Flag bit 1: the IME asks for a read grant on the content URI.
        if (sdk >= 25 && (i & 1) != 0)
        {
            try
            {
                inputcontentinfocompat.impl.requestPermission();
            }
            catch (Exception exception)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                // Returning false without a grant lets ContentInputConnection fall back to the
                // wrapped connection's default handling.
                return handled;
            }
            // The API 25 wrapper returns its platform InputContentInfo, which is attached as an
            // extra so the receiver can reach it.
            InputContentInfo info = (InputContentInfo)inputcontentinfocompat.impl.getInfo();
            if (bundle == null)
            {
                bundle = new Bundle();
            } else
            {
                // Copies the caller's bundle, so the extra goes into a new bundle and the one
                // passed in stays unchanged.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // Wraps the content URI as the only item of a clip that carries the IME's description.
        ClipData clipdata = new ClipData(inputcontentinfocompat.impl.getDescription(), new ClipData.Item(inputcontentinfocompat.impl.getContentUri()));
        ClipDataBuilderCompat.Builder builder;
        // Both builders take the same clip and source value; the platform level only decides which
        // implementation is used.
        if (sdk >= 31)
        {
            builder = new ClipDataBuilderCompat.Api31Builder(clipdata, 2);
        } else
        {
            builder = new ClipDataBuilderCompat.LegacyBuilder(clipdata, 2);
        }
        builder.setLinkUri(inputcontentinfocompat.impl.getLinkUri());
        builder.setExtras(bundle);
        // A null result means the view consumed all of the content.
        if (ViewCompat.performReceiveContent(targetView, builder.build()) == null)
            handled = true;
        // False when the view hands back any leftover content, so the caller treats the commit as
        // unhandled.
        return handled;
    }

    @Override
    public Object apply(Object obj)
    {
        SQLiteEventStore store = (SQLiteEventStore)view;
        SQLiteDatabase database = (SQLiteDatabase)obj;
        Encoding encoding = SQLiteEventStore.PROTO_ENCODING;
        // Removes every row from the dropped-event table, then records the current wall-clock time
        // as the last upload moment; the result is always null.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.now()).execute();
        return null;
    }

    @Override
    public Object then(Task2 task)
    {
        TaskCompletionSource source = (TaskCompletionSource)view;
        ExecutorService executor = TaskExecutors.executor;
        if (task.isSuccessful())
        {
            source.trySetResult(task.getResult());
        } else
        {
            Exception exception = task.getException();
            // A failed task that carries no exception throws NullPointerException here instead of
            // completing the source.
            Objects.requireNonNull(exception);
            source.trySetException(exception);
        }
        return null;
    }

    @Override
    public Object getTarget(TargetRequest targetrequest)
    {
        // Ignores the request and returns the constructor's object as it is.
        return view;
    }

    public ContentCommitAction(Object obj)
    {
        view = obj;
    }

    public final Object view;
}
