package app.ads3;

import java.util.Arrays;
import app.media.MediaUtils;

/**
 * Changes the speed and pitch of interleaved 16-bit PCM. Speed is changed by dropping or repeating
 * pitch periods with cross-fades, and pitch by resampling the result. All counts, capacities and
 * positions are in frames, and each array holds capacity * channelCount values.
 */
public final class AudioTimeStretcher {
  /** Sample rate above which the pitch search runs on downsampled data first. */
  private static final int AUDIO_PROCESSING_MAX_SAMPLE_RATE_HZ = 4000;
  /** Upper bound for both rates used while resampling for pitch. */
  private static final int LARGEST_SAMPLING_INTERVAL = 1 << 14;

  public final int sampleRate;
  public final int channelCount;
  public final int minPeriodLimit;
  public final int maxPeriodLimit;
  public final int maxBufferLength;

  /** Buffer for downsampled signal to use when finding pitch period. */
  public final short[] downsampledBuffer;

  public int inputCount;
  public short[] inputBuffer;
  public int inputCapacity;
  public int outputCount;
  public short[] outputBuffer;
  public int outputCapacity;
  public int pendingCount;
  public short[] pitchBuffer;
  public int pitchBufferCapacity;
  public int minDiff;
  public int maxDiff;
  public int remainingSamples;
  public int phase;
  public int phaseRemainder;
  public int lastPeriod;
  public int previousMinDiff;
  public float speed;
  public float pitch;

  /**
   * Constructs AudioTimeStretcher with speed and pitch both set to 1.
   *
   * @param sampleRate The sample rate in Hertz.
   * @param channelCount The number of channels.
   */
  public AudioTimeStretcher(int sampleRate, int channelCount) {
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    // Pitch periods are searched between 1/400 s and 1/65 s.
    minPeriodLimit = sampleRate / 400;
    maxPeriodLimit = sampleRate / 65;
    // The window is two of the longest periods, because each search compares a span of period
    // frames with the span right after it.
    maxBufferLength = 2 * maxPeriodLimit;

    // Every buffer starts with room for maxBufferLength frames.
    downsampledBuffer = new short[maxBufferLength];
    inputCapacity = maxBufferLength;
    inputBuffer = new short[maxBufferLength * channelCount];
    outputCapacity = maxBufferLength;
    outputBuffer = new short[maxBufferLength * channelCount];
    pitchBufferCapacity = maxBufferLength;
    pitchBuffer = new short[maxBufferLength * channelCount];
    phase = 0;
    phaseRemainder = 0;
    lastPeriod = 0;
    speed = 1;
    pitch = 1;
  }

