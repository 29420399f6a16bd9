/*
 * Callable named internal.eventLogger that records one event on each call. It evaluates exactly
 * three arguments as the event name, the timestamp and the parameters. It then appends a
 * ProtoMessage to the list held in eventLogger.extras and returns the null value.
 */
package app.proto;

import java.util.HashMap;
import java.util.List;

import app.ads3.CloneableCallback;

public final class EventLoggingCall extends NamedObject {

  public final CloneableCallback eventLogger;

  public EventLoggingCall(CloneableCallback eventLogger) {
    super("internal.eventLogger");
    this.eventLogger = eventLogger;
  }

  @Override
  public final Value invoke(EvalContext fileSystem, List<Value> arguments) {
    Operators.checkArgumentCount(this.name, 3, arguments);

    String eventName = fileSystem.evaluate(arguments.get(0)).asString();
    long timestamp = (long) Operators.truncate(fileSystem.evaluate(arguments.get(1)).asNumber());
    Value eventParamsValue = fileSystem.evaluate(arguments.get(2));

    HashMap<String, Object> eventParams;
    // A parameters argument that is not an object, such as a number or a string, gives an empty
    // map rather than an error.
    if (eventParamsValue instanceof ObjectValue) {
      eventParams = Operators.toMap((ObjectValue) eventParamsValue);
    } else {
      eventParams = new HashMap<String, Object>();
    }

    List<ProtoMessage> eventLog = (List<ProtoMessage>) eventLogger.extras;
    eventLog.add(new ProtoMessage(eventName, timestamp, eventParams));

    return Value.NULL_VALUE;
  }
}
