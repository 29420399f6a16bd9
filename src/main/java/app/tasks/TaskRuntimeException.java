/*
 * Unchecked wrapper that Task.getResult throws around a task's failure.
 */
package app.tasks;

public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Exception exception) {
        super(exception);
    }
}
