/*
 * Runnable carrying one of two deferred callbacks, chosen by kind from the constructor used: kind
 * 0 reports a load IOException to the period's listener, and kind 1 applies a reader's results to
 * an ExtractorMediaPeriod and finishes preparation if it is not yet prepared. The two Object
 * fields hold different types per kind, so the casts in run depend on which constructor built the
 * task.
 */
package app.ads3;

import java.io.IOException;

public final class MediaLoadErrorTask implements Runnable
{
	public final Object firstField;
	public final Object secondField;
	public final int kind;

	public MediaLoadErrorTask(ProgressiveMediaPeriod tmp, IOException error)
	{
		this.kind = 0;
		this.firstField = error;
		this.secondField = tmp;
	}

	public MediaLoadErrorTask(ExtractorMediaPeriod owner, final Reader2 loadable)
	{
		this.kind = 1;
		this.firstField = owner;
		this.secondField = loadable;
	}

	@Override public final void run ()
	{
		switch (kind)
		{
			case 0:
			{
				final ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) this.secondField;
				final Tagged eventDispatcher = period.eventListener;
				final IOException error = (IOException) this.firstField;
				final ByteCounter counter = (ByteCounter) eventDispatcher;
				final PlayerCallbacks listener = counter.listener;
				// Without a listener the error is dropped; the config decides whether it is
				// reported as a non-fatal exception or as an error.
				if (listener != null)
				{
					if (counter.config.treatLoadExceptionAsNonFatal)
					{
						listener.onException(error);
					}
					else
					{
						listener.onError("onLoadError",error);
					}
				}
			}
			break;

			default:
			{
				final ExtractorMediaPeriod owner = (ExtractorMediaPeriod) this.firstField;
				final Reader2 reader = (Reader2) this.secondField;

				owner.reader = (owner.headerData == null) ? reader : new StoredEvent(-9223372036854775807L,0L);

				owner.position = reader.getPosition();
				owner.unbounded = !owner.lengthKnown && (reader.getPosition() == -9223372036854775807L);
				owner.dataType = owner.unbounded ? 7 : 1;

				owner.callback.onInfoChanged(owner.position,reader.hasMore(),owner.unbounded);

				if (!owner.prepared) owner.finishPrepare();
			}
			break;
		}
	}
}
