/*
 * Abstract base for Closeable types that declares nothing beyond close.
 */
package app.ads3;

import java.io.Closeable;

public abstract class CloseableResource implements Closeable {}
