package app.ads3;

/** The cipher that a StreamState holds. */
public interface ByteCipher {
}
