package app.coroutine;

public class EntryTimes<T> {
}
