package t3;

/** Told when a selected index changes and when its selection is switched on or off. */
public interface IndexChangeListener {
    void onIndexChanged(int index);

    void onEnabledChanged(boolean enabled);
}
