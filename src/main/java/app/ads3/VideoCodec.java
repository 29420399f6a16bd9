/*
 * Declares codec operations: start, stop, flush and release, input and output buffers fetched by
 * index, queueing of plain and encrypted input, output dequeueing into MediaCodec.BufferInfo,
 * surface and parameter changes, and format queries.
 */
package app.ads3;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

// Abstraction over a MediaCodec-style codec.
public interface VideoCodec {

  void start();

  void stop();

  void setParameters(Bundle params);

  void flush(int num);

  void release();

  int dequeueOutput(MediaCodec.BufferInfo info);

  void queueInput(int num, long l);

  void queueBuffer(int num, int num2, long l, int i);

  ByteBuffer getInputBuffer(int index);

  ByteBuffer getOutputBuffer(int index);

  void queueSecure(int num, DecryptInfo cryptoInfo, long l);

  void setSurface(Surface surface);

  MediaFormat getFormat();

  void setOutputEnabled(int num, boolean z);

  int getIndex();
}
