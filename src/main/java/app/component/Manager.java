package app.component;

/** The asset pack manager that the shared AssetPackModule provides at its root. */
public interface Manager {
}
