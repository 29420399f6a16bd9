package app.ads3;

/** The value whose presence InitTask's kind 1 takes as "ready"; only named as a type argument there. */
public interface Ready {
}
