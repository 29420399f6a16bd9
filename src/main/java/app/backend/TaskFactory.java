package app.backend;

/** The backends TaskDispatcher is given; nothing reads its members. */
public interface TaskFactory {
}
