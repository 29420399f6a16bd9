/*
 * An IOException subtype with no members of its own.
 */
package app.ads3;

import java.io.IOException;

public final class AdIoException extends IOException {}
