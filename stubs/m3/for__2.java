// Stand-in for Google Mobile Ads' AdListener, under the name the app uses: ad events, each a no-op
// unless overridden: try__4 loaded, for__4 failed to load, case__3 opened, new__4 clicked, if__4
// closed, transient__3 impression.
package m3;

public abstract class for__2 {
    public void try__4() {
    }

    public void for__4(break__2 error) {
    }

    public void case__3() {
    }

    public void new__4() {
    }

    public void if__4() {
    }

    public void transient__3() {
    }
}
