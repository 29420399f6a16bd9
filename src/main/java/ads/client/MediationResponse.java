/*
 * Multi-purpose holder whose kind decides how value and source are used. Kind 0 keeps a mute
 * reason and its description, kind 1 a concurrent map and a counter, and kind 3 an evaluation
 * context and a name. The three-argument constructor takes any kind. mediate stores its input
 * under the name in the context, and get collects the latest span for each requested pack name.
 */
package ads.client;

import android.os.RemoteException;

import app.ads3.AdLog;
import app.proto.EvalContext;
import app.proto.Mediator;
import app.proto.Value;
import oblanex.PackRegistry;
import oblanex.PackSpan;
import oblanex.ResultSupplier;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class MediationResponse implements Mediator, ResultSupplier {

  public final int kind;

  public final Object value;

  public final Object source;

  public MediationResponse(EvalContext environment, String name) {
    this.kind = 3;
    this.value = name;
    this.source = environment;
  }

  public MediationResponse(MuteThisAdReason muteThisAdReason) {
    this.kind = 0;
    this.source = muteThisAdReason;
    String description;
    try {
      description = muteThisAdReason.getDescription();
    } catch (RemoteException e) {
      AdLog.errorWithThrowable("", e);
      description = null;
    }
    this.value = description;
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 0: {
        return (String) value;
      }
      default: {
        return super.toString();
      }
    }
  }

  /**
   * Needs source to be an EvalContext and value a String, as the kind-3 constructor sets; it
   * returns the same context after the put.
   */
  @Override
  public final EvalContext mediate(Value input) {
    EvalContext env1 = (EvalContext) source;
    String name = (String) value;
    env1.put(name, input);
    return env1;
  }

  public MediationResponse(int kind, Object value, Object source) {
    this.kind = kind;
    this.value = value;
    this.source = source;
  }

  public MediationResponse() {
    this.kind = 1;
    this.value = new ConcurrentHashMap<>();
    this.source = new AtomicInteger(0);
  }

  /**
   * Needs value to be a PackRegistry and source a List of pack names, which only the
   * three-argument constructor can supply.
   */
  @Override
  public final Object get() {
    PackRegistry self = (PackRegistry) value;
    List<String> packNames = (List<String>) source;
    self.getClass();
    HashMap<String, PackSpan> result = new HashMap<>();
    // Keeps, per requested pack name, the span with the highest start.
    for (PackSpan span : (Collection<PackSpan>) self.sessions.values()) {
      String name = span.pack.packName;
      if (packNames.contains(name)) {
        PackSpan current = result.get(name);
        // A missing entry counts as -1, so a first span with start 0 is kept. Spans starting at 5
        // and then at 3 leave 5, since 3 is not greater.
        if ((current == null ? -1 : current.start) < span.start) {
          result.put(name, span);
        }
      }
    }
    return result;
  }
}
