/*
 * Navigation entry that holds its key and two state cells. One cell holds the NavKey, metadata and
 * content function, and the other holds the presentation state, which starts as Top and not
 * removing. Content renders the entry by calling the stored content function with the stored
 * NavKey. getParams and getState read the cells back with casts.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;

import java.lang.invoke.VarHandle;
import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class StateHolder6 {
   public final Object key;
   public final LazyValue paramsLazy;
   public final LazyValue stateLazy;

   public StateHolder6(NavKey navKey, Object key, Map metadata, Function3 content) {
      navKey.getClass();
      // All four arguments are null-checked, so a null throws NullPointerException before any
      // state is created.
      key.getClass();
      metadata.getClass();
      content.getClass();
      this.key = key;
      NavEntryParams params = new NavEntryParams();
      params.key = navKey;
      params.metadata = metadata;
      params.content = content;
      VarHandle.storeStoreFence();
      this.paramsLazy = SpringSpecs.stateOf(params);
      PresentationRole role = PresentationRole.Top;
      NavPresentationState state = new NavPresentationState();
      state.role = role;
      state.isRemoving = false;
      this.stateLazy = SpringSpecs.stateOf(state);
   }

   public final void Content(int changed, Composer composer) {
      composer.a0(-1124723990);
      int selfFlag;
      if (composer.h(this)) {
         selfFlag = 4;
      } else {
         selfFlag = 2;
      }

      // The bit for this holder, 4 or 2 depending on composer.h, is merged into the caller's
      // changed.
      changed |= selfFlag;
      if (composer.Q(changed & 1, (changed & 3) != 2)) {
         NavEntryParams params = this.getParams();
         // The content function is always passed 0 as its changed value.
         params.content.invoke(params.key, composer, 0);
      } else {
         composer.T();
      }

      ItemKey2 scope = composer.s();
      // The restart lambda captures only this holder, so a re-run reads the current params cell.
      if (scope != null) {
         NavEntryLambda restart = new NavEntryLambda(1);
         restart.holder = this;
         VarHandle.storeStoreFence();
         scope.restartBlock = restart;
      }
   }

   public final NavPresentationState getState() {
      return (NavPresentationState)this.stateLazy.getValue();
   }

   public final NavEntryParams getParams() {
      return (NavEntryParams)this.paramsLazy.getValue();
   }
}
