package app.ads3;

/** The player part that raised a player event; the event itself carries only the values it reports. */
public final class PlaybackComponent {
}
