package app.coroutine;

public class DynamiteResults {
}
