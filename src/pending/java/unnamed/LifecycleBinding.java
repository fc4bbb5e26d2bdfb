/*
 * Ties a controller to lifecycle events: ON_START enables it, ON_STOP disables it, and ON_DESTROY
 * releases it and removes this observer from the registry. close removes the observer without
 * releasing the controller. Other events change nothing.
 */
package unnamed;

public final class LifecycleBinding implements ScrollHandler, AutoCloseable {
   public BackPressedRegistry lifecycleRegistry;
   public ControlStateListener controller;

   @Override
   public final void close() {
      this.lifecycleRegistry.removeObserver((ScrollHandler)this);
   }

   @Override
   public final void handle(StyleProvider owner, LifecycleEvent event) {
      ControlStateListener controller = this.controller;
      if(event == LifecycleEvent.ON_START) {
         controller.setEnabled(true);
      } else if(event == LifecycleEvent.ON_STOP) {
         controller.setEnabled(false);
      }

      if(event == LifecycleEvent.ON_DESTROY) {
         controller.release();
         this.lifecycleRegistry.removeObserver((ScrollHandler)this);
      }

   }
}
