/*
 * Composed modifier factory that adds swipe handling. When enabled and the direction is not None,
 * it remembers a coroutine scope. It wraps the drag state and every callback through
 * SpringSpecs.rememberUpdated, derives side, axis and sign from the direction, and caches a
 * PointerInputHandler built from them. Otherwise it returns the modifier unchanged. The handler is
 * rebuilt only when the combined composer checks report a change or the slot holds the empty
 * marker.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.lang.invoke.VarHandle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class SwipeModifierLambda implements Function3 {
   public boolean enabled;
   public SwipeDirection layoutDirection;
   public StateHolderRoot dragState;
   public Function0 onDragStart;
   public Function0 onDragEnd;
   public Function0 onDragCancel;
   public Function1 onDrag;
   public int threshold;
   public qb velocityTracker;
   public TextFieldState2 scrollState;

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      boolean enabled = this.enabled;
      SwipeDirection direction = this.layoutDirection;
      StateHolderRoot dragState = this.dragState;
      Function0 onDragStart = this.onDragStart;
      Function0 onDragEnd = this.onDragEnd;
      Function0 onDragCancel = this.onDragCancel;
      Function1 onDrag = this.onDrag;
      int threshold = this.threshold;
      qb velocityTracker = this.velocityTracker;
      TextFieldState2 scrollState = this.scrollState;
      Modifier modifier = (Modifier)receiver;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      modifier.getClass();
      composer.Z(-51150915);
      // A disabled swipe or direction None skips everything below and remembers no scope or
      // handler.
      if (enabled && direction != SwipeDirection.None) {
         Object cachedScope = composer.L();
         Object empty = AnimationDefaults2.sharedPool;
         // The scope is created once and reused on later compositions.
         if (cachedScope == empty) {
            cachedScope = RememberHelpers.rememberScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.i0(cachedScope);
         }

         CoroutineScope scope = (CoroutineScope)cachedScope;
         // The handler gets these MutableState holders rather than the raw values.
         MutableState dragStateRef = SpringSpecs.rememberUpdated(dragState, composer);
         MutableState onDragStartRef = SpringSpecs.rememberUpdated(onDragStart, composer);
         MutableState onDragEndRef = SpringSpecs.rememberUpdated(onDragEnd, composer);
         MutableState onDragCancelRef = SpringSpecs.rememberUpdated(onDragCancel, composer);
         MutableState onDragRef = SpringSpecs.rememberUpdated(onDrag, composer);
         // Ordinal 1 maps to Left and 2 to Right; every other ordinal maps to None.
         int ordinal = direction.ordinal();
         SwipeSide side;
         if (ordinal != 1) {
            if (ordinal != 2) {
               side = SwipeSide.None;
            } else {
               side = SwipeSide.Right;
            }
         } else {
            side = SwipeSide.Left;
         }

         boolean horizontal;
         // Only LeftToRight and RightToLeft count as horizontal.
         if (direction != SwipeDirection.LeftToRight && direction != SwipeDirection.RightToLeft) {
            horizontal = false;
         } else {
            horizontal = true;
         }

         float directionSign;
         // Ordinal 0 gives sign 0, ordinals 1 and 3 give +1, and ordinals 2 and 4 give -1. For
         // example, ordinal 3 gets sign 1 but side None.
         switch (direction.ordinal()) {
            case 0:
               directionSign = 0.0F;
               break;
            case 1:
            case 3:
               directionSign = 1.0F;
               break;
            case 2:
            case 4:
               directionSign = -1.0F;
               break;
            default:
               // Any ordinal above 4 reaches Preconditions2.unreachable.
               Preconditions2.unreachable();
               return null;
         }

         // The keys array is boxed and handed to rl3 along with the handler.
         Object[] keys = new Object[]{enabled, direction, threshold};
         // Non-short-circuit | makes every composer check run on each pass, whatever earlier ones
         // return.
         boolean invalid = composer.g(horizontal) | composer.f(onDragStartRef) | composer.c(directionSign) | composer.h(velocityTracker)
            | composer.d(threshold) | composer.f(onDragRef) | composer.d(side.ordinal()) | composer.h(scrollState)
            | composer.f(onDragEndRef) | composer.h(scope) | composer.f(dragStateRef) | composer.f(onDragCancelRef);
         Object cachedHandler = composer.L();
         if (invalid || cachedHandler == empty) {
            PointerInputHandler handler = new PointerInputHandler();
            cachedHandler = handler;
            handler.horizontal = horizontal;
            handler.onDragStartState = onDragStartRef;
            handler.directionSign = directionSign;
            handler.threshold = threshold;
            handler.velocityTracker = velocityTracker;
            handler.scrollState = scrollState;
            handler.onDragEndState = onDragEndRef;
            handler.scope = scope;
            handler.onDragState = onDragRef;
            handler.side = side;
            handler.dragState = dragStateRef;
            handler.onDragCancelState = onDragCancelRef;
            VarHandle.storeStoreFence();
            composer.i0(cachedHandler);
         }

         PointerInputEventHandler pointerHandler = (PointerInputEventHandler)cachedHandler;
         TouchClassifier classifier = PointerInputModifier.sharedClassifier;
         // The pointer modifier is appended after the incoming modifier.
         Modifier result = modifier.c(new rl3(null, null, keys, pointerHandler, 3));
         composer.q(false);
         return result;
      } else {
         composer.q(false);
         return modifier;
      }
   }
}
