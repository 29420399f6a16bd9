package app.ads3;

public final class EmptyMessageB extends TaskHolder implements Provider2 {
    public EmptyMessageB() {
        super(EmptyMessageBFactory.defaultInstance());
    }

    public EmptyMessageB(int i) {
        super(EmptyMessageBFactory.defaultInstance());
    }
}
