/*
 * A Closeable with no members of its own.
 */
package app.report;

import java.io.Closeable;

public interface Sink
    extends Closeable
{
}
