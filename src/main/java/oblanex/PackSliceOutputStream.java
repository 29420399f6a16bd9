/*
 * Unpacks a ZIP byte stream as it is written, in pieces of any size. chunkReader parses each
 * entry's header. Stored files go straight to their path under outputDir. Compressed entries and
 * the records after the end of the archive go, header first, into numbered slice files from
 * fileStore. The fields remaining and writtenBytes carry the position between calls, so one entry
 * can span several calls.
 */
package oblanex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class PackSliceOutputStream extends OutputStream {
    public final ZipHeaderReader chunkReader = new ZipHeaderReader();
    public FileOutputStream currentFileOutputStream;
    public ZipEntry currentZipEntry;
    public final SliceFileStore fileStore;
    public final File outputDir;
    /**
     * Data bytes of the current entry that are still to be written. Zero means the next bytes
     * begin a header.
     */
    public long remaining;
    /**
     * Bytes written to the final slice after the end-of-archive record. Once this is nonzero, no
     * more headers are parsed.
     */
    public long writtenBytes;

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        int count;
        while (length > 0) {
            // When both counters are zero, the stream is at an entry boundary and the next bytes
            // belong to a header.
            if (this.remaining == 0 && this.writtenBytes == 0) {
                int consumed = this.chunkReader.read(buffer, offset, length);
                // -1 means these bytes do not yet give an entry, so the call returns without
                // writing any data.
                if (consumed == -1) {
                    return;
                }
                offset += consumed;
                length -= consumed;
                ZipEntry entry = this.chunkReader.getEntry();
                this.currentZipEntry = entry;
                // Everything from here to the end of the stream goes into one new slice that
                // starts with this header. Setting writtenBytes to the header length means later
                // bytes are appended after it, and this branch is never entered again.
                if (entry.isEndOfArchive) {
                    this.remaining = 0L;
                    SliceFileStore store = this.fileStore;
                    byte[] header = this.currentZipEntry.headerBytes;
                    store.fileIndex++;
                    File sliceFile = store.getCurrentFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(sliceFile);
                    try {
                        fileOutputStream.write(header, 0, header.length);
                        fileOutputStream.close();
                        this.writtenBytes = this.currentZipEntry.headerBytes.length;
                    } finally {
                        try {
                            fileOutputStream.close();
                        } catch (Throwable unused) {
                        }
                    }
                } else if (entry.getCompressionMethod() == 0 && !this.currentZipEntry.isDirectory()) {
                    // A stored file is extracted in place; only its header is recorded in the
                    // store.
                    this.fileStore.writeEntryHeader(this.currentZipEntry.headerBytes);
                    File file = new File(this.outputDir, this.currentZipEntry.name);
                    // Rejects names such as ../x that resolve to a path outside outputDir.
                    if (!isInsideOutputDir(file)) {
                        throw new IOException("Entry is outside of the target directory: " + this.currentZipEntry.name);
                    }
                    file.getParentFile().mkdirs();
                    this.remaining = this.currentZipEntry.size;
                    // An entry of size zero still gets its file created. The data branch then
                    // writes zero bytes and closes the file at once.
                    this.currentFileOutputStream = new FileOutputStream(file);
                } else {
                    // Each compressed entry or directory gets a new slice file that holds its
                    // header. The entry's data is written after the header in that file.
                    byte[] header = this.currentZipEntry.headerBytes;
                    SliceFileStore store = this.fileStore;
                    store.fileIndex++;
                    File sliceFile = store.getCurrentFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(sliceFile);
                    try {
                        fileOutputStream.write(header, 0, header.length);
                        fileOutputStream.close();
                        this.remaining = this.currentZipEntry.size;
                    } finally {
                        try {
                            fileOutputStream.close();
                        } catch (Throwable unused) {
                        }
                    }
                }
            }
            // Directory entries skip the data step. With remaining at zero, the loop goes back to
            // reading the next header.
            if (!this.currentZipEntry.isDirectory()) {
                ZipEntry zipEntry = this.currentZipEntry;
                if (zipEntry.isEndOfArchive) {
                    // After the end-of-archive record, every byte left in the buffer is appended
                    // to the last slice.
                    count = length;
                    SliceFileStore store = this.fileStore;
                    long position = this.writtenBytes;
                    File sliceFile = store.getCurrentFile();
                    RandomAccessFile randomAccessFile = new RandomAccessFile(sliceFile, "rw");
                    try {
                        randomAccessFile.seek(position);
                        randomAccessFile.write(buffer, offset, count);
                        randomAccessFile.close();
                        this.writtenBytes += count;
                    } finally {
                        try {
                            randomAccessFile.close();
                        } catch (Throwable unused) {
                        }
                    }
                } else if (zipEntry.getCompressionMethod() == 0) {
                    // Writing stops at the end of the current entry, so any later bytes in the
                    // same call are left for the next header.
                    count = (int) Math.min(length, this.remaining);
                    this.currentFileOutputStream.write(buffer, offset, count);
                    long step = count;
                    this.remaining -= step;
                    if (this.remaining == 0) {
                        this.currentFileOutputStream.close();
                    }
                } else {
                    count = (int) Math.min(length, this.remaining);
                    // The offset falls just after the header in the slice. For example, with a
                    // 30-byte header and size 100, remaining 100 gives offset 30; after 40 bytes
                    // are written, remaining 60 gives offset 70.
                    long position = (this.currentZipEntry.headerBytes.length + this.currentZipEntry.size) - this.remaining;
                    SliceFileStore store = this.fileStore;
                    File sliceFile = store.getCurrentFile();
                    RandomAccessFile randomAccessFile = new RandomAccessFile(sliceFile, "rw");
                    try {
                        randomAccessFile.seek(position);
                        randomAccessFile.write(buffer, offset, count);
                        randomAccessFile.close();
                        this.remaining -= count;
                    } finally {
                        try {
                            randomAccessFile.close();
                        } catch (Throwable unused) {
                        }
                    }
                }
                length -= count;
                offset += count;
            }
        }
    }

    private boolean isInsideOutputDir(File file) throws IOException {
        // Adding the separator stops a sibling path such as /out2 from matching a base of /out.
        String base = new File(this.outputDir, "").getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    public PackSliceOutputStream(File outputDir, SliceFileStore fileStore) {
        this.outputDir = outputDir;
        this.fileStore = fileStore;
    }
}
