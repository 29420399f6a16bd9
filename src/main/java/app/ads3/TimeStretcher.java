/*
 * Time-scales interleaved 16-bit PCM by the factor speed / pitch using pitch-period overlap-add,
 * then resamples the new frames by linear interpolation when pitch * sampleRateRatio is not 1.
 * adjustRate consumes the frames counted by inputFrameCount in inputBuffer and appends results to
 * outputBuffer, advancing outputFrameCount. Periods come from findPitchPeriod, run either on
 * inputBuffer or on a downsampled copy made by downsampleInput. overlapAdd cross-fades regions to
 * drop or add whole periods. Leftover input, the last frame kept for resampling, skipFrames, the
 * period history and the two chunk counters all carry over between calls.
 */
package app.ads3;

import java.util.Arrays;

public final class TimeStretcher {
    public final int channelCount;
    /**
     * Input frames stepped through in the current resampling cycle; wraps to 0 at outRate.
     */
    public int chunkIndex;
    /**
     * Output frames made in the current cycle; equals inRate when chunkIndex wraps.
     */
    public int chunkOffset;
    public final short[] pitchBuffer;
    public final float speed;
    public final float pitch;
    public final float sampleRateRatio;
    public final int sampleRate;
    /**
     * Only the first inputFrameCount frames are valid; unconsumed frames are moved to index 0
     * after each pass.
     */
    public short[] inputBuffer;
    public short[] outputBuffer;
    public int inputFrameCount;
    public int outputFrameCount;
    /**
     * Frames awaiting resampling; exactly one is left after each resampling step to serve as the
     * next left neighbour.
     */
    public int finalFrameCount;
    public short[] finalBuffer;
    public final int minPeriod;
    public final int maxPeriod;
    /**
     * Two maxPeriods, since a search at period p reads p frames and the p frames after them.
     */
    public final int pitchBufferLength;
    public int lastPeriod;
    public int prevPeriod;
    /**
     * Best per-frame difference of the latest search; averageRatio holds the worst.
     */
    public int averagePeriod;
    /**
     * Input frames to copy unchanged before the next search; carries over between calls.
     */
    public int skipFrames;
    public int averageRatio;

