package app.ads3;

import android.content.Context;

import dalvik.system.DexClassLoader;

import java.security.GeneralSecurityException;
import java.util.function.Function;
import java.util.jar.JarFile;

/**
 * Loads the installed signals program and keeps the one in use. The program's jar names its
 * entry class in its manifest (Main-Class); that class takes no arguments and implements
 * Function from the collected values to the signal bytes.
 */
public final class ProgramHolder {
    public final Context context;
    public final DiagnosticsCollector diagnostics;
    public final SignalsCollector collector;
    public final Check check;
    public final Object lock = new Object();
    public LoadedState state;

    public ProgramHolder(Context context, DiagnosticsCollector diagnostics, SignalsCollector collector, Check check) {
        this.context = context;
        this.diagnostics = diagnostics;
        this.collector = collector;
        this.check = check;
    }

    public boolean bind(ResolvedFiles files) {
        long start = System.currentTimeMillis();
        try {
            if (!Check.verify(files.jar)) {
                collector.logDuration(4018, System.currentTimeMillis() - start);
                return false;
            }
            String entry;
            try (JarFile jar = new JarFile(files.jar)) {
                entry = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("Main-Class");
            }
            files.opt.mkdirs();
            ClassLoader loader = new DexClassLoader(files.jar.getAbsolutePath(), files.opt.getAbsolutePath(), null, context.getClassLoader());
            Object program = loader.loadClass(entry).getDeclaredConstructor().newInstance();
            if (!(program instanceof Function)) {
                return false;
            }
            synchronized (lock) {
                state = new LoadedState(files, diagnostics, program);
            }
            return true;
        } catch (GeneralSecurityException | ReflectiveOperationException | java.io.IOException | RuntimeException e) {
            collector.logFailure(4001, System.currentTimeMillis() - start, e);
            return false;
        }
    }
}
