/*
 * Draws the setup intro screen as a Compose lambda inside a box sized by its constraints scope. It
 * first derives one WaveformPathBuilder of positions and sizes from the box size and the density.
 * That shared object is then passed to each layer: a full-size background, one slot per status
 * except index 3, a section layer, a highlighted and a plain line layer, an overlay, and a skip
 * hint at the bottom. Each layer's lambda is cached in the composer and rebuilt only when one of
 * its inputs changes.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Density;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

public final class SetupIntroScreenContent implements Function3 {
    /**
     * Converts dp values to pixels for the radius floor, the base dp unit and the slot inset.
     */
    public Density anchorDensity;
    public long animatedRingSweepDegrees;
    public Animatable colors;
    public TextLayoutResult dependencies;
    public List entries;
    public List endPages;
    public long exitClockMillis;
    public GlowColors fps;
    public Function0 initialComboKey;
    /**
     * Halved as one candidate for the radius; the larger of that and 19dp is used.
     */
    public int planeNormalZ;
    public List relatedStatuses;
    public MutableFloatState scope;
    public RenderEffect screenAlpha;
    public long screenOffset;
    public MutableState setupNavController;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope constraintsScope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the two bits under mask 6 are clear, the flags say nothing about the scope. The
        // composer then compares it and sets 4 if it changed or 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // A value of 18 under mask 0x13 marks the scope as unchanged, so the composer may skip the
        // body and go to skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float width = constraintsScope.maxWidth;
            float height = constraintsScope.maxHeight;
            Density density = this.anchorDensity;
            // Example: at density 3 with planeNormalZ 40, half is 20 and 19dp is 57 px, so the
            // radius is 57.
            float radius = Math.max(this.planeNormalZ / 2.0f, DrawScopes.toPx(density, 19.0f));
            float dp = DrawScopes.toPx(density, 1.0f);
            WaveformPathBuilder layout = new WaveformPathBuilder();
            layout.radius = radius;
            layout.dp = dp;
            float centerX = layout.centerX = width / 2.0f;
            float centerY = layout.centerY = height * 0.42f;
            // The card is at most 300dp wide and at most 78% of the box, with a fixed aspect
            // ratio. At dp 3 and width 1080 the width is min(900, 842.4) = 842.4, and the height
            // is 842.4 / 3.131579 ≈ 269.
            float cardWidth = Math.min(dp * 300.0f, width * 0.78f);
            layout.cardWidth = cardWidth;
            float cardHeight = cardWidth / 3.131579f;
            layout.cardHeight = cardHeight;
            // cardBounds places the card half a card left of and half a card above the center.
            // With height 2400 the center is (540, 1008), so the top-left is about (118.8, 873.5).
            // In each packed long the first float takes the high 32 bits and the second the low
            // 32, masked so a sign bit cannot spill into the high half.
            float halfCardHeight = cardHeight / 2.0f;
            // Offset and size are each packed as two raw float bits in one long.
            layout.cardBounds = Geometry.rect((long) Float.floatToRawIntBits(centerX - cardWidth / 2.0f) << 32
                    | Float.floatToRawIntBits(centerY - halfCardHeight) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(cardWidth) << 32 | Float.floatToRawIntBits(cardHeight) & 0xffffffffL);
            layout.smallGap = 28.0f * dp;
            layout.mediumGap = 46.0f * dp;
            layout.upperY = height * 0.36f;
            // With the numbers above this is 120 + 134.5 + 1008 ≈ 1262.5, 40dp below the card's
            // bottom edge.
            layout.belowCardY = 40.0f * dp + (halfCardHeight + centerY);
            float largeExtent = layout.largeExtent = 100.0f * dp;
            layout.smallExtent = 26.0f * dp;
            layout.wideExtent = 118.0f * dp;
            layout.margin = 32.0f * dp;
            // 80% of the large extent, so 240 px at dp 3.
            layout.reducedExtent = largeExtent * 0.8f;
            // Orders all of the layout's field writes before the object is stored into the lambdas
            // below.
            VarHandle.storeStoreFence();
            Modifier backgroundModifier = Dimens.fillMaxSize;
            boolean backgroundChanged = composer.changed(this.animatedRingSweepDegrees) | composer.changedInstance(this.colors);
            Object background = composer.rememberedValue();
            // The sentinel returned for a slot never written. Each cached lambda below is rebuilt
            // when its slot holds the sentinel or when any of its keys changed. Slots are matched
            // to rememberedValue calls by order, so adding, removing or reordering a call shifts
            // every later cache.
            Object empty = AnimationDefaults2.sharedPool;
            if (backgroundChanged || background == empty) {
                ColorKeyHandler colorKeyHandler = new ColorKeyHandler(4);
                background = colorKeyHandler;
                colorKeyHandler.selectedKey = this.animatedRingSweepDegrees;
                colorKeyHandler.colors = this.colors;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(background);
            }
            Spacers.spacer(composer, ModifierFactory2.drawBehind(backgroundModifier, (Function1) background));
            float slotInset = DrawScopes.toPx(density, 10.0f);
            // The loop is wrapped in a replace group because how many slots it remembers depends
            // on the number of indices; the line loop below is grouped for the same reason.
            composer.startReplaceGroup(466657263);
            Iterable indices = CollectionsKt.getIndices(LyricConstants.slotIndices);
            ArrayList slots = new ArrayList<>();
            for (Object index : indices) {
                // No slot is drawn for index 3. relatedStatuses must still hold an entry at each
                // index that is kept.
                if (((Number) index).intValue() != 3) {
                    slots.add(index);
                }
            }
            Iterator it = slots.iterator();
            while (it.hasNext()) {
                int index = ((Number) it.next()).intValue();
                TextLayoutResult status = (TextLayoutResult) this.relatedStatuses.get(index);
                // Keyed on the index, status, layout and inset. The float state scope is captured
                // without being a key.
                boolean slotChanged = composer.changed(index) | composer.changedInstance(status) | composer.changed(layout) | composer.changed(slotInset);
                Object offsetProvider = composer.rememberedValue();
                if (slotChanged || offsetProvider == empty) {
                    WaveOffsetCalculator waveOffsetCalculator = new WaveOffsetCalculator();
                    offsetProvider = waveOffsetCalculator;
                    waveOffsetCalculator.index = index;
                    waveOffsetCalculator.shape = status;
                    waveOffsetCalculator.config = layout;
                    waveOffsetCalculator.inset = slotInset;
                    waveOffsetCalculator.timer = this.scope;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(offsetProvider);
                }
                LyricConstants.renderSlot(status, this.exitClockMillis, slotInset, (Function0) offsetProvider, composer, 8);
            }
            composer.end(false);
            Modifier sectionBase = Dimens.fillMaxSize;
            boolean placementChanged = composer.changed(layout);
            Object onPlaced = composer.rememberedValue();
            if (placementChanged || onPlaced == empty) {
                DispatchingFunction dispatchingFunction = new DispatchingFunction(19);
                onPlaced = dispatchingFunction;
                dispatchingFunction.first = layout;
                dispatchingFunction.second = this.scope;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onPlaced);
            }
            Modifier sectionModifier = ModifierFactory2.layer(sectionBase, (Function1) onPlaced);
            // The section content is keyed on six inputs, and scope is again captured without
            // being compared.
            boolean sectionChanged = composer.changed(layout) | composer.changedInstance(this.dependencies) | composer.changedInstance(this.entries) | composer.changedInstance(this.endPages) | composer.changed(this.exitClockMillis) | composer.changed(this.fps);
            Object sectionContent = composer.rememberedValue();
            if (sectionChanged || sectionContent == empty) {
                IntroSectionHandler introSectionHandler = new IntroSectionHandler();
                sectionContent = introSectionHandler;
                introSectionHandler.waveform = layout;
                introSectionHandler.state = this.dependencies;
                introSectionHandler.items = this.entries;
                introSectionHandler.labels = this.endPages;
                introSectionHandler.durationMillis = this.exitClockMillis;
                introSectionHandler.motion = this.fps;
                introSectionHandler.scope = this.scope;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(sectionContent);
            }
            ComposableLambdas.showContent(sectionModifier, (Function1) sectionContent, composer, 0);
            composer.startReplaceGroup(466693182);
            // Draws the line layer twice, first highlighted and then plain. Each pass has its own
            // remembered layer and content slots, so the two are cached and rebuilt separately.
            Iterator it2 = CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE}).iterator();
            while (it2.hasNext()) {
                boolean highlighted = (Boolean) it2.next();
                Modifier lineBase = Dimens.fillMaxSize;
                // The layer block depends only on screenAlpha, so both passes build equivalent
                // blocks.
                boolean alphaChanged = composer.changed(this.screenAlpha);
                Object onLinePlaced = composer.rememberedValue();
                if (alphaChanged || onLinePlaced == empty) {
                    DispatchingFunction dispatchingFunction2 = new DispatchingFunction(20);
                    onLinePlaced = dispatchingFunction2;
                    dispatchingFunction2.first = this.screenAlpha;
                    dispatchingFunction2.second = this.scope;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onLinePlaced);
                }
                Modifier lineModifier = ModifierFactory2.layer(lineBase, (Function1) onLinePlaced);
                boolean lineChanged = composer.changed(highlighted) | composer.changed(layout) | composer.changed(this.screenOffset) | composer.changed(this.fps);
                Object lineContent = composer.rememberedValue();
                if (lineChanged || lineContent == empty) {
                    LyricLineDrawer lyricLineDrawer = new LyricLineDrawer(1);
                    lineContent = lyricLineDrawer;
                    lyricLineDrawer.isHighlighted = highlighted;
                    lyricLineDrawer.context = layout;
                    lyricLineDrawer.startTime = this.screenOffset;
                    lyricLineDrawer.resolveInfo = this.fps;
                    lyricLineDrawer.label = this.scope;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(lineContent);
                }
                ComposableLambdas.showContent(lineModifier, (Function1) lineContent, composer, 0);
            }
            composer.end(false);
            Modifier overlayModifier = Dimens.fillMaxSize;
            boolean overlayChanged = composer.changed(layout) | composer.changed(this.fps);
            Object overlayContent = composer.rememberedValue();
            if (overlayChanged || overlayContent == empty) {
                SetupLambdaDispatch setupLambdaDispatch = new SetupLambdaDispatch(13);
                overlayContent = setupLambdaDispatch;
                setupLambdaDispatch.firstCapture = layout;
                setupLambdaDispatch.secondCapture = this.fps;
                setupLambdaDispatch.fourthCapture = this.scope;
                // Also captures the setupNavController state, which is not one of the overlay's
                // keys.
                setupLambdaDispatch.thirdCapture = this.setupNavController;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(overlayContent);
            }
            ComposableLambdas.showContent(overlayModifier, (Function1) overlayContent, composer, 6);
            // The hint is 13sp text in the theme's summary colour. It is aligned bottom center and
            // lifted above the navigation bar with 24 of bottom padding.
            String skipHint = Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.setup_intro_skip_hint, composer);
            long fontSize = TextUnits.sp(13);
            long textColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
            Alignment biasAlignment = Alignment.Companion.getBottomCenter();
            Modifier alignedModifier = constraintsScope.boxScope.align(Modifier.Companion, biasAlignment);
            Modifier paddedModifier = PaddingModifiers.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(alignedModifier), 0.0f, 0.0f, 0.0f, 24.0f, 7);
            // The skip action is keyed only on initialComboKey.
            boolean comboChanged = composer.changed(this.initialComboKey);
            Object skipAction = composer.rememberedValue();
            if (comboChanged || skipAction == empty) {
                ValueProviderCallback valueProviderCallback = new ValueProviderCallback(2);
                skipAction = valueProviderCallback;
                valueProviderCallback.value = this.initialComboKey;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(skipAction);
            }
            LyricSettingsUtils.LabeledText(skipHint, ModifierFactory2.layer(paddedModifier, (Function1) skipAction), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
