package app.ads3;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps responses on disk, one file a key in the cache folder. When the folder grows past its
 * limit, the least recently written files go first.
 */
public final class FileResponseCache {
    private static final int MAGIC = 0x20150306;
    private static final long MAX_BYTES = 5 * 1024 * 1024;

    private final File fixedRoot;
    private final FileSource rootSource;

    public FileResponseCache(File root) {
        this.fixedRoot = root;
        this.rootSource = null;
    }

    public FileResponseCache(FileSource rootSource) {
        this.fixedRoot = null;
        this.rootSource = rootSource;
    }

    public synchronized File root() {
        File root = fixedRoot != null ? fixedRoot : rootSource.getFile();
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    private File fileFor(String key) {
        int half = key.length() / 2;
        return new File(root(), Integer.toHexString(key.substring(0, half).hashCode())
                + Integer.toHexString(key.substring(half).hashCode()));
    }

    /** The stored entry for the key, or null when there is none or it can't be read. */
    public synchronized CacheEntryBuilder get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            if (in.readInt() != MAGIC || !in.readUTF().equals(key)) {
                return null;
            }
            CacheEntryBuilder entry = new CacheEntryBuilder();
            entry.etag = in.readBoolean() ? in.readUTF() : null;
            entry.serverDate = in.readLong();
            entry.lastModified = in.readLong();
            entry.ttl = in.readLong();
            entry.softTtl = in.readLong();
            int count = in.readInt();
            List<HttpHeader> headers = new ArrayList<>(count);
            Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int i = 0; i < count; i++) {
                HttpHeader header = new HttpHeader(in.readUTF(), in.readUTF());
                headers.add(header);
                headerMap.put(header.name, header.value);
            }
            entry.allResponseHeaders = headers;
            entry.responseHeaders = headerMap;
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            return entry;
        } catch (IOException e) {
            AdLog.debug("Cache entry unreadable: " + key);
            file.delete();
            return null;
        }
    }

    public synchronized void put(String key, CacheEntryBuilder entry) {
        File file = fileFor(key);
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeInt(MAGIC);
            out.writeUTF(key);
            out.writeBoolean(entry.etag != null);
            if (entry.etag != null) {
                out.writeUTF(entry.etag);
            }
            out.writeLong(entry.serverDate);
            out.writeLong(entry.lastModified);
            out.writeLong(entry.ttl);
            out.writeLong(entry.softTtl);
            List<?> headers = entry.allResponseHeaders == null ? new ArrayList<>() : entry.allResponseHeaders;
            out.writeInt(headers.size());
            for (Object item : headers) {
                HttpHeader header = (HttpHeader) item;
                out.writeUTF(header.name);
                out.writeUTF(header.value);
            }
            byte[] data = entry.data == null ? new byte[0] : entry.data;
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            AdLog.debug("Could not write cache entry: " + key);
            file.delete();
        }
        prune();
    }

    private void prune() {
        File[] files = root().listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        if (total <= MAX_BYTES) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            if (total <= MAX_BYTES * 9 / 10) {
                break;
            }
            total -= file.length();
            file.delete();
        }
    }
}
