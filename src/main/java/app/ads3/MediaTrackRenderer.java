/*
 * Turns byte buffers into encoder samples, timed through a PtsAdjuster. The string constructor
 * builds the sample Format from a RequestConfig carrying that subject. initialize must run before
 * write: it stores the adjuster, prepares and begins the token, creates the encoder for the
 * token's track id and passes it the format. Each write reads the adjuster's times, sends a
 * rebuilt format when the offset has changed, then writes the buffer's remaining bytes as one
 * sample.
 */
package app.ads3;

public final class MediaTrackRenderer implements TrackRenderer {
   public Object output;
   public Object sample;
   public Object bufferedPosition;

   public MediaTrackRenderer(String subject) {
      RequestConfig config = new RequestConfig();
      config.subject = subject;
      Format format = new Format(config);
      this.sample = format;
   }

   public MediaTrackRenderer(NativeBufferCodec[] codecs) {
      DraftCodec draftCodec = new DraftCodec();
      ArrayCodec arrayCodec = new ArrayCodec();
      System.arraycopy(codecs, 0, (NativeBufferCodec[])(this.sample = new NativeBufferCodec[2]), 0, 0);
      this.bufferedPosition = draftCodec;
      this.output = arrayCodec;
      NativeBufferCodec[] sampleCodecs = (NativeBufferCodec[])this.sample;
      sampleCodecs[0] = draftCodec;
      sampleCodecs[1] = arrayCodec;
   }

   @Override
   public final void initialize(PtsAdjuster adjuster, TaskExecutor2 executor, TrackCallbackToken token) {
      this.bufferedPosition = adjuster;
      token.prepare();
      token.begin();
      Encoder encoder = executor.createEncoder(token.trackId, 5);
      this.output = encoder;
      encoder.flush((Format)this.sample);
   }

   @Override
   public final void write(ByteReader2 buffer) {
      // Checks that an adjuster has been stored by initialize before it is used.
      Preconditions.checkNotNull((PtsAdjuster)this.bufferedPosition);
      int value = DisplayUtil.value;
      PtsAdjuster adjuster = (PtsAdjuster)this.bufferedPosition;
      // -9223372036854775807L marks an unset time
      long lastPts;
      // Both reads lock the adjuster they read from. When no input time has been seen yet,
      // getLastPts supplies the value; otherwise the offset is added, so a last input of 1000 with
      // an offset of 500 gives 1500.
      synchronized(adjuster) {
         long lastInputPts = adjuster.lastInputPts;
         if (lastInputPts != -9223372036854775807L) {
            lastPts = lastInputPts + adjuster.timestampOffset;
         } else {
            lastPts = adjuster.getLastPts();
         }
      }

      PtsAdjuster offsetAdjuster = (PtsAdjuster)this.bufferedPosition;
      long timestampOffset;
      synchronized(offsetAdjuster) {
         timestampOffset = offsetAdjuster.timestampOffset;
      }

      // Nothing is written for this buffer unless both times are known.
      if (lastPts != -9223372036854775807L && timestampOffset != -9223372036854775807L) {
         Format format = (Format)this.sample;
         // When the offset changes, a format copied from the old one with the new offset as its
         // timestamp is sent before the sample, so the change comes ahead of the data it applies
         // to.
         if (timestampOffset != format.subsampleOffsetUs) {
            RequestConfig config = new RequestConfig(format);
            config.timestamp = timestampOffset;
            Format updated = new Format(config);
            this.sample = updated;
            ((Encoder)this.output).flush(updated);
         }

         // The sample covers the bytes from position to limit; position 4 and limit 20, for
         // example, give a 16-byte sample stamped with lastPts.
         int size = buffer.limit - buffer.position;
         ((Encoder)this.output).writeField(size, buffer);
         ((Encoder)this.output).write(lastPts, 1, size, 0, null);
      }
   }
}
