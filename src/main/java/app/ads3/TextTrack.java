package app.ads3;

/**
 * The text track of the three that ResultDispatcher.getTracks hands out, second in their order
 * (audio, text, video). It carries no subtitle descriptor and has nothing to wait for.
 */
public final class TextTrack implements Track {
    @Override
    public Descriptor getDescriptor() {
        return null;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(getPriority(), ((Track) other).getPriority());
    }
}
