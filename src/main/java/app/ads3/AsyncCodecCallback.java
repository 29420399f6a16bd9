/*
 * Collects MediaCodec asynchronous callbacks into queues, all guarded by one lock, so that another
 * thread can drain them. Input buffer indices go to inputBuffers. Output indices go to
 * outputBuffers, where a -2 entry marks a format change. Each -2 pairs in order with one entry in
 * outputFormats, and each real index with one entry in outputBufferInfos. reset() empties every
 * queue but keeps the newest format in pendingOutputFormat, so the next output buffer is announced
 * again behind a -2 marker.
 */
package app.ads3;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public final class AsyncCodecCallback extends MediaCodec.Callback {
	/**
	 * Every callback takes this lock before it touches the queues or the pending fields.
	 */
	public final Object								 lock = new Object();
	public final ArrayDeque<MediaFormat>			 outputFormats;
	public final ArrayDeque<MediaCodec.BufferInfo>  outputBufferInfos;
	public final IntDeque							outputBuffers;
	public		  MediaFormat							  pendingOutputFormat;
	public final IntDeque							 inputBuffers;
	public		  MediaCodec.CodecException			  pendingError;
	public		  IllegalStateException					  stateError;
	public		  boolean								flushing;
	public		  MediaFormat							outputFormat;

	public final HandlerThread				thread;
	public		  long								   lastTimestamp;
	public		  Handler						   handler;

	@Override
	public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
		synchronized (lock) {
			// Only the latest error is kept, and a later one overwrites it.
			this.pendingError = e;
		}
	}

	@Override
	public final void onInputBufferAvailable(MediaCodec codec, int index) {
		synchronized (lock) {
			inputBuffers.addLast(index);
		}
	}

	@Override
	public final void onOutputBufferAvailable(
			MediaCodec codec, int index, MediaCodec.BufferInfo info) {
		synchronized (lock) {
			MediaFormat pending = pendingOutputFormat;
			// A format carried over by reset() is queued ahead of this buffer, so the consumer
			// reads the format before the data.
			if (pending != null) {
				outputBuffers.addLast(-2);
				outputFormats.add(pending);
				pendingOutputFormat = null;
			}
			outputBuffers.addLast(index);
			outputBufferInfos.add(info);
		}
	}

	@Override
	public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
		synchronized (lock) {
			outputBuffers.addLast(-2);
			outputFormats.add(format);
			// A fresh format replaces any carried-over one, so it is not announced twice.
			pendingOutputFormat = null;
		}
	}

	public AsyncCodecCallback(HandlerThread thread) {
		this.thread = thread;
		inputBuffers = new IntDeque();
		outputBuffers = new IntDeque();
		outputBufferInfos = new ArrayDeque<>();
		outputFormats = new ArrayDeque<>();
	}

	public final void reset() {
		if (!outputFormats.isEmpty()) {
			// With queued formats [A, B], pendingOutputFormat becomes B.
			pendingOutputFormat = outputFormats.getLast();
		}
		// The queues are emptied by resetting head, tail and size rather than by removing entries
		// one by one.
		inputBuffers.head = 0;
		inputBuffers.tail = -1;
		inputBuffers.size = 0;
		outputBuffers.head = 0;
		outputBuffers.tail = -1;
		outputBuffers.size = 0;
		outputBufferInfos.clear();
		outputFormats.clear();
		pendingError = null;
	}
}
