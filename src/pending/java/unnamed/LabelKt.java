/*
 * Compose label that paints an icon with an optional tint and optional accessibility text. Label
 * resolves the omitted modifier and color, turns the icon into a painter through
 * rememberTextLayout, and forwards everything to LabelContent. LabelContent keeps the color filter
 * and the semantics block in composer slots and paints the result. Both methods record a restart
 * lambda holding their original arguments.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.ULong;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class LabelKt {
   /**
    * Used as the size when the painter has no usable intrinsic size.
    */
   public static final Modifier DefaultPadding = Dimens.size(Modifier.Companion, 24.0F);

   public static final void Label(i41 icon, String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
      icon.getClass();
      composer.a0(163206704);
      int flags;
      // Each parameter owns a two-bit group in changed: 6 for icon, 48 for text, 384 for modifier
      // and 3072 for color. A zero group is filled here, for example with 4 or 2 for icon
      // depending on composer.f.
      if ((changed & 6) == 0) {
         if (composer.f(icon)) {
            flags = 4;
         } else {
            flags = 2;
         }

         flags |= changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         if (composer.f(text)) {
            flags |= 32;
         } else {
            flags |= 16;
         }
      }

      // Bit 4 of defaults marks the modifier as omitted, and bit 8 marks the color as omitted.
      boolean defaultModifier = (defaults & 4) != 0;
      if (defaultModifier) {
         flags |= 384;
      } else if ((changed & 384) == 0) {
         if (composer.f(modifier)) {
            flags |= 256;
         } else {
            flags |= 128;
         }
      }

      if ((changed & 3072) == 0) {
         // An omitted color always gives group 1024, whatever composer.e returns.
         if ((defaults & 8) == 0 && composer.e(color)) {
            flags |= 2048;
         } else {
            flags |= 1024;
         }
      }

      // 1171 masks bit 1 plus the low bit of each group. The second argument is false only when
      // flags has bit 1 clear and 2, 16, 128 and 1024 set, as in 1170.
      if (composer.Q(flags & 1, (flags & 1171) != 1170)) {
         Modifier resolvedModifier;
         composer.V();
         if ((changed & 1) != 0 && !composer.y()) {
            composer.T();
            if ((defaults & 8) != 0) {
               // -7169 is ~7168, so this clears all three bits of the color group.
               flags &= -7169;
            }

            resolvedModifier = modifier;
         } else {
            if (defaultModifier) {
               modifier = Modifier.Companion;
            }

            resolvedModifier = modifier;
            if ((defaults & 8) != 0) {
               // An omitted color is read from ContentColorLocals.contentColor.
               color = ((ColorValue)composer.j(ContentColorLocals.contentColor)).packedValue;
               flags &= -7169;
            }
         }

         composer.r();
         // The forwarded mask keeps the text, modifier and color groups but replaces the icon bits
         // with 8. LabelContent therefore tests the painter with composer.h.
         LabelContent(ViewHelpers.rememberTextLayout(icon, composer), text, resolvedModifier, color, composer, flags & 112 | 8 | flags & 896 | flags & 7168);
         // The restart lambda captures the resolved modifier.
         modifier = resolvedModifier;
      } else {
         composer.T();
      }

      // The restart lambda stores the caller's changed and defaults, not the computed flags.
      ItemKey2 scope = composer.s();
      if (scope != null) {
         TextContentLambda restart = new TextContentLambda();
         restart.textStyle = icon;
         restart.text = text;
         restart.modifier = modifier;
         restart.color = color;
         restart.changed = changed;
         restart.defaultFlags = defaults;
         VarHandle.storeStoreFence();
         scope.restartBlock = restart;
      }
   }

   /**
    * Paints painter tinted by color, or untinted when color is unspecified, and adds semantics
    * from text when text is non-null.
    */
   public static final void LabelContent(PainterDelegate painter, String text, Modifier modifier, long color, Composer composer, int changed) {
      painter.getClass();
      composer.a0(2111911869);
      int flags;
      if ((changed & 6) == 0) {
         boolean painterChanged;
         if ((changed & 8) == 0) {
            painterChanged = composer.f(painter);
         } else {
            painterChanged = composer.h(painter);
         }

         flags = (painterChanged ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         if (composer.f(text)) {
            flags |= 32;
         } else {
            flags |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.f(modifier)) {
            flags |= 256;
         } else {
            flags |= 128;
         }
      }

      if ((changed & 3072) == 0) {
         if (composer.e(color)) {
            flags |= 2048;
         } else {
            flags |= 1024;
         }
      }

      if (composer.Q(flags & 1, (flags & 1171) != 1170)) {
         composer.V();
         if ((changed & 1) != 0 && !composer.y()) {
            composer.T();
         }

         composer.r();
         boolean colorChanged;
         // colorChanged is true for group 2048. Otherwise it holds only when the group XOR 3072
         // exceeds 2048 and composer.e agrees. Group 1024 gives 2048, so false; group 4096 gives
         // 7168, so composer.e decides.
         if ((flags & 7168 ^ 3072) > 2048 && composer.e(color) || (flags & 3072) == 2048) {
            colorChanged = true;
         } else {
            colorChanged = false;
         }

         Object cached = composer.L();
         Object empty = AnimationDefaults2.sharedPool;
         // The slot is compared with AnimationDefaults2.sharedPool as its empty marker, so the
         // filter is built on the first run and again after a color change.
         if (colorChanged || cached == empty) {
            if (Inline.ULong.equals_impl0(color, ColorValue.unspecified)) {
               cached = null;
            } else {
               cached = new ColorFilterHolder(color, 5);
            }

            composer.i0(cached);
         }

         ColorFilterHolder colorFilter = (ColorFilterHolder)cached;
         Modifier baseModifier = Modifier.Companion;
         Modifier semanticsModifier;
         if (text != null) {
            composer.Z(-1009105401);
            boolean textChanged;
            if ((flags & 112) == 32) {
               textChanged = true;
            } else {
               textChanged = false;
            }

            Object block = composer.L();
            // The semantics lambda is rebuilt only when the text group equals 32; otherwise the
            // stored one is reused.
            if (textChanged || block == empty) {
               StringCaptureLambda lambda = new StringCaptureLambda(6);
               block = lambda;
               lambda.captured = text;
               VarHandle.storeStoreFence();
               composer.i0(lambda);
            }

            semanticsModifier = SemanticsHelpers.semantics(baseModifier, false, (Function1)block);
            composer.q(false);
         } else {
            composer.Z(-1008946619);
            composer.q(false);
            semanticsModifier = baseModifier;
         }

         // Fall back to the default size when the painter has no usable intrinsic size
         long intrinsicSize = painter.intrinsicSize();
         // DefaultPadding applies when the size equals the PackedSize constant or when both halves
         // are infinite. A single infinite half keeps the bare modifier.
         if (!PackedSize.isEqual(intrinsicSize, 9205357640488583168L)) {
            long size = painter.intrinsicSize();
            if (Float.isInfinite(Float.intBitsToFloat((int)(size >> 32)))
                  && Float.isInfinite(Float.intBitsToFloat((int)(size & 0xffffffffL)))) {
               baseModifier = DefaultPadding;
            }
         } else {
            baseModifier = DefaultPadding;
         }

         // The chain order is the caller's modifier, then the size fallback, then paint, then the
         // semantics.
         AnimationDefaults4.showSection(
            ModifierFactory2.paint(modifier.c(baseModifier), painter, null, SharedInstances.defaultSpacing, 0.0F, colorFilter, 22).c(semanticsModifier),
            composer,
            0
         );
      } else {
         composer.T();
      }

      ItemKey2 scope = composer.s();
      if (scope != null) {
         PainterContentLambda restart = new PainterContentLambda(0);
         restart.painter = painter;
         restart.text = text;
         restart.modifier = modifier;
         restart.color = color;
         restart.changed = changed;
         VarHandle.storeStoreFence();
         scope.restartBlock = restart;
      }
   }
}
