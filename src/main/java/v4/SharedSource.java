package v4;

/** The shared source a session's media provider takes (events.EventSets.sharedSource); no member of it is called. */
public interface SharedSource {
}
