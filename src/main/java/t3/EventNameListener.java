package t3;

/** Told of an app event: its name and data. */
public interface EventNameListener {
    void onAppEvent(String name, String data);
}
