package app.ads3;

/** The options ParcelableTask's kind 0 keeps as its extra; nothing builds that kind or reads them. */
public final class Options {
}
