/*
 * Picks the first extractor that recognises a stream and remembers it. sniff returns the stored
 * choice on later calls. Otherwise it tries each candidate in array order, flushes the input after
 * every attempt, and initialises the match with the output executor. If nothing matches, it throws
 * a ValidationException that names every candidate's class.
 */
package app.ads3;

import java.io.EOFException;

import a2.FirstColumnLongReader;

public final class ExtractorSniffer {
    public final Extractor[] extractors;
    public Extractor selectedExtractor;
    public final TaskExecutor2 output;

    public ExtractorSniffer(Extractor[] extractors, TaskExecutor2 output) {
        this.extractors = extractors;
        this.output = output;
    }

    public final Extractor sniff(BufferedDataReader extractorInput) throws InterruptedException, ValidationException {
        Extractor sniffedExtractor = this.selectedExtractor;
        // Once an extractor is chosen, later calls skip sniffing and do not call init again.
        if (sniffedExtractor != null) {
            return sniffedExtractor;
        }
        Extractor[] candidates = this.extractors;
        int length = candidates.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Extractor extractor = candidates[i];
            try {
                if (extractor.sniff(extractorInput)) {
                    this.selectedExtractor = extractor;
                    break;
                }
            } catch (Exception e) {
                // The input ended early (BufferedDataReader raises EOFException unchecked): try
                // the next extractor.
                if (!(e instanceof EOFException)) {
                    // Any exception other than EOFException ends the search and reaches the caller
                    // with selectedExtractor still null, so a later call starts over from the
                    // first candidate.
                    throw e;
                }
            } finally {
                // flush runs after every attempt, whether it matched, did not match or threw.
                extractorInput.flush();
            }
            i++;
        }
        if (this.selectedExtractor != null) {
            this.selectedExtractor.init(this.output);
            return this.selectedExtractor;
        }
        Extractor[] allExtractors = this.extractors;
        int sdkInt = DisplayUtil.sdkInt;
        StringBuilder builder = new StringBuilder();
        // Joins the simple class names with ", "; for example, FooExtractor and BarExtractor give
        // "FooExtractor, BarExtractor", and an empty array gives an empty list.
        for (int i2 = 0; i2 < allExtractors.length; i2++) {
            builder.append(allExtractors[i2].getClass().getSimpleName());
            if (i2 < allExtractors.length - 1) {
                builder.append(", ");
            }
        }
        throw new ValidationException(FirstColumnLongReader.concat("None of the available extractors (", builder.toString(), ") could read the stream."));
    }
}
