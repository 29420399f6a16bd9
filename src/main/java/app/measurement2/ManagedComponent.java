/*
 * Component with a one-time initialize step that keeps its owner's counters: construction bumps
 * componentCount and each successful initialization bumps initializedCount.
 */
package app.measurement2;

public abstract class ManagedComponent extends ComponentBase {
   public boolean initialized;

   public ManagedComponent(ComponentOwner owner) {
      super(owner);
      owner.componentCount++;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public abstract void onInitialize();

   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         // onInitialize runs before the flag is set, so if it throws the component stays
         // uninitialized and the counter is untouched.
         this.onInitialize();
         this.owner.initializedCount++;
         this.initialized = true;
      }
   }
}
