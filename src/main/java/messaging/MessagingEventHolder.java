/*
 * Wraps one MessagingEvent in a final field.
 */
package messaging;

public final class MessagingEventHolder {
	public final MessagingEvent event;
	
	public MessagingEventHolder(MessagingEvent event) {
		this.event = event;
	}
}
