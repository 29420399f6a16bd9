package app.ads3;

public interface EventReceiver {
    void onEvent(Object event);
}
