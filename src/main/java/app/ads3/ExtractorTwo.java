package app.ads3;

/**
 * Stand-in for one of the extractors that an ExtractorFactory offers, whose format the code does
 * not tell: it recognises no input, so the sniffer never picks it.
 */
public final class ExtractorTwo implements Extractor {
    @Override
    public boolean sniff(BufferedDataReader input) {
        return false;
    }

    @Override
    public void init(TaskExecutor2 output) {
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public int read(StreamWriter input, TimestampHolder seekPosition) {
        return -1;
    }
}
