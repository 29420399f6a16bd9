package oblanex;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import play.core.protocol.Lazy;
import play.core.protocol.PlayLogger;

/**
 * The asset pack download sessions this app knows of, by session id, each with its pack. Tasks
 * that read or change them run under lock.
 */
public final class PackRegistry {
    public static final PlayLogger logger = new PlayLogger("ExtractorSessionStoreView");

    public final Map<Integer, PackSpan> sessions = new HashMap<>();
    public final ReentrantLock lock = new ReentrantLock();
    public final PackStorage storage;
    public final Lazy callback;
    public final PendingPackMap pendingPacks;
    public final Lazy executorProvider;

    public PackRegistry(PackStorage storage, Lazy callback, PendingPackMap pendingPacks, Lazy executorProvider) {
        this.storage = storage;
        this.callback = callback;
        this.pendingPacks = pendingPacks;
        this.executorProvider = executorProvider;
    }

    /** The session of the given id; a SessionException when there is none. */
    public final PackSpan getSpan(int sessionId) {
        PackSpan span = sessions.get(sessionId);
        if (span == null) {
            throw new SessionException(String.format("Unknown session %d.", sessionId), sessionId);
        }
        return span;
    }

    /** Runs the task under the lock and gives its result. */
    public final Object execute(ResultSupplier task) {
        lock.lock();
        try {
            return task.get();
        } finally {
            lock.unlock();
        }
    }

    /** The pack a session update is about: the first of its "pack_names". */
    public static String packNameFor(Bundle bundle) {
        ArrayList<String> names = bundle.getStringArrayList("pack_names");
        if (names == null || names.isEmpty()) {
            throw new SessionException("Session without pack received.", bundle.getInt("session_id"));
        }
        return names.get(0);
    }
}
