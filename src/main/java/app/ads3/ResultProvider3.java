/*
 * Supplies an AdRequestInfo result through a single getter.
 */
package app.ads3;

public interface ResultProvider3
{
	AdRequestInfo getResult ();
}
