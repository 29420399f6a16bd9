/*
 * Filters directory listings to names that fully match the shared PATTERN, using matches() rather
 * than a partial find and ignoring the directory argument.
 */
package oblanex;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts file names that match {@link PatternHolder#PATTERN}.
 */
public final class PatternFileFilter implements FilenameFilter {
    public static final PatternFileFilter INSTANCE = new PatternFileFilter();

    @Override
    public final boolean accept(File dir, String name) {
        return PatternHolder.PATTERN.matcher(name).matches();
    }
}
