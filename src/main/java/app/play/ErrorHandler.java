package app.play;

public interface ErrorHandler {
    void onError(Exception error);
}
