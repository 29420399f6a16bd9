/*
 * Bundles many unrelated callbacks behind one class whose int kind selects what each interface
 * method does and fixes the runtime type expected in state. A wrong pairing of kind and state
 * fails with ClassCastException at the first cast. The no-argument constructor makes a latch that
 * waitForReady blocks on until onComplete or onError counts it down. The single-int constructor
 * with kind 12 allocates the header buffer parseId3 reads into. get either returns a value stored
 * by onSuccess or lazily loads and caches a file of flag overrides. parseId3 scans consecutive ID3
 * tags, decoding them until one yields metadata.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.Log;

import ads.click.SignalsUrlBuilder;

import app.play.ErrorHandler;
import a7.JsonSerializable;

import app.proto.AbsentOptional;
import app.proto.DeviceUserState;
import app.proto.LockProvider;
import app.proto.AbstractOptional;
import app.proto.PresentOptional;
import app.proto.ReaderCache;
import app.proto.ValueHolder;
import app.proto.ValueSupplier;

import collection.ListMap;

import app.measurement2.MeasurementManager;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import ads.client.AdResponseParcel;

import app.ads3.AdConfig;
import app.ads3.AdDebugState;
import app.ads3.AdLoaderHolder;
import app.ads3.AdSessionBuilder;
import app.ads3.AdStarter;
import app.ads3.AdViewHolder;
import app.ads3.BufferedDataReader;
import app.ads3.ByteReader2;
import app.ads3.CacheEntryInfo;
import app.ads3.Callback3;
import app.ads3.ErrorLogger;
import app.ads3.ExecutionResult;
import app.ads3.FramePredicate;
import app.ads3.Id3Helper;
import app.ads3.Id3Log;
import app.ads3.Metadata;
import app.ads3.Listener2;
import app.ads3.PlayerEvents;
import app.ads3.RequestHandler3;
import app.ads3.ResourceHolder;
import app.ads3.ResultSupplier2;
import app.ads3.SafeBrowsingManager;
import app.ads3.Service2;
import app.ads3.SnapshotKey;
import app.ads3.UrlBase;
import app.ads3.Waitable;

/**
 * One object serving many callback roles. kind decides the behaviour and the type state must hold:
 * 0 caches a result for get, 2 holds an AdSessionBuilder, 3 a pending ExecutionResult, 12 a
 * ByteReader2 for parseId3, 15 a CountDownLatch.
 */
public final class GenericWorker implements ResultSupplier2, Waitable, Callback3, ResourceHolder, Listener2, ValueSupplier, JsonSerializable, ErrorHandler {
    /**
     * Fixed at construction. Each interface method switches on it, and any value without its own
     * case falls to that method's default branch.
     */
    public final int kind;
    /**
     * After construction, only onSuccess with kind 0 replaces it.
     */
    public Object state;

    /**
     * The third argument is ignored; otherwise this is the same as the two-argument constructor.
     */
    public GenericWorker(
            int kind,
            Object state,
            int unused) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Kind 11 has no case of its own, so every method that switches on kind takes its default
     * branch with the SnapshotKey as state.
     */
    public GenericWorker(
            SnapshotKey keySet) {
        this.kind = 11;
        this.state = keySet;
    }

    /**
     * Kind 15 creates a latch with count 1, so one onComplete or onError call releases every
     * thread blocked in waitForReady.
     */
    public GenericWorker() {
        this.kind = 15;
        this.state = new CountDownLatch(1);
    }

    /**
     * Kind 2 makes waitForReady schedule an AdStarter built from this builder's request, config
     * and settings.
     */
    public GenericWorker(
            AdSessionBuilder adSessionBuilder) {
        this.kind = 2;
        this.state = adSessionBuilder;
    }

    public GenericWorker(
            int kind) {
        this.kind = kind;
        // Only kind 12 gets a buffer; every other kind leaves state null unless onSuccess later
        // stores something.
        if (kind != 12) {
            return;
        }
        // Ten bytes hold exactly one ID3 header, which is the amount parseId3 reads on each pass.
        this.state = new ByteReader2(10);
    }

