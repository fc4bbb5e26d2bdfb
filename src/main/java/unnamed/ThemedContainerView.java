/*
 * Hosts two icon-and-label columns plus blur and blend layers, and switches them between light and
 * dark styling. createViews builds a column with a 90dp icon and a one-line, auto-sized label
 * drawn through a TextDrawable. applyTheme clears backgrounds and calls resetBlur. It then tints
 * the primary icon and label for the chosen theme, gives the effect layer a hardware layer with a
 * blend paint, and shows only the primary column. The caller must assign primaryViews,
 * secondaryViews, primaryLayer, effectLayer, loader and text before attaching, since the attach
 * and detach callbacks use them without null checks.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ThemedContainerView extends FrameLayout {
   public ContentViews primaryViews;
   public ContentViews secondaryViews;
   public String text;
   public FrameLayout primaryLayer;
   public FrameLayout effectLayer;
   public ShaderView loader;
   /**
    * Null means follow the system night mode; true or false overrides it.
    */
   public Boolean forcedDark;
   public String label;

   public ThemedContainerView(Context context) {
      super(context);
   }

   public final ContentViews createViews() {
      LinearLayout container = new LinearLayout(this.getContext());
      // Orientation 1 is vertical, and gravity 1 centers children horizontally.
      container.setOrientation(1);
      container.setGravity(1);
      container.setClickable(false);
      // Value 2 marks the view as not important for accessibility; the icon and label below get
      // the same setting.
      container.setImportantForAccessibility(2);
      ImageView icon = new ImageView(this.getContext());
      icon.setClickable(false);
      icon.setImportantForAccessibility(2);
      icon.setLayoutParams(new LinearLayout.LayoutParams(this.dp(90), this.dp(90)));
      // Label width is the screen width minus 12dp on each side, floored at zero. At 1080px and
      // density 2.75 the margin is 33px, giving 1014px.
      int labelWidth = this.getResources().getDisplayMetrics().widthPixels;
      int sideMargin = this.dp(12);
      labelWidth -= RangesKt.coerceAtLeast(sideMargin, 0) * 2;
      labelWidth = RangesKt.coerceAtLeast(labelWidth, 0);
      LabelView labelView = new LabelView(Objects.requireNonNull(this.getContext()), null);
      TextDrawable drawable = new TextDrawable();
      // The drawable reads its text paint from the label; it starts with empty text, color -1 and
      // full alpha.
      drawable.textPaintSource = labelView;
      drawable.text = "";
      drawable.color = -1;
      drawable.alpha = 255;
      VarHandle.storeStoreFence();
      labelView.drawable = drawable;
      // Text color 0 is fully transparent, so the label's own glyphs do not show; applyTheme later
      // installs the drawable as the label's background.
      labelView.setTextColor(0);
      VarHandle.storeStoreFence();
      labelView.setGravity(17);
      labelView.setIncludeFontPadding(false);
      labelView.setMaxLines(1);
      labelView.setHorizontallyScrolling(false);
      // Unit 2 is sp: the label starts at 30sp, and auto-sizing may shrink it to 22sp in 1sp
      // steps.
      labelView.setTextSize(2, 30.0F);
      labelView.setAutoSizeTextTypeUniformWithConfiguration(22, 30, 1, 2);
      labelView.setPadding(this.dp(20), 0, this.dp(20), 0);
      labelView.setTextColor(0);
      labelView.setClickable(false);
      labelView.setImportantForAccessibility(2);
      // The label box is 40dp tall, with a 20dp gap above it.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(labelWidth, this.dp(40));
      params.topMargin = this.dp(20);
      labelView.setLayoutParams(params);
      container.addView(icon);
      container.addView(labelView);
      // The returned container is not added to this layout here.
      ContentViews views = new ContentViews();
      views.container = container;
      views.icon = icon;
      views.label = labelView;
      VarHandle.storeStoreFence();
      return views;
   }

   /**
    * Converts dp to pixels and rounds to the nearest integer: 90 at density 2.75 is 247.5, which
    * rounds to 248.
    */
   public final int dp(int value) {
      return MathKt.roundToInt((float)value * this.getResources().getDisplayMetrics().density);
   }

   /**
    * Only the primary column receives the mask, tint and drawable; the secondary column loses its
    * backgrounds and is hidden.
    */
   public final void applyTheme(boolean dark) {
      ContentViews primary = this.primaryViews;
      primary.icon.setBackground(null);
      View icon = primary.icon;
      icon.setBackgroundTintList(null);
      LabelView labelView = primary.label;
      labelView.setBackground(null);
      ContentViews secondary = this.secondaryViews;
      secondary.icon.setBackground(null);
      secondary.icon.setBackgroundTintList(null);
      secondary.label.setBackground(null);
      // resetBlur runs after the backgrounds are cleared and before the new layer paint is set, so
      // the effect layer's old hardware layer is dropped first.
      this.resetBlur();
      FrameLayout effect = this.effectLayer;
      ColorStateList tint;
      if (dark) {
         tint = ColorStateList.valueOf(-424299083);
      } else {
         tint = ColorStateList.valueOf(-868599238);
      }

      // Dark themes lighten through a dodge blend, light themes darken through a burn blend.
      BlendMode mode;
      if (dark) {
         mode = BlendMode.COLOR_DODGE;
      } else {
         mode = BlendMode.COLOR_BURN;
      }

      icon.setBackgroundResource(R.drawable.ic_about_logo_mask);
      icon.setBackgroundTintList(tint);
      TextDrawable drawable = labelView.drawable;
      int color = tint.getDefaultColor();
      // The drawable is invalidated only when the tint color actually differs, so reapplying the
      // same theme does not redraw it.
      if (drawable.color != color) {
         drawable.color = color;
         drawable.invalidateSelf();
      }

      labelView.setBackground(drawable);
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      Paint paint = new Paint(1);
      paint.setBlendMode(mode);
      Unit unit = Unit.INSTANCE;
      // Layer type 2 is a hardware layer, and the paint's blend mode is used when that layer is
      // composited.
      effect.setLayerType(2, paint);
      primary.container.setVisibility(View.VISIBLE);
      secondary.container.setVisibility(View.INVISIBLE);
      tint.getDefaultColor();
      tint.getDefaultColor();
      effect.getLayerType();
      effect.getChildCount();
      int labelWidth = labelView.getLayoutParams().width;
      Objects.toString(mode);
   }

   // Clears the Mi blend and blur modes on the primary views and drops the effect layer's hardware layer.
   public final void resetBlur() {
      this.secondaryViews.container.setVisibility(View.INVISIBLE);
      LinkedHashMap cache = ReflectionHelper.cache;
      ContentViews primary = this.primaryViews;
      ImageView icon = primary.icon;
      Integer mode = 0;
      // Each call looks the method up by name and argument types through ReflectionHelper; mode is
      // the boxed 0 passed to every int setter.
      ReflectionHelper.invokeMethod(icon, "clearMiBackgroundBlendColor", new Class[0], new Object[0]);
      LabelView labelView = primary.label;
      ReflectionHelper.invokeMethod(labelView, "clearMiBackgroundBlendColor", new Class[0], new Object[0]);
      Class<Integer> intType = int.class;
      ReflectionHelper.invokeMethod(primary.icon, "setMiViewBlurMode", new Class[]{intType}, new Object[]{mode});
      ReflectionHelper.invokeMethod(labelView, "setMiViewBlurMode", new Class[]{intType}, new Object[]{mode});
      FrameLayout primaryLayer = this.primaryLayer;
      ReflectionHelper.invokeMethod(primaryLayer, "setMiBackgroundBlurMode", new Class[]{intType}, new Object[]{mode});
      ReflectionHelper.invokeMethod(primaryLayer, "setMiViewBlurMode", new Class[]{intType}, new Object[]{mode});
      Integer.toHexString(System.identityHashCode(primaryLayer));
      // Layer type 0 removes the hardware layer that applyTheme set.
      this.effectLayer.setLayerType(0, null);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.getWidth();
      this.getHeight();
      // No theming happens while text is empty, and text must be non-null here.
      if (this.text.length() > 0) {
         Boolean forced = this.forcedDark;
         boolean dark;
         if (forced != null) {
            dark = forced;
         } else {
            // uiMode & 48 isolates the night bits (0x30), and 32 (0x20) means night mode is on;
            // for example, uiMode 0x21 gives dark.
            dark = (this.getResources().getConfiguration().uiMode & 48) == 32;
         }

         this.applyTheme(dark);
      }
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
   }

   @Override
   public final void onDetachedFromWindow() {
      this.getWidth();
      this.getHeight();
      // The loader is stopped and the blur cleared before the superclass detach runs.
      this.loader.setRunning(false);
      this.resetBlur();
      super.onDetachedFromWindow();
   }
}
