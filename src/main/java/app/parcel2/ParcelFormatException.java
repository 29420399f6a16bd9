/*
 * A checked exception that declares no fields or constructors of its own.
 */
package app.parcel2;

public final class ParcelFormatException extends Exception {
}
