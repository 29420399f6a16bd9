/*
 * Checked exception whose message includes the unhandled AudioFormatInfo's string form.
 */
package app.ads3;

public final class UnsupportedFormatException extends Exception
{
	public UnsupportedFormatException(AudioFormatInfo format)
	{
		super("Unhandled format: " + format);
	}
	
}
