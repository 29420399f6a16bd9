package app.signin.auth;

public class GoogleApi {
}
