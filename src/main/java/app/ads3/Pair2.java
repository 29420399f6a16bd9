/*
 * Holds two values as Objects; the String and String[] constructor stores them the same way.
 */
package app.ads3;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair2(String first, String[] second) {
        this.first = first;
        this.second = second;
    }
}
