package app.coroutine;

public abstract class DispatcherBase {
}
