package app.layout;

import app.ads3.ByteArrayDataSource;
import app.ads3.DisplayUtil;
import app.ads3.HttpDataSource3;
import app.ads3.IntPair;
import app.ads3.Listener2;
import app.ads3.LongTransform;
import app.ads3.PlaybackEventListener;
import app.ads3.SampleTable;
import app.ads3.SignalProvider2;
import app.measurement2.EventLogger;
import app.measurement2.HttpResponseCallback;

import java.util.Map;

import oblanex.Adapter;
import oblanex.AdapterWrapper;

import play.core.protocol.Provider2;

/**
 * Each interface method casts value to a different type, so only the method matching the stored
 * type may be called; the others throw ClassCastException.
 */
public final class ValueHolder
    implements LongTransform, SignalProvider2, Listener2, HttpResponseCallback, Provider2 {

  public final Object value;

  @Override
  public final long convert(long timeUs) {
    SampleTable sampleTable = (SampleTable) value;
    // Maps microseconds to a sample index and clamps it to [0, sampleCount - 1]; e.g. timescale
    // 90000 at 500000 us gives 45000.
    return DisplayUtil.clamp(
        (sampleTable.timescale * timeUs) / 1000000,
        0L,
        sampleTable.sampleCount - 1);
  }

  public ValueHolder(Object object) {
    this.value = object;
  }

  @Override
  public final void handle(Object object) {
    IntPair intPair = (IntPair) value;
    ((PlaybackEventListener) object).apply(intPair);
  }

  @Override
  public final void onResponse(String name, int code, Throwable error, byte[] body, Map headers) {
    ((EventLogger) value).logEvent(name, code, error, body, headers);
  }

  @Override
  public final Object get() {
    Object adapter = ((Provider2) value).get();
    return new AdapterWrapper((Adapter) adapter);
  }

  @Override
  public final HttpDataSource3 createDataSource() {
    byte[] bytes = (byte[]) value;
    return new ByteArrayDataSource(bytes);
  }
}
