package t3;

/** Told of an index as it changes. */
public interface IndexListener {
    void onIndex(int index);
}
