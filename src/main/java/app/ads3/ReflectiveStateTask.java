/*
 * Runs a reflectively resolved static method on the target value and records its boolean answer in
 * the callback's count.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveStateTask extends ReflectiveTask {
  public ReflectiveStateTask(ReflectionResolver reflectionResolver, Builder builder, int i) {
    super(reflectionResolver, "6CWPidOWJZFxRWI8V7yi3OiMbOhIWZX/jTayTGRwqCM0W8dtKHQOPe60TuQicfhG", "gYPijpNio6OwLgbzbH6IuWSNtvp7bCV5UMbKZJCVNdg=", builder, i, 3 + 45);
  }

  @Override
  public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
    // Count 3 is set before the call, so if invoke throws, 3 stays in place.
    this.callback.setCount(3);
    boolean booleanValue = ((Boolean) this.method.invoke(null, this.target.value)).booleanValue();
    synchronized (this.callback) {
      // After a completed call, count 2 means the method returned true and 1 means false.
      if (booleanValue) {
        this.callback.setCount(2);
      } else {
        this.callback.setCount(1);
      }
    }
  }
}
