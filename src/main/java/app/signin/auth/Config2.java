package app.signin.auth;

public interface Config2<T> {
}
