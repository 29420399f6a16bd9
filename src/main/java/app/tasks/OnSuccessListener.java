package app.tasks;

/**
 * Called if the {@link Task} this listener is added to completes successfully.
 *
 * @param <TResult> Type of the Task's result from {@link Task#getResult()}.
 */
public interface OnSuccessListener<TResult> {
  /**
   * Receives the task's result, which may be null when the task was completed with null.
   */
  void onSuccess(TResult result);
}
