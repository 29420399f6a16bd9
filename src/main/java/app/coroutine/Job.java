package app.coroutine;

public interface Job {
}
