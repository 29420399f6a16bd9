/*
 * Process-wide singleton that holds two shared lists, items and queue, which start empty.
 */
package app.ads3;

import java.util.ArrayList;

public final class ListHolder {
    public static final ListHolder instance = new ListHolder();
    public final ArrayList items = new ArrayList();
    public final ArrayList queue = new ArrayList();
}