    /**
     * True only when the MeasurementManager in state has no app ID (null or empty) and the owner's
     * log tag is loggable at Log.DEBUG, whose value is 3.
     */
    public final boolean shouldLogDebug() {
        return TextUtils.isEmpty(((MeasurementManager) state).appId)
                && Log.isLoggable(((MeasurementManager) state).getAnalyticsHelperOwner().getLogTag(), 3);
    }

    public GenericWorker(
            int kind,
            Object b) {
        this.kind = kind;
        this.state = b;
    }

    /**
     * Reads consecutive ID3 tags from the start of input. Returns the metadata from the first tag
     * that decodes, or null when no tag decodes. Once metadata exists, later tags are only
     * skipped. Stops at end of input or at the first 10 bytes that do not start with ID3.
     */
    public final Metadata parseId3(BufferedDataReader input, FramePredicate framePredicate) {
        Metadata metadata = null;
        int consumed = 0;
        for (; ; ) {
            try {
                // Reads the 10-byte tag header into the reusable buffer held in state.
                input.tryWriteBytesOrFail(((ByteReader2) state).data, 0, 10, false);
            } catch (Exception endOfInput) {
                // The reader passes EOFException on undeclared. No more metadata.
                if (!(endOfInput instanceof EOFException)) {
                    // Any failure other than end of input propagates to the caller.
                    throw endOfInput;
                }
                break;
            }

            ((ByteReader2) state).setPosition(0);
            // 4801587 is "ID3" read as a 24-bit integer.
            if (((ByteReader2) state).readUnsignedInt24() != 4801587) {
                break;
            }

            ((ByteReader2) state).skipBytes(3); // Skip major version, minor version and flags.
            // This is the size of the tag body after the header. Adding the 10 header bytes gives
            // the whole tag, so a body of 256 bytes makes id3Length 266.
            int frameHeaderLength = ((ByteReader2) state).readSynchsafeInt();
            int id3Length = frameHeaderLength + 10;
            // Tags are decoded until one yields metadata; after that, later tags are only buffered
            // past.
            if (metadata == null) {
                byte[] id3Data = new byte[id3Length];
                System.arraycopy(((ByteReader2) state).data, 0, id3Data, 0, 10);
                // Reads the body after the copied header, so id3Data holds the whole tag.
                input.tryWriteBytesOrFail(id3Data, 10, frameHeaderLength, false);

                CacheEntryInfo id3Header = null;
                ArrayList<UrlBase> frames = new ArrayList<>();

                ByteReader2 id3Buffer = new ByteReader2(id3Length, id3Data);
                // A buffer with fewer than 10 readable bytes cannot hold a header, so the tag is
                // left undecoded.
                if (id3Buffer.limit - id3Buffer.position < 10) {
                    Id3Log.warn("Id3Decoder", "Data too short to be an ID3 tag");
                } else {
                    int id1 = id3Buffer.readUnsignedInt24();
                    if (id1 != 4801587) {
                        Id3Log.warn("Id3Decoder", "Unexpected first three bytes of ID3 tag header: 0x" + String.format("%06X", id1));
                    } else {
                        int majorVersion = id3Buffer.readUnsignedByte();
                        id3Buffer.skipBytes(1); // Skip minor version
                        int flags = id3Buffer.readUnsignedByte();
                        int id3Size = id3Buffer.readSynchsafeInt();

                        boolean supported = true;
                        // In version 2, bit 64 means compression, which is not handled, so the tag
                        // is skipped. In versions 3 and 4 the same bit marks an extended header.
                        if (majorVersion == 2) {
                            if ((flags & 64) != 0) {
                                Id3Log.warn("Id3Decoder",
                                        "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                supported = false;
                            }
                        } else if (majorVersion == 3) {
                            if ((flags & 64) != 0) {
                                // In version 3 the extended header size does not count its own
                                // 4-byte size field, so both are removed. A size of 6 skips 6
                                // bytes and lowers id3Size by 10.
                                int extendedHeaderSize = id3Buffer.readInt();
                                id3Buffer.skipBytes(extendedHeaderSize);
                                id3Size -= extendedHeaderSize + 4;
                            }
                        } else if (majorVersion == 4) {
                            if ((flags & 64) != 0) {
                                // In version 4 the size includes its own 4 bytes, which were
                                // already read, so only size minus 4 is skipped. A size of 6 skips
                                // 2 more bytes and lowers id3Size by 6.
                                int extendedHeaderSize = id3Buffer.readSynchsafeInt();
                                id3Buffer.skipBytes(extendedHeaderSize - 4);
                                id3Size -= extendedHeaderSize;
                            }
                            // Bit 16 takes 10 bytes off the size used for frames.
                            if ((flags & 16) != 0) {
                                id3Size -= 10;
                            }
                        } else {
                            Id3Log.warn("Id3Decoder", "Skipped ID3 tag with unsupported majorVersion=" + majorVersion);
                            supported = false;
                        }

                        if (supported) {
                            // The unsynchronization flag is honoured only below version 4. The
                            // header records the version, the frame-data size and that flag.
                            boolean hasUnsyncHeader = majorVersion < 4 && (flags & 128) != 0;
                            id3Header = new CacheEntryInfo(majorVersion, id3Size, hasUnsyncHeader);
                        }
                    }
                }

                if (id3Header != null) {
                    int frameStart = id3Buffer.position;
                    // Version 2 frames have 6-byte headers; later versions have 10-byte headers.
                    int frameHeaderSize = (id3Header.index == 2) ? 6 : 10;
                    int frameDataSize = id3Header.length;
                    // With unsynchronization, the frame-data length is recomputed from the buffer
                    // through Id3Helper.unsynchronizedSize.
                    if (id3Header.enabled) {
                        frameDataSize = Id3Helper.unsynchronizedSize(frameDataSize, id3Buffer);
                    }
                    // Limiting the buffer keeps frame reads inside this tag's frame data.
                    id3Buffer.setLimit(frameStart + frameDataSize);
                    // Stays true only when the first validation fails and the version 4 retry with
                    // the alternate setting succeeds; readFrame then reads with that same setting.
                    boolean unknownFrameSizes = true;
                    if (!Id3Helper.validateFrames(id3Buffer, id3Header.index, frameHeaderSize, false)) {
                        // Version 4 tags get a second try with the alternate frame size reading.
                        if (id3Header.index != 4
                                || !Id3Helper.validateFrames(id3Buffer, 4, frameHeaderSize, true)) {
                            Id3Log.warn("Id3Decoder", "Failed to validate ID3 tag with majorVersion=" + id3Header.index);
                            id3Header = null;
                        }
                    } else {
                        unknownFrameSizes = false;
                    }

                    if (id3Header != null) {
                        // Reads frames while a full frame header still fits. Frames for which
                        // readFrame returns null are dropped.
                        while (id3Buffer.limit - id3Buffer.position >= frameHeaderSize) {
                            UrlBase frame =
                                    Id3Helper.readFrame(id3Header.index, id3Buffer, unknownFrameSizes, frameHeaderSize, framePredicate);
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        // Metadata is created even when no frames were read, which stops decoding
                        // of any later tag.
                        metadata = new Metadata(frames);
                    }
                }
            } else {
                // Later tags are not decoded; their bodies are only buffered, so the loop can
                // reach the next header.
                input.ensureBuffered(frameHeaderLength, false);
            }
            // Counts whole tags only, so the 10 bytes that failed the ID3 check are not skipped.
            // For example, two tags of 266 and 40 bytes give 306.
            consumed += id3Length;
        }

        // Reset the position and advance past all tags that were read.
        input.bufferPosition = 0;
        input.ensureBuffered(consumed, false);
        return metadata;
    }

    @Override
    public final Object get() {
        // Kind 0 returns whatever onSuccess stored, which is null before any success. Every other
        // kind treats state as a Context and returns the file override result.
        switch (kind) {
            case 0:
                return state;

            default:
                final Context context = (Context) state;
                Object lockObject = LockProvider.lock;
                AbstractOptional present;
                // The class lock makes the first caller load the overrides; later callers on any
                // thread get the cached result.
                synchronized (ReaderCache.class) {
                    present = ReaderCache.cachedReader;
                    // An absent result is cached too, so a missing file or a non-debug build is
                    // not checked again.
                    if (present == null) {
                        // Overrides are read only on eng or userdebug builds signed with dev-keys
                        // or test-keys; all other builds get an absent result.
                        if ((Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug"))
                                && (Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys"))) {
                            UserManager userManager = DeviceUserState.userManager;
                            boolean isDeviceProtectedStorage =
                                    Build.VERSION.SDK_INT >= 24 ? context.isDeviceProtectedStorage() : true;
                            Context context2 = context;
                            if (!isDeviceProtectedStorage) {
                                context2 = context.createDeviceProtectedStorageContext();
                            }
                            // Disk reads and writes are allowed on this thread for the file
                            // access, and the finally block restores the previous policy.
                            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                            try {
                                StrictMode.allowThreadDiskWrites();
                                File overrides_file = null;
                                try {
                                    // A failure to get the data directory is logged and then
                                    // treated like a missing file.
                                    overrides_file = new File(context2.getDir("phenotype_hermetic", 0), "overrides.txt");
                                } catch (RuntimeException ex) {
                                    Log.e("HermeticFileOverrides", "no data dir", ex);
                                }
                                AbstractOptional file = overrides_file != null && overrides_file.exists()
                                        ? new PresentOptional(overrides_file) : AbsentOptional.INSTANCE;
                                if (!file.isPresent()) {
                                    present = AbsentOptional.INSTANCE;
                                } else {
                                    File overrides_file2 = (File) file.get();
                                    try {
                                        BufferedReader reader =
                                                new BufferedReader(new InputStreamReader(new FileInputStream(overrides_file2)));

                                        ValueHolder parsedOverrides;
                                        try {
                                            ListMap<String, ListMap<String, String>> parsedOverridesFile = new ListMap<>();
                                            Map<String, String> uriStrings = new HashMap();
                                            String line = "";
                                            while (true) {
                                                line = reader.readLine();
                                                if (line == null) {
                                                    break;
                                                }
                                                // Each line splits at its first two spaces into
                                                // package, flag with qualifiers, and value; the
                                                // limit of 3 keeps any further spaces inside the
                                                // value. For example, "pkg my%20flag a b" gives
                                                // package "pkg", flag "my flag" and raw value "a b".
                                                String[] split = line.split(" ", 3);
                                                // Lines with fewer than three parts are logged and
                                                // skipped, and reading goes on.
                                                if (split.length != 3) {
                                                    Log.e("HermeticFileOverrides", "Invalid: " + line);
                                                } else {
                                                    String packageStr = new String(split[0]);
                                                    String flagAndQualifiers = Uri.decode(new String(split[1]));
                                                    // Decoded values are cached so repeated strings are decoded once.
                                                    String flagValSerialized = uriStrings.get(split[2]);
                                                    // The decoded value is cached by its raw text only
                                                    // when it is shorter than 1024 characters or
                                                    // decoding returned the same string instance, so
                                                    // long decoded values are not kept in the map.
                                                    if (flagValSerialized == null) {
                                                        String s = new String(split[2]);
                                                        flagValSerialized = Uri.decode(s);
                                                        if (flagValSerialized.length() < 1024 || flagValSerialized == s) {
                                                            uriStrings.put(s, flagValSerialized);
                                                        }
                                                    }
                                                    // Each package gets its own inner map the first time
                                                    // it appears.
                                                    if (!parsedOverridesFile.containsKey(packageStr)) {
                                                        parsedOverridesFile.put(packageStr, new ListMap<String, String>());
                                                    }
                                                    parsedOverridesFile.getOrDefault(packageStr, null).put(flagAndQualifiers, flagValSerialized);
                                                }
                                            }
                                            String overridesFilePath = overrides_file2.toString();
                                            String androidPackage = context2.getPackageName();
                                            Log.w("HermeticFileOverrides", "Parsed " + overridesFilePath + " for Android package " + androidPackage);
                                            // Wraps the package-to-flags map as the parsed result.
                                            parsedOverrides = new ValueHolder(parsedOverridesFile);
                                        } catch (Throwable parseError) {
                                            // On a parse failure the reader is closed first. A
                                            // close failure is attached to the parse error as
                                            // suppressed through reflection, any reflection
                                            // failure is ignored, and the original error is
                                            // rethrown.
                                            try {
                                                reader.close();
                                            } catch (Throwable closeError) {
                                                try {
                                                    Throwable.class
                                                            .getDeclaredMethod("addSuppressed", Throwable.class)
                                                            .invoke(parseError, closeError);
                                                } catch (Exception exception) {
                                                }
                                            }
                                            throw parseError;
                                        }
                                        reader.close();
                                        present = new PresentOptional(parsedOverrides);
                                    } catch (IOException e) {
                                        // An IOException while opening, reading or closing the
                                        // file is rethrown unchecked.
                                        throw new RuntimeException(e);
                                    }
                                }
                            } finally {
                                StrictMode.setThreadPolicy(oldPolicy);
                            }
                        } else {
                            present = AbsentOptional.INSTANCE;
                        }
                        // Stored before the lock is released, so every caller after this one gets
                        // the same object.
                        ReaderCache.cachedReader = present;
                    }
                }
                return present;
        }
    }

    @Override
    public final ExecutionResult produceResult() {
        SignalsUrlBuilder builder = (SignalsUrlBuilder) this.state;
        // Builds a "BANNER" signal from the SignalsUrlBuilder in state, using its own config and
        // null for the other arguments, and returns the result of calling toSingle on it.
        return builder.buildSignal(builder.config, null, "BANNER", null, null).toSingle();
    }

    @Override
    public final void waitForReady() {
        // Kind 2 does not block: it posts an AdStarter to the main-thread handler to run after
        // 10000 ms and returns. Every other kind waits on the latch in state.
        switch (kind) {
            case 2:
                AdSessionBuilder builder = (AdSessionBuilder) state;
                MainThread.handler.postDelayed(
                        new AdStarter(
                                (AdLoaderHolder) builder.request,
                                (AdConfig) builder.config,
                                (Service2) builder.settings),
                        10000L);
                return;

            default:
                try {
                    ((CountDownLatch) state).await();
                } catch (InterruptedException e) {
                    // sneakyThrow always throws, so the InterruptedException itself leaves this
                    // method without a checked declaration; the throw keyword here only ends the
                    // path.
                    throw GenericWorker.<RuntimeException>sneakyThrow(e);
                }
        }
    }

    /**
     * Counting down the latch made by the no-argument constructor releases waitForReady. onError
     * does the same, so a failure does not leave a waiter blocked.
     */
    @Override
    public final void onComplete(Object object) {
        ((CountDownLatch) state).countDown();
    }

    @Override
    public final void onError(Exception exception) {
        ((CountDownLatch) state).countDown();
    }

    @Override
    public final void writeJson(JsonWriter writer) throws IOException {
        // state holds an optional error description. The output is a "params" object that contains
        // "error_description" only when the description is non-null, and is an empty object
        // otherwise.
        String errorDescription = (String) state;
        Object lock = AdDebugState.lock;
        writer.name("params").beginObject();
        if (errorDescription != null) {
            writer.name("error_description").value(errorDescription);
        }
        writer.endObject();
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (kind) {
            case 3:
                // Kind 3 removes its pending task from SafeBrowsingManager on failure here, just
                // as onSuccess does on success.
                SafeBrowsingManager.pendingTasks.remove((ExecutionResult) state);
                return;

            default:
                RequestHandler3 requestHandler = (RequestHandler3) state;
                // Other kinds map the error to an ad response through the handler's error mapper,
                // deliver it to the store, then log its error code.
                AdResponseParcel response = requestHandler.clock.getErrorMapper().map(error);
                requestHandler.store.deliver(response);
                ErrorLogger.log(response.errorCode, "DelayedBannerAd.onFailure", error);
        }
    }

    @Override
    public final void accept(Object o) {
        PlayerEvents playerEvents = (PlayerEvents) o;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (kind) {
            case 0:
                // Stores the result that get returns for kind 0; a later success overwrites it.
                state = object;
                return;

            case 3:
                Void unused = (Void) object;
                SafeBrowsingManager.pendingTasks.remove((ExecutionResult) state);
                return;

            default:
                // Other kinds expect an AdViewHolder result and prepare it.
                AdViewHolder adViewHolder = (AdViewHolder) object;
                adViewHolder.prepare();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so any Throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
