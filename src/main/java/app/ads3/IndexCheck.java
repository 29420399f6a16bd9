package app.ads3;

/** Tells whether an int is one of the values a field accepts. */
public interface IndexCheck {
    boolean isValid(int value);
}
