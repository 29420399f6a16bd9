package app.coroutine;

/** The base AbstractPage extends; it adds no members. */
public abstract class CoroutineBase {
}
