package app.ads3;

/**
 * The background thread that AdPrefsManager.startContentFetch starts at most once; started is
 * checked and set under lock.
 */
public final class ContentHashThread extends Thread {
    public final Object lock = new Object();
    public boolean started;
}
