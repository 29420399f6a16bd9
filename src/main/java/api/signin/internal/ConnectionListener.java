package api.signin.internal;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
