/*
 * Keeps cached responses as one file per key under the directory that a FileSource supplies, with
 * an in-memory index of entry metadata and a running byte total. initialize rebuilds the index by
 * parsing every file through CacheEntry.read. get checks the index, re-reads the file, confirms
 * the stored key and returns the body with the indexed metadata. put writes a header and then the
 * body, records the file size, and prunes the least recently accessed entries once the total
 * reaches the limit. The synchronized methods share entries and totalSize, and all integers on
 * disk are little-endian.
 */
package app.ads3;

import android.os.SystemClock;
import android.text.TextUtils;

import cachedir.DiskFileSource;
import dirsupplier.CacheDirSupplier;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DiskBasedCache implements Cache {
	/**
	 * The true third argument makes this map access-ordered, so iteration runs from the least to
	 * the most recently used entry; get moves a key to the end, and pruning deletes from the
	 * front.
	 */
	public final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap(16, 0.75F, true);
	/**
	 * This is a byte budget: 20971520 (20 MiB) for a plain directory and 5242880 (5 MiB) for a
	 * supplied one.
	 */
	public final int maxSize;
	public final FileSource readableDescription;
	/**
	 * Holds the sum of lastUsed over all indexed entries; initialize and put set lastUsed to the
	 * whole file length in bytes.
	 */
	public long totalSize = 0L;
	public DiskBasedCache(File file) {
		this.readableDescription = new DiskFileSource(file);
		this.maxSize = 20971520;
	}

	public DiskBasedCache(CacheDirSupplier fileSource) {
		this.readableDescription = fileSource;
		this.maxSize = 5242880;
	}

	/**
	 * Adds only the size difference when a key is replaced, so a 300-byte entry replaced by a
	 * 500-byte one raises totalSize by 200. Nothing on disk changes here.
	 */
	public final void putEntry(String key, CacheEntry cacheEntry) {
		if (!this.entries.containsKey(key)) {
			this.totalSize += (long) cacheEntry.lastUsed;
		} else {
			CacheEntry previousEntry = (CacheEntry)this.entries.get(key);
			this.totalSize += (long) (cacheEntry.lastUsed - previousEntry.lastUsed);
		}

		this.entries.put(key, cacheEntry);
	}

	public final File getFileForKey(String key) {
		return new File(this.readableDescription.getFile(), getFilenameForKey(key));
	}

	/**
	 * Joins the decimal hashCodes of the key's two halves; a minus sign can appear. Two keys can
	 * produce the same name, which is why get compares the key stored in the file.
	 */
	public static final String getFilenameForKey(String key) {
		int firstHalfLength = key.length() / 2;
		String localFilename = String.valueOf(String.valueOf(key.substring(0, firstHalfLength).hashCode()));
		String secondHalf = String.valueOf(String.valueOf(key.substring(firstHalfLength).hashCode()));
		return localFilename.concat(secondHalf);
	}

	/**
	 * Turns end of stream into EOFException, so a truncated file reaches callers as an IOException
	 * and gets deleted.
	 */
	public static int readByte(InputStream inputStream) throws IOException {
		int value = inputStream.read();
		if (value == -1) {
			throw new EOFException();
		}
		return value;
	}

	/**
	 * Reads eight bytes with the first one least significant, mirroring writeLong; the bytes 01 02
	 * followed by six zeros give 513.
	 */
	public static long readLong(InputStream inputStream) throws IOException {
		long part1 = (long)(readByte(inputStream) & 255);
		long part2 = (long)(readByte(inputStream) & 255);
		int byte3 = readByte(inputStream);
		long part3 = (long)(byte3 & 255);
		long part4 = (long)(readByte(inputStream) & 255);
		long part5 = (long)(readByte(inputStream) & 255);
		long part6 = (long)(readByte(inputStream) & 255);
		long part7 = (long)(readByte(inputStream) & 255);
		return part1 | (part2 << 8) | (part3 << 16) | (part4 << 24) | (part5 << 32) | (part6 << 40) | (part7 << 48) | ((long)(readByte(inputStream) & 255) << 56);
	}

	/**
	 * Reads an eight-byte length and then that many UTF-8 bytes; readBytes rejects a length larger
	 * than the rest of the file.
	 */
	public static String readString(CountingInputStream countingInputStream) throws IOException {
		long numBytes = readLong(countingInputStream);
		byte[] byteBuffer = readBytes(countingInputStream, numBytes);
		return new String(byteBuffer, "UTF-8");
	}

	/**
	 * The prefix counts encoded bytes, not chars, so "é" is written with length 2.
	 */
	public static void writeString(BufferedOutputStream bufferedOutputStream, String str) throws IOException {
		byte[] strBytes = str.getBytes("UTF-8");
		writeLong(bufferedOutputStream, (long)strBytes.length);
		bufferedOutputStream.write(strBytes, 0, strBytes.length);
	}

	public static void writeLong(BufferedOutputStream bufferedOutputStream, long buffer) throws IOException {
		bufferedOutputStream.write((byte)((int)(buffer)));
		bufferedOutputStream.write((byte)((int)(buffer >>> 8)));
		bufferedOutputStream.write((byte)((int)(buffer >>> 16)));
		bufferedOutputStream.write((byte)((int)(buffer >>> 24)));
		bufferedOutputStream.write((byte)((int)(buffer >>> 32)));
		bufferedOutputStream.write((byte)((int)(buffer >>> 40)));
		bufferedOutputStream.write((byte)((int)(buffer >>> 48)));
		bufferedOutputStream.write((byte)((int)(buffer >>> 56)));
	}

	/**
	 * Four bytes with the low byte first; put uses this for the leading marker and for the header
	 * count.
	 */
	public static void writeInt(BufferedOutputStream bufferedOutputStream, int value) throws IOException {
		bufferedOutputStream.write(value & 0xff);
		bufferedOutputStream.write(value >> 8 & 0xff);
		bufferedOutputStream.write(value >> 16 & 0xff);
		bufferedOutputStream.write(value >> 24 & 0xff);
	}

	/**
	 * Treats the stream's maxSize minus count as the bytes still available, and refuses negative
	 * lengths or lengths beyond that.
	 */
	public static byte[] readBytes(CountingInputStream countingInputStream, long lengthToRead) throws IOException {
		DataInputStream dataInputStream;
		long bytesLeft = countingInputStream.maxSize - countingInputStream.count;
		if (lengthToRead >= 0 && lengthToRead <= bytesLeft) {
			int bytesToRead = (int)(lengthToRead);
			// The round-trip through int rejects lengths above Integer.MAX_VALUE; 3000000000, for
			// example, would not survive the cast.
			if (bytesToRead == lengthToRead) {
				byte[] byteBuffer = new byte[bytesToRead];
				dataInputStream = new DataInputStream(countingInputStream);
				dataInputStream.readFully(byteBuffer);
				return byteBuffer;
			}
		}
		StringBuilder sb = new StringBuilder(55);
		sb.append("streamToBytes length=");
		sb.append(lengthToRead);
		sb.append(", maxLength=");
		sb.append(bytesLeft);
		IOException ex = new IOException(sb.toString());
		throw ex;
	}

	/**
	 * When the directory is missing it is only created, leaving an empty index; an existing
	 * directory has each file parsed and indexed under the key stored in it.
	 */
	public final synchronized void initialize() {
		File rootDir = this.readableDescription.getFile();
		if (!rootDir.exists()) {
			if (!rootDir.mkdirs()) {
				CacheLogger.error("Unable to create cache dir %s", new Object[] { rootDir.getAbsolutePath() });
			}
			return;
		}

		File[] cachedFiles = rootDir.listFiles();
		if (cachedFiles == null) {
			return;
		}

		File[] cachedFileArray = cachedFiles;
		int numFiles = cachedFiles.length;

		for(int i = 0; i < numFiles; ++i) {
			File cachedFile = cachedFileArray[i];
			try {
				long length = cachedFile.length();
				CountingInputStream cis = new CountingInputStream(new BufferedInputStream(new FileInputStream(cachedFile)), length);
				try {
					CacheEntry entry = CacheEntry.read(cis);
					// Counts the whole file, header included, so totalSize follows real disk use.
					entry.lastUsed = length;
					this.putEntry(entry.key, entry);
				} finally {
					cis.close();
				}
			} catch (IOException ignored) {
				// Any read failure, including a truncated header, removes the file for good.
				cachedFile.delete();
			}
		}
	}

	/**
	 * Only keys already in the index are read from disk. Returns null on a miss, on a key
	 * mismatch, or after an I/O error.
	 */
	public final synchronized CacheEntryBuilder get(String key) {
		CacheEntry candidateEntry = entries.get(key);
		if (candidateEntry == null) {
			return null;
		} else {
			File file = getFileForKey(key);

			CountingInputStream cis;
			try {
				cis = new CountingInputStream(new BufferedInputStream(new FileInputStream(file)), file.length());
				try {
					CacheEntry readEntry = CacheEntry.read(cis);
					// A different stored key means this file belongs to another key with the same
					// filename. Only the index entry is dropped, and the file stays.
					if (!TextUtils.equals(key, readEntry.key)) {
						CacheLogger.log("%s: key=%s, found=%s", file.getAbsolutePath(), key, readEntry.key);
						CacheEntry removedEntry = this.entries.remove(key);
						if (removedEntry != null) {
							this.totalSize -= (long) removedEntry.lastUsed;
						}
					} else {
						// Whatever follows the header up to the end of the file is the body.
						long inputStreamSize = cis.maxSize - cis.count;
						byte[] inputStreamBytes = readBytes(cis, inputStreamSize);
						CacheEntryBuilder builder = new CacheEntryBuilder();
						builder.data = inputStreamBytes;
						// Metadata comes from the in-memory entry; only the body is taken from the
						// file just read.
						builder.etag = candidateEntry.etag;
						builder.softTtl = candidateEntry.softTtl;
						builder.ttl = candidateEntry.ttl;
						builder.serverDate = candidateEntry.serverDate;
						builder.lastModified = candidateEntry.lastModified;
						List<HttpHeader> headerList = candidateEntry.headers;
						// Lookups ignore case, and when a name repeats the last value wins, while
						// allResponseHeaders keeps every pair in order.
						TreeMap headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
						for (HttpHeader header: headerList) {
							headers.put(header.name, header.value);
						}

						builder.responseHeaders = headers;
						builder.allResponseHeaders = Collections.unmodifiableList(candidateEntry.headers);
						return builder;
					}

				} finally {
					cis.close();
				}

			} catch (IOException ioException) {
				CacheLogger.log("%s: %s", new Object[]{file.getAbsolutePath(), ioException.toString()});
				// Drop the unreadable entry from disk and from the index.
				boolean deleted = getFileForKey(key).delete();
				CacheEntry removedEntry = this.entries.remove(key);
				if (removedEntry != null) {
					this.totalSize -= (long) removedEntry.lastUsed;
				}
				if (!deleted) {
					CacheLogger.log("Could not delete cache entry for key=%s, filename=%s", key, getFilenameForKey(key));
				}
				return null;
			}

			// Reached only after a key mismatch.
			return null;
		}
	}

	/**
	 * The write is skipped only when it would push past maxSize and the body alone exceeds 90% of
	 * it. With maxSize 5242880 the 90% mark is 4718592, so with 1000000 bytes already used a
	 * 4500000-byte body is still written but a 5000000-byte one is not.
	 */
	public final synchronized void put(String key, CacheEntryBuilder cacheEntry) {
		long currentSize = this.totalSize;
		long incomingSize = cacheEntry.data.length;
		long availableSpace = this.maxSize;
		if (!(currentSize + incomingSize > availableSpace)
			|| (float)incomingSize <= 0.9F * (float)availableSpace) {
			File newFile = this.getFileForKey(key);

			try {
				BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(newFile));
				CacheEntry entry = new CacheEntry(key, cacheEntry);
				try {
					// The layout is a fixed four-byte marker, key, etag, four longs, header count,
					// then name/value pairs. get reads it back with CacheEntry.read and treats
					// everything after it as the body, so both sides must keep this order.
					writeInt(fos, 538247942);
					writeString(fos, key);
					String etag = entry.etag;
					// A null etag is stored as an empty string, since writeString needs a non-null
					// value.
					if (etag == null) {
						etag = "";
					}

					writeString(fos, etag);
					writeLong(fos, entry.softTtl);
					writeLong(fos, entry.ttl);
					writeLong(fos, entry.serverDate);
					writeLong(fos, entry.lastModified);
					List<HttpHeader> headers = entry.headers;
					// A null header list is stored as a count of zero.
					if (headers != null) {
						writeInt(fos, headers.size());
						for (HttpHeader header : headers) {
							writeString(fos, header.name);
							writeString(fos, header.value);
						}
					} else {
						writeInt(fos, 0);
					}
					fos.flush();
				} catch(IOException ioEx) {
					CacheLogger.log("%s", ioEx.toString());
					fos.close();
					CacheLogger.log("Failed to write header for %s", newFile.getAbsolutePath());
					// Rethrowing sends control to the outer handler, which deletes the partly
					// written file.
					throw new IOException();
					}

				try {
					fos.write(cacheEntry.data);
				} finally {
					fos.close();
				}
				// Measured after close, so buffered bytes are included in the size.
				entry.lastUsed = newFile.length();
				this.putEntry(key, entry);
				// Pruning starts at the least recently used entry and stops once the total falls
				// below 90% of maxSize, which is 4718592 for a 5 MiB cache. Index entries are
				// removed even when their file cannot be deleted.
				if (this.totalSize >= this.maxSize) {
					if (CacheLogger.VERBOSE) {
						CacheLogger.debug("Pruning old cache entries.");
					}

					long beforePrune = this.totalSize;
					long startTime = SystemClock.elapsedRealtime();
					Iterator<Map.Entry<String, CacheEntry>> iterator = entries.entrySet().iterator();
					int pruned;
					for (pruned = 0; iterator.hasNext(); ) {
						CacheEntry pruneEntry = iterator.next().getValue();
						File pruneFile = getFileForKey(pruneEntry.key);
						if (pruneFile.delete()) {
							this.totalSize -= (long) pruneEntry.lastUsed;
						} else {
							Object[] objects = new Object[2];
							objects[0] = pruneEntry.key;
							objects[1] = getFilenameForKey(pruneEntry.key);
							CacheLogger.log("Could not delete cache entry for key=%s, filename=%s", objects);
						}

						iterator.remove();
						++pruned;
						if ((float) this.totalSize < 0.9F * (float) this.maxSize) {
							break;
						}
					}

					if (CacheLogger.VERBOSE) {
						CacheLogger.debug("pruned %d files, %d bytes, %d ms", pruned, this.totalSize - beforePrune, SystemClock.elapsedRealtime() - startTime);
					}
				}
			} catch (IOException ioException) {
				// On a failed write the partial file is removed. If the whole directory has
				// vanished, the index is reset and initialize recreates the directory.
				boolean deleted = newFile.delete();
				if (!deleted) {
					Object[] obj = new Object[1];
					obj[0] = newFile.getAbsolutePath();
					CacheLogger.log("Could not clean up file %s", obj);
				}
				FileSource fileSource = this.readableDescription;
				File file = fileSource.getFile();
				if (!file.exists()) {
					CacheLogger.log("Re-initializing cache after external clearing.");
					this.entries.clear();
					this.totalSize = 0L;
					this.initialize();
				}
			}
		}
	}
}
