package app.ads3;

/** Makes the value for an index (DelegatingCallback3's supplier). */
public interface IndexedCreator {
    Object create(int index);
}
