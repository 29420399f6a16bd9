/*
 * Component tied to an owner that hands the owner's config to its superclass.
 */
package app.measurement2;

public class ComponentBase extends AppComponentBase {
   public final ComponentOwner owner;

   public ComponentBase(ComponentOwner owner) {
      super(owner.config);
      this.owner = owner;
   }
}
