/*
 * Measures one item of a lazy list. It fetches the item's key and content type, composes and
 * measures the item's children once per index, and packs the sizes, spacing and layout settings
 * into a LazyItemInfo. The public fields must be set before measureItem is called, since it reads
 * them on every call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class LazyItemMeasurer {
    public ColorTransformMap constraints;
    public StoreLoader index;
    public LazyMeasureScope layoutDirectionCache;
    public long itemConstraints;
    public boolean isVertical;
    public LazyMeasureScope measureCache;
    public int firstVisibleIndex;
    public int totalSize;
    public HorizontalBias sourceList;
    public HorizontalBias2 onPositioned;
    public boolean reverseLayout;
    public int currentScrollOffset;
    public int itemOffset;
    public long contentOffset;
    public LyricsHolder animationState;

    public final LazyItemInfo measureItem(int index, long constraints) {
        StoreLoader storeLoader = this.index;
        Object keyAt = storeLoader.keyAt(index);
        Object typeAt = storeLoader.typeAt(index);
        LazyMeasureScope lazyMeasureScope = this.layoutDirectionCache;
        ColorTransformMap colorTransformMap = this.constraints;
        List list = (List) colorTransformMap.get(index);
        // Placeables are cached per index in the map held by the constraints field; when a later
        // call for the same index passes other constraints, they are ignored and the cached list
        // is reused.
        if (list == null) {
            List measurables = lazyMeasureScope.compose(index);
            int size = measurables.size();
            ArrayList measuredList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                measuredList.add(((MeasurableNode) measurables.get(i)).measure(constraints));
            }
            colorTransformMap.set(index, measuredList);
            list = measuredList;
        }
        // The last item gets no trailing spacing
        int nonScrollableItemOffset = index == this.firstVisibleIndex - 1 ? 0 : this.totalSize;
        boolean isVertical = this.isVertical;
        HorizontalBias horizontalBias = this.sourceList;
        HorizontalBias2 verticalBias = this.onPositioned;
        LayoutDirection layoutDirection = this.measureCache.measureScope.getLayoutDirection();
        boolean reverseLayout = this.reverseLayout;
        long contentOffset = this.contentOffset;
        ItemPlacementAnimator animator = this.animationState.value;
        LazyItemInfo itemInfo = new LazyItemInfo();
        itemInfo.index = index;
        itemInfo.placeables = list;
        itemInfo.isVertical = isVertical;
        itemInfo.horizontalBias = horizontalBias;
        itemInfo.verticalBias = verticalBias;
        itemInfo.layoutDirection = layoutDirection;
        itemInfo.reverseLayout = reverseLayout;
        itemInfo.contentOffset = contentOffset;
        itemInfo.key = keyAt;
        itemInfo.contentType = typeAt;
        itemInfo.animator = animator;
        itemInfo.mainAxisLayoutSize = Integer.MIN_VALUE;
        int size = list.size();
        int mainAxisSize = 0;
        int crossAxisSize = 0;
        // Children stack along the main axis, so their main sizes add up while the cross size is
        // the largest; for example, vertical children with widths 100 and 80 and heights 40 and 30
        // give mainAxisSize 70 and crossAxisSize 100.
        for (int i = 0; i < size; i++) {
            Placeable placeable = (Placeable) list.get(i);
            mainAxisSize += isVertical ? placeable.height : placeable.width;
            crossAxisSize = Math.max(crossAxisSize, !isVertical ? placeable.height : placeable.width);
        }
        itemInfo.mainAxisSize = mainAxisSize;
        itemInfo.crossAxisSize = crossAxisSize;
        // Two ints per placeable, all zero when allocated here.
        itemInfo.placeableOffsets = new int[itemInfo.placeables.size() * 2];
        // Spacing goes on the main axis only: vertical items put it in verticalSpacing with height
        // as the main size, and horizontal items put it in horizontalSpacing with width as the
        // main size.
        if (isVertical) {
            itemInfo.verticalSpacing = nonScrollableItemOffset;
            itemInfo.height = mainAxisSize;
            itemInfo.width = crossAxisSize;
            itemInfo.horizontalSpacing = 0;
        } else {
            itemInfo.verticalSpacing = 0;
            itemInfo.height = crossAxisSize;
            itemInfo.width = mainAxisSize;
            itemInfo.horizontalSpacing = nonScrollableItemOffset;
        }
        // Orders the field writes before the return that publishes itemInfo.
        VarHandle.storeStoreFence();
        return itemInfo;
    }

}
