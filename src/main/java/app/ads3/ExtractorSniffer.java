package app.ads3;

import java.io.EOFException;

import text.StringUtil;

public final class ExtractorSniffer {
    public final MediaExtractor[] extractors;
    public MediaExtractor selectedExtractor;
    public final MediaOutput output;

    public ExtractorSniffer(MediaExtractor[] extractors, MediaOutput output) {
        this.extractors = extractors;
        this.output = output;
    }

    /**
     * Returns the first extractor whose sniff accepts the input and caches it, so later calls skip
     * sniffing. Throws ValidationException listing every extractor when none accepts.
     */
    public final MediaExtractor sniff(MediaInput extractorInput) throws InterruptedException, ValidationException {
        MediaExtractor sniffedExtractor = this.selectedExtractor;
        if (sniffedExtractor != null) {
            return sniffedExtractor;
        }
        MediaExtractor[] candidates = this.extractors;
        int length = candidates.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            MediaExtractor extractor = candidates[i];
            try {
                if (extractor.sniff(extractorInput)) {
                    this.selectedExtractor = extractor;
                    break;
                }
            } catch (EOFException unused) {
                // the input ended early; try the next extractor
            } finally {
                // Runs after every attempt, including an early end of input, so each extractor
                // peeks from the start.
                extractorInput.peekPosition = 0;
            }
            i++;
        }
        if (this.selectedExtractor != null) {
            // Init runs only on the call that selects the extractor; cached returns skip it.
            this.selectedExtractor.init(this.output);
            return this.selectedExtractor;
        }
        MediaExtractor[] allExtractors = this.extractors;
        int sdkInt = DisplayUtil.sdkInt;
        StringBuilder builder = new StringBuilder();
        for (int i2 = 0; i2 < allExtractors.length; i2++) {
            builder.append(allExtractors[i2].getClass().getSimpleName());
            if (i2 < allExtractors.length - 1) {
                builder.append(", ");
            }
        }
        throw new ValidationException(StringUtil.concat("None of the available extractors (", builder.toString(), ") could read the stream."));
    }
}
