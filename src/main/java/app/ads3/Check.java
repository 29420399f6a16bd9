package app.ads3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Enumeration;
import java.util.Objects;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Checks: equality that allows null, a parse condition, and whether a jar is signed.
 */
public final class Check {
    public Check() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Malformed media data when the condition fails. */
    public static void require(String message, boolean condition) throws AudioException {
        if (!condition) {
            throw AudioException.create(message, null);
        }
    }

    /**
     * True when every entry of the jar, manifest files aside, is signed and its content matches
     * the signature; a tampered entry throws SecurityException.
     */
    public static boolean verify(File file) throws GeneralSecurityException {
        try (JarFile jar = new JarFile(file, true)) {
            byte[] buffer = new byte[8192];
            boolean sawEntry = false;
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                        // Reading to the end makes the jar check the entry's digest.
                    }
                }
                if (entry.getCodeSigners() == null) {
                    return false;
                }
                sawEntry = true;
            }
            return sawEntry;
        } catch (IOException | SecurityException e) {
            throw new GeneralSecurityException(e);
        }
    }
}
