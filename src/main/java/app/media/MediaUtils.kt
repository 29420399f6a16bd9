/*
 * Bundles small helpers into one class. MediaUtils implements several single-method interfaces,
 * each with a short fixed behaviour, and its companion holds static helpers. The largest path is
 * patch application: applyPatch checks a header, then reads an opcode stream. For each opcode it
 * passes one shared 16384-byte buffer to copyLiteral, which copies bytes carried in the patch, or
 * to copyFromStream, which copies a slice of the source, while tracking how many output bytes are
 * still allowed. The companion also caches whether the app runs as an instant app, and copies
 * collections into arrays even when their size changes during iteration.
 */
package app.media

import android.content.Context
import android.os.Bundle
import app.ads3.Callback2
import app.ads3.CipherFactory
import app.ads3.CmFactory
import app.ads3.CodecInfo
import app.ads3.CodecPatterns
import app.ads3.DisplayUtil
import app.ads3.ConstructorProvider
import app.ads3.Extractor
import app.ads3.MediaSupplier
import app.ads3.PatchException
import app.ads3.ProgressListener
import app.ads3.ResultSupplier3
import app.coroutine.BaseElement
import app.coroutine.ContextKey
import app.coroutine.ParentElement
import app.ipc.IpcFlags
import app.measurement2.Constants
import app.measurement2.ValueSupplier
import app.platform.Versions as PlatformVersion
import app.proto.SharedConfigProvider
import app.tasks.SuccessContinuation
import app.tasks.Task2
import app.tasks.Tasks as TaskFactory
import oblanex.PackSliceOutputStream
import play.core.assetpacks.AssetByteSource as PatchSource
import audio.Encoder
import com.pellenor.wifiapp.R
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.security.KeyFactory
import java.security.Provider
import java.util.TreeSet
import java.util.regex.Pattern
import kotlin.math.min
import factories.Provider2
import play.core.protocol.SliceByteSource
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation as CoroutineElement
import ads.client.VideoController
import kotlin.coroutines.jvm.internal.CoroutineStackFrame as DelegatingElement
import layout.Config2
import layout.LengthState

/**
 * The class declares no instance fields, so the several instances in the companion differ only by
 * identity and share no state.
 */
open class MediaUtils()



