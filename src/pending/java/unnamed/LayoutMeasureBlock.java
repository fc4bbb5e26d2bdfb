/*
 * Serves a dropdown with a selected item and an optional secondary menu, either as its measure
 * policy or as its composable body, chosen by the mode fixed at construction. Callers fill the
 * public fields before invoke. Mode 0 copies them to locals, measures the primary list, reports
 * its packed size through onMeasured, and asks viewportProvider where to place it. When an item is
 * selected it then measures a probe and a secondary menu beside that item, and both results go
 * into a LayoutParams placement handed to SpecFactory2.layout. Any other mode passes the same
 * fields to LayoutBuilder.build with the given Composer.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LayoutMeasureBlock implements Function2 {
   public CornerRadii containerBounds;
   public CornerRadii contentPadding;
   public float spacingDp;
   public DropdownItem selectedItem;
   public List paragraphs;
   public Function1 onMeasured;
   public ViewportMeasure viewportProvider;
   public CornerRadii anchorBounds;
   public LayoutDirection layoutDirection;
   public AlignmentEnum scrollState;
   public Function0 onLayoutReady;
   public Function1 itemSelector;
   public DropdownItem previousItem;
   public Function1 onPrimarySelected;
   public Function2 contentBuilder;
   public Function1 secondaryDecorator;
   /**
    * 0 makes invoke a measure step taking a MeasureScope and Constraints2; any other value makes
    * it a composition step taking a Composer.
    */
   public final int mode;
   public Function0 onLayoutChanged;
   public Function0 primaryLabelProvider;
   public DropdownColors sizeSpec;
   public Function0 trailingProvider;
   public Function0 leadingProvider;
   public Function0 tailProvider;
   public Function0 headProvider;
   public Function0 fallbackProvider;
   public ListPopupLayoutInfo textStyleSpec;
   /**
    * Both packed values pass unchanged to the content providers; packedOffset travels on as their
    * packedOffset.
    */
   public long packedSize;
   public long packedOffset;

   public LayoutMeasureBlock(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object scopeIn, Object secondIn) {
      switch (this.mode) {
         case 0: {
            CornerRadii containerBounds = this.containerBounds;
            CornerRadii contentPadding = this.contentPadding;
            float spacingDp = this.spacingDp;
            DropdownItem selectedItem = this.selectedItem;
            List paragraphs = this.paragraphs;
            Function1 onMeasured = this.onMeasured;
            ViewportMeasure viewportProvider = this.viewportProvider;
            CornerRadii anchorBounds = this.anchorBounds;
            LayoutDirection layoutDirection = this.layoutDirection;
            AlignmentEnum scrollState = this.scrollState;
            Function0 onLayoutReady = this.onLayoutReady;
            Function1 itemSelector = this.itemSelector;
            DropdownItem previousItem = this.previousItem;
            Function1 onPrimarySelected = this.onPrimarySelected;
            Function1 secondaryDecorator = this.secondaryDecorator;
            Function2 contentBuilder = this.contentBuilder;
            Function0 onLayoutChanged = this.onLayoutChanged;
            Function0 primaryLabelProvider = this.primaryLabelProvider;
            ListPopupLayoutInfo textStyleSpec = this.textStyleSpec;
            long packedSize = this.packedSize;
            DropdownColors sizeSpec = this.sizeSpec;
            Function0 trailingProvider = this.trailingProvider;
            Function0 leadingProvider = this.leadingProvider;
            long anchorPackedBounds = this.packedOffset;
            Function0 tailProvider = this.tailProvider;
            Function0 headProvider = this.headProvider;
            Function0 fallbackProvider = this.fallbackProvider;
            MeasureScope scope = (MeasureScope) scopeIn;
            Constraints2 incoming = (Constraints2) secondIn;
            Integer zero = 0;
            // Popup height limit is the container height less the top and bottom content padding,
            // never below 50dp in pixels. A container 800 tall with padding 24 at each end gives
            // 752; for a container 80 tall, 32 falls under the 50dp floor, which wins.
            int maxPopupHeight = RangesKt.coerceAtLeast(containerBounds.height() - contentPadding.top - contentPadding.bottom, scope.roundToPx(50.0F));
            int spacingPx = scope.roundToPx(spacingDp);
            long constraints = incoming.value;
            // The primary constraints are built from four values: the spacing in pixels capped at
            // the incoming max width, the incoming max width, zero, and the popup height limit
            // capped at the incoming max height.
            long fillMaxWidth = SizeConstraintsKt.of(
               RangesKt.coerceAtMost(spacingPx, Constraints2.maxWidth(constraints)), Constraints2.maxWidth(constraints), 0,
               RangesKt.coerceAtMost(maxPopupHeight, Constraints2.maxHeight(constraints))
            );
            MeasureOutcome result = null;
            CornerRadii selectedItemRect = null;
            // The selected item's rectangle is looked up only when an item is selected;
            // itemSelector may still return null, and a null rectangle later skips the secondary
            // menu.
            if (selectedItem != null) {
               selectedItemRect = (CornerRadii) itemSelector.invoke(selectedItem);
            }

            // Extra padding above and below the selected item: larger at the very first and last entries
            Pair horizontalPadding;
            if (selectedItem != null) {
               // firstIdx becomes the index of the first group with items, or -1 when every group
               // is empty.
               Iterator forward = paragraphs.iterator();
               int firstIdx = 0;
               while (true) {
                  if (!forward.hasNext()) {
                     firstIdx = -1;
                     break;
                  }
                  if (!((ItemGroup) forward.next()).items.isEmpty()) {
                     break;
                  }
                  firstIdx++;
               }

               ListIterator backward = paragraphs.listIterator(paragraphs.size());
               int lastIdx;
               while (true) {
                  if (!backward.hasPrevious()) {
                     lastIdx = -1;
                     break;
                  }
                  if (!((ItemGroup) backward.previous()).items.isEmpty()) {
                     // After previous(), nextIndex() is the index of the element just returned, so
                     // lastIdx is the index of the last group with items, or -1 when none has
                     // items.
                     lastIdx = backward.nextIndex();
                     break;
                  }
               }

               // The first group containing the selected item decides the padding; if no group
               // contains it, the labeled block ends with a zero pair.
               findPadding: {
                  int index = 0;
                  for (Object entry : paragraphs) {
                     int nextIndex = index + 1;
                     // index can only turn negative through int overflow.
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                     }

                     ItemGroup line = (ItemGroup) entry;
                     int position = line.items.indexOf(selectedItem);
                     if (position != -1) {
                        // A corner exists only at the first entry of the first non-empty group and
                        // at the last entry of the last non-empty group; there the container
                        // radius is used, elsewhere the line spacing. With one non-empty group and
                        // the selected item at its position 0, the top gets the radius, and the
                        // bottom gets the spacing unless that group holds only that item.
                        boolean hasTopCorner = index == firstIdx && position == 0;
                        boolean hasBottomCorner = index == lastIdx && position == CollectionsKt.getLastIndex(line.items);
                        int topDp = hasTopCorner
                           ? scope.roundToPx(DropdownMetrics.containerRadius)
                           : scope.roundToPx(DropdownMetrics.lineSpacing);
                        int bottomDp = hasBottomCorner
                           ? scope.roundToPx(DropdownMetrics.containerRadius)
                           : scope.roundToPx(DropdownMetrics.lineSpacing);
                        horizontalPadding = TuplesKt.to(topDp, bottomDp);
                        break findPadding;
                     }
                     index = nextIndex;
                  }
                  horizontalPadding = TuplesKt.to(zero, zero);
               }
            } else {
               horizontalPadding = TuplesKt.to(zero, zero);
            }

            // Only the top value of the pair is used further on, as the secondary menu's padding;
            // the bottom value is dropped.
            int hpx = ((Number) horizontalPadding.component1()).intValue();

            boolean isLastSelected;
            // isLastSelected is true only when the selected item is, by reference, the last entry
            // of the last non-empty group.
            if (selectedItem != null) {
               ListIterator backward = paragraphs.listIterator(paragraphs.size());
               Object candidate;
               do {
                  if (!backward.hasPrevious()) {
                     candidate = null;
                     break;
                  }
                  candidate = backward.previous();
               } while (((ItemGroup) candidate).items.isEmpty());

               ItemGroup lastGroup = (ItemGroup) candidate;
               List groupItems;
               DropdownItem lastItem;
               // lastGroup is null when every group is empty, so lastItem is null and
               // isLastSelected is false.
               if (lastGroup != null && (groupItems = lastGroup.items) != null) {
                  lastItem = (DropdownItem) CollectionsKt.last(groupItems);
               } else {
                  lastItem = null;
               }
               isLastSelected = lastItem == selectedItem;
            } else {
               isLastSelected = false;
            }

            // The primary content gets its inputs through fields; the store-store fence keeps
            // these writes ordered before the provider is wrapped and handed to subcompose.
            PrimaryMenuContent primaryProvider = new PrimaryMenuContent();
            primaryProvider.paragraphs = paragraphs;
            primaryProvider.previousItem = previousItem;
            primaryProvider.onPrimarySelected = onPrimarySelected;
            primaryProvider.secondaryDecorator = secondaryDecorator;
            primaryProvider.contentBuilder = contentBuilder;
            primaryProvider.onLayoutChanged = onLayoutChanged;
            primaryProvider.primaryLabelProvider = primaryLabelProvider;
            primaryProvider.textStyleSpec = textStyleSpec;
            primaryProvider.packedSize = packedSize;
            primaryProvider.sizeSpec = sizeSpec;
            primaryProvider.trailingProvider = trailingProvider;
            primaryProvider.leadingProvider = leadingProvider;
            primaryProvider.packedOffset = anchorPackedBounds;
            primaryProvider.tailProvider = tailProvider;
            VarHandle.storeStoreFence();

            // Subcomposes the primary slot and measures each child with the primary constraints,
            // keeping child order.
            Iterable primaryMeasurables = scope.subcompose("primary", ComposableLambdaKt.composableLambdaInstance(-813080922, true, new Composer.Block(primaryProvider)));
            ArrayList placeables = new ArrayList(CollectionsShims.g(primaryMeasurables));
            for (MeasurableNode measurable : (Iterable<MeasurableNode>) primaryMeasurables) {
               placeables.add(measurable.measure(fillMaxWidth));
            }

            // The primary list is as wide as its widest child and as tall as all children stacked;
            // no children gives 0 by 0. Children of 120 by 48 and 180 by 48 give 180 by 96.
            int contentWidth;
            if (placeables.isEmpty()) {
               contentWidth = 0;
            } else {
               Iterator widths = placeables.iterator();
               if (!widths.hasNext()) {
                  ThrowHelper.throwNoSuchElement();
                  return result;
               }
               contentWidth = ((Placeable) widths.next()).width;
               while (widths.hasNext()) {
                  int candidateWidth = ((Placeable) widths.next()).width;
                  if (contentWidth < candidateWidth) {
                     contentWidth = candidateWidth;
                  }
               }
            }

            int contentHeight;
            if (placeables.isEmpty()) {
               contentHeight = 0;
            } else {
               contentHeight = 0;
               for (Object placeable : placeables) {
                  contentHeight += ((Placeable) placeable).height;
               }
            }

            // width in the high 32 bits, height in the low 32 bits
            long contentSize = (long) contentWidth << 32 | contentHeight & 0xffffffffL;
            // The packed size is reported before any offset is computed.
            onMeasured.invoke(PackedIntPair.box(contentSize));

            long offset;
            // Only a 0 by 0 list skips the viewport calculation and sits at offset 0; the offset
            // is packed like the size, x high and y low.
            if (PackedIntPair.equal(contentSize, 0L)) {
               offset = 0L;
            } else {
               offset = viewportProvider.calculatePosition(
                  anchorBounds,
                  containerBounds,
                  layoutDirection,
                  contentSize,
                  contentPadding,
                  scrollState
               );
            }

            // Probe constraints are derived from the primary constraints, using the primary
            // content width and the popup height limit; the trailing 6 is passed to
            // Constraints2.copy as given.
            long secondaryConstraints = Constraints2.copy(
               fillMaxWidth, RangesKt.coerceAtMost(contentWidth, Constraints2.maxWidth(fillMaxWidth)), 0, 0,
               RangesKt.coerceAtMost(maxPopupHeight, Constraints2.maxHeight(constraints)), 6
            );

            SecondaryLayout secondary;
            // The secondary menu is built only when there is a selected item and its rectangle is
            // known.
            if (selectedItem != null && selectedItemRect != null) {
               int bottom = selectedItemRect.bottom;
               int top = selectedItemRect.top;
               int right = selectedItemRect.right;
               int left = selectedItemRect.left;
               // A probe of the secondary content is subcomposed in its own slot only to learn its
               // size; only its first child is measured.
               LambdaSwitchFunction2 probeProvider = new LambdaSwitchFunction2(7);
               probeProvider.item = selectedItem;
               probeProvider.colors = sizeSpec;
               VarHandle.storeStoreFence();
               MeasurableNode probe = (MeasurableNode) CollectionsKt.firstOrNull(
                  scope.subcompose("secondary_probe", ComposableLambdaKt.composableLambdaInstance(-179496882, true, new Composer.Block(probeProvider))));
               Placeable probePlaceable;
               if (probe != null) {
                  probePlaceable = probe.measure(secondaryConstraints);
               } else {
                  probePlaceable = null;
               }

               long probeSize;
               if (probePlaceable != null) {
                  int probeWidth = probePlaceable.width;
                  // The probe size is packed like the content size, width high and height low;
                  // without a probe child it stays 0.
                  probeSize = probePlaceable.height & 0xffffffffL | (long) probeWidth << 32;
               } else {
                  probeSize = 0L;
               }

               int width = (int) (probeSize >> 32);
               // A probe with zero or negative width or height, or an empty primary list, leaves
               // secondary null.
               if (width > 0) {
                  int height = (int) (probeSize & 0xffffffffL);
                  if (height > 0 && !PackedIntPair.equal(contentSize, 0L)) {
                     // Place the secondary menu beside the selected item, kept inside the container
                     int x = containerBounds.left;
                     int containerRight = containerBounds.right;
                     // Left to right: start at the item's left edge. When that would overrun the
                     // container's right edge, align to the container's right edge if the item's
                     // right edge leaves room for the width, otherwise stay at the container's
                     // left edge. With the container from 0 to 400, the item from 300 to 380 and
                     // width 200: 500 exceeds 400 and 180 is at least 0, so x is 200.
                     if (layoutDirection == LayoutDirection.Ltr) {
                        if (left + width > containerRight) {
                           if (right - width >= x) {
                              x = containerRight - width;
                           }
                        } else {
                           x = left;
                        }
                     } else {
                        // Right to left: prefer ending at the item's right edge. If that crosses
                        // the container's left edge, use the item's left edge when the menu fits,
                        // else push the menu against the container's right edge but never left of
                        // the container's left edge.
                        int endAligned = right - width;
                        if (endAligned >= x) {
                           x = endAligned;
                        } else if (left + width > containerRight) {
                           x = RangesKt.coerceAtLeast(containerRight - width, x);
                        } else {
                           x = left;
                        }
                     }

                     int belowEnd = top + height;
                     int containerBottom = containerBounds.bottom;
                     int y;
                     // Vertically the menu starts at the item's top when it fits above the
                     // container bottom. Otherwise it ends at the item's bottom, and if that
                     // crosses the container top it is placed against the container bottom but not
                     // above the top. With the container from 0 to 600, the item from 500 to 548
                     // and height 200: 700 exceeds 600, so y is 348.
                     if (belowEnd <= containerBottom) {
                        y = top;
                     } else {
                        y = bottom - height;
                        int containerTop = containerBounds.top;
                        if (y < containerTop) {
                           y = RangesKt.coerceAtLeast(containerBottom - height, containerTop);
                        }
                     }

                     int menuRight = width + x;
                     int menuBottom = height + y;
                     int offsetX = (int) (offset >> 32);
                     int offsetY = (int) (offset & 0xffffffffL);
                     int contentRight = (int) (contentSize >> 32) + offsetX;
                     int contentBottom = (int) (contentSize & 0xffffffffL) + offsetY;
                     // unionBounds encloses both the primary list at its offset and the menu, and
                     // menuBounds and anchor are rebased to the union's top-left. With the list at
                     // (10, 20) sized 180 by 96 and the menu at (200, 348) sized 200 by 200, the
                     // union runs from (10, 20) to (400, 548) and the menu rect becomes (190, 328,
                     // 390, 528).
                     int minX = Math.min(offsetX, x);
                     int minY = Math.min(offsetY, y);
                     int maxX = Math.max(contentRight, menuRight);
                     CornerRadii unionBounds = new CornerRadii(minX, minY, maxX, Math.max(contentBottom, menuBottom));
                     CornerRadii menuBounds = new CornerRadii(x - minX, y - minY, menuRight - minX, menuBottom - minY);
                     CornerRadii anchor = new CornerRadii(left - minX, top - minY, right - minX, bottom - minY);
                     int boundsWidth = maxX - minX;
                     int boundsHeight = unionBounds.height();
                     if (!(boundsWidth >= 0 & boundsHeight >= 0)) {
                        Validation.fail("width and height must be >= 0");
                     }

                     // The secondary content is measured with fixed constraints equal to the union
                     // size, so it spans the whole union box.
                     long fixedConstraints = SizeConstraintsKt.create(boundsWidth, boundsWidth, boundsHeight, boundsHeight);
                     SecondaryMenuContent secondaryProvider = new SecondaryMenuContent();
                     secondaryProvider.item = selectedItem;
                     secondaryProvider.bounds = unionBounds;
                     secondaryProvider.menuBounds = menuBounds;
                     secondaryProvider.anchorBounds = anchor;
                     // Only the top padding from the pair reaches the secondary menu.
                     secondaryProvider.padding = hpx;
                     secondaryProvider.isLast = isLastSelected;
                     secondaryProvider.maxHeight = maxPopupHeight;
                     secondaryProvider.onLayoutChanged = onLayoutChanged;
                     secondaryProvider.primaryLabelProvider = primaryLabelProvider;
                     secondaryProvider.textStyleSpec = textStyleSpec;
                     secondaryProvider.headProvider = headProvider;
                     secondaryProvider.fallbackProvider = fallbackProvider;
                     secondaryProvider.tailProvider = tailProvider;
                     secondaryProvider.secondaryDecorator = secondaryDecorator;
                     secondaryProvider.sizeSpec = sizeSpec;
                     secondaryProvider.packedSize = packedSize;
                     VarHandle.storeStoreFence();

                     Iterable secondaryMeasurables = scope.subcompose("secondary", ComposableLambdaKt.composableLambdaInstance(351803031, true, new Composer.Block(secondaryProvider)));
                     ArrayList secondaryPlaceables = new ArrayList(CollectionsShims.g(secondaryMeasurables));
                     for (MeasurableNode measurable : (Iterable<MeasurableNode>) secondaryMeasurables) {
                        secondaryPlaceables.add(measurable.measure(fixedConstraints));
                     }

                     // Holds the measured secondary children and the union bounds for placement.
                     secondary = new SecondaryLayout();
                     secondary.placeables = secondaryPlaceables;
                     secondary.bounds = unionBounds;
                     VarHandle.storeStoreFence();
                  } else {
                     secondary = null;
                  }
               } else {
                  secondary = null;
               }
            } else {
               secondary = null;
            }

            // The layout takes the incoming max width and height as its size. The placement
            // receives the offset, the size read from onLayoutReady, the primary placeables and
            // any secondary layout.
            long layoutSize = ((UnsignedIntWrapper) onLayoutReady.invoke()).value;
            int layoutWidth = Constraints2.maxWidth(constraints);
            int layoutHeight = Constraints2.maxHeight(constraints);
            LayoutParams placement = new LayoutParams(1);
            placement.offset = offset;
            placement.size = layoutSize;
            placement.placeables = placeables;
            placement.secondary = secondary;
            VarHandle.storeStoreFence();
            result = SpecFactory2.layout(scope, layoutWidth, layoutHeight, placement);
            return result;
         }
         default: {
            // Composition path: the first argument is the Composer and the second is ignored.
            // Every field is passed to LayoutBuilder.build, and the call returns Unit.
            List paragraphs = this.paragraphs;
            DropdownItem selectedItem = this.selectedItem;
            DropdownItem previousItem = this.previousItem;
            Function1 onMeasured = this.onMeasured;
            Function0 onLayoutReady = this.onLayoutReady;
            Function1 itemSelector = this.itemSelector;
            Function1 onPrimarySelected = this.onPrimarySelected;
            Function2 contentBuilder = this.contentBuilder;
            Function1 secondaryDecorator = this.secondaryDecorator;
            CornerRadii containerBounds = this.containerBounds;
            CornerRadii contentPadding = this.contentPadding;
            CornerRadii anchorBounds = this.anchorBounds;
            ViewportMeasure viewportProvider = this.viewportProvider;
            AlignmentEnum scrollState = this.scrollState;
            Function0 onLayoutChanged = this.onLayoutChanged;
            float spacingDp = this.spacingDp;
            DropdownColors sizeSpec = this.sizeSpec;
            Function0 primaryLabelProvider = this.primaryLabelProvider;
            Function0 trailingProvider = this.trailingProvider;
            Function0 leadingProvider = this.leadingProvider;
            Function0 tailProvider = this.tailProvider;
            Function0 headProvider = this.headProvider;
            Function0 fallbackProvider = this.fallbackProvider;
            ListPopupLayoutInfo textStyleSpec = this.textStyleSpec;
            LayoutDirection layoutDirection = this.layoutDirection;
            long packedSize = this.packedSize;
            long anchorPackedBounds = this.packedOffset;
            Composer composer = (Composer) scopeIn;
            LayoutBuilder.build(
               paragraphs,
               selectedItem,
               previousItem,
               onMeasured,
               onLayoutReady,
               itemSelector,
               onPrimarySelected,
               contentBuilder,
               secondaryDecorator,
               containerBounds,
               contentPadding,
               anchorBounds,
               viewportProvider,
               scrollState,
               onLayoutChanged,
               spacingDp,
               sizeSpec,
               primaryLabelProvider,
               trailingProvider,
               leadingProvider,
               tailProvider,
               headProvider,
               fallbackProvider,
               textStyleSpec,
               layoutDirection,
               packedSize,
               anchorPackedBounds,
               composer,
               CompositeKeyHash.of(100687873)
            );
            return Unit.INSTANCE;
         }
      }
   }
}
