/*
 * Handles a message carrying an event name and id: when the Firebase flag is on for this context,
 * it logs one of three accepted names with that id, and otherwise does nothing.
 */
package app.ads3;

import android.content.Context;

import app.core.ServiceLocator;

import java.util.Map;

/**
 * Logs the scion event named in a gmsg.
 */
public final class ScionEventHandler implements EventListener2 {
	public final Context context;

	public ScionEventHandler(final Context context) {
		this.context = context;
	}

	@Override
	public void handle(Object object, Map map) {
		if (!ServiceLocator.instance.flags.isFirebaseEnabled(this.context)) {
			return;
		}

		String eventName = (String)map.get("eventName");
		String eventType = (String)map.get("eventId");
		// Any name other than the three listed is reported as an error and not logged.
		switch (eventName) {
			case "_ac":
				ServiceLocator.instance.flags.logEvent(this.context, "_ac", eventType, null);
				break;
			case "_ai":
				ServiceLocator.instance.flags.logEvent(this.context, "_ai", eventType, null);
				break;
			case "_aa":
				ServiceLocator.instance.flags.logEvent(this.context, "_aa", eventType, null);
				break;
			default:
				AdLog.error("logScionEvent gmsg contained unsupported eventName");
		}
	}
}
