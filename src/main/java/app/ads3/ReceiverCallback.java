package app.ads3;

/** Told by CallbackReceiver, with the event's number, of each broadcast it receives. */
public interface ReceiverCallback {
    void dispatch(int event);
}
