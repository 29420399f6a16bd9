/*
 * Abstract binder stub base that implements RemoteInterface and passes null to the superclass
 * constructor.
 */
package app.ads3;

public abstract class BaseEntry extends BinderStub
  implements RemoteInterface
{
  
  public static final int NONE = 0;
  
  protected BaseEntry() {
    super(null);
  }
}
