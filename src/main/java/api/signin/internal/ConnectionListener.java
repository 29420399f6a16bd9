package api.signin.internal;

public interface ConnectionListener {
}
