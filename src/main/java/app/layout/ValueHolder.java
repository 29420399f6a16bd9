/*
 * Adapts one stored object to five unrelated interfaces. Each method casts the shared value field
 * to the type it needs, then delegates to it or wraps it. So the runtime type of value decides
 * which methods work, and calling any other method throws ClassCastException.
 */
package app.layout;

import app.ads3.ByteArrayDataSource;
import app.ads3.DisplayUtil;
import app.ads3.HttpDataSource3;
import app.ads3.IntPair;
import app.ads3.Listener2;
import app.ads3.LongTransform;
import app.ads3.PlaybackEventListener;
import app.ads3.StreamMetadata;
import app.ads3.SignalProvider2;
import app.measurement2.EventLogger;
import app.measurement2.HttpResponseCallback;

import java.util.Map;

import oblanex.Adapter;
import oblanex.AdapterWrapper;

import play.core.protocol.Provider2;

public final class ValueHolder
    implements LongTransform, SignalProvider2, Listener2, HttpResponseCallback, Provider2 {

  /**
   * The object every method casts and uses; its expected type depends on which interface method is
   * called.
   */
  public final Object value;

  @Override
  public final long convert(long timeUs) {
    StreamMetadata sampleTable = (StreamMetadata) value;
    // Maps microseconds to a sample number and clamps it to [0, totalSamples - 1]; e.g. a sample
    // rate of 90000 at 500000 us gives 45000.
    return DisplayUtil.clamp(
        (sampleTable.sampleRate * timeUs) / 1000000,
        0L,
        sampleTable.totalSamples - 1);
  }

  public ValueHolder(Object object) {
    this.value = object;
  }

  /**
   * Reads value as an IntPair and reports it to the PlaybackEventListener that is passed in as a
   * position change.
   */
  @Override
  public final void accept(Object object) {
    IntPair intPair = (IntPair) value;
    ((PlaybackEventListener) object).onPositionChanged(intPair);
  }

  @Override
  public final void onResponse(String name, int code, Throwable error, byte[] body, Map headers) {
    ((EventLogger) value).logEvent(name, code, error, body, headers);
  }

  /**
   * Fetches an object from the wrapped Provider2 on every call and wraps it in a new
   * AdapterWrapper, so repeated calls do not return the same wrapper.
   */
  @Override
  public final Object get() {
    Object adapter = ((Provider2) value).get();
    return new AdapterWrapper((Adapter) adapter);
  }

  /**
   * Builds a new ByteArrayDataSource over the held byte array on each call.
   */
  @Override
  public final HttpDataSource3 createDataSource() {
    byte[] bytes = (byte[]) value;
    return new ByteArrayDataSource(bytes);
  }
}
