/*
 * Splits an ADTS audio byte stream into AAC frames and ID3 tags, writing frame payloads to the
 * audio Encoder and tags to the ID3 Encoder. consume drives a state machine kept in state, and
 * bytesRead and the two scratch buffers carry partial headers and payloads across calls, so input
 * may be split at any byte. createTracks must run before consume, and sample metadata is written
 * only after onTimestamp has given a time. The first accepted frame fixes the sample-rate index
 * and MPEG ID that later frames must match.
 */
package app.ads3;

import java.util.Arrays;
import java.util.Collections;

public final class AdtsReader implements ElementaryStreamReader {
    public static final byte[] ID3_HEADER = {73, 68, 51};
    /**
     * True when the low bit of the second sync byte is 0; the header read then takes 7 bytes
     * instead of 5, and the payload loses 2 more bytes.
     */
    public boolean protectionAbsent;
    /**
     * 0 scans for sync, 1 checks the sample-rate index, 2 reads a tag header, 3 reads a frame
     * header, 4 copies a payload.
     */
    public int state;
    public int bytesRead;
    public boolean frameStarted;
    public final BitBuffer adtsScratch;
    public final ByteReader2 id3Scratch;
    public final String language;
    public final boolean exposeId3;
    public Encoder id3Output;
    public Encoder output;
    public long timeUs;
    public String trackFormatId;
    public int firstFrameId;
    public long frameDurationUs;
    public Encoder trackOutput;
    public long sampleDurationUs;
    public int frameSize;
    /**
     * 256 is idle, 512 follows a 0xFF byte, and 768 and 1024 follow the first one or two
     * ID3_HEADER bytes.
     */
    public int syncWord;
    public int sampleRateIndex;
    public boolean configWritten;
    public int mpegId;

    public AdtsReader(String str, boolean z) {
        this.adtsScratch = new BitBuffer(7, new byte[7]);
        // The first three bytes already hold ID3_HEADER, so state 2 starts at bytesRead 3 and
        // reads only the other seven.
        this.id3Scratch = new ByteReader2(Arrays.copyOf(ID3_HEADER, 10));
        this.state = 0;
        this.bytesRead = 0;
        this.syncWord = 256;
        this.firstFrameId = -1;
        this.sampleRateIndex = -1;
        // This value marks an unset time: onTimestamp ignores it, and no sample metadata is
        // written while timeUs holds it.
        this.frameDurationUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
        this.exposeId3 = z;
        this.language = str;
    }

    /**
     * Drops any partial header or payload and the current time, but keeps sampleRateIndex,
     * firstFrameId and configWritten, so later frames must still match the first.
     */
    @Override // app.ads3.ElementaryStreamReader
    public final void seek() {
        this.timeUs = -9223372036854775807L;
        this.frameStarted = false;
        this.state = 0;
        this.bytesRead = 0;
        this.syncWord = 256;
    }

    /**
     * The ID3 encoder is created, and its format sent at once, only when exposeId3 is true;
     * otherwise a DummyEncoder takes the tags, so id3Output is set either way.
     */
    @Override // app.ads3.ElementaryStreamReader
    public final void createTracks(TaskExecutor2 taskExecutor2, TrackCallbackToken trackCallbackToken) {
        trackCallbackToken.generateTrackId();
        trackCallbackToken.finishTrack();
        this.trackFormatId = trackCallbackToken.formatId;
        trackCallbackToken.finishTrack();
        Encoder track = taskExecutor2.createEncoder(trackCallbackToken.trackId, 1);
        this.trackOutput = track;
        this.output = track;
        if (this.exposeId3) {
            trackCallbackToken.generateTrackId();
            trackCallbackToken.finishTrack();
            Encoder track2 = taskExecutor2.createEncoder(trackCallbackToken.trackId, 5);
            this.id3Output = track2;
            RequestConfig requestConfig = new RequestConfig();
            trackCallbackToken.finishTrack();
            requestConfig.id = trackCallbackToken.formatId;
            requestConfig.subject = "application/id3";
            track2.flush(new Format(requestConfig));
            return;
        }
        this.id3Output = new DummyEncoder();
    }