  /** Moves buffered input to the output, applying the speed change and then the pitch change. */
  public final void processBuffer() {
    int pitchBufferStartCount = outputCount;
    // The pitch step resamples, which also scales duration by 1 / pitch, so time is stretched by
    // speed / pitch here. For example, at speed 1 and pitch 2 the audio is stretched at 0.5 to
    // twice its length, then resampled back to its original length.
    float speed = this.speed / this.pitch;
    // Within 1e-5 of 1, the input is copied through unchanged.
    boolean sped = speed > 1.00001 || speed < 0.99999;
    if (!sped) {
      int remainingCount = inputCount;
      ensureOutputCapacity(remainingCount);
      System.arraycopy(
          inputBuffer, 0, outputBuffer, outputCount * channelCount, channelCount * remainingCount);
      outputCount += remainingCount;
      inputCount = 0;
    } else {
      int inputBufferFinalPosition = inputCount;
      // Nothing is processed until a full search window of input is buffered.
      if (inputBufferFinalPosition >= maxBufferLength) {
        int inputCurrentPosition = 0;
        do {
          if (remainingSamples > 0) {
            // Input left over from an earlier chunk is copied to the output unchanged.
            int copySampleCount = Math.min(maxBufferLength, remainingSamples);
            ensureOutputCapacity(copySampleCount);
            System.arraycopy(
                inputBuffer,
                inputCurrentPosition * channelCount,
                outputBuffer,
                outputCount * channelCount,
                channelCount * copySampleCount);
            outputCount += copySampleCount;
            remainingSamples -= copySampleCount;
            inputCurrentPosition += copySampleCount;
          } else {
            short[] inputBuffer = this.inputBuffer;
            // At 44100 Hz the level is 11, so the coarse search covers periods 10 to 61 instead of
            // 110 to 678.
            int downSamplingLevel =
                sampleRate > AUDIO_PROCESSING_MAX_SAMPLE_RATE_HZ
                    ? sampleRate / AUDIO_PROCESSING_MAX_SAMPLE_RATE_HZ
                    : 1;
            int period;
            // The direct search reads one value per frame, so only mono input at up to 4000 Hz
            // skips downsampling.
            if (channelCount == 1 && downSamplingLevel == 1) {
              period =
                  findPitchPeriod(
                      inputBuffer, inputCurrentPosition, minPeriodLimit, maxPeriodLimit);
            } else {
              downsample(inputBuffer, inputCurrentPosition, downSamplingLevel);
              int lowResolutionPeriod =
                  findPitchPeriod(downsampledBuffer, 0, minPeriodLimit / downSamplingLevel,
                      maxPeriodLimit / downSamplingLevel);
              if (downSamplingLevel != 1) {
                // Refine the coarse period at full resolution close to its estimate.
                int minPeriod = Math.max(this.minPeriodLimit, lowResolutionPeriod * downSamplingLevel
                    - (downSamplingLevel * 4));
                int maxPeriod =
                    Math.min(maxPeriodLimit, lowResolutionPeriod * downSamplingLevel + (downSamplingLevel * 4));
                if (channelCount == 1) {
                  period = findPitchPeriod(inputBuffer, inputCurrentPosition, minPeriod, maxPeriod);
                } else {
                  // Interval 1 only mixes the channels to mono at full resolution.
                  downsample(inputBuffer, inputCurrentPosition, 1);
                  period = findPitchPeriod(downsampledBuffer, 0, minPeriod, maxPeriod);
                }
              } else {
                period = lowResolutionPeriod;
              }
            }

            // The last findPitchPeriod call set these, and they are averages per frame.
            int minDiff = this.minDiff;
            int maxDiff = this.maxDiff;

            // Keep the previous period unless the new match is clearly better.
            boolean periodValidForRange = minDiff != 0 && lastPeriod != 0;
            // This is true when the worst match is at most three times the best, and the best is
            // more than 1.5 times the previous best. For example, minDiff 100, maxDiff 250 and
            // previousMinDiff 60 keep lastPeriod.
            boolean gracefulPeriodTransition =
                maxDiff <= 3 * minDiff && minDiff + minDiff > 3 * previousMinDiff;
            int windowSizeOutput = periodValidForRange && gracefulPeriodTransition ? lastPeriod : period;

            previousMinDiff = minDiff;
            // lastPeriod takes the newly found period even when the previous one was used above.
            lastPeriod = period;

            int windowSizeInput;
            // In a speedup with period 300 at speed 3, 150 frames are output for 450 consumed. At
            // speed 1.5 windowSizeInput is 300, and remainingSamples copies 300 more, giving 600
            // out for 900 in.
            if (speed > 1) {
              short[] inputBuffer1 = this.inputBuffer;
              if (speed >= 2) {
                windowSizeInput =
                    (int) (windowSizeOutput /
                            (speed - 1));
              } else {
                windowSizeInput = windowSizeOutput;
                remainingSamples =
                    (int) (windowSizeOutput
                        * (2 - speed) / (speed - 1));
              }

              ensureOutputCapacity(windowSizeInput);
              // This fades from the period at the current position into the next one. Here 2 *
              // period, or period + windowSizeInput, stays within the maxBufferLength frames the
              // loop guarantees.
              overlapAdd(/* length= */ windowSizeInput,
                  /* channelCount= */ channelCount,
                  /* result= */ outputBuffer,
                  /* resultStart= */ outputCount,
                  /* slice1= */ inputBuffer1,
                  /* buffer1Start= */ inputCurrentPosition,
                  /* slice2= */ inputBuffer1,
                  /* buffer2Start= */ inputCurrentPosition + windowSizeOutput);

              outputCount += windowSizeInput;
              inputCurrentPosition += windowSizeOutput + windowSizeInput;
            } else {
              // In slowdown, copy one period and then overlap it with the following one.
              short[] inputBuffer1 = this.inputBuffer;

              // In a slowdown with period 300 at speed 0.25, 400 frames are output for 100
              // consumed. At 0.75, 300 frames are faded and 600 copied via remainingSamples,
              // giving 1200 out for 900 in.
              if (speed < .5f) {
                windowSizeInput =
                    (int) (windowSizeOutput
                        * speed / (1 - speed));
              } else {
                windowSizeInput = windowSizeOutput;
                remainingSamples =
                    (int) (windowSizeOutput
                        * (speed * 2 - 1) / (1 - speed));
              }

              ensureOutputCapacity(windowSizeOutput + windowSizeInput);
              System.arraycopy(
                  inputBuffer1,
                  inputCurrentPosition * channelCount,
                  outputBuffer,
                  outputCount * channelCount,
                  channelCount * windowSizeOutput);

              // This fades from the next period back into the current one, so the output repeats a
              // period.
              overlapAdd(/* length= */ windowSizeInput,
                  /* channelCount= */ channelCount,
                  /* result= */ outputBuffer,
                  /* resultStart= */ outputCount + windowSizeOutput,
                  /* slice1= */ inputBuffer1,
                  /* buffer1Start= */ inputCurrentPosition + windowSizeOutput,
                  /* slice2= */ inputBuffer1,
                  /* buffer2Start= */ inputCurrentPosition);

              outputCount += windowSizeOutput + windowSizeInput;
              // Advancing by less than was output re-reads frames already emitted, which lengthens
              // the audio.
              inputCurrentPosition += windowSizeInput;
            }
          }
        } while (maxBufferLength + inputCurrentPosition <= inputBufferFinalPosition);

        // Move the unprocessed input to the front of the buffer for the next call.
        int remainingFrameCount = inputCount - inputCurrentPosition;
        System.arraycopy(
            inputBuffer,
            inputCurrentPosition * channelCount,
            inputBuffer,
            0,
            channelCount * remainingFrameCount);
        inputCount = remainingFrameCount;
      }
    }

    // Only the frames this call appended, from pitchBufferStartCount on, are resampled.
    if (pitch != 1.0f && outputCount != pitchBufferStartCount) {
      // The frames just written are moved to pitchBuffer and resampled back into the output.
      int sampleRate = this.sampleRate;
      // At 44100 Hz and pitch 2 this gives 22050.
      int interpolationSampleCount = (int) (sampleRate / pitch);

      // Halve both rates until they fit the interpolation limit.
      while (interpolationSampleCount > LARGEST_SAMPLING_INTERVAL || sampleRate > LARGEST_SAMPLING_INTERVAL) {
        // For example, 44100 and 22050 become 11025 and 5512 after two halvings. The limit keeps
        // the phase products, and their products with sample values, within int range.
        interpolationSampleCount /= 2;
        sampleRate /= 2;
      }

      int pitchBufferFrameCount = outputCount - pitchBufferStartCount;
      // The buffer grows by half its capacity plus the frames needed, the same rule as
      // ensureOutputCapacity.
      if (pendingCount + pitchBufferFrameCount > pitchBufferCapacity) {
        pitchBufferCapacity += (pitchBufferCapacity / 2) + pitchBufferFrameCount;
        pitchBuffer = Arrays.copyOf(pitchBuffer, pitchBufferCapacity * channelCount);
      }

      System.arraycopy(
          outputBuffer,
          pitchBufferStartCount * channelCount,
          pitchBuffer,
          pendingCount * channelCount,
          channelCount * pitchBufferFrameCount);

      // Drop the copied frames from the output.
      outputCount = pitchBufferStartCount;

      pendingCount += pitchBufferFrameCount;

      // Each output frame lies between input frames i and i + 1, so the last pending frame waits
      // for the next call.
      for (int i = 0; i < pendingCount - 1; i++) {
        // Emit interpolated frames until the output catches up with this input frame.
        while ((phase + 1) * interpolationSampleCount > phaseRemainder * sampleRate) {
          ensureOutputCapacity(1);

          for (int c = 0; c < channelCount; c++) {
            short left = pitchBuffer[i * channelCount + c];
            short right = pitchBuffer[i * channelCount + c + channelCount];

            // This is the distance from the output point to frame i + 1. On this grid, input
            // frames are interpolationSampleCount apart and output frames are sampleRate apart,
            // and the distance is the weight of left.
            int endPhaseRemainder = (phase + 1) * interpolationSampleCount - phaseRemainder * sampleRate;
            // This always equals interpolationSampleCount.
            int phaseLength = (phase + 1) * interpolationSampleCount - phase * interpolationSampleCount;
            outputBuffer[outputCount * channelCount + c] = (short)
                    (((phaseLength - endPhaseRemainder) * right + left * endPhaseRemainder) / (phaseLength));
          }
          phaseRemainder++;
          outputCount++;
        }

        phase++;

        // After sampleRate input frames, exactly interpolationSampleCount output frames are due.
        // Both counters restart at 0 to keep the products small, and checkState fails otherwise.
        if (phase == sampleRate) {
          phase = 0;
          MediaUtils.checkState(phaseRemainder == interpolationSampleCount);
          phaseRemainder = 0;
        }
      }

      // Keep the last frame, which is still needed for interpolation.
      int consumedFrameCount = pendingCount - 1;
      if (consumedFrameCount != 0) {
        System.arraycopy(
            pitchBuffer,
            consumedFrameCount * channelCount,
            pitchBuffer,
            0,
            (pendingCount - consumedFrameCount) * channelCount);
        pendingCount -= consumedFrameCount;
      }
    }
  }

