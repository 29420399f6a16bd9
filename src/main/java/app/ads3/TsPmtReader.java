/*
 * Parses one program map table section from a transport stream payload and makes a payload reader
 * for each listed elementary stream, chosen from its stream type and descriptors. The results go
 * into the shared TsSession: the PCR PID, the seen-track and seen-PID maps, and the per-PID track
 * listeners. init does nothing, and parsePmt does all the work in one call. It prepares each
 * created reader with the session's first timestamp adjuster, drops the listener at pidToRemove,
 * then ends tracks and marks the session prepared.
 */
package app.ads3;


import app.measurement2.ConfigLoader;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses PMT tables
 */
public final class TsPmtReader implements PayloadReader {

  /**
   * Five-byte scratch bit reader, reused for the two-byte header fields and for each five-byte
   * stream entry.
   */
  public final BitReader scratch;
  public final SparseArray<Object> payloadReaders;
  /**
   * Each key and its value are the same PID. Because payloadReaders uses the same keys, index i in
   * both refers to one stream in the final loop.
   */
  public final SparseIntArray seenPids;
  public final TsSession session;
  public final int pidToRemove;

  public TsPmtReader(TsSession session, int pidToRemove) {
    this.session = session;
    scratch = new BitReader(5, new byte[5]);
    payloadReaders = new SparseArray<>();
    seenPids = new SparseIntArray();
    this.pidToRemove = pidToRemove;
  }

  @Override
  public final void init(PtsAdjuster ptsAdjuster, TaskExecutor2 idGenerator,
      TrackCallbackToken trackIdGenerator) {
    // Do nothing.
  }

