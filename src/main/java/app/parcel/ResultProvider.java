package app.parcel;

import app.tasks.Task2;

/** Supplies a {@link NameCount} through a task. */
public interface ResultProvider {
  /**
   * Gives the task through which a NameCount result is supplied.
   */
  Task2<NameCount> getResultTask();
}
