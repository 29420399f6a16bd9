/*
 * Collects event identifiers in a synchronized list for later reporting. The constructor reads an
 * enabled setting once from the rp service. The static addEvent builds each identifier from an
 * event name, a coordinate and an event id. It can extend the identifier with a measurement
 * context and then a count before adding it to the target buffer.
 */
package app.ads3;

import ads.client.AdsServices;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import a2.FirstColumnLongReader;

public final class EventLogBuffer {
  public final q4.AdResult settingsSource;
  public final boolean enabled;
  public final EventReporter reporter;
  public final RequestInfo logger;
  public final UrlSink clock;
  /**
   * Synchronized so addEvent may run on several threads at once; duplicates are kept and order
   * follows the calls.
   */
  public final List<String> pendingEvents = Collections.synchronizedList(new ArrayList<>());

  public EventLogBuffer(
      q4.AdResult settingsSource,
      EventReporter reporter,
      RequestInfo logger,
      UrlSink clock) {
    this.settingsSource = settingsSource;
    this.reporter = reporter;
    // Read once, so a later change to the setting does not reach an existing buffer.
    this.enabled = (Boolean) AdsServices.INSTANCE.rpService.getValue(ClickKeys.ENABLED_KEY);
    this.logger = logger;
    this.clock = clock;
  }

  public static void addEvent(
      EventLogBuffer buffer,
      String event,
      int coord,
      long logAdEventId,
      String measurementContext,
      Integer count) {
    // For event "click", coord 2 and id 7 this is "click.2.7".
    String timestampComponent = event + "." + coord + "." + logAdEventId;
    // A null or empty context leaves the key as the plain event, coordinate and id text.
    String eventKey = TextUtils.isEmpty(measurementContext) ? timestampComponent
          : FirstColumnLongReader.join(timestampComponent, ".", measurementContext);
    // The count is appended only when the include-count setting is on, the count is non-null and a
    // context was given, so a context-less event never carries a count.
    String eventId = (Boolean) AdsServices.INSTANCE.rpService.getValue(ClickKeys.INCLUDE_COUNT_KEY)
            && count != null && !TextUtils.isEmpty(measurementContext)
            ? (eventKey + "." + count) : eventKey;
    buffer.pendingEvents.add(eventId);
  }
}
