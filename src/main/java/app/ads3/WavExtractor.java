package app.ads3;

/** One of the extractors that an ExtractorFactory offers; Extractor declares no members to implement. */
public final class WavExtractor implements Extractor {
}