    /**
     * At sampleRate 44100, minPeriod is 110, maxPeriod 678 and pitchBufferLength 1356. Each
     * interleaved buffer therefore starts at 1356 * channelCount shorts, while pitchBuffer holds
     * 1356.
     */
    public TimeStretcher(int sampleRate, int channelCount, float speed, float pitch, int peakAmplitude) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        this.sampleRateRatio = (float) sampleRate / (float) peakAmplitude;
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.pitchBufferLength = this.maxPeriod * 2;
        this.pitchBuffer = new short[this.pitchBufferLength];
        int bufferSize = this.pitchBufferLength * channelCount;
        this.inputBuffer = new short[bufferSize];
        this.outputBuffer = new short[bufferSize];
        this.finalBuffer = new short[bufferSize];
    }

    /**
     * Cross-fades numSamples frames per channel: rampDown's weight falls from 1 as rampUp's rises,
     * so with numSamples 4 and t = 1 the output is (3 * down + up) / 4. Positions are in frames,
     * integer division truncates, and numSamples 0 writes nothing.
     */
    public static void overlapAdd(
            int numSamples,
            int numChannels,
            short[] out,
            int outPosition,
            short[] rampDown,
            int rampDownPosition,
            short[] rampUp,
            int rampUpPosition) {
        for (int i = 0; i < numChannels; i++) {
            int o = outPosition * numChannels + i;
            int u = rampUpPosition * numChannels + i;
            int d = rampDownPosition * numChannels + i;
            for (int t = 0; t < numSamples; t++) {
                out[o] = (short) ((rampDown[d] * (numSamples - t) + rampUp[u] * t) / numSamples);
                o += numChannels;
                d += numChannels;
                u += numChannels;
            }
        }
    }

    /**
     * Sizes are in frames. A request that fits returns the same array; otherwise the copy holds
     * 1.5 times the old capacity plus additionalSize. For example, 678 stereo frames with 600 used
     * and 100 more needed gives 678 + 339 + 100 = 1117 frames. Callers must store the returned
     * array.
     */
    public final short[] ensureCapacity(short[] buffer, int currentSize, int additionalSize) {
        int currentCapacity = buffer.length / this.channelCount;

        if (currentSize + additionalSize <= currentCapacity) {
            return buffer;
        } else {
            int newCapacity = currentCapacity + (currentCapacity / 2) + additionalSize;
            return Arrays.copyOf(buffer, newCapacity * this.channelCount);
        }
    }

    /**
     * Tries every period in the range, summing absolute differences between period samples and the
     * period samples that follow. Average differences are compared by cross-multiplying: diff 200
     * at period 100 beats 330 at 110 because 200 * 110 < 330 * 100. Because bestPeriod starts at
     * 0, the first positive period always takes the best slot, and any nonzero diff takes the
     * worst slot. The range must not be empty, or bestPeriod stays 0 and the final division throws
     * ArithmeticException.
     */
    public final int findPitchPeriod(short[] samples, int position, int minPeriod, int maxPeriod) {
        int bestPeriod = 0;
        int bestValue = 1;
        int worstPeriod = 255;
        int worstValue = 0;

        for (int period = minPeriod; period <= maxPeriod; period++) {
            int diff = 0;

            // Compute difference for current period
            for (int i = 0; i < period; i++) {
                // Callers pass inputBuffer only when channelCount is 1, and otherwise pitchBuffer
                // at position 0, so each step of i is one frame.
                diff += Math.abs(samples[position * this.channelCount + i] -
                        samples[position * this.channelCount + period + i]);
            }

            if (diff * bestPeriod < bestValue * period) {
                bestValue = diff;
                bestPeriod = period;
            }

            if (diff * worstPeriod > worstValue * period) {
                worstValue = diff;
                worstPeriod = period;
            }
        }

        this.averagePeriod = bestValue / bestPeriod;
        this.averageRatio = worstValue / worstPeriod;

        return bestPeriod;
    }

    /**
     * Each of the pitchBufferLength / skip outputs averages skip frames across all channels; with
     * skip 1 it only mixes channels. Stereo at skip 11 averages 22 shorts per value and yields
     * 1356 / 11 = 123 values.
     */
    public final void downsampleInput(short[] samples, int position, int skip) {
        int outputFrameCount = pitchBufferLength / skip;

        // Downsample using an averaging filter.
        int inputIndex = position * channelCount;
        for (int i = 0; i < outputFrameCount; i++) {
            int output = 0;
            int weight = skip * channelCount;
            int inputStart = i * weight;
            for (int j = 0; j < skip * channelCount; j++) {
                output += samples[inputStart + inputIndex + j];
            }
            output /= weight;
            pitchBuffer[i] = (short) output;
        }
    }

    public final void appendFrames(short[] samples, int position, int count) {
        outputBuffer = ensureCapacity(outputBuffer, outputFrameCount, count);
        System.arraycopy(
                samples,
                position * channelCount,
                outputBuffer,
                outputFrameCount * channelCount,
                count * channelCount);
        outputFrameCount += count;
    }

    /**
     * start marks where this call's output begins, so resampling touches only frames made now.
     * adjust drives the overlap-add stage and compensate the resampling stage.
     */
    public final void adjustRate() {
        int start = outputFrameCount;
        float adjust = speed / pitch;
        float compensate = pitch * sampleRateRatio;

        if ((adjust > 1.00001) || (adjust < 0.99999)) {
            // Need to adjust the input.

            if (inputFrameCount >= pitchBufferLength) {
                // With fewer than pitchBufferLength frames buffered, this stage waits for more
                // input and produces nothing.
                int position = 0;
                do {
                    int count;
                    // Frames owed from an earlier period pass straight through, at most
                    // pitchBufferLength at a time, before any new search.
                    if (skipFrames > 0) {
                        // Copy frames still pending from the previous period.
                        count = Math.min(pitchBufferLength, skipFrames);
                        appendFrames(inputBuffer, position, count);
                        skipFrames -= count;
                        position += count;
                    } else {
                        int period;
                        // Downsample factor for high sample rates.
                        int skip = sampleRate > 4000 ? sampleRate / 4000 : 1;
                        // skip is sampleRate / 4000 above 4000 (11 at 44100); only mono input at
                        // skip 1 is searched directly in inputBuffer.
                        if (channelCount == 1 && skip == 1) {
                            // Mono with no resampling
                            period = findPitchPeriod(inputBuffer, position, minPeriod, maxPeriod);
                        } else {
                            downsampleInput(inputBuffer, position, skip);
                            period =
                                    findPitchPeriod(
                                            pitchBuffer, /*position=*/ 0, minPeriod / skip, maxPeriod / skip);

                            // The coarse period is scaled back to frames and searched again within
                            // 4 * skip of it, clamped to the full range. For example, coarse 20 at
                            // skip 11 gives 220, refined over 176 to 264.
                            if (skip != 1) {
                                // Refine the period at full resolution near the downsampled estimate.
                                period *= skip;

                                int min = period - 4 * skip;
                                int max = period + 4 * skip;
                                min = (min < minPeriod) ? minPeriod : min;
                                max = (max > maxPeriod) ? maxPeriod : max;

                                if (channelCount == 1) {
                                    period = findPitchPeriod(inputBuffer, position, min, max);
                                } else {
                                    downsampleInput(inputBuffer, position, 1);
                                    period = findPitchPeriod(pitchBuffer, /*position=*/ 0, min, max);
                                }
                            }
                        }

                        int newPeriod = 0;

                        // Doubling/halving detection.
                        if (averagePeriod != 0 && lastPeriod != 0) {

                            // Reuse the previous period when the new match is clearly weaker than the last one.
                            if (averageRatio <= 3 * averagePeriod && averagePeriod + averagePeriod > 3 * prevPeriod) {
                                // Keeps lastPeriod when the worst difference is at most three
                                // times the best and the best exceeds 1.5 times the previous best.
                                // For example, best 10, worst 25 and previous 6 pass, since 25 <=
                                // 30 and 20 > 18.
                                newPeriod = lastPeriod;
                            }
                        }

                        if (newPeriod == 0) {
                            newPeriod = period;

                        }
                        prevPeriod = averagePeriod;
                        lastPeriod = period;
                        if (adjust > 1.0) {
                            // Remove newPeriod frames.
                            int output;
                            // With adjust 3 and newPeriod 100, 50 cross-faded frames replace 150
                            // input frames.
                            if (adjust >= 2.0f) {
                                output = (int) ((float) newPeriod / (adjust - 1.0f));
                            } else {
                                // With adjust 1.5 and newPeriod 100, skipFrames is 100 and 100
                                // frames are output, so 300 input frames give 200.
                                skipFrames = (int) (newPeriod * (2.0f - adjust) / (adjust - 1.0f));
                                output = newPeriod;
                            }
                            outputBuffer =
                                    ensureCapacity(outputBuffer, outputFrameCount, /*frameCount=*/ output);
                            overlapAdd(
                                    /*numSamples=*/ output,
                                    channelCount,
                                    outputBuffer,
                                    outputFrameCount,
                                    inputBuffer,
                                    position,
                                    inputBuffer,
                                    position + newPeriod);
                            outputFrameCount += output;
                            position += output + newPeriod;
                        } else { // Adjust < 1.0
                            // Insert newPeriod frames.
                            int output;
                            // With adjust 0.25 and newPeriod 100, output is 33, so 133 frames are
                            // written while position advances 33.
                            if (adjust < 0.5f) {
                                // Insert frames copied from the input.
                                output = (int) ((float) newPeriod * adjust / (1.0f - adjust));
                            } else {
                                // Copy some and then insert some.
                                skipFrames = (int) ((float) newPeriod * (adjust * 2.0f - 1.0f) / (1.0f - adjust));
                                // With adjust 0.75 and newPeriod 100, skipFrames is 200, so
                                // together with the copied frames 300 input frames give 400.
                                output = newPeriod;
                            }
                            int frameCount = newPeriod + output;
                            outputBuffer = ensureCapacity(outputBuffer, outputFrameCount, frameCount);
                            System.arraycopy(
                                    inputBuffer,
                                    position * channelCount,
                                    outputBuffer,
                                    outputFrameCount * channelCount,
                                    newPeriod * channelCount);
                            overlapAdd(
                                    /*numSamples=*/ output,
                                    channelCount,
                                    outputBuffer,
                                    outputFrameCount + newPeriod,
                                    inputBuffer,
                                    position + newPeriod,
                                    inputBuffer,
                                    position);
                            outputFrameCount += frameCount;
                            position += output;
                        }
                    }
                } while (position + pitchBufferLength <= inputFrameCount);
                // Copy back the last bit that we didn't get to process.
                int remaining = inputFrameCount - position;
                System.arraycopy(
                        inputBuffer,
                        position * channelCount,
                        inputBuffer,
                        /* destPos= */ 0,
                        remaining * channelCount);
                inputFrameCount = remaining;
            }
        } else {
            // Just copy the input.
            appendFrames(inputBuffer, 0, inputFrameCount);
            inputFrameCount = 0;
        }

        // Frames made by this call move to finalBuffer and are regenerated into outputBuffer from
        // start. Nothing happens when compensate is exactly 1 or no frames were made.
        if ((compensate != 1.0f) && (outputFrameCount != start)) {
            // Need to re-sample.
            int inRate = (int) ((float) sampleRate / compensate);
            int outRate = sampleRate;
            // Reduce the values to avoid overflow
            while ((inRate > 16384) || (outRate > 16384)) {
                inRate /= 2;
                outRate /= 2;
            }
            // Copy the output so far so we can do a conversion from it when writing.
            int outputCount =
                    (outputFrameCount - start);
            finalBuffer = ensureCapacity(finalBuffer, finalFrameCount, outputCount);
            System.arraycopy(
                    outputBuffer,
                    start * channelCount,
                    finalBuffer,
                    finalFrameCount * channelCount,
                    outputCount * channelCount);
            outputFrameCount = start;
            finalFrameCount += outputCount;
            int position = 0;
            // Stops one frame early because each interpolation reads frames position and position
            // + 1.
            while (position < finalFrameCount - 1) {
                // The two weights sum to the divisor, inRate. With inRate 3, outRate 4, chunkIndex
                // 1 and chunkOffset 1 they are 2 and 1, giving (2 * frame[position] +
                // frame[position + 1]) / 3.
                while ((chunkIndex + 1) * inRate > chunkOffset * outRate) {
                    outputBuffer = ensureCapacity(outputBuffer, outputFrameCount, /*frameCount=*/ 1);
                    for (int i = 0; i < channelCount; i++) {
                        outputBuffer[outputFrameCount * channelCount + i] =
                                (short)
                                        ((finalBuffer[position * channelCount + i] * ((chunkIndex + 1) * inRate - chunkOffset * outRate) +
                                                finalBuffer[position * channelCount + channelCount + i] * (chunkOffset * outRate - chunkIndex * inRate))
                                                / (((chunkIndex + 1) * inRate) - chunkIndex * inRate));
                    }
                    chunkOffset++;
                    outputFrameCount++;
                }
                chunkIndex++;
                // After outRate input steps exactly inRate outputs exist, so both counters restart
                // at 0 and checkState asserts it, keeping the products small.
                if (chunkIndex == outRate) {
                    chunkIndex = 0;
                    Preconditions.checkState(chunkOffset == inRate);
                    chunkOffset = 0;
                }
                position++;
            }
            // Shifts the one remaining frame to index 0; when finalFrameCount was 1 it is already
            // there.
            if (position != 0) {
                // Move the remaining samples to the beginning of the buffer.
                System.arraycopy(
                        finalBuffer,
                        position * channelCount,
                        finalBuffer,
                        /* destPos= */ 0,
                        (finalFrameCount - position) * channelCount);
                finalFrameCount -= position;
            }
        }
    }
}
