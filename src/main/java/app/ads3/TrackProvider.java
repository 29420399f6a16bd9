package app.ads3;

import java.util.ArrayList;

/** Hands out the list that TaskRunner's kind 3 delivers to a ResultCallback3. */
public interface TrackProvider {
    ArrayList getTracks();
}
