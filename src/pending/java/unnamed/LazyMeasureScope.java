/*
 * Wraps a MeasureScope for lazy layout. Nearly every method forwards unchanged to measureScope, so
 * density, layout direction, unit conversions and result creation behave exactly as in the wrapped
 * scope. compose adds the lazy part: it looks up an index in itemCache, and only on a miss does it
 * fetch the item and its key from itemProvider. It then gets the content lambda from
 * contentFactory, subcomposes it and caches the measurables. All four fields are dereferenced
 * without checks, so they must be set before any call.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyMeasureScope implements MeasureScopeWithLayoutNode {
   public ColorTransformMap itemCache;
   public ItemLambdaCache contentFactory;
   public LazyItemProvider itemProvider;
   public MeasureScope measureScope;

   @Override
   public final MeasureResult create(int width, int height, Map alignmentLines, Function1 placementBlock) {
      return this.measureScope.create(width, height, alignmentLines, placementBlock);
   }

   @Override
   public final MeasureResult createFull(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 rulersBlock) {
      return this.measureScope.createFull(width, height, alignmentLines, placementBlock, rulersBlock);
   }

   @Override
   public final float getDensity() {
      return this.measureScope.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.measureScope.getFontScale();
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.measureScope.getLayoutDirection();
   }

   @Override
   public final boolean isLookingAhead() {
      return this.measureScope.isLookingAhead();
   }

   @Override
   public final float toDpFloat(float value) {
      return this.measureScope.toDpFloat(value);
   }

   @Override
   public final float toDpInt(int value) {
      return this.measureScope.toDpInt(value);
   }

   @Override
   public final long toDpSize(long value) {
      return this.measureScope.toDpSize(value);
   }

   @Override
   public final long toSize(long value) {
      return this.measureScope.toSize(value);
   }

   @Override
   public final long toSp(float value) {
      return this.measureScope.toSp(value);
   }

   @Override
   public final long toSpFromDp(float value) {
      return this.measureScope.toSpFromDp(value);
   }

   @Override
   public final float toDpFromSp(long value) {
      return this.measureScope.toDpFromSp(value);
   }

   // Subcomposes the item at the given index once and caches its measurables.
   public final List compose(int index) {
      LazyItemProvider provider = this.itemProvider;
      ColorTransformMap cache = this.itemCache;
      // While an entry stays in the cache, repeated calls for the same index return the same list
      // and subcompose at most once.
      List cached = (List)cache.get(index);
      if(cached != null) {
         return cached;
      }

      Object item = provider.getItem(index);
      Object itemKey = provider.getKey(index);
      // The memoized content is looked up by index, item and key together.
      Function2 content = this.contentFactory.memoize(index, item, itemKey);
      // The item object, not its key, is passed to subcompose as the slot identifier.
      List measurables = this.measureScope.subcompose(item, content);
      // The list is stored only after subcompose returns, so a subcompose that throws leaves no
      // cache entry behind.
      cache.put(index, measurables);
      return measurables;
   }

   @Override
   public final int roundToPx(float value) {
      return this.measureScope.roundToPx(value);
   }

   @Override
   public final float toPx(long value) {
      return this.measureScope.toPx(value);
   }

   @Override
   public final float toPx(float value) {
      return this.measureScope.toPx(value);
   }
}
