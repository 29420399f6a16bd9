/*
 * Declares an empty subclass of MediaUtils that adds no members.
 */
package app.collect;

import app.media.MediaUtils;

public class CollectionBase extends MediaUtils {
}
