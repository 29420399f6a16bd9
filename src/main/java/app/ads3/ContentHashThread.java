package app.ads3;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import ads.client.AdTaskRunnable;
import app.ads2.MainThread;
import app.core.ServiceLocator;

/**
 * The background thread that AdPrefsManager.startContentFetch starts at most once; started is
 * checked and set under lock. Every few seconds it has the top activity's content read on the
 * main thread (AdTaskRunnable task 2) into an ActivityContent, which goes into the queue.
 */
public final class ContentHashThread extends Thread {
    public static final long INTERVAL_MS = 10000;

    public final Object lock = new Object();
    public boolean started;
    /** The ActivityContent settings, in the order of its constructor. */
    public final int textWeight = 1;
    public final int lengthWeight = 1;
    public final int minTextLength = 3;
    public final int minLength = 10;
    public final int maxLength = 100;
    public final int maxCount = 10;
    public final int verticalWeight = 10;
    public final boolean useFixedScore = false;
    /** A view tagged with this has had its content read; none is set. */
    public String contentTag;
    public final SignalQueue queue = new SignalQueue();

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
            Activity activity = ServiceLocator.instance.config.getTopActivity();
            if (activity != null && activity.getWindow() != null) {
                View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (root != null) {
                    MainThread.handler.post(new AdTaskRunnable(this, root));
                }
            }
        }
    }

    /** Reads the texts under view into content: status counts the texts, action the web views. */
    public FetchResult fetchContent(View view, ActivityContent content) {
        if (view == null) {
            return new FetchResult(0, 0);
        }
        Rect rect = new Rect();
        boolean visible = view.getGlobalVisibleRect(rect);
        if (view instanceof TextView && !(view instanceof android.widget.EditText)) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                return new FetchResult(0, 0);
            }
            content.addText(text.toString(), visible, rect.left, rect.top, rect.right, rect.bottom);
            return new FetchResult(1, 0);
        }
        if (view instanceof WebView) {
            synchronized (content.lock) {
                content.webViewCount++;
            }
            return new FetchResult(0, 1);
        }
        int texts = 0;
        int webViews = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                FetchResult child = fetchContent(group.getChildAt(i), content);
                texts += child.status;
                webViews += child.action;
            }
        }
        return new FetchResult(texts, webViews);
    }
}
