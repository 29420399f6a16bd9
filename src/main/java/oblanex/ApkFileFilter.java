/*
 * Accepts only the APK files in a directory listing whose names start with one package name.
 */
package oblanex;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFileFilter implements FilenameFilter {
    public final String packageName;

    public ApkFileFilter(String str) {
        this.packageName = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        // With packageName "app", "app-base.apk" passes but "app.apk" fails because it lacks the
        // dash. A null packageName matches names starting with "null-".
        return str.startsWith(String.valueOf(this.packageName).concat("-")) && str.endsWith(".apk");
    }
}
