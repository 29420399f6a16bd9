/*
 * Declares a source that supplies a string value and a Task2, and can reset.
 */
package app.callback;

import app.tasks.Task2;

public interface TaskSource {

    String getValue();

    void reset();

    Task2<String> getTask();
}