  @Override
  public final void parsePmt(ByteReader2 payload) {
    // Only table id 0x02 is handled. Any other table, or a clear section syntax bit below, returns
    // without touching the readers or ending tracks.
    int sectionId = payload.readUnsignedByte();
    if (sectionId != 0x02) {
      return;
    }
    PtsAdjuster ptsAdjuster = (PtsAdjuster) session.timestampAdjusters.get(0);

    int secondHeaderByte = payload.readUnsignedByte();
    if ((secondHeaderByte & 0x80) == 0) {  // section_syntax_indicator
      return;
    }
    // Follows the standard PMT layout: skip the rest of section_length, read program_number, skip
    // three bytes of version and section numbers, then read 13 bits of PCR PID and 12 bits of
    // program info length, whose descriptors are skipped whole.
    payload.skipBytes(1);
    int programNumber;
    int programInfoLength;
    int remainingEntriesLength;
    {
      programNumber = payload.readUnsignedShort();
      payload.skipBytes(3);
      payload.readBytes(scratch.data, 0, 2);
      scratch.setPosition(0);
      scratch.skipBits(3); // reserved
      session.pcrPid = scratch.readBits(13);
      payload.readBytes(scratch.data, 0, 2);
      scratch.setPosition(0);
      scratch.skipBits(4); // reserved
      programInfoLength = scratch.readBits(12);
      payload.skipBytes(programInfoLength);
    }


    payloadReaders.clear();
    seenPids.clear();// resets array
    // Entries are read up to the payload's limit, not up to the section length.
    remainingEntriesLength = payload.limit - payload.position;
    while (remainingEntriesLength > 0) {
      // Entry example: the bytes 1B E1 00 F0 00 give stream type 0x1B, PID 256 after the three
      // reserved bits are dropped, and an ES info length of 0.
      payload.readBytes(scratch.data, 0, 5);
      scratch.setPosition(0);
      int streamType = scratch.readBits(8);
      scratch.skipBits(3); // reserved;
      int elementaryPid = scratch.readBits(13);
      scratch.skipBits(4); // reserved;
      int esInfoLength = scratch.readBits(12);
      // Stays -1 when no descriptor matches; a stream type of 0x05 or 0x06 then becomes -1 and
      // gets no reader.
      int id = -1;
      String language = null;
      ArrayList<Descriptor> dvbSubs = null;
      int positionBeforeEsDescriptors = payload.position;
      int descriptorsEndPosition = positionBeforeEsDescriptors + esInfoLength;
      while (payload.position < descriptorsEndPosition) {
        int descriptorTag = payload.readUnsignedByte();
        int descriptorLength = payload.readUnsignedByte();
        int nextDescriptorPosition = payload.position + descriptorLength;
        // A descriptor longer than the remaining ES info stops the scan, and the jump to
        // descriptorsEndPosition below realigns the payload.
        if(nextDescriptorPosition>descriptorsEndPosition) { // descriptor runs past the ES info
          break;
        }
        if (descriptorTag == 10) {
          // Only the first three bytes, the language code, are read; the rest of the descriptor is
          // skipped below.
          language = payload.readString(3,
            TextCodec.defaultCharset).trim();
        } else if (descriptorTag == 5) {
            // A four-byte format identifier is matched against fixed values; an unmatched one
            // leaves id as it was.
            long formatId = payload.readUnsignedInt();
          if (formatId == 1094921523L) {
            id = 0x81;
          } else if (formatId == 1161904947L) {
            id = 0x87;
          } else if (formatId == 1094921524L) {
            id = 0xAC;
          } else if (formatId == 1212503619L) {
            id = 0x24;
          }
        } else if (descriptorTag == 106) {
          id = 0x81;
        } else if (descriptorTag == 122) {
          id = 0x87;
        } else if (descriptorTag == 123) {
          id = 0x8A;
        } else if (descriptorTag == 127) {
          int profileAudioType = payload.readUnsignedByte();
          if(profileAudioType == 21) {
            id = 0xAC;
          }
        } else if (descriptorTag == 89) {
          dvbSubs = new ArrayList<>();
          // Each eight-byte entry holds a three-byte language, one ignored byte and four bytes of
          // initial data, read until the descriptor ends.
          while (payload.position < nextDescriptorPosition) {
            String descIso = payload.readString(3, TextCodec.defaultCharset).trim();
            payload.readUnsignedByte();
            byte[] initialData = new byte[4];
            payload.readBytes(initialData, 0, 4);
            dvbSubs.add(new Descriptor(descIso, initialData));
          }
          id = 89;
        } else if (descriptorTag == 111) {
          id = 257;
        }
        // Skips whatever a branch left unread, so the next tag is read at the right offset.
        payload.skipBytes(nextDescriptorPosition - payload.position);
      }
      payload.setPosition(descriptorsEndPosition);

      ConfigLoader esInfo = new ConfigLoader(id,
        language, dvbSubs,
          Arrays.copyOfRange(payload.data, positionBeforeEsDescriptors, descriptorsEndPosition));
      if (streamType == 0x06 || streamType == 0x05) {
        // Replace a stream type of 0x05 or 0x06 with the stream type
        // found in the PMT descriptors.
        streamType = id;
      }
      // Each entry uses five header bytes plus its ES info, so an ES info length of 6 takes off
      // 11.
      remainingEntriesLength -= esInfoLength + 5;

      // The entry is already consumed, so skipping a PID recorded by an earlier parse keeps the
      // payload aligned and creates no second reader.
      if (session.trackSeen.get(elementaryPid)) {
        continue;
      }

      Object esReader = null;
      switch (streamType) {
        case 0x02:
          esReader = new ReaderWrapper(new AacReader(
            new ConfigHolder(session.descriptorFactory.create(esInfo))
          ));
          break;
        case 0x03:
        case 0x04:
          esReader = new ReaderWrapper(new FrameSyncReader(language)
          );
          break;
        case 0x0F:
          esReader = new ReaderWrapper(new AdtsReader(language, false));
          break;
        case 0x10:
          esReader = new ReaderWrapper(new H263Reader(
            new ConfigHolder(session.descriptorFactory.create(esInfo))));
          break;
        case 0x11:
          esReader = new ReaderWrapper(new MpegAudioReader(language));
          break;
        case 0x15:
          esReader = new ReaderWrapper(new Id3Reader());
          break;
        case 0x1B:
          esReader = new ReaderWrapper(new Mpeg4Reader(
            new DescriptorHolder(session.descriptorFactory.create(esInfo))));
          break;
        case 0x24:
          esReader = new ReaderWrapper(new Ac4Reader(
            new DescriptorHolder(session.descriptorFactory.create(esInfo))));
          break;
        case 0x80:
          esReader = new ReaderWrapper(new AacReader(new ConfigHolder(session.descriptorFactory.create(esInfo))));
          break;
        case 0x81: // AC3
        case 0x87: // E-AC3
          esReader = new ReaderWrapper(new Ac3Reader(language));
          break;
        case 0xAC:
          esReader = new ReaderWrapper(new LatmReader(language));
          break;
        case 0x8A:
          esReader = new ReaderWrapper(new Sc3Reader(language));
          break;
        case 0x86: // SCTE-35
          esReader = new PassthroughReader(
              new MediaTrackRenderer("application/x-scte35"));
          break;
        case 0x101:
          esReader = new PassthroughReader(new MediaTrackRenderer(""));
          break;
        case 0x59:
          esReader = new ReaderWrapper(new DvbSubtitleReader((List) esInfo.entries));
          break;
        // A null reader is still stored below, so the PID is marked seen but gets no listener.
        default: {
          // Unsupported stream type: no reader.
          break;
        }
      }

      seenPids.put(elementaryPid, elementaryPid);
      payloadReaders.put(elementaryPid, esReader);
    }

    int trackCount = seenPids.size();
    // Marks each PID in both session maps, then prepares each non-null reader with a
    // TrackCallbackToken built from the program number and PID, and registers it as that PID's
    // listener.
    for (int i = 0; i < trackCount; i++) {
      int seenPid = seenPids.keyAt(i);
      int seenReplacedPid = seenPids.valueAt(i);
      session.trackSeen.put(seenPid, true);
      session.pesPidSeen.put(seenReplacedPid, true);
      StreamPayloadReader trashPayloadReader = (StreamPayloadReader) payloadReaders.valueAt(i);
      if (trashPayloadReader != null) {
        TrackCallbackToken sampleIdGenerator =
            new TrackCallbackToken(programNumber, seenPid, 0x2000);
        trashPayloadReader.onTrackPrepare(ptsAdjuster, session.extractorOutput, sampleIdGenerator);
        session.trackListeners.put(seenReplacedPid, trashPayloadReader);
      }
    }

      // Runs after registration, so it also removes a listener this parse has just put at
      // pidToRemove.
      session.trackListeners.remove(pidToRemove);
      // Tracks end only after every reader has been prepared, and prepared is set last.
      session.extractorOutput.endTracks();
      session.prepared = true;

  }
}
