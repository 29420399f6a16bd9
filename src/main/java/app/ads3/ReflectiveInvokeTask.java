/*
 * Runs a reflectively found static method on the target's key and writes its boolean outcome, as 2
 * or 1, to the callback's proto writer.
 */
package app.ads3;


import app.proto.ConfigSource;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvokeTask extends ReflectiveTask {

  @Override
  public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
    int result = ((Boolean) method.invoke(null, target.key)) ? 2 : 1;
    BaseBuilder builder = callback;
    // Pending builder state is flushed first so the value is written after it.
    if (builder.dirty) {
      builder.flush();
      builder.dirty = false;
    }
    ProtoWriter.write((ProtoWriter) builder.writer, result);
  }

  public ReflectiveInvokeTask(ConfigSource target, Builder callback, int connectionType) {
    super(
        target,
        "AZwRbSS9Tjg/vY6NNyDfd3mU35mZBbQduzRpliDRt3qUNjlKylmreq0JkiCiO6dF",
        "lsjUo68NMWNsPUz4dBIEYtWAZHRXaEljQLBgt48XQs4=",
        callback,
        connectionType,
        76);
  }
}
