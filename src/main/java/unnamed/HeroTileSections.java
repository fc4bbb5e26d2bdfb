/*
 * Composable building blocks for status-coloured cards: a hero card, a grid of selectable tiles,
 * status tiles, a row with a trailing chevron, a canvas surface and a small vector icon helper.
 * resolveTonePalette turns a StatusTone and the current theme background into four derived
 * colours. drawHeroCard, drawTile and drawWarningStatus read that palette, and the first two
 * animate each colour with the shared heroTextStyle tween before handing it to a card. Each
 * composable follows the same pattern. It folds parameter change bits into a dirty mask and skips
 * its body when nothing changed. It then attaches a restart block that holds the same arguments,
 * so the composer can run that call again on its own.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;

public abstract class HeroTileSections {
    /**
     * Shared 300 ms tween with fast-out-slow-in easing. Every colour animation in drawHeroCard and
     * drawTile uses it, so a change of tone or selection fades all of a card's colours together.
     */
    public static final TweenSpec heroTextStyle = AnimationSpecs.tween(300, EasingKt.getFastOutSlowInEasing(), 2);
    public static final long successColor;
    /**
     * Press feedback for clickable hero cards and for every tile; drawHeroCard falls back to None
     * when it has no click handler.
     */
    public static final PressFeedbackType tiltMode = PressFeedbackType.Tilt;
    public static final float iconPadding;
    public static final float tileWidth;
    public static final float tileSmallSize;
    public static final float tilePadding;
    public static final long infoColor;
    public static final float heroHeight;
    public static final long errorColor;

    static {
        // Sizes in dp. iconPadding is also the row and column spacing in drawTileGrid, and
        // drawTile applies tileWidth as a tile's height.
        iconPadding = 12.0F;
        tileWidth = 112.0F;
        tileSmallSize = 26.0F;
        tilePadding = 14.0F;
        heroHeight = 124.0F;
        // Base colors for tone ordinals 1 to 3 in resolveTonePalette; ordinal 0 takes the theme
        // accent instead. A Color packs its ARGB into the high 32 bits.
        successColor = 4281185629L << 32;
        infoColor = 4294092054L << 32;
        errorColor = 4293216333L << 32;
    }

    /**
     * Renders a card whose four colours come from the tone's palette and animate over
     * heroTextStyle. The text, icon and metric lines reach the card as one content lambda built
     * from a PlaylistSectionContent holder. In that mapping subtitle becomes the body's badge, and
     * content becomes its subtitle.
     */
    public static final void drawHeroCard(String title, String subtitle, String content, ImageVector imageVector,
                                          Modifier modifier, StatusTone statusTone, List metrics, Function0 onClick,
                                          Composer composer, int $changed, int $default) {
        // getClass() throws NullPointerException on a null title or imageVector before any
        // composition group is opened.
        title.getClass();
        imageVector.getClass();
        composer.startRestartGroup(-380816097);
        // Each parameter owns a 3-bit field in the dirty mask. changed(...) sets 4 when the value
        // differs from the last composition and 2 when it is the same. Subtitle's field is filled
        // in only when the caller left it unknown (0x30 clear).
        int $dirty = $changed | (composer.changed(title) ? 4 : 2);
        int $dirty1 = (($changed & 0x30) == 0 ? $dirty | (composer.changed(subtitle) ? 32 : 16) : $dirty)
                | (composer.changed(content) ? 256 : 128) | (composer.changed(imageVector) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // Bit 0x20 of $default means the caller omitted statusTone. Its field is then set to
        // 196608 (0x30000, the static pattern), so tone changes are not tracked and Accent is
        // used. Otherwise the tone is compared by ordinal, with null counted as -1.
        int toneDefault = $default & 0x20;
        int $dirty2 = $dirty1
                | (toneDefault != 0 ? 196608 : composer.changed(statusTone == null ? -1 : statusTone.ordinal()) ? 131072 : 65536)
                | (composer.changedInstance(metrics) ? 1048576 : 524288)
                | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        boolean clickable = false;
        StatusTone tone;
        // 4793490 is the "same" bit of all eight tracked fields. If the masked value equals it,
        // every parameter is same or static and bit 0 is clear, so the body is skipped.
        if (composer.shouldExecute($dirty2 & 1, (0x492493 & $dirty2) != 4793490)) {
            if (toneDefault != 0) {
                tone = StatusTone.Accent;
            } else {
                tone = statusTone;
            }
            TonePalette palette = resolveTonePalette(tone, composer);
            long containerColor = palette.container;
            TweenSpec animationSpec = heroTextStyle;
            State containerState = AnimationBridges.animateColorAsState(containerColor, animationSpec, "heroContainer", null, composer, 432, 8);
            State contentState = AnimationBridges.animateColorAsState(palette.content, animationSpec, "heroContent", null, composer, 432, 8);
            State secondaryState = AnimationBridges.animateColorAsState(palette.secondary, animationSpec, "heroSecondary", null, composer, 432, 8);
            State decorationState = AnimationBridges.animateColorAsState(palette.decoration, animationSpec, "heroDecoration", null, composer, 432, 8);
            CardColors cardHaloState = ContainerKt.cardColors(ColorsKt.unbox(containerState.getValue()),
                    ColorsKt.unbox(contentState.getValue()), composer, 0, 0);
            // Without a click handler the card gets no press feedback and is disabled, so it
            // renders as a static card.
            PressFeedbackType tiltMode2 = onClick != null ? tiltMode : PressFeedbackType.None;
            boolean enabled = onClick != null ? true : clickable;
            // Holds everything the card's content lambda draws. The animated State objects are
            // stored unread, so the content reads their current values when it runs.
            PlaylistSectionContent body = new PlaylistSectionContent();
            body.icon = imageVector;
            body.iconColor = decorationState;
            body.badge = subtitle;
            body.onClick = onClick;
            body.subtitle = content;
            body.lines = metrics;
            body.accentColor = contentState;
            body.secondaryColor = secondaryState;
            body.title = title;
            // Orders the field writes above before the holder is handed to the lambda.
            VarHandle.storeStoreFence();
            // $dirty2 >> 12 & 0xe moves the modifier's change bits (0xe000) into clickableCard's
            // first slot.
            ContainerKt.clickableCard(modifier, 0.0F, null, cardHaloState, tiltMode2, enabled, onClick, null,
                    tk.J(-2023069719, body, composer), composer,
                    $dirty2 >> 12 & 0xe | 0x30000000 | $dirty2 & 0x1c00000, 326);
        } else {
            composer.skipToGroupEnd();
            // On the skip path tone keeps the raw argument. Because the restart block also stores
            // $default, an omitted tone still resolves to Accent when the call is replayed.
            tone = statusTone;
        }
        ItemKey2 endRestartGroup = composer.endRestartGroup();
        // A non-null scope receives a restart block holding every argument plus both flag words,
        // so the composer can call drawHeroCard again unchanged.
        if (endRestartGroup != null) {
            ComposeCallSite restart = new ComposeCallSite(3);
            restart.first = title;
            restart.second = subtitle;
            restart.third = content;
            restart.sixth = imageVector;
            restart.seventh = modifier;
            restart.eighth = tone;
            restart.fourth = metrics;
            restart.fifth = onClick;
            restart.flags = $changed;
            restart.extraFlags = $default;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * Builds the palette for a tone. The base colour is the theme primary for ordinal 0 and a
     * fixed constant for ordinals 1 to 3; any other ordinal throws NoWhenBranchMatchedException.
     * Each branch opens and closes its own replace group, so the slot table keeps a distinct group
     * per tone.
     */
    public static final TonePalette resolveTonePalette(StatusTone tone, Composer composer) {
        boolean darkBackground = true;
        long baseColor;
        switch (tone.ordinal()) {
            case 0:
                composer.startReplaceGroup(211330496);
                baseColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getPrimary();
                composer.end(false);
                break;
            case 1:
                composer.startReplaceGroup(211331655);
                composer.end(false);
                baseColor = successColor;
                break;
            case 2:
                composer.startReplaceGroup(211333031);
                composer.end(false);
                baseColor = infoColor;
                break;
            case 3:
                composer.startReplaceGroup(211334341);
                composer.end(false);
                baseColor = errorColor;
                break;
            default:
                composer.startReplaceGroup(211328643);
                composer.end(false);
                throw new kotlin.NoWhenBranchMatchedException();
        }
        Colors theme = (Colors) composer.consume(LocalColorsKt.LocalColors);
        // The background's luminance picks the blend target and the alpha levels.
        if (!(ColorsKt.luminance(theme.getBackground()) < 0.5F)) {
            darkBackground = false;
        }
        // Example on a dark background: content is the base moved 35% toward white, and the
        // container is the base at 18% alpha composited over the background. Secondary is content
        // at 75% alpha, and decoration is the base at 24% alpha. On a light background the values
        // become 45% toward black, 13%, 75% and 30%.
        long contentColor = ColorsKt.lerp(baseColor, darkBackground ? ColorsKt.White : ColorsKt.Black, darkBackground ? 0.35F : 0.45F);
        long containerColor = ColorsKt.compositeOver(ColorsKt.withAlpha(darkBackground ? 0.18F : 0.13F, baseColor), theme.getBackground());
        long secondaryColor = ColorsKt.withAlpha(0.75F, contentColor);
        long decorationColor = ColorsKt.withAlpha(darkBackground ? 0.24F : 0.3F, baseColor);
        TonePalette tonePalette = new TonePalette();
        tonePalette.container = containerColor;
        tonePalette.content = contentColor;
        tonePalette.secondary = secondaryColor;
        tonePalette.decoration = decorationColor;
        VarHandle.storeStoreFence();
        return tonePalette;
    }

    /**
     * Adds 12 dp of horizontal padding, then 12 dp of bottom padding, then fills the available
     * width. The masks 2 and 7 leave the other padding arguments at their defaults. drawTileGrid
     * builds the same chain inline for its column.
     */
    public static final Modifier withTilePadding(Modifier $this$withTilePadding) {
        $this$withTilePadding.getClass();
        return PaddingModifiers.padding(PaddingModifiers.padding($this$withTilePadding, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7)
                .then(Dimens.fillMaxWidth);
    }

    /**
     * Draws one tile. Its colours animate to the accent palette when item.selected is true, and to
     * the theme's surface container, onBackground and onSurfaceSecondary when it is false. The
     * tile is always enabled, uses tilt feedback and calls item.onClick.
     */
    public static final void drawTile(TileItem item, Modifier scale, Composer composer, int $changed) {
        composer.startRestartGroup(1911697855);
        int $dirty = $changed | (composer.changed(item) ? 4 : 2) | (composer.changed(scale) ? 32 : 16);
        // 18 is the "same" bits of item and scale; when both match and bit 0 is clear, the body is
        // skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Colors theme = (Colors) composer.consume(LocalColorsKt.LocalColors);
            TonePalette palette = resolveTonePalette(StatusTone.Accent, composer);
            boolean selected = item.selected;
            long containerColor = selected ? palette.container : theme.getSurfaceContainer();
            TweenSpec animationSpec = heroTextStyle;
            State containerState = AnimationBridges.animateColorAsState(containerColor, animationSpec, "tileContainer", null, composer, 432, 8);
            State contentState = AnimationBridges.animateColorAsState(selected ? palette.content : theme.getOnBackground(), animationSpec, "tileContent", null, composer, 432, 8);
            State statusState = AnimationBridges.animateColorAsState(selected ? palette.secondary : theme.getOnSurfaceSecondary(), animationSpec, "tileStatus", null, composer, 432, 8);
            // The height is tileWidth (112 dp), added on top of the caller's modifier, which
            // drawTileGrid supplies as a row weight. Alpha 1.0 leaves the tile fully opaque.
            Modifier tileModifier = AlphaKt.alpha(Dimens.height(scale, tileWidth), 1.0F);
            CardColors cardHaloState = ContainerKt.cardColors(ColorsKt.unbox(containerState.getValue()),
                    ColorsKt.unbox(contentState.getValue()), composer, 0, 0);
            Function0 onClick = item.onClick;
            // The content lambda captures the item and the content and status colour States, and
            // reads them when it draws.
            ComposeBodyLambda body = new ComposeBodyLambda(1);
            body.first = item;
            body.second = contentState;
            body.third = statusState;
            VarHandle.storeStoreFence();
            ComposableLambda content = tk.J(-753008247, body, composer);
            ContainerKt.clickableCard(tileModifier, 0.0F, null, cardHaloState, tiltMode, true, onClick, null, content, composer, 805306368, 326);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LambdaDispatcher2 restart = new LambdaDispatcher2(16);
            restart.firstCapture = item;
            restart.secondCapture = scale;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * Lays out tiles as a column of rows, spaced by iconPadding. Each tile sits in a movable group
     * keyed by item.id, so when the list is reordered a tile's remembered state and running
     * animations follow its id, not its position.
     */
    public static final void drawTileGrid(List items, Modifier modifier, Composer composer, int $changed) {
        kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
        kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeConstants.SET_KEY_HASH;
        kotlin.jvm.functions.Function2 setLocalMap = ComposeConstants.SET_LOCAL_VALUES;
        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
        items.getClass();
        composer.startRestartGroup(318187283);
        // 0x30 marks the modifier slot as static.
        int $dirty = $changed | (composer.changedInstance(items) ? 4 : 2) | 0x30;
        Modifier gridModifier;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            gridModifier = Modifier.Companion;
            Modifier tileModifier = PaddingModifiers.padding(PaddingModifiers.padding(gridModifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7)
                    .then(Dimens.fillMaxWidth);
            float spacing = iconPadding;
            // The column uses spacedBy(12 dp) with start alignment.
            MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tileModifier);
                        // Reuses or creates the layout node, then writes measure policy, locals,
                        // key hash and modifier before any child is emitted. The
                        // composer.end(true) near the end of the method closes this node.
                        composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, columnPolicy, setMeasurePolicy);
            ComposerHelpersKt.set(composer, localMap, setLocalMap);
            ComposerHelpersKt.set(composer, compoundKeyHash, setCompositeKeyHash);
            ComposerHelpersKt.syncKeyHash(composer);
            ComposerHelpersKt.set(composer, materialized, setModifier);
            // Three tiles share one row; any other count is laid out two per row.
            int chunkSize = items.size() != 3 ? 2 : 3;
            composer.startReplaceGroup(-953900742);
            Iterator iterator = CollectionsKt.chunked(items, chunkSize).iterator();
            while (iterator.hasNext()) {
                Iterable rowItems = (List) iterator.next();
                // Each row is its own layout node with 12 dp spacing and top alignment, set up the
                // same way as the column.
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, gridModifier);
                                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpersKt.set(composer, rowPolicy, setMeasurePolicy);
                ComposerHelpersKt.set(composer, rowLocalMap, setLocalMap);
                ComposerHelpersKt.set(composer, rowKeyHash, setCompositeKeyHash);
                ComposerHelpersKt.syncKeyHash(composer);
                ComposerHelpersKt.set(composer, rowMaterialized, setModifier);
                composer.startReplaceGroup(1819634193);
                for (TileItem item : (Iterable<TileItem>) rowItems) {
                    // Keying by item.id lets the composer match a tile to its earlier slots even
                    // when it has moved within or between rows.
                    composer.startMovableGroup(1606280904, item.id);
                    // Weight 1 with fill=true, so tiles in a row split its width equally;
                    // coerceAtMost(1.0F, MAX_VALUE) yields 1.0.
                    drawTile(item, RowScopeInstance.INSTANCE.weight(Modifier.Companion, RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, 0);
                    composer.end(false);
                }
                // Closes the per-row replace group, then the row's node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the group around all rows, then the column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            gridModifier = modifier;
        }
        ItemKey2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LambdaDispatcher2 restart = new LambdaDispatcher2(15);
            restart.firstCapture = items;
            restart.secondCapture = gridModifier;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * When enabled, lays content out in a row with a trailing chevron. When disabled, it calls
     * content directly with a plain Modifier, with no row and no icon. Both paths reach the end of
     * setRestart to fill in the same restart fields; only the ChevronRestartLambda mode differs.
     */
    public static final void drawChevron(boolean enabled, long tint, Function3 content, Composer composer, int $changed) {
        composer.startRestartGroup(-49748988);
        int $dirty = $changed | (composer.changed(enabled) ? 4 : 2) | (composer.changed(tint) ? 32 : 16);
        ItemKey2 endRestartGroup;
        ChevronRestartLambda restart;
        setRestart: {
            // 146 is the pattern where enabled, tint and the caller-supplied content bits all read
            // as same with bit 0 clear. content itself is never compared here.
            if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
                Modifier modifierCompanion = Modifier.Companion;
                if (!enabled) {
                    // Disabled branch: content gets Modifier.Companion and flags 54, then the
                    // method returns early or breaks out to attach the restart block.
                    composer.startReplaceGroup(-308253039);
                    content.invoke(modifierCompanion, composer, Integer.valueOf(54));
                    composer.end(false);
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restart = new ChevronRestartLambda(1);
                        break setRestart;
                    }
                    return;
                }
                composer.startReplaceGroup(-308209794);
                composer.end(false);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeConstants.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                ComposerHelpersKt.set(composer, rowPolicy, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer, compoundKeyHash, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.syncKeyHash(composer);
                ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                // Content fills the row width left over after the icon, through weight 1 with
                // fill.
                content.invoke(RowScopeInstance.INSTANCE.weight(Modifier.Companion, RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, Integer.valueOf(48));
                // The chevron icon is built once and cached.
                ImageVector chevron = ColorsKt.chevronForward;
                // Built on first use and stored in ColorsKt.chevronForward, so later compositions
                // reuse the same ImageVector.
                if (chevron == null) {
                    // A 1207.2-unit square viewport scaled into a 24 × 24 dp icon.
                    ImageVector.Builder builder = ImageVectorBuilder.create("ChevronForward.Regular", 24.0F, 24.0F, 1207.2F, 1207.2F, 0L, 0, false, 224);
                    // The group transform uses scaleY -1 with translationY 1207.2. It flips the
                    // path vertically inside the viewport, so the coordinates below are drawn with
                    // y growing upward.
                    builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1207.2F, androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath());
                    ImageVectorBuilder.addPath(builder, CollectionsKt.listOf(new PathNode[]{new PathNode.MoveTo(362.6F, 1099.6F), new PathNode.LineTo(333.6F, 1071.6F),
                            new PathNode.QuadTo(326.6F, 1063.6F, 326.1F, 1052.6F), new PathNode.QuadTo(325.6F, 1041.6F, 333.6F, 1033.6F),
                            new PathNode.LineTo(764.6F, 602.6F), new PathNode.LineTo(333.6F, 170.6F), new PathNode.QuadTo(325.6F, 162.6F, 326.6F, 152.6F),
                            new PathNode.QuadTo(327.6F, 142.6F, 336.6F, 133.6F), new PathNode.LineTo(354.6F, 115.6F),
                            new PathNode.QuadTo(368.6F, 101.6F, 379.1F, 101.1F), new PathNode.QuadTo(389.6F, 100.6F, 399.6F, 110.6F),
                            new PathNode.LineTo(873.6F, 583.6F), new PathNode.QuadTo(881.6F, 591.6F, 881.6F, 602.6F),
                            new PathNode.QuadTo(881.6F, 613.6F, 874.6F, 620.6F), new PathNode.LineTo(397.6F, 1097.6F),
                            new PathNode.QuadTo(389.6F, 1105.6F, 379.6F, 1106.1F), new PathNode.QuadTo(369.6F, 1106.6F, 362.6F, 1099.6F), PathNode.Close.INSTANCE}),
                            0, ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                    builder.clearGroup();
                    chevron = builder.build();
                    ColorsKt.chevronForward = chevron;
                }
                // An 18 dp icon with 8 dp start padding, tinted with tint. $dirty << 6 & 0x1c00
                // moves tint's bits (0x70) into the icon's fourth slot, and 0x1b0 marks the second
                // and third slots static.
                HeroTileBridges.icon(chevron, null, Dimens.size(PaddingModifiers.padding(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F),
                        tint, composer, $dirty << 6 & 0x1c00 | 0x1b0);
                // Closes the row node opened above.
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            restart = new ChevronRestartLambda(0);
        }
        // Reached from both branches: the disabled path breaks out of setRestart, and the enabled
        // or skipped path falls through.
        restart.enabled = enabled;
        restart.tint = tint;
        restart.content = content;
        VarHandle.storeStoreFence();
        endRestartGroup.block = restart;
    }

    /**
     * Draws a canvas using a remembered draw lambda that captures containerColor. The lambda is
     * rebuilt only when the colour is reported different or the slot still holds the sharedPool
     * sentinel, so recompositions with the same colour reuse one instance.
     */
    public static final void drawSelectableSurface(long containerColor, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(1495622320);
        int $dirty;
        // The composer compares the colour only when the caller left its bits unknown; otherwise
        // the caller's state is kept.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(containerColor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // ($dirty & 0xe) == 4 means containerColor is different. Same (2) or static (6) keeps
            // the remembered lambda.
            boolean colorChanged = ($dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (colorChanged || rememberedValue == AnimationDefaults2.sharedPool) {
                ClickHandler handler = new ClickHandler(9);
                rememberedValue = handler;
                handler.color = containerColor;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue);
            }
            // $dirty >> 3 & 0xe moves the modifier's bits into the canvas call's first slot.
            Canvases.canvas(modifier, (Function1) rememberedValue, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            SurfaceRestartLambda restart = new SurfaceRestartLambda();
            restart.color = containerColor;
            restart.modifier = modifier;
            restart.changed = $changed;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * Reads a ColorScheme from ContentColorKey.localColors and forwards to drawStatusTile. It
     * passes the scheme's animated container and content values, with contentColor() as the
     * secondary colour.
     */
    public static final void drawTileWithIcon(String label, ImageVector icon, Modifier modifier, boolean selected, Composer composer, int $changed) {
        composer.startRestartGroup(1303855195);
        int $dirty1;
        if (($changed & 6) == 0) {
            $dirty1 = (composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty1 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty1 |= composer.changed(icon) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty1 |= composer.changed(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty1 |= composer.changed(selected) ? 2048 : 1024;
        }
        if (composer.shouldExecute($dirty1 & 1, ($dirty1 & 0x493) != 1170)) {
            ColorScheme theme = (ColorScheme) composer.consume(ContentColorKey.localColors);
            // Flag remap: the label and icon bits (0x7e) stay where they are. selected's field
            // (0x1c00) shifted left by 6 lands at 0x70000, and modifier's field (0x380) shifted
            // left by 12 lands at 0x380000; both match their positions in drawStatusTile. The
            // colours get no bits, so drawStatusTile compares them itself.
            drawStatusTile(label, icon, ColorsKt.unbox(theme.animatedContainer.getValue()), ColorsKt.unbox(theme.animatedContent.getValue()),
                    theme.contentColor(), selected, modifier, composer,
                    $dirty1 & 0x7e | $dirty1 << 6 & 0x70000 | $dirty1 << 12 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            SlotAndTileLambda restart = new SlotAndTileLambda(2);
            restart.first = label;
            restart.second = icon;
            restart.third = modifier;
            restart.flag = selected;
            restart.value = $changed;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * Draws a card that is not clickable, using containerColor as its background. The content
     * lambda gets the icon, label, selected flag and both content colours. Each parameter's bits
     * are computed only when the caller left them unknown.
     */
    public static final void drawStatusTile(String label, ImageVector icon, long containerColor, long contentColor, long secondaryContentColor,
                                            boolean selected, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-779793272);
        int $dirty1;
        if (($changed & 6) == 0) {
            $dirty1 = (composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty1 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty1 |= composer.changed(icon) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty1 |= composer.changed(containerColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty1 |= composer.changed(contentColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty1 |= composer.changed(secondaryContentColor) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty1 |= composer.changed(selected) ? 131072 : 65536;
        }
        int $dirty2 = (0x180000 & $changed) == 0 ? $dirty1 | (composer.changed(modifier) ? 1048576 : 524288) : $dirty1;
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x92493) != 599186)) {
            // cardColors receives 0L for the content colour with default mask 2, so its content
            // colour comes from the default. $dirty2 >> 6 & 0xe moves containerColor's bits
            // (0x380) into slot 0.
            CardColors cardHaloState = ContainerKt.cardColors(containerColor, 0L, composer, $dirty2 >> 6 & 0xe, 2);
            StatusTileContent body = new StatusTileContent();
            body.icon = icon;
            body.contentColor = contentColor;
            body.selected = selected;
            body.label = label;
            body.secondaryColor = secondaryContentColor;
            VarHandle.storeStoreFence();
            // $dirty2 >> 18 & 0xe moves the modifier's bits (0x380000) into the card's first slot.
            ContainerKt.card(modifier, null, cardHaloState, tk.J(-2064905609, body, composer), composer,
                    $dirty2 >> 18 & 0xe | 0x6000, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ContentDrawInvoker restart = new ContentDrawInvoker();
            restart.text = label;
            restart.style = icon;
            restart.start = containerColor;
            restart.end = contentColor;
            restart.baseline = secondaryContentColor;
            restart.bold = selected;
            restart.modifier = modifier;
            restart.changed = $changed;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * Status tile in the Warning tone. It shows the message beside a warning icon, takes its
     * container and content colours from the Warning palette, fixes selected at true and reuses
     * the content colour as the secondary colour.
     */
    public static final void drawWarningStatus(String message, Modifier modifier, Composer composer, int $changed) {
        // A null message throws here, before the restart group opens.
        message.getClass();
        composer.startRestartGroup(1428255249);
        int $dirty = $changed | (composer.changed(message) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            TonePalette palette = resolveTonePalette(StatusTone.Warning, composer);
            ImageVector icon = HeroTileIcons.warningIcon.getValue();
            long containerColor = palette.container;
            long contentColor = palette.content;
            // The message bits stay in slot 0, and 0x30000 marks the constant selected=true as
            // static. The modifier's bits (0x70) shifted left by 15 land in the modifier slot at
            // 0x380000. The icon and colours get no bits.
            drawStatusTile(message, icon, containerColor, contentColor, contentColor, true, modifier, composer,
                    $dirty & 0xe | 0x30000 | $dirty << 15 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            TextRestartLambda restart = new TextRestartLambda(1);
            restart.text = message;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * Builds a 24 × 24 dp icon on a 24-unit viewport. builderFn draws into a PathBuilder, and its
     * nodes become a black stroked path 1.6 units wide. A filled black dot of diameter 2 is then
     * drawn on top, centred at x 12, with accentSize as its y coordinate.
     */
    public static final ImageVector buildVectorIcon(String name, Function1 builderFn, float accentSize) {
        ImageVector.Builder builder = ImageVectorBuilder.create(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        long black = ColorsKt.Black;
        Brush stroke = ImageVectorBuilder.solidColor(black);
        List emptyPath = VectorKt.getEmptyPath();
        PathBuilder pathBuilder = new PathBuilder();
        builderFn.invoke(pathBuilder);
        // No fill; the black brush strokes the path at full alpha with width 1.6.
        ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), 0, null, 1.0F, stroke, 1.0F, 1.6F, 1, 1, 14336);
        Brush fill = ImageVectorBuilder.solidColor(black);
        // A small filled dot drawn as two half-circle arcs.
        ArrayList<PathNode> dot = new ArrayList<>(32);
        dot.add(new PathNode.MoveTo(11.0F, accentSize));
        // Example: starting at (11, y), an arc of radius 1 ends at (13, y), and the next arc
        // returns to (11, y). With both arcs set to large-arc and the same sweep, the two halves
        // close into a full circle.
        dot.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
        dot.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
        dot.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, dot, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 14336);
        return builder.build();
    }
}
