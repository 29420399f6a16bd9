package app.coroutine;

public class EventLoop {
}
