package app.ads3;

public interface FlagSource {
    void reset();

    boolean getStoreNullSafelist();

    boolean getStoreSafelist();
}
