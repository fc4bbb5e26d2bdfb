package unnamed;

/**
 * An R8-merged base class that SettingsItemBase extends. The UI members that callers reached through
 * it are served ones: background(color, shape) is ModifierFactory2.background, alignStart/alignEnd
 * are Alignment.Start/End.
 */
public abstract class ComponentBase {
    /** The player whitelist's list items (WhitelistScreenBuilder): its title, its empty note and its bottom spacer. */
    public static final androidx.compose.runtime.internal.ComposableLambda addedAppsTitle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1425795214, false, new Composer.Block(new SettingsSectionContent(8)));
    public static final androidx.compose.runtime.internal.ComposableLambda noWhitelistNotice =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1425795215, false, new Composer.Block(new SettingsSectionContent(9)));
    public static final androidx.compose.runtime.internal.ComposableLambda bottomSpacer =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1425795216, false, new Composer.Block(new SettingsSectionContent(10)));

    /** The Dynamic island notification page's section titles (SettingsPageBuilder). */
    public static final androidx.compose.runtime.internal.ComposableLambda islandSettingsTitle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1425795217, false, new Composer.Block(new SettingsSectionContent(5)));
    public static final androidx.compose.runtime.internal.ComposableLambda notificationSettingsTitle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1425795218, false, new Composer.Block(new SettingsSectionContent(6)));
    public static final androidx.compose.runtime.internal.ComposableLambda advancedFeaturesTitle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1425795219, false, new Composer.Block(new SettingsSectionContent(7)));

    /** A help card: the title, then each section's title and body (string ids in pairs). */
    public static void helpCard(int titleRes, java.util.List sections, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        HyperIslandPages.HelpCard(titleRes, sections, modifier, composer, 0);
    }

    /** A titled slider over the whole numbers of range: onValueChange while it moves, onCommit when it is let go. */
    public static void sliderItem(String title, int value, kotlin.ranges.IntRange range, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 onCommit, Composer composer, int changed) {
        LyricsImagePagesKt.IntSliderRow(title, value, range, onValueChange, onCommit, composer, 0);
    }

    /**
     * miuix's tab row, whose body the first commit lacks: its tab row body ItemsRowContent (tabs
     * at least minWidth and at most maxWidth dp wide, spacing dp apart) in a row height dp high.
     * Recomposition restarts it through the first commit's TextStyleContent.
     */
    public static void render(java.util.List items, int selectedIndex, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier,
            ShapeSet shape, float minWidth, float maxWidth, float height, float cornerRadius, float spacing, ColorSet colors, Composer composer, int changed) {
        composer.startRestartGroup(-1411237553);
        TabRowItemsKt.TabRowBody(items, selectedIndex, onSelect, modifier, shape, minWidth, maxWidth, height, cornerRadius, spacing, colors, composer, 0, 0);
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            TextStyleContent restart = new TextStyleContent();
            restart.items = items;
            restart.selectedIndex = selectedIndex;
            restart.onSelect = onSelect;
            restart.modifier = modifier;
            restart.shape = shape;
            restart.paddingStart = minWidth;
            restart.paddingTop = maxWidth;
            restart.paddingEnd = height;
            restart.paddingBottom = cornerRadius;
            restart.elevation = spacing;
            restart.colors = colors;
            scope.block = restart;
        }
    }

    /** A tab of the tab row (SelectableItemRow): its text in color, width dp wide; onClick selects it. */
    public static void selectableItem(String text, int index, boolean selected, kotlin.jvm.functions.Function0 onClick, float cornerRadius, float width,
            long color, TabItemStyle style, Composer composer, int changed) {
        TabRowItemsKt.TabItem(text, selected, onClick, width, color, composer, 0);
    }
}
