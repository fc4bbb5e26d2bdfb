package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Shared sizes, tone colors and composables for the hero card and the status tiles. Every
 * composable opens a restart group and registers a lambda that re-runs it with the same arguments.
 */
public abstract class HeroTileSections {
    // The constants, drawHeroCard, resolveTonePalette, withTilePadding, drawChevron, drawTile and
    // drawTileGrid are in the build: src/main/java/unnamed/HeroTileSections.java.

    public static final void drawSelectableSurface(long containerColor, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(1495622320);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedLong(containerColor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // The draw handler is rebuilt only when the color slot reads 4 (changed) or nothing is
            // remembered yet. A caller that marks the color unchanged keeps the old handler.
            boolean colorChanged = ($dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (colorChanged || rememberedValue == AnimationDefaults2.sharedPool) {
                ClickHandler handler = new ClickHandler(9);
                rememberedValue = handler;
                handler.color = containerColor;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue);
            }
            // The modifier slot is shifted down into the canvas's first slot.
            ComposableLambdas.canvas(modifier, (Function1) rememberedValue, composer, $dirty >> 3 & 0xe);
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
            $dirty1 |= composer.changedBoolean(selected) ? 2048 : 1024;
        }
        if (composer.shouldExecute($dirty1 & 1, ($dirty1 & 0x493) != 1170)) {
            ColorScheme theme = (ColorScheme) composer.consume(ContentColorKey.localColors);
            // Reading the animated States here makes this tile recompose when the theme colors
            // animate.
            drawStatusTile(label, icon, ((Color) theme.animatedContainer.getValue()).value, ((Color) theme.animatedContent.getValue()).value,
                    theme.contentColor(), selected, modifier, composer,
                    $dirty1 & 0x7e | $dirty1 << 6 & 0x70000 | $dirty1 << 12 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconTileRestartLambda restart = new IconTileRestartLambda(2);
            restart.label = label;
            restart.icon = icon;
            restart.modifier = modifier;
            restart.selected = selected;
            restart.changed = $changed;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * A non-clickable card. Only containerColor feeds the card colors; the other colors go to the
     * body.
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
            $dirty1 |= composer.changedLong(containerColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty1 |= composer.changedLong(contentColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty1 |= composer.changedLong(secondaryContentColor) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty1 |= composer.changedBoolean(selected) ? 131072 : 65536;
        }
        int $dirty2 = (0x180000 & $changed) == 0 ? $dirty1 | (composer.changed(modifier) ? 1048576 : 524288) : $dirty1;
        // Same skip test as above, across seven slots.
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x92493) != 599186)) {
            // Container color slot moved into the first slot of colors.
            CardHaloState cardHaloState = CardDefaults.colors(containerColor, 0L, composer, $dirty2 >> 6 & 0xe, 2);
            StatusTileContent body = new StatusTileContent();
            body.icon = icon;
            body.contentColor = contentColor;
            body.selected = selected;
            body.label = label;
            body.secondaryColor = secondaryContentColor;
            VarHandle.storeStoreFence();
            Bottom.card(modifier, null, cardHaloState, tk.J(-2064905609, body, composer), composer,
                    $dirty2 >> 18 & 0xe | 0x6000, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            StatusTileRestartLambda restart = new StatusTileRestartLambda();
            restart.label = label;
            restart.icon = icon;
            restart.containerColor = containerColor;
            restart.contentColor = contentColor;
            restart.secondaryColor = secondaryContentColor;
            restart.selected = selected;
            restart.modifier = modifier;
            restart.changed = $changed;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

    /**
     * message must be non-null. The Warning palette's content color serves as both content and
     * secondary color, and the tile is always selected.
     */
    public static final void drawWarningStatus(String message, Modifier modifier, Composer composer, int $changed) {
        message.getClass();
        composer.startRestartGroup(1428255249);
        int $dirty = $changed | (composer.changed(message) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            TonePalette palette = resolveTonePalette(StatusTone.Warning, composer);
            ImageVector icon = (ImageVector) ValueProvider.warningIcon.getValue();
            long containerColor = palette.container;
            long contentColor = palette.content;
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
     * builderFn draws the stroked outline (width 1.6) on a 24×24 canvas. A filled dot is then
     * added.
     */
    public static final ImageVector buildVectorIcon(String name, Function1 builderFn, float accentSize) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        long black = Color.BLACK;
        PaintProvider stroke = new PaintProvider(black);
        List emptyPath = VectorDefaults.emptyPath;
        PathBuilder pathBuilder = new PathBuilder();
        builderFn.invoke(pathBuilder);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, null, 1.0F, stroke, 1.0F, 1.6F, 1, 1, 14336);
        PaintProvider fill = new PaintProvider(black);
        // A small filled dot drawn as two half-circle arcs.
        ArrayList dot = new ArrayList<>(32);
        // Arcs of radius 1 going +2 then -2 in x give a dot of diameter 2 centred at (12,
        // accentSize).
        dot.add(new MoveTo(11.0F, accentSize));
        dot.add(new RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
        dot.add(new RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
        dot.add(ClosePath.INSTANCE);
        ImageVectorBuilder.addPath(builder, dot, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 14336);
        return builder.build();
    }
}
