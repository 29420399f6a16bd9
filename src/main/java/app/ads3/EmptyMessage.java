package app.ads3;

public final class EmptyMessage extends TaskHolder implements Provider2 {
    public EmptyMessage() {
        super(EmptyMessageFactory.defaultInstance());
    }

    public EmptyMessage(int i) {
        super(EmptyMessageFactory.defaultInstance());
    }
}
