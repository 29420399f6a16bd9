/*
 * Mutable holder whose fields start disabled, hidden and at timestamp 0, with name and listener
 * null.
 */
package app.ads3;

public final class Settings3
{
  public String name;
  public boolean enabled = false;
  public boolean visible = false;
  public long timestamp = 0L;
  public ViewBounds listener = null;
}
