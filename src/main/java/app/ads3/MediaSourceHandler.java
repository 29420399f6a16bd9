/*
 * Media source that builds MediaSourceSession objects for one MediaItem and publishes playback
 * snapshots. prepareSourceInternal stores the listener that createSession later attaches to each
 * new data source, then publishes an initial snapshot. updateState publishes again only on a
 * change. releaseSession tears a session down: its listeners, its pending load, its loader
 * executor and its handler messages.
 */
package app.ads3;

import android.os.Looper;

import app.util2.OmidUtils;

public final class MediaSourceHandler extends BaseSource {
	public final MediaItem mediaItem;
	public final SignalProvider2 signalProvider;
	public final OmidHolder omid;
	public boolean initialState;
	public final LegacyMediaSource mediaSource;
	public long position;
	public boolean paused;
	public final SourceFactory sourceFactory;
	public boolean playWhenReady;
	public final int sessionId;
	public ItemListener pendingState;

	@Override
	public final void releaseSession(Session session) {
		MediaSourceSession mediaSession = (MediaSourceSession) session;
		// Listener entries are released only for prepared sessions; an entry's callback is cleared
		// only together with a non-null attachment.
		if (mediaSession.prepared) {
			for (ListenerEntry entry : mediaSession.listeners) {
				entry.release();
				if (entry.attachment != null) {
					entry.attachment = null;
					entry.callback = null;
				}
			}
		}

		ProgressiveMediaLoader loader = mediaSession.loader;
		LoadTask loadTask = loader.loadTask;
		if (loadTask != null) {
			loadTask.cancel(true);
		}

		loader.loadingExecutor.execute(new ReleaseAction(2, mediaSession));
		loader.loadingExecutor.shutdown();

		// A null token makes Handler drop every pending callback and message.
		mediaSession.handler.removeCallbacksAndMessages((Object) null);
		mediaSession.mediaSourceEventListener = null;
		mediaSession.released = true;
	}

	@Override
	public final void onSeekStart() {
	}

	@Override
	public final void prepareSourceInternal(ItemListener listener) {
		this.pendingState = listener;
		Looper looper = Looper.myLooper();
		// Throws NullPointerException when the calling thread has no Looper, so preparation must
		// run on a Looper thread.
		looper.getClass();
		Preconditions.checkNotNull(this.callback);
		this.publishState();
	}

	@Override
	public final void releaseInternal() {
	}

	@Override
	public final Session createSession(MediaPeriodId periodId, Allocator allocator, long positionUs) {
		HttpDataSource3 dataSource = this.signalProvider.createDataSource();
		// Null until prepareSourceInternal runs; sessions created before that get no listener.
		if (this.pendingState != null) {
			dataSource.setListener(this.pendingState);
		}

		Object sessionKey = MediaSourceSession.sessionKey;
		Preconditions.checkNotNull(this.callback);
		MediaSourceSession session = new MediaSourceSession(this.mediaSource.uri, dataSource, new SourceWrapper((SourceData) this.sourceFactory.data), this.omid, new ListenerRegistry(this.drmEventDispatcher.listeners, 0, periodId), new EventDispatcher(this.eventDispatcher.listeners, 0, periodId), this, allocator, this.sessionId);
		return session;
	}

	@Override
	public final MediaItem getMediaSource() {
		return this.mediaItem;
	}

	public final void updateState(long position, boolean paused, boolean playWhenReady) {
		// -9223372036854775807L marks an unset position; keep the current one then
		if (position == -9223372036854775807L) {
			position = this.position;
		}

		// initialState forces the first call through even when nothing differs. It is cleared
		// before publishState, so that publish sends a plain snapshot. Example: position 5000, not
		// paused, playWhenReady true, repeated later with the same values, publishes nothing.
		if (this.initialState || this.position != position || this.paused != paused || this.playWhenReady != playWhenReady) {
			this.position = position;
			this.paused = paused;
			this.playWhenReady = playWhenReady;
			this.initialState = false;
			this.publishState();
		}
	}

	public final void publishState() {
		PlaybackSnapshot snapshot = PlaybackSnapshot.EMPTY;
		long pos = this.position;
		// Both position fields get the same value; the item's info is attached only when
		// playWhenReady is true.
		PlaybackSnapshot snapshot2 = new PlaybackSnapshot(pos, pos, this.paused, this.mediaItem, this.playWhenReady ? this.mediaItem.info : null);
		// Wrapped in CachedState while initialState is still true, as when prepareSourceInternal
		// publishes before any updateState.
		this.sendState(this.initialState ? new CachedState(snapshot2) : snapshot2);
	}

	public MediaSourceHandler(MediaItem mediaItem, SignalProvider2 signalProvider, SourceFactory sourceFactory, a1.AppContextHolder contextHolder, int sessionId) {
		super();
		OmidUtils omid = OmidHolder.INSTANCE;
		LegacyMediaSource mediaSource = mediaItem.mediaSource;
		// Throws NullPointerException if the item has no media source.
		mediaSource.getClass();
		this.mediaSource = mediaSource;
		this.mediaItem = mediaItem;
		this.signalProvider = signalProvider;
		this.sourceFactory = sourceFactory;
		this.omid = omid;
		this.sessionId = sessionId;
		this.initialState = true;
		this.position = -9223372036854775807L;
	}
}
