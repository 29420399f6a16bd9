/*
 * Task with no arguments and no result, run by calling execute.
 */
package app.ads3;

public interface Task3 {
   void execute();
}
