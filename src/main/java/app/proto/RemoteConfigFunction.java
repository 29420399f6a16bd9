/*
 * Named object that exposes one property, getValue, backed by the given RemoteConfigSource.
 * Calling the object itself ignores its arguments and yields NULL_VALUE.
 */
package app.proto;

import java.util.List;

import app.ads3.RemoteConfigSource;

public final class RemoteConfigFunction extends NamedObject {

  public RemoteConfigFunction(final RemoteConfigSource source) {
    super("internal.remoteConfig");
    GetValueFunction remoteConfigValue = new GetValueFunction(source);
    properties.put("getValue", remoteConfigValue);
  }

  @Override
  public final Value invoke(EvalContext evalContext, List<Value> args) {
    return NULL_VALUE;
  }
}