    @Override // app.ads3.ElementaryStreamReader
    public final void packetFinished() {
    }

    @Override // app.ads3.ElementaryStreamReader
    public final void onTimestamp(int i, long j) {
        if (j != -9223372036854775807L) {
            this.timeUs = j;
        }
    }

    @Override // app.ads3.ElementaryStreamReader
    public final void consume(ByteReader2 byteBuffer2) throws AudioException {
        Format format;
        this.output.getClass();
        int i = ConfigValues.DEBUG_LEVEL;
        while (true) {
            int i2 = byteBuffer2.limit;
            int i3 = byteBuffer2.position;
            int i4 = i2 - i3;
            if (i4 <= 0) {
                return;
            }
            int i5 = this.state;
            if (i5 != 0) {
                if (i5 != 1) {
                    if (i5 != 2) {
                        if (i5 != 3) {
                            int min = Math.min(i4, this.frameSize - this.bytesRead);
                            this.trackOutput.writeField(min, byteBuffer2);
                            int i6 = this.bytesRead + min;
                            this.bytesRead = i6;
                            int i7 = this.frameSize;
                            if (i6 == i7) {
                                long j = this.timeUs;
                                // Without a known time the bytes are still written but no metadata
                                // is; after a write, time steps by one frame duration, or by 0 for
                                // a tag.
                                if (j != -9223372036854775807L) {
                                    this.trackOutput.write(j, 1, i7, 0, null);
                                    this.timeUs += this.sampleDurationUs;
                                }
                                this.state = 0;
                                this.bytesRead = 0;
                                this.syncWord = 256;
                            }
                        } else {
                            // State 3 reads the header that follows the two sync bytes: 5 bytes,
                            // or 7 when protectionAbsent is true.
                            int i8 = true != this.protectionAbsent ? 5 : 7;
                            if (readUpTo(byteBuffer2, this.adtsScratch.data, i8)) {
                                this.adtsScratch.setPosition(0);
                                // Once the format has been sent, the 10 bits of profile, rate
                                // index, one spare bit and channel count are skipped; otherwise
                                // the object type is the 2-bit profile plus one, and any value but
                                // 2 is logged and treated as 2.
                                if (this.configWritten) {
                                    this.adtsScratch.skipBits(10);
                                } else {
                                    int readBits = this.adtsScratch.readBits(2) + 1;
                                    if (readBits != 2) {
                                        Logging.warn("AdtsReader", "Detected audio object type: " + readBits + ", but assuming AAC LC.");
                                    }
                                    this.adtsScratch.skipBits(5);
                                    int readBits2 = this.adtsScratch.readBits(3);
                                    int i9 = this.sampleRateIndex;
                                    // Two-byte decoder config: object type 2 in the top five bits,
                                    // then the 4-bit rate index, then the 3-bit channel count;
                                    // rate index 4 with 2 channels gives 2|16 = 18 and 0|16 = 16.
                                    byte[] bArr = {(byte) (((i9 >> 1) & 7) | 16), (byte) (((i9 << 7) & 128) | ((readBits2 << 3) & 120))};
                                    AacConfig parse = AacConfigParser.parse(new BitBuffer(2, bArr), false);
                                    RequestConfig requestConfig = new RequestConfig();
                                    requestConfig.id = this.trackFormatId;
                                    requestConfig.subject = "audio/mp4a-latm";
                                    requestConfig.sampleRate = parse.sampleRate;
                                    requestConfig.channelCount = parse.channelCount;
                                    requestConfig.profile = parse.profile;
                                    requestConfig.itemList = Collections.singletonList(bArr);
                                    requestConfig.language = this.language;
                                    format = new Format(requestConfig);
                                    // 1024 samples per frame: at 48000 Hz, 1024000000 / 48000 =
                                    // 21333 microseconds.
                                    this.frameDurationUs = 1024000000L / parse.sampleRate;
                                    this.output.flush(format);
                                    this.configWritten = true;
                                }
                                this.adtsScratch.skipBits(4);
                                // The 13-bit frame length includes the 7 header bytes, plus 2 more
                                // when protectionAbsent is true: a length of 371 leaves a 364 or
                                // 362 byte payload.
                                int readBits3 = this.adtsScratch.readBits(13) - 7;
                                if (this.protectionAbsent) {
                                    readBits3 -= 2;
                                }
                                startPayload(this.output, this.frameDurationUs, 0, readBits3);
                            }
                        }
                    } else if (readUpTo(byteBuffer2, this.id3Scratch.data, 10)) {
                        // State 2: the full 10-byte tag header goes to the ID3 output, and the
                        // synchsafe size at offset 6 plus 10 gives the total, with 10 bytes
                        // already counted.
                        this.id3Output.writeField(10, this.id3Scratch);
                        this.id3Scratch.setPosition(6);
                        startPayload(this.id3Output, 0L, 10, this.id3Scratch.readSynchsafeInt() + 10);
                    }
                } else if (i4 != 0) {
                    // State 1 peeks at the third header byte without advancing; bits 2 to 5 hold
                    // the rate index, which the first frame fixes and later frames must equal, or
                    // scanning restarts.
                    this.adtsScratch.data[0] = byteBuffer2.data[i3];
                    this.adtsScratch.setPosition(2);
                    int i10 = this.adtsScratch.readBits(4);
                    int i11 = this.sampleRateIndex;
                    if (i11 == -1 || i10 == i11) {
                        if (!this.frameStarted) {
                            this.frameStarted = true;
                            this.firstFrameId = this.mpegId;
                            this.sampleRateIndex = i10;
                        }
                        this.state = 3;
                        this.bytesRead = 0;
                    } else {
                        this.frameStarted = false;
                        this.state = 0;
                        this.bytesRead = 0;
                        this.syncWord = 256;
                    }
                }
            } else {
                byte[] bArr2 = byteBuffer2.data;
                int i13 = byteBuffer2.limit;
                while (i3 < i13) {
                    int i14 = i3 + 1;
                    int i15 = bArr2[i3] & 255;
                    boolean z = false;
                    // Needs the previous byte to be 0xFF and this byte to equal 0xF0 under mask
                    // 0xF6: 0xF1 gives 0xFFF1 & 0xFFF6 = 0xFFF0 and passes.
                    boolean isSync = this.syncWord == 512 && ((((byte) i15 & 255) | 65280) & 65526) == 65520;
                    if (isSync && !this.frameStarted) {
                        // Before the first frame, accept a sync word only if its header and the next frame look valid
                        check:
                        {
                            int i16 = i14 - 2;
                            byteBuffer2.setPosition(i16 + 1);
                            if (byteBuffer2.limit - byteBuffer2.position < 1) {
                                isSync = false;
                                break check;
                            }
                            byteBuffer2.readBytes(this.adtsScratch.data, 0, 1);
                            this.adtsScratch.setPosition(4);
                            // i16 indexes the 0xFF byte. The MPEG ID bit must match the first
                            // frame's, and a known rate index must match the third header byte's;
                            // if that byte or the length bytes are not yet buffered, the candidate
                            // is kept.
                            int readBits4 = this.adtsScratch.readBits(1);
                            int i17 = this.firstFrameId;
                            if (i17 != -1 && readBits4 != i17) {
                                isSync = false;
                                break check;
                            }
                            if (this.sampleRateIndex != -1) {
                                if (byteBuffer2.limit - byteBuffer2.position < 1) {
                                    break check;
                                }
                                byteBuffer2.readBytes(this.adtsScratch.data, 0, 1);
                                this.adtsScratch.setPosition(2);
                                if (this.adtsScratch.readBits(4) != this.sampleRateIndex) {
                                    isSync = false;
                                    break check;
                                }
                                byteBuffer2.setPosition(i16 + 2);
                            }
                            if (byteBuffer2.limit - byteBuffer2.position < 4) {
                                break check;
                            }
                            byteBuffer2.readBytes(this.adtsScratch.data, 0, 4);
                            // Four bytes read from the third header byte put the 13-bit frame
                            // length at bit 14; a length under 7 cannot hold a header.
                            this.adtsScratch.setPosition(14);
                            int readBits5 = this.adtsScratch.readBits(13);
                            if (readBits5 < 7) {
                                isSync = false;
                                break check;
                            }
                            byte[] bArr3 = byteBuffer2.data;
                            int i19 = byteBuffer2.limit;
                            // The next frame should start at i20; any of its bytes already
                            // buffered must show 0xFF and a sync byte with the same MPEG ID, or
                            // ID3_HEADER bytes.
                            int i20 = i16 + readBits5;
                            if (i20 < i19) {
                                if (bArr3[i20] == -1) {
                                    if (i20 + 1 != i19) {
                                        byte next = bArr3[i20 + 1];
                                        if (((((next & 255) | 65280) & 65526) != 65520) || ((next & 8) >> 3) != readBits4) {
                                            isSync = false;
                                        }
                                    }
                                } else if (bArr3[i20] != 73) {
                                    isSync = false;
                                } else if (i20 + 1 != i19) {
                                    if (bArr3[i20 + 1] != 68) {
                                        isSync = false;
                                    } else if (i20 + 2 != i19 && bArr3[i20 + 2] != 51) {
                                        isSync = false;
                                    }
                                }
                            }
                        }
                    }
                    if (isSync) {
                        // The first frame goes through the rate check in state 1; later frames go
                        // straight to the header.
                        if ((i15 & 8) >> 3 == 1) {
                            z = true;
                        }
                        this.mpegId = z ? 1 : 0;
                        this.protectionAbsent = ((i15 & 1) ^ 1) == 1;
                        if (!this.frameStarted) {
                            this.state = 1;
                            this.bytesRead = 0;
                        } else {
                            this.state = 3;
                            this.bytesRead = 0;
                        }
                        i3 = i14;
                        break;
                    }
                    int i21 = this.syncWord;
                    // State values are multiples of 256 above any byte, so state | byte is unique
                    // per pair: 256|255 = 511 sees 0xFF, while 329, 836 and 1075 step through
                    // ID3_HEADER.
                    int i22 = i15 | i21;
                    if (i22 == 329) {
                        this.syncWord = 768;
                    } else if (i22 == 511) {
                        this.syncWord = 512;
                    } else if (i22 == 836) {
                        this.syncWord = 1024;
                    } else if (i22 == 1075) {
                        this.state = 2;
                        this.bytesRead = 3;
                        this.frameSize = 0;
                        this.id3Scratch.setPosition(0);
                        i3 = i14;
                        break;
                    } else if (i21 != 256) {
                        this.syncWord = 256;
                        // A broken partial match resets to idle and steps back, so the same byte
                        // is retried from idle, e.g. a 0xFF that ends a failed tag match.
                        i14--;
                    }
                    i3 = i14;
                }
                byteBuffer2.setPosition(i3);
            }
        }
    }

    /**
     * Fills bArr from offset bytesRead until i bytes are held and returns true only then: with i =
     * 7 and 3 bytes available it returns false at bytesRead 3, and the next call reads 4.
     */
    public final boolean readUpTo(ByteReader2 byteBuffer2, byte[] bArr, int i) {
        int min = Math.min(byteBuffer2.limit - byteBuffer2.position, i - this.bytesRead);
        byteBuffer2.readBytes(bArr, this.bytesRead, min);
        int i2 = this.bytesRead + min;
        this.bytesRead = i2;
        return i2 == i;
    }

    /**
     * Enters state 4 for a payload of total size i2, with i bytes already counted; the payload
     * goes to encoder, and j is added to the time for each sample.
     */
    public final void startPayload(Encoder encoder, long j, int i, int i2) {
        this.state = 4;
        this.bytesRead = i;
        this.trackOutput = encoder;
        this.sampleDurationUs = j;
        this.frameSize = i2;
    }
}