  /** Cross-fades {@code slice1} out and {@code slice2} in over {@code length} frames. */
  public static void overlapAdd(int length, int channelCount, short[] result, int resultStart, short[] slice1, int buffer1Start, short[] slice2, int buffer2Start) {
    for (int channel = 0; channel < channelCount; channel++) {
      int resultIndex = resultStart * channelCount + channel;
      int offset2 = buffer2Start * channelCount + channel;
      int offset1 = buffer1Start * channelCount + channel;
      for (int frame = 0; frame < length; frame++) {
        int add1 = (length - frame) * slice1[offset1];
        int add2 = slice2[offset2] * frame;
        result[resultIndex] = (short) ((add2 + add1) / length);
        resultIndex += channelCount;
        offset1 += channelCount;
        offset2 += channelCount;
      }
    }
  }

  /**
   * Finds the pitch period for a the audio playback to be sped up/slowed down.
   *
   * @param samples The array holding the audio samples used to calculate pitch
   * @param position The position (in frames) of the first audio sample.
   * @param minPeriod The shortest period to try.
   * @param maxPeriod The longest period to try.
   */
  public final int findPitchPeriod(short[] samples, int position, int minPeriod, int maxPeriod) {
    // Values are read one per frame, so samples must be mono; multichannel callers pass
    // downsampledBuffer at position 0. The method reads up to 2 * maxPeriod values from position.
    // It needs maxPeriod >= 1 and minPeriod <= maxPeriod, or minPeriod2 stays 0 and the division
    // below throws ArithmeticException.
    position *= channelCount;

    // Sum of absolute differences between the samples and the samples one period later.
    int minDiff = 1;
    // With these starting values, the first positive period always wins the minimum test, since
    // diff * 0 < 1 * period. Any nonzero diff wins the maximum test.
    int maxPeriod2 = 255;
    int minPeriod2 = 0;
    int maxDiff = 0;
    for (int period = minPeriod; period <= maxPeriod; period++) {
      int diff = 0;
      for (int i = 0; i < period; i++) {
        short value = samples[position + i];
        short reverseValue = samples[position + period + i];
        diff += value >= reverseValue ? value - reverseValue : reverseValue - value;
      }

      // Compares the differences per frame without dividing.
      if (diff * minPeriod2 < minDiff * period) {
        minDiff = diff;
        minPeriod2 = period;
      }
      if (diff * maxPeriod2 > maxDiff * period) {
        maxDiff = diff;
        maxPeriod2 = period;
      }
    }

    // These are stored as per-frame averages for the period choice in processBuffer.
    this.minDiff = minDiff / minPeriod2;
    this.maxDiff = maxDiff / maxPeriod2;
    return minPeriod2;
  }