: ValueSupplier, SuccessContinuation<Any?, Any?>, Provider2, Callback2,
    ResultSupplier3, CipherFactory, MediaSupplier, ConstructorProvider {
    companion object {
        /**
         * Holds the application context whose result sits in instantAppCache; both are written
         * only inside the synchronized isInstantApp.
         */
        var appContext: Context? = null
        var instantAppCache: Boolean? = null
        val staticInstance: MediaUtils = MediaUtils()
        @JvmField val switchInstance: MediaUtils = MediaUtils()
        var flags: BooleanArray = BooleanArray(3)
        @JvmField val defaultInstance: MediaUtils = MediaUtils()
        val extendsInstance: MediaUtils = MediaUtils()
        val sharedHolder: CmFactory = CmFactory()
        val packageInstance: MediaUtils = MediaUtils()
        val privateInstance: MediaUtils = MediaUtils()
        /**
         * Each attribute's position in this array is its index, so reordering or inserting entries
         * shifts the index of every later attribute.
         */
        val lottieAttrs: IntArray = intArrayOf(
            R.attr.lottie_autoPlay,
            R.attr.lottie_cacheComposition,
            R.attr.lottie_clipToCompositionBounds,
            R.attr.lottie_colorFilter,
            R.attr.lottie_enableMergePathsForKitKatAndAbove,
            R.attr.lottie_fallbackRes,
            R.attr.lottie_fileName,
            R.attr.lottie_ignoreDisabledSystemAnimations,
            R.attr.lottie_imageAssetsFolder,
            R.attr.lottie_loop,
            R.attr.lottie_progress,
            R.attr.lottie_rawRes,
            R.attr.lottie_renderMode,
            R.attr.lottie_repeatCount,
            R.attr.lottie_repeatMode,
            R.attr.lottie_speed,
            R.attr.lottie_url
        )
        @JvmStatic fun checkState(b: Boolean) {
            if (!b) {
                throw IllegalStateException()
            }
        }



        /**
         * Returns null unless p0 is a stack frame and p1 holds an element under ContextKey.KEY;
         * otherwise it returns the nearest caller frame that is a ParentElement.
         */
        @JvmStatic fun findParent(p0: CoroutineElement<*>, p1: CoroutineContext): ParentElement? {
            if (p0 !is DelegatingElement) return null

            if (p1.get(ContextKey.KEY) == null) return null

            // walk the delegate chain up to the first ParentElement, giving up at a BaseElement
            var result: ParentElement? = null
            var delegating: DelegatingElement = p0
            while (true) {
                // A BaseElement ends the walk, even when p0 itself is one, and so does a null
                // caller frame; p0 itself is never returned, since only its callers are tested.
                if (delegating is BaseElement) break
                val delegate = delegating.callerFrame ?: break

                if (delegate is ParentElement) {
                    result = delegate
                    break
                }
                delegating = delegate
            }
            return result
        }


  /**
   * Shared zero-length result of toObjectArray, so empty collections allocate nothing.
   */
  val EMPTY_ARRAY: Array<Any?> = arrayOf()



/**
 * Copies p4 bytes from source p1, starting at offset p3, to p2 through buffer p0, which must hold
 * at least 16384 bytes; p5 is the output budget left, so p4 may not exceed it.
 */
@Throws(IOException::class)
fun copyFromStream(
    p0: ByteArray,
    p1: PatchSource,
    p2: PackSliceOutputStream,
    p3: Long,
    p4: Int,
    p5: Long
) {
    if (p4 < 0) {
        throw IOException("copyLength negative")
    }
    if (p3 < 0) {
        throw IOException("inputOffset negative")
    }
    if (p4.toLong() > p5) {
        throw IOException("Output length overrun")
    }
    try {
        // The slice covers exactly p4 bytes from p3, and the stream is opened over its whole span,
        // end minus start.
        val sliceByteSource = SliceByteSource(p1, p3, p4.toLong())
        val c: InputStream = synchronized(sliceByteSource) {
            sliceByteSource.openStream(
                0L,
                sliceByteSource.end - sliceByteSource.start
            )
        }
        try {
            var remaining: Int = p4
            while (remaining > 0) {
                // Chunks of at most 16384 bytes: p4 = 40000 is written as 16384, 16384 and 7232.
                val min: Int = min(remaining, 16384)
                var i = 0
                // read may return fewer bytes than asked, so the chunk is refilled until full; -1
                // before that means the source ended early.
                while (i < min) {
                    val read: Int = c.read(p0, i, min - i)
                    if (read != -1) {
                        i += read
                    } else {
                        throw IOException("truncated input stream")
                    }
                }
                p2.write(p0, 0, min)
                remaining -= min
            }
        } catch (th: Throwable) {
            // Closes the stream on any failure, then rethrows the original error; an error from
            // close itself is dropped so the first one wins.
            try {
                c.close()
            } catch (_: Throwable) {
            }
            throw th
        }
        c.close()
    } catch (e: EOFException) {
        throw IOException("patch underrun", e)
    }
    return
}
        /**
         * Clears both decisions to -1, then for each pair of fields whose state mode is 4 and
         * whose config mode is not 2, encodes both fields, writes them and records decision 2 with
         * an offset and a length.
         */
        fun adjustLengths(p0: Config2, p1: Encoder, p2: LengthState) {
            p2.decision = -1
            p2.decision2 = -1
            if (p0.modes[0] != 2 && p2.modes[0] == 4) {
                val l = p2.firstField.offset
                // Example: length1() = 500, secondField.offset = 30 and firstField.offset = 20
                // give length1 = 470 − 20 = 450, raised to minLength1 if that is larger.
                val length1 = p0.length1() - p2.secondField.offset
                val i = p2.firstField
                i.value = p1.encode(i)
                val i2 = p2.secondField
                i2.value = p1.encode(i2)
                p1.write(p2.firstField.value, l)
                p1.write(p2.secondField.value, length1)
                p2.decision = 2
                p2.offset1 = l
                p2.length1 = length1 - l
                if (p2.length1 < p2.minLength1) {
                    p2.length1 = p2.minLength1
                }
            }
            if (p0.modes[1] != 2 && p2.modes[1] == 4) {
                val l2 = p2.thirdField.offset
                val length2 = p0.length2() - p2.fourthField.offset
                val i3 = p2.thirdField
                i3.value = p1.encode(i3)
                val i4 = p2.fourthField
                i4.value = p1.encode(i4)
                p1.write(p2.thirdField.value, l2)
                p1.write(p2.fourthField.value, length2)
                // The extra field is written only when extra is positive or type is 8, at position
                // extra + l2.
                if (p2.extra > 0 || p2.type == 8) {
                    val i5 = p2.extraField
                    i5.value = p1.encode(i5)
                    p1.write(p2.extraField.value, p2.extra + l2)
                }
                p2.decision2 = 2
                p2.offset2 = l2
                p2.length2 = length2 - l2
                if (p2.length2 < p2.minLength2) {
                    p2.length2 = p2.minLength2
                }
            }
        }
        /**
         * True only when every bit of p1 is set in p0: p0 = 0b1011 passes for p1 = 0b0011 but
         * fails for 0b0100; p1 = 0 always passes.
         */
        fun hasFlags(p0: Int, p1: Int): Boolean {
            return (p0 and p1) == p1
        }
/**
 * Synchronized because it reads and writes the two shared companion fields together.
 */
@Synchronized @JvmStatic
fun isInstantApp(p0: Context): Boolean {
    val context = p0.applicationContext
    // The cache is reused only while the same application context object is passed; a different
    // context forces a fresh check.
    if (appContext == null || instantAppCache == null || appContext !== context) {
        instantAppCache = null
        if (PlatformVersion.isAtLeastO()) {
            instantAppCache = context.packageManager.isInstantApp
        } else {
            // Before Android O, the status is decided by whether p0's class loader can load the
            // named runtime class.
            try {
                p0.classLoader
                    .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                instantAppCache = true
            } catch (ignored: ClassNotFoundException) {
                instantAppCache = false
            }
        }
        appContext = context
    }
    // Both branches assign the cache before this, so the non-null assertion holds.
    return instantAppCache!!
}
        /**
         * Rebuilds output in p2 from source p0 and patch stream p1; p3 caps the total bytes
         * written, and the method returns normally only on opcode 0.
         */
        fun applyPatch(p0: PatchSource, p1: InputStream, p2: PackSliceOutputStream, p3: Long) {
            // The buffer is sized to match the 16384-byte chunks both copy helpers use.
            val b0 = ByteArray(16384)
            val dataInputStream = DataInputStream(BufferedInputStream(p1, 4096))
            val i: Int = dataInputStream.readInt()
            // The header is a big-endian int that must equal the expected magic value, followed by
            // one version byte that must be 4.
            if (i != -771763713) {
                throw PatchException("Unexpected magic=" + String.format("%x", i))
            }
            val j: Int = dataInputStream.read()
            if (j != 4) {
                throw PatchException("Unexpected version=$j")
            }
            try {
                var readUnsignedShort: Int
                var i2 = 0L
                while (true) {
                    // Output budget still unused; each copy helper rejects a length larger than
                    // this.
                    val l: Long = p3 - i2
                    val readInt: Int = dataInputStream.read()
                    if (readInt == -1) {
                        throw IOException("Patch file overrun")
                    }
                    // opcode 0 ends the patch; the others copy literal bytes or a range of the source
                    if (readInt == 0) {
                        return
                    }
                    // Opcodes 247 and 248 give a literal length as a ushort or an int. Opcodes 249
                    // to 255 give a source offset (ushort, int or long) followed by a length
                    // (byte, ushort or int). Example: 250 followed by 0x0010 and 0x0200 copies 512
                    // bytes from source offset 16.
                    when (readInt) {
                        247 -> {
                            readUnsignedShort = dataInputStream.readUnsignedShort()
                            copyLiteral(b0, dataInputStream, p2, readUnsignedShort, l)
                        }
                        248 -> {
                            // An int length can be negative, which copyLiteral rejects as
                            // copyLength negative; the same holds for int lengths in the source
                            // copies.
                            readUnsignedShort = dataInputStream.readInt()
                            copyLiteral(b0, dataInputStream, p2, readUnsignedShort, l)
                        }
                        249 -> {
                            val readUnsignedShort2: Long = dataInputStream.readUnsignedShort().toLong()
                            readUnsignedShort = dataInputStream.read()
                            if (readUnsignedShort != -1) {
                                copyFromStream(
                                    b0,
                                    p0,
                                    p2,
                                    readUnsignedShort2,
                                    readUnsignedShort,
                                    l
                                )
                            } else {
                                throw IOException("Unexpected end of patch")
                            }
                        }
                        250 -> {
                            val j4: Long = dataInputStream.readUnsignedShort().toLong()
                            readUnsignedShort = dataInputStream.readUnsignedShort()
                            copyFromStream(b0, p0, p2, j4, readUnsignedShort, l)
                        }
                        251 -> {
                            val j5: Long = dataInputStream.readUnsignedShort().toLong()
                            readUnsignedShort = dataInputStream.readInt()
                            copyFromStream(b0, p0, p2, j5, readUnsignedShort, l)
                        }
                        252 -> {
                            // A negative int offset widens to a negative long, which
                            // copyFromStream rejects as inputOffset negative.
                            val j6: Long = dataInputStream.readInt().toLong()
                            readUnsignedShort = dataInputStream.read()
                            if (readUnsignedShort != -1) {
                                copyFromStream(b0, p0, p2, j6, readUnsignedShort, l)
                            } else {
                                throw IOException("Unexpected end of patch")
                            }
                        }
                        253 -> {
                            val j7: Long = dataInputStream.readInt().toLong()
                            readUnsignedShort = dataInputStream.readUnsignedShort()
                            copyFromStream(b0, p0, p2, j7, readUnsignedShort, l)
                        }
                        254 -> {
                            val j8: Long = dataInputStream.readInt().toLong()
                            readUnsignedShort = dataInputStream.readInt()
                            copyFromStream(b0, p0, p2, j8, readUnsignedShort, l)
                        }
                        255 -> {
                            val j3: Long = dataInputStream.readLong()
                            readUnsignedShort = dataInputStream.readInt()
                            copyFromStream(b0, p0, p2, j3, readUnsignedShort, l)
                        }
                        else -> {
                            // Opcodes 1 to 246 are themselves the literal length, so opcode 5
                            // copies the next 5 patch bytes.
                            readUnsignedShort = readInt
                            copyLiteral(b0, dataInputStream, p2, readInt, l)
                        }
                    }
                    // Every opcode writes exactly this many bytes, so i2 counts the output written
                    // so far.
                    i2 += readUnsignedShort.toLong()
                }
            } finally {
                // Flushes on return and on any exception, so bytes already written reach p2.
                p2.flush()
            }
        }
  fun checkArgument(p0: Boolean) {
      if (!p0) {
          throw IllegalArgumentException()
      }
  }

        /**
         * Copies p3 bytes from the patch stream itself into p2; p3 = 0 writes nothing, and a
         * stream ending early is reported as patch underrun.
         */
        @Throws(IOException::class)
        fun copyLiteral(
            p0: ByteArray,
            p1: DataInputStream,
            p2: PackSliceOutputStream,
            p3: Int,
            p4: Long
        ) {
            if (p3 < 0) {
                throw IOException("copyLength negative")
            }
            if (p3.toLong() > p4) {
                throw IOException("Output length overrun")
            }
            var i: Int = p3
            while (i > 0) {
                try {
                    val amt: Int = min(i, 16384)
                    p1.readFully(p0, 0, amt)
                    p2.write(p0, 0, amt)
                    i -= amt
                } catch (e: EOFException) {
                    throw IOException("patch underrun")
                }
            }
        }
        /**
         * Copies a collection into a new array, trusting size only as a first guess: it grows when
         * more elements appear and trims when fewer do.
         */
        fun toObjectArray(p0: Collection<*>): Array<Any?> {
            val vsize: Int = p0.size
            // Empty input returns the shared EMPTY_ARRAY instead of a new array.
            if (vsize == 0) {
                return EMPTY_ARRAY
            }
            val p0: Iterator<*> = p0.iterator()
            if (!p0.hasNext()) {
                return EMPTY_ARRAY
            }
            var arr = arrayOfNulls<Any>(vsize)
            var i2 = 0
            while (true) {
                val i = i2 + 1
                arr[i2] = p0.next()
                if (i >= arr.size) {
                    if (!p0.hasNext()) {
                        return arr
                    }
                    // Grows by about half: a full array of 4 becomes (13 ushr 1) = 6 slots.
                    var newcapacity: Int = (i * 3 + 1) ushr 1
                    // If the growth overflows and gives no larger size, capacity is capped at
                    // 2147483645; an array already at that size throws OutOfMemoryError.
                    if (newcapacity <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newcapacity = 2147483645
                    }
                    arr = arr.copyOf(newcapacity)
                } else if (!p0.hasNext()) {
                    // Fewer elements than first reported: the array is trimmed to the count
                    // actually read.
                    return arr.copyOf(i)
                }
                i2 = i
            }
        }
        fun checkArgumentWithMessage(p0: String, p1: Boolean) {
            if (!p1) {
                throw IllegalArgumentException(p0)
            }
        }
        /**
         * Fills p1 when the reported size fits; otherwise it creates an array of p1's component
         * type. Growth and trimming follow toObjectArray.
         */
        fun toTypedArray(p0: Collection<*>, p1: Array<Any?>): Array<Any?> {
            val vsize: Int = p0.size
            if (vsize == 0) {
                // An empty collection marks p1 by setting slot 0 to null and returns p1 itself.
                if (p1.size > 0) {
                    p1[0] = null
                }
                return p1
            }
            val p0 = p0.iterator()
            if (!p0.hasNext()) {
                if (p1.size > 0) {
                    p1[0] = null
                }
                return p1
            }
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (vsize <= p1.size) {
                p1
            } else {
                java.lang.reflect.Array.newInstance(p1.javaClass.componentType, vsize) as Array<Any?>
            }
            var i2 = 0
            while (true) {
                val i = i2 + 1
                result[i2] = p0.next()
                if (i >= result.size) {
                    if (!p0.hasNext()) {
                        return result
                    }
                    var newcapacity: Int = (i * 3 + 1) ushr 1
                    if (newcapacity <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newcapacity = 2147483645
                    }
                    result = result.copyOf(newcapacity)
                } else if (!p0.hasNext()) {
                    // When the elements fit in p1 with room to spare, the slot just after the last
                    // element is set to null and p1 is returned. Example: 2 elements in a 5-slot
                    // p1 leave p1[2] null.
                    if (result === p1) {
                        p1[i] = null
                        return p1
                    }
                    return result.copyOf(i)
                }
                i2 = i
            }
        }
        fun checkStateWithMessage(p0: String, p1: Boolean) {
            if (!p1) {
                throw IllegalStateException(p0)
            }
        }
    }

    /**
     * Completes at once with the bundle, but with null when the bundle holds the
     * "google.messenger" key; a null input also completes with null.
     */
    override fun then(p0: Any?): Task2<Any?>? {
        val bundle: Bundle? = p0 as Bundle?
        val ipcFlag = IpcFlags.flags
        return TaskFactory.forResult(
            if (bundle != null && bundle.containsKey("google.messenger")) null else bundle
        )
    }

    /**
     * Returns the current value of the shared config provider's instance.
     */
    override fun get2(): Any? {
        val all: List<*> = Constants.FLAGS
        return SharedConfigProvider.INSTANCE.get().readValue()
    }

    /**
     * Returns a KeyFactory for algorithm p0, taken from p1 when it is given and from the installed
     * providers otherwise; an unknown algorithm throws NoSuchAlgorithmException.
     */
    override fun getCipher(p0: String, p1: Provider?): Any? {
        return if (p1 == null) {
            KeyFactory.getInstance(p0)
        } else KeyFactory.getInstance(p0, p1)
    }

    /**
     * Uses natural ordering, so elements added later must be mutually Comparable.
     */
    override fun newTreeSet(): Any? {
        return TreeSet<Any>()
    }

    /**
     * Ranks 1 for names with either of the two prefixes, −1 for the one named raw audio decoder
     * when sdkInt is below 26, and 0 for everything else; p0 must be a CodecInfo.
     */
    override fun rankCodec(p0: Any?): Int {
        val obj: CodecInfo = p0 as CodecInfo
        val a: Pattern = CodecPatterns.pattern
        val i = obj.name
        if (!i.startsWith("OMX.google") && !i.startsWith("c2.android")) {
            return if (DisplayUtil.sdkInt < 26 && i == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        } else {
            return 1
        }
    }

    /**
     * Any argument that is not a ProgressListener throws ClassCastException.
     */
    override fun accept(p0: Any?) {
        p0 as ProgressListener
        p0.onStop2()
    }

    /**
     * Loads the extractor class by name at run time and returns its public no-argument
     * constructor. A missing class throws ClassNotFoundException, and a class that is not an
     * Extractor throws ClassCastException.
     */
    override fun newConstructor(): Constructor<*> {
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java).getConstructor()
    }

    /**
     * Always returns null.
     */
    override fun getResult(): VideoController? {
        return null
    }
}
