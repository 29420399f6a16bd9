package app.ads3;

import android.net.Uri;

import java.util.Map;

/** Makes the extractors to try on a stream, in order. */
public interface ExtractorFactory {
    Extractor[] createExtractors(Uri uri, Map map);
}
