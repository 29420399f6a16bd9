/*
 * Abstract base that gives each instance its own new WindowInfo in state.
 */
package app.ads3;

public abstract class BaseHolder2 implements ConfigSnapshot3 {
    public final WindowInfo state;

    public BaseHolder2() {
        this.state = new WindowInfo();
    }
}