  /**
   * Sizes are in frames. A capacity of 1356 that must fit 200 more past it grows to 1356 + 678 +
   * 200 = 2234.
   */
  public final void ensureOutputCapacity(int additionalSamples) {
    int newSpace = outputCount + additionalSamples;
    if (newSpace > outputCapacity) {
      outputCapacity += (outputCapacity / 2) + additionalSamples;
      outputBuffer = Arrays.copyOf(outputBuffer, outputCapacity * channelCount);
    }
  }

  /**
   * Downsamples interleaved sample data to a mono sample buffer.
   *
   * @param samples The buffer samples to be downsampled.
   * @param position The position (in frames) of the first audio sample.
   * @param downsampleInterval Number of frames averaged into each value.
   */
  public final void downsample(short[] samples, int position, int downsampleInterval) {
    // This reads maxBufferLength frames from position and writes maxBufferLength /
    // downsampleInterval values. Each value is the truncated mean of downsampleInterval frames
    // across all channels, such as 22 values for stereo at interval 11.
    int sampleCount = maxBufferLength / downsampleInterval;
    int iMax = downsampleInterval * channelCount;
    position *= channelCount;

    for (int i = 0; i < sampleCount; i++) {
      int value = 0;
      for (int j = 0; j < iMax; j++) {
        value += samples[i * iMax + position + j];
      }
      value /= iMax;
      downsampledBuffer[i] = (short) value;
    }
  }
}
