package app.coroutine;

public class DebugStrings {
}
