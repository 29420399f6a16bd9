/*
 * Callback that receives the exception a task failed with.
 */
package app.tasks;

public interface OnFailureListener {  
	public abstract void onFailure(Exception exception);
}
