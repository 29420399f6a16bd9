package app.signin.auth;

public interface AutoConnectClient {
}
