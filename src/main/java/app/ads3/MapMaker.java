package app.ads3;

import java.util.Iterator;

/**
 * Cuts text into pieces for the splitter that asks.
 */
public interface MapMaker {
    Iterator split(ServiceWrapper splitter, CharSequence text);
}
