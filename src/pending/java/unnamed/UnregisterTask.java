/*
 * Undoes one registration when disposed. The kind chosen at construction decides which owner
 * target is and which listener is removed from it. Each case casts target and listener to its own
 * types, so they must hold matching objects before dispose runs. Any kind without its own case
 * goes to the default branch, which treats target as an InsetsAnimator and listener as a View.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;

import kotlin.collections.CollectionsKt;

public final class UnregisterTask implements Disposable2 {
    public final int kind;
    public Object target;
    public Object listener;

    @Override
    public final void dispose() {
        // The kinds that unregister a SharedPreferences listener are in
        // src/main/java/unnamed/UnregisterTask.java. These remove observers, scopes, animations or
        // callbacks from their owners.
        switch (kind) {
            // Kinds 3 and 16 unregister from the same delegate type, each with a different
            // listener type.
            case 3:
                ((BackHandlerDelegate) this.target).unregister((RegistryEntry) this.listener);
                return;
            case 6:
                ViewHolderBinder viewHolderBinder = (ViewHolderBinder) this.target;
                ViewHolderItem viewHolderItem = (ViewHolderItem) this.listener;
                viewHolderBinder.observers.remove(viewHolderItem);
                return;
            // Removes the listener from the wrapper's registry rather than from the wrapper
            // itself.
            case 7:
                ((ComposableSaveableWrapper) this.target).registry.unregister(this.listener);
                return;
            case 11:
                CollectionsShims.x((CallbackList) this.target, CallbackAdd.firstFilter);
                CollectionsShims.x((CallbackList) this.listener, CallbackAdd.secondFilter);
                return;
            case 12:
                ToggleState toggleState = (ToggleState) this.target;
                // A removal callback is built and handed to the list only when active holds false;
                // otherwise nothing happens.
                if (!(Boolean) toggleState.active.getValue()) {
                    CallbackList list3 = (CallbackList) this.listener;
                    CallbackRemove callbackRemove = new CallbackRemove(4);
                    callbackRemove.owner = toggleState;
                    // Publishes owner before the callback is passed on.
                    VarHandle.storeStoreFence();
                    CollectionsShims.x(list3, callbackRemove);
                }
                return;
            // Cancels first, then clears the holder's current value.
            case 13:
                ((LifecycleCallbacks) this.target).cancel();
                ((LazyHolder) this.listener).current = null;
                return;
            case 16:
                ((BackHandlerDelegate) this.target).unregister((BackGestureHandler) this.listener);
                return;
            case 18:
                AnimationTransition animationTransition = (AnimationTransition) this.target;
                NamedChildScope namedChildScope = (NamedChildScope) this.listener;
                animationTransition.childScopes.remove(namedChildScope);
                return;
            case 19:
                AnimationTransition animationTransition2 = (NamedChildScope) this.target;
                RouteState routeState = (RouteState) ((AnimationStateHolder) this.listener).state.getValue();
                // With no route state, nothing is removed.
                if (routeState != null) {
                    AnimatedValue animatedValue = routeState.animatedValue;
                    animationTransition2.activeAnimations.remove(animatedValue);
                }
                return;
            case 20:
                AnimationTransition animationTransition3 = (NamedChildScope) this.target;
                AnimatedValue animatedValue2 = (AnimatedValue) this.listener;
                animationTransition3.activeAnimations.remove(animatedValue2);
                return;
            default:
                InsetsAnimator insetsAnimator = (InsetsAnimator) this.target;
                View view = (View) this.listener;
                // Count of users, and each dispose takes one off. Example: at 2 the first dispose
                // leaves 1 and changes nothing on the view; the second reaches 0 and detaches.
                insetsAnimator.accessCount -= 1;
                // Detach the insets callbacks once the last user is gone
                if (insetsAnimator.accessCount == 0) {
                    int insetsId = InsetsIds.current;
                    // Removes all three from the view: the insets listener, the insets animation
                    // callback and the attach-state listener.
                    ViewTintCompat.setWindowInsetsListener(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(insetsAnimator.attachListener);
                }
        }
    }

    public UnregisterTask(int i) {
        this.kind = i;
    }
}
