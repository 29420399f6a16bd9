package t3;

/** Told to dismiss what it shows. */
public interface Dismissable {
    void onDismiss();
}
