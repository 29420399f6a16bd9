package app.play;

public interface ErrorHandler {
}
