package api.signin.internal;

public class ApiKey<T> {
}
