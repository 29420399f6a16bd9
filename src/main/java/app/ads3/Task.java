package app.ads3;

/**
 * Represents a task that can be executed.
 * Implementations of this interface should define the logic to be executed.
 */
public interface Task
{
    /**
     * Executes the task's logic.
     */
    void run();
}
