package app.ads3;

/** Takes the index changes that a ForwardingListener2 passes on. */
public interface IndexChangeTarget {
    void handleIndexChange(int index);
}
