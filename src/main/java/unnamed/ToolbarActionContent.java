/*
 * Supplies Compose content for twenty-nine numbered variants, most of them an icon with a
 * description. Each variant is a Kotlin Function2 taking a Composer and an Integer of flags. Each
 * instance fixes an index when it is built, and invoke switches on that index to run one variant.
 * Most variants pass a vector, a description string and a colour to LabelKt.Label. Five variants
 * build their vector from hand-written path nodes on first use and store it in a static field of
 * another class, so later calls of the same variant reuse it. Every branch asks the composer's Q
 * whether to emit, calls T when it does not, and returns Unit.INSTANCE.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils;

/**
 * One class serves as many different composable slots. The variant is chosen by the index field
 * instead of by separate subclasses or lambdas, so giving two slots different content means
 * creating two instances with different indices.
 */
public final class ToolbarActionContent implements Function2 {

    /**
     * Selects the branch of invoke. Values 0 to 28 have explicit cases, and any other value,
     * negatives included, falls to the default branch, which emits nothing. Because the field is
     * final, an instance always produces the same variant for its whole lifetime.
     */
    public final int index;

    /**
     * Stores the index and nothing else. No range check happens here, so an out-of-range index
     * only shows up later as the empty default branch of invoke.
     */
    public ToolbarActionContent(int index) {
        this.index = index;
    }

    /**
     * Content for index 11, reached only from invoke. It takes the download vector from the
     * BitmapFactory2.downloadIcon cache, or builds it from path nodes, then hands it to Label with
     * a description and the onSurface theme colour.
     */
    private Object drawDownloadIcon(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // A null p1 throws NullPointerException when it is unboxed. A p0 that is not an Composer throws
        // ClassCastException. The same holds in every case below.
        int flags = (Integer) p1;
        // Worked values for the pair passed to Q. Flags 0 gives (0, true), 1 gives (1, true), 2
        // gives (0, false), 3 gives (1, true), and 6 gives (0, false). Only the low two bits reach
        // either argument, so higher bits of flags have no effect in this method.
        int i = flags;
        // When Q returns true, the icon is resolved and Label is called. When it returns false, no
        // vector, string or colour is touched and T runs instead. Both paths return Unit.INSTANCE,
        // so the return value never tells a caller which one ran.
        if (composer.Q(i & 1, (i & 3) != 2)) {
             // BitmapFactory2.downloadIcon is a static field, so the cached vector is shared by
             // every ToolbarActionContent instance and by any code that reads that field.
             ImageVector imageVector = BitmapFactory2.downloadIcon;
             // The icon vector is built on first use and cached afterwards
             if (imageVector == null) {
                  // The 1274.4 passed here reappears as the group's translationY on the next line.
                  // The flip y' = 1274.4 - y maps the 0 to 1274.4 range onto itself only while the
                  // two values agree, so they must be changed together.
                  ImageVector.Builder builder = ImageVectorBuilder.create("Download.Regular", 24.0F, 24.0F, 1274.4F, 1274.4F, 0L, 0, false, 224);
                  // The group uses scaleY -1 and translationY 1274.4, so each path y is drawn at
                  // 1274.4 minus y while x is unchanged. For example, the opening MoveTo at
                  // (983.2, 127.2) is drawn at (983.2, 1147.2). Every coordinate below is
                  // therefore written upside down relative to the screen. The empty clip path adds
                  // no clipping.
                  builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1274.4F, VectorKt.getEmptyPath());
                  // First subpath: a frame outline with outer edges at x 187.2 and 1087.2 and
                  // inner edges at x 272.2 and 1001.2. It is left open between x 508.2 and 765.2
                  // at its pre-flip y 873.2 to 959.2 edge, which is drawn at y 315.2, the upper
                  // side. It returns to (983.2, 127.2) at curve53, so the first Close joins
                  // coincident points.
                  PathNode.MoveTo move = new PathNode.MoveTo(983.2F, 127.2F);
                  PathNode.QuadTo curve = new PathNode.QuadTo(1010.2F, 140.2F, 1031.7F, 161.7F);
                  PathNode.QuadTo curve1 = new PathNode.QuadTo(1053.2F, 183.2F, 1066.2F, 210.2F);
                  PathNode.QuadTo curve3 = new PathNode.QuadTo(1080.2F, 238.2F, 1083.7F, 277.7F);
                  PathNode.QuadTo curve4 = new PathNode.QuadTo(1087.2F, 317.2F, 1087.2F, 410.2F);
                  // VerticalTo keeps the current x of 1087.2 and moves straight to y 677.2, and
                  // each HorizontalTo likewise keeps y. These nodes depend on the node before
                  // them, so reordering nodes changes the shape itself, not only the drawing
                  // order.
                  PathNode.VerticalTo vertical = new PathNode.VerticalTo(677.2F);
                  PathNode.QuadTo curve5 = new PathNode.QuadTo(1087.2F, 752.2F, 1085.2F, 784.7F);
                  PathNode.QuadTo curve6 = new PathNode.QuadTo(1083.2F, 817.2F, 1073.2F, 840.2F);
                  PathNode.QuadTo curve7 = new PathNode.QuadTo(1059.2F, 876.2F, 1031.7F, 903.7F);
                  PathNode.QuadTo curve8 = new PathNode.QuadTo(1004.2F, 931.2F, 968.2F, 945.2F);
                  PathNode.QuadTo curve9 = new PathNode.QuadTo(945.2F, 955.2F, 911.7F, 957.2F);
                  PathNode.QuadTo curve10 = new PathNode.QuadTo(878.2F, 959.2F, 795.2F, 959.2F);
                  PathNode.QuadTo curve11 = new PathNode.QuadTo(782.2F, 959.2F, 773.7F, 952.7F);
                  PathNode.QuadTo curve12 = new PathNode.QuadTo(765.2F, 946.2F, 765.2F, 930.2F);
                  PathNode.VerticalTo vertical1 = new PathNode.VerticalTo(906.2F);
                  PathNode.QuadTo curve13 = new PathNode.QuadTo(765.2F, 887.2F, 774.2F, 880.2F);
                  PathNode.QuadTo curve14 = new PathNode.QuadTo(783.2F, 873.2F, 799.2F, 873.2F);
                  PathNode.HorizontalTo horizontal = new PathNode.HorizontalTo(827.2F);
                  PathNode.QuadTo curve15 = new PathNode.QuadTo(880.2F, 873.2F, 902.7F, 871.7F);
                  PathNode.QuadTo curve16 = new PathNode.QuadTo(925.2F, 870.2F, 942.2F, 862.2F);
                  PathNode.QuadTo curve17 = new PathNode.QuadTo(957.2F, 854.2F, 969.7F, 841.7F);
                  PathNode.QuadTo curve18 = new PathNode.QuadTo(982.2F, 829.2F, 989.2F, 814.2F);
                  PathNode.QuadTo curve19 = new PathNode.QuadTo(997.2F, 797.2F, 999.2F, 774.7F);
                  PathNode.QuadTo curve20 = new PathNode.QuadTo(1001.2F, 752.2F, 1001.2F, 699.2F);
                  PathNode.VerticalTo vertical3 = new PathNode.VerticalTo(367.2F);
                  PathNode.QuadTo curve21 = new PathNode.QuadTo(1001.2F, 314.2F, 999.2F, 291.2F);
                  PathNode.QuadTo curve22 = new PathNode.QuadTo(997.2F, 268.2F, 989.2F, 252.2F);
                  PathNode.QuadTo curve23 = new PathNode.QuadTo(982.2F, 236.2F, 969.7F, 224.2F);
                  PathNode.QuadTo curve24 = new PathNode.QuadTo(957.2F, 212.2F, 942.2F, 204.2F);
                  PathNode.QuadTo curve25 = new PathNode.QuadTo(925.2F, 196.2F, 902.7F, 194.2F);
                  PathNode.QuadTo curve26 = new PathNode.QuadTo(880.2F, 192.2F, 827.2F, 192.2F);
                  // Runs the inner top edge at pre-flip y 192.2 from x 827.2 back to 447.2. The
                  // inner edge is traced in the opposite direction to the outer one, which makes
                  // the band between them the filled frame.
                  PathNode.HorizontalTo horizontal1 = new PathNode.HorizontalTo(447.2F);
                  PathNode.QuadTo curve27 = new PathNode.QuadTo(394.2F, 192.2F, 371.2F, 194.2F);
                  PathNode.QuadTo curve28 = new PathNode.QuadTo(348.2F, 196.2F, 332.2F, 204.2F);
                  PathNode.QuadTo curve29 = new PathNode.QuadTo(316.2F, 211.2F, 304.2F, 223.7F);
                  PathNode.QuadTo curve30 = new PathNode.QuadTo(292.2F, 236.2F, 284.2F, 252.2F);
                  PathNode.QuadTo curve31 = new PathNode.QuadTo(276.2F, 268.2F, 274.2F, 291.2F);
                  PathNode.QuadTo curve32 = new PathNode.QuadTo(272.2F, 314.2F, 272.2F, 367.2F);
                  PathNode.VerticalTo vertical4 = new PathNode.VerticalTo(699.2F);
                  PathNode.QuadTo curve33 = new PathNode.QuadTo(272.2F, 752.2F, 274.2F, 774.7F);
                  PathNode.QuadTo curve34 = new PathNode.QuadTo(276.2F, 797.2F, 284.2F, 814.2F);
                  PathNode.QuadTo curve35 = new PathNode.QuadTo(299.2F, 845.2F, 332.2F, 862.2F);
                  PathNode.QuadTo curve36 = new PathNode.QuadTo(348.2F, 870.2F, 371.2F, 871.7F);
                  PathNode.QuadTo curve37 = new PathNode.QuadTo(394.2F, 873.2F, 447.2F, 873.2F);
                  PathNode.HorizontalTo horizontal3 = new PathNode.HorizontalTo(476.2F);
                  PathNode.QuadTo curve38 = new PathNode.QuadTo(492.2F, 873.2F, 500.2F, 880.7F);
                  PathNode.QuadTo curve39 = new PathNode.QuadTo(508.2F, 888.2F, 508.2F, 907.2F);
                  PathNode.VerticalTo vertical5 = new PathNode.VerticalTo(930.2F);
                  PathNode.QuadTo curve40 = new PathNode.QuadTo(508.2F, 959.2F, 479.2F, 959.2F);
                  PathNode.QuadTo curve41 = new PathNode.QuadTo(396.2F, 959.2F, 362.7F, 957.2F);
                  PathNode.QuadTo curve42 = new PathNode.QuadTo(329.2F, 955.2F, 306.2F, 946.2F);
                  PathNode.QuadTo curve43 = new PathNode.QuadTo(270.2F, 931.2F, 242.7F, 903.7F);
                  PathNode.QuadTo curve44 = new PathNode.QuadTo(215.2F, 876.2F, 200.2F, 840.2F);
                  PathNode.QuadTo curve45 = new PathNode.QuadTo(191.2F, 817.2F, 189.2F, 784.7F);
                  PathNode.QuadTo curve46 = new PathNode.QuadTo(187.2F, 752.2F, 187.2F, 677.2F);
                  PathNode.VerticalTo vertical6 = new PathNode.VerticalTo(410.2F);
                  PathNode.QuadTo curve47 = new PathNode.QuadTo(187.2F, 317.2F, 190.2F, 277.7F);
                  PathNode.QuadTo curve48 = new PathNode.QuadTo(193.2F, 238.2F, 207.2F, 210.2F);
                  PathNode.QuadTo curve49 = new PathNode.QuadTo(236.2F, 155.2F, 290.2F, 127.2F);
                  PathNode.QuadTo curve50 = new PathNode.QuadTo(318.2F, 113.2F, 358.2F, 109.7F);
                  PathNode.QuadTo curve51 = new PathNode.QuadTo(398.2F, 106.2F, 491.2F, 106.2F);
                  PathNode.HorizontalTo horizontal4 = new PathNode.HorizontalTo(783.2F);
                  PathNode.QuadTo curve52 = new PathNode.QuadTo(876.2F, 106.2F, 915.7F, 109.7F);
                  PathNode.QuadTo curve53 = new PathNode.QuadTo(955.2F, 113.2F, 983.2F, 127.2F);
                  // Second subpath, an arrow. The shaft lies between x 594.2 and 680.2, and the
                  // head spans about x 387.7 to 887.2 around the tip at (637.2, 370.7). After the
                  // flip the tip is drawn at y 903.7 and the shaft end at 106.2, so the arrow
                  // points down the screen, and its shaft passes through the 508.2 to 765.2
                  // opening of the frame.
                  PathNode.MoveTo move1 = new PathNode.MoveTo(676.2F, 391.2F);
                  PathNode.LineTo line = new PathNode.LineTo(877.2F, 591.2F);
                  PathNode.QuadTo curve54 = new PathNode.QuadTo(885.2F, 599.2F, 886.2F, 610.7F);
                  PathNode.QuadTo curve55 = new PathNode.QuadTo(887.2F, 622.2F, 877.2F, 632.2F);
                  PathNode.LineTo line1 = new PathNode.LineTo(856.2F, 652.2F);
                  PathNode.QuadTo curve56 = new PathNode.QuadTo(845.2F, 662.2F, 834.7F, 660.7F);
                  PathNode.QuadTo curve57 = new PathNode.QuadTo(824.2F, 659.2F, 816.2F, 651.2F);
                  PathNode.LineTo line3 = new PathNode.LineTo(680.2F, 515.2F);
                  // The shaft runs up to pre-flip y 1141.2, drawn at 133.2, and its rounded end
                  // finishes at 1168.2, drawn at 106.2.
                  PathNode.VerticalTo vertical7 = new PathNode.VerticalTo(1141.2F);
                  PathNode.QuadTo curve58 = new PathNode.QuadTo(680.2F, 1152.2F, 672.2F, 1160.2F);
                  PathNode.QuadTo curve59 = new PathNode.QuadTo(664.2F, 1168.2F, 653.2F, 1168.2F);
                  PathNode.HorizontalTo horizontal5 = new PathNode.HorizontalTo(620.2F);
                  PathNode.QuadTo curve60 = new PathNode.QuadTo(609.2F, 1168.2F, 601.7F, 1160.2F);
                  PathNode.QuadTo curve61 = new PathNode.QuadTo(594.2F, 1152.2F, 594.2F, 1141.2F);
                  PathNode.VerticalTo vertical8 = new PathNode.VerticalTo(515.2F);
                  PathNode.LineTo line4 = new PathNode.LineTo(455.2F, 652.2F);
                  PathNode.QuadTo curve62 = new PathNode.QuadTo(447.2F, 660.2F, 437.2F, 660.7F);
                  PathNode.QuadTo curve63 = new PathNode.QuadTo(427.2F, 661.2F, 418.2F, 652.2F);
                  PathNode.LineTo line5 = new PathNode.LineTo(396.2F, 630.2F);
                  PathNode.QuadTo curve64 = new PathNode.QuadTo(387.2F, 621.2F, 387.7F, 609.7F);
                  PathNode.QuadTo curve65 = new PathNode.QuadTo(388.2F, 598.2F, 402.2F, 584.2F);
                  PathNode.LineTo line6 = new PathNode.LineTo(597.2F, 391.2F);
                  PathNode.QuadTo curve66 = new PathNode.QuadTo(618.2F, 370.2F, 637.2F, 370.7F);
                  PathNode.QuadTo curve67 = new PathNode.QuadTo(656.2F, 371.2F, 676.2F, 391.2F);
                  // The array length must equal the number of entries written. The 64 frame nodes,
                  // a Close, the 24 arrow nodes and a second Close make 90. Adding a node without
                  // growing the array throws ArrayIndexOutOfBoundsException, and growing it
                  // without filling the new slot leaves a null in the list passed to addPath.
                  PathNode[] pathNodes = new PathNode[90];
                  pathNodes[0] = move;
                  pathNodes[1] = curve;
                  pathNodes[2] = curve1;
                  pathNodes[3] = curve3;
                  pathNodes[4] = curve4;
                  pathNodes[5] = vertical;
                  pathNodes[6] = curve5;
                  pathNodes[7] = curve6;
                  pathNodes[8] = curve7;
                  pathNodes[9] = curve8;
                  pathNodes[10] = curve9;
                  pathNodes[11] = curve10;
                  pathNodes[12] = curve11;
                  pathNodes[13] = curve12;
                  pathNodes[14] = vertical1;
                  pathNodes[15] = curve13;
                  pathNodes[16] = curve14;
                  pathNodes[17] = horizontal;
                  pathNodes[18] = curve15;
                  pathNodes[19] = curve16;
                  pathNodes[20] = curve17;
                  pathNodes[21] = curve18;
                  pathNodes[22] = curve19;
                  pathNodes[23] = curve20;
                  pathNodes[24] = vertical3;
                  pathNodes[25] = curve21;
                  pathNodes[26] = curve22;
                  pathNodes[27] = curve23;
                  pathNodes[28] = curve24;
                  pathNodes[29] = curve25;
                  pathNodes[30] = curve26;
                  pathNodes[31] = horizontal1;
                  pathNodes[32] = curve27;
                  pathNodes[33] = curve28;
                  pathNodes[34] = curve29;
                  pathNodes[35] = curve30;
                  pathNodes[36] = curve31;
                  pathNodes[37] = curve32;
                  pathNodes[38] = vertical4;
                  pathNodes[39] = curve33;
                  pathNodes[40] = curve34;
                  pathNodes[41] = curve35;
                  pathNodes[42] = curve36;
                  pathNodes[43] = curve37;
                  pathNodes[44] = horizontal3;
                  pathNodes[45] = curve38;
                  pathNodes[46] = curve39;
                  pathNodes[47] = vertical5;
                  pathNodes[48] = curve40;
                  pathNodes[49] = curve41;
                  pathNodes[50] = curve42;
                  pathNodes[51] = curve43;
                  pathNodes[52] = curve44;
                  pathNodes[53] = curve45;
                  pathNodes[54] = curve46;
                  pathNodes[55] = vertical6;
                  pathNodes[56] = curve47;
                  pathNodes[57] = curve48;
                  pathNodes[58] = curve49;
                  pathNodes[59] = curve50;
                  pathNodes[60] = curve51;
                  pathNodes[61] = horizontal4;
                  pathNodes[62] = curve52;
                  pathNodes[63] = curve53;
                  // PathNode.Close is a singleton object, so the same instance ends both subpaths,
                  // at indices 64 and 89.
                  PathNode.Close close = PathNode.Close.INSTANCE;
                  pathNodes[64] = close;
                  pathNodes[65] = move1;
                  pathNodes[66] = line;
                  pathNodes[67] = curve54;
                  pathNodes[68] = curve55;
                  pathNodes[69] = line1;
                  pathNodes[70] = curve56;
                  pathNodes[71] = curve57;
                  pathNodes[72] = line3;
                  pathNodes[73] = vertical7;
                  pathNodes[74] = curve58;
                  pathNodes[75] = curve59;
                  pathNodes[76] = horizontal5;
                  pathNodes[77] = curve60;
                  pathNodes[78] = curve61;
                  pathNodes[79] = vertical8;
                  pathNodes[80] = line4;
                  pathNodes[81] = curve62;
                  pathNodes[82] = curve63;
                  pathNodes[83] = line5;
                  pathNodes[84] = curve64;
                  pathNodes[85] = curve65;
                  pathNodes[86] = line6;
                  pathNodes[87] = curve66;
                  pathNodes[88] = curve67;
                  pathNodes[89] = close;
                  // listOf keeps array order, which is the order in which the nodes are traced.
                  // The path lands inside the flipped group because clearGroup has not run yet.
                  // Its brush comes from ImageVectorBuilder.solidColor applied to ColorsKt.Black.
                  ImageVectorBuilder.addPath(builder, CollectionsKt.listOf(pathNodes), 0, ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                  // Ends the flipped group before build. A path added after this call would not
                  // get the y flip and would be drawn upside down relative to this one.
                  builder.clearGroup();
                  // Once the field below is set, later calls skip the whole node list and reuse
                  // this vector object.
                  imageVector = builder.build();
                  BitmapFactory2.downloadIcon = imageVector;
             }
             ImageVector imageVector1 = imageVector;
             // The description comes from Y with R.string.provider_action_download and the
             // composer. It is fetched on every emitting call, whereas the vector is built only
             // once.
             String description = Resources2.Y(R.string.provider_action_download, composer);
             // The cast throws ClassCastException if the value read through j is not a
             // Colors. The same cast recurs in every colour lookup below.
             long contentColor = ((Colors) composer.j(LocalColorsKt.LocalColors)).getOnSurface();
             // Unlike most branches, this one passes an explicit modifier: Dimens.size with 26.0F,
             // together with the onSurface colour read just above.
             LabelKt.Label(imageVector1, description, Dimens.size(Modifier.Companion, 26.0F), contentColor, composer, 384, 0);

        } else {
            // Reached when Q returns false. The cache is neither read nor filled on this path, so
            // a vector is never built unless content is emitted.
            composer.T();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content for index 27, reached only from invoke. It pads the vector from
     * HyperLyricUtil.getSearchIcon with the two Spacing values and colours it with searchColor
     * from the theme Colors. Nothing in this method builds or caches a vector.
     */
    private Object drawSearchIcon(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (Integer) p1;
        int i = flags;
        // Same Q test as the other branches; for example, flags 3 passes (1, true) and flags 2
        // passes (0, false).
        if (composer.Q(i & 1, (i & 3) != 2)) {
             // Spacing.horizontal and Spacing.vertical fill the first and third padding values,
             // and the second and fourth are 0.0F, so padding applies on only one side in each
             // direction.
             Modifier modifier = PaddingModifiers.padding(Modifier.Companion, Spacing.horizontal, 0.0F, Spacing.vertical, 0.0F, 10);
             // The description is the literal "Search" rather than an R.string entry passed to Y,
             // as every other labelled branch uses.
             LabelKt.Label(HyperLyricUtil.getSearchIcon(), "Search", modifier, ((Colors) composer.j(LocalColorsKt.LocalColors)).searchColor(), composer, 432, 0);

        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content for index 28. It emits the same back label as cases 2, 3, 4, 6, 10, 13, 16 and 18,
     * using BitmapFactory2.backIcon and the R.string.back description.
     */
    private Object drawBackIcon(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (Integer) p1;
        int i = flags;
        if (composer.Q(i & 1, (i & 3) != 2)) {
             // Passes a null modifier and 0L as the colour, the same pair used by every back label
             // and by the more label in case 5.
             LabelKt.Label(BitmapFactory2.backIcon(), Resources2.Y(R.string.back, composer), null, 0L, composer, 0, 12);

        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }

    /**
     * Function2 entry point. p0 must be the Composer and p1 an Integer of flags. Only the branch
     * for this instance's index is evaluated: 11, 27 and 28 delegate to the helper methods, the
     * rest of 0 to 28 run inline, and any other index reaches default. Every path returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object p0, Object p1) {
        // Each case declares its own locals and returns directly, so control never falls through
        // from one case into the next.
        switch (this.index) {
            // Edit vector for index 0. It is cached in LyricsUtils.placeholderIcon, described by
            // R.string.action_island_pure_music_keyword_edit, and coloured with deleteColor from
            // the theme Colors rather than onSurface.
            case 0: {
                final Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Same Q test as everywhere else: changed 2 or 6 passes (0, false), and changed 1
                // or 3 passes (1, true).
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // This static field is shared, so once any instance with index 0 has built the
                    // vector, every later call from any instance reuses that object.
                    ImageVector imageVector = LyricsUtils.placeholderIcon;
                    // The icon vector is built on first use and cached afterwards
                    if (imageVector == null) {
                        // Passes 1156.8 twice here, and the same value is the group's translationY
                        // below, so the vertical flip maps 0 to 1156.8 onto itself.
                        ImageVector.Builder builder = ImageVectorBuilder.create("Edit.Regular", 24.0F, 24.0F, 1156.8F, 1156.8F, 0L, 0, false, 224);
                        // The drawn y equals 1156.8 minus the path y, so the first MoveTo at
                        // (878.7, 150.2) is drawn at (878.7, 1006.6).
                        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1156.8F, VectorKt.getEmptyPath());
                        // First subpath: a frame outline with outer and inner edges that returns
                        // to (878.7, 150.2) at curve39, before the Close at index 50. It leaves
                        // the corner beyond roughly x 730 and pre-flip y 740 open, which after the
                        // flip is the upper-right corner.
                        PathNode.MoveTo move = new PathNode.MoveTo(878.7F, 150.2F);
                        PathNode.QuadTo curve = new PathNode.QuadTo(930.7F, 176.3F, 956.8F, 228.3F);
                        PathNode.QuadTo curve1 = new PathNode.QuadTo(970.2F, 254.6F, 973.5F, 291.5F);
                        PathNode.QuadTo curve3 = new PathNode.QuadTo(976.7F, 328.5F, 976.7F, 414.2F);
                        PathNode.VerticalTo vertical = new PathNode.VerticalTo(713.7F);
                        PathNode.QuadTo curve4 = new PathNode.QuadTo(976.7F, 728.2F, 968.8F, 735.2F);
                        PathNode.QuadTo curve5 = new PathNode.QuadTo(960.8F, 742.2F, 950.5F, 741.8F);
                        PathNode.QuadTo curve6 = new PathNode.QuadTo(940.2F, 741.3F, 933.7F, 734.7F);
                        PathNode.LineTo line = new PathNode.LineTo(908.8F, 708.9F);
                        PathNode.QuadTo curve7 = new PathNode.QuadTo(898.1F, 698.3F, 894.2F, 685.5F);
                        PathNode.QuadTo curve8 = new PathNode.QuadTo(890.2F, 672.8F, 890.2F, 654.7F);
                        PathNode.VerticalTo vertical1 = new PathNode.VerticalTo(374.6F);
                        PathNode.QuadTo curve9 = new PathNode.QuadTo(890.2F, 325.0F, 888.5F, 304.7F);
                        PathNode.QuadTo curve10 = new PathNode.QuadTo(886.8F, 284.3F, 879.7F, 270.0F);
                        PathNode.QuadTo curve11 = new PathNode.QuadTo(866.1F, 241.6F, 837.9F, 227.3F);
                        PathNode.QuadTo curve12 = new PathNode.QuadTo(822.7F, 220.2F, 802.5F, 218.5F);
                        PathNode.QuadTo curve13 = new PathNode.QuadTo(782.3F, 216.7F, 733.4F, 216.7F);
                        PathNode.HorizontalTo horizontal = new PathNode.HorizontalTo(377.4F);
                        PathNode.QuadTo curve14 = new PathNode.QuadTo(328.5F, 216.7F, 307.8F, 218.5F);
                        PathNode.QuadTo curve15 = new PathNode.QuadTo(287.1F, 220.2F, 272.9F, 227.3F);
                        PathNode.QuadTo curve16 = new PathNode.QuadTo(246.0F, 240.9F, 230.1F, 270.0F);
                        PathNode.QuadTo curve17 = new PathNode.QuadTo(223.0F, 284.3F, 221.3F, 304.7F);
                        PathNode.QuadTo curve18 = new PathNode.QuadTo(219.6F, 325.0F, 219.6F, 374.6F);
                        PathNode.VerticalTo vertical3 = new PathNode.VerticalTo(745.3F);
                        PathNode.QuadTo curve19 = new PathNode.QuadTo(219.6F, 794.8F, 221.3F, 815.2F);
                        PathNode.QuadTo curve20 = new PathNode.QuadTo(223.0F, 835.6F, 230.1F, 850.8F);
                        PathNode.QuadTo curve21 = new PathNode.QuadTo(246.0F, 879.9F, 272.9F, 892.5F);
                        PathNode.QuadTo curve22 = new PathNode.QuadTo(287.1F, 899.7F, 307.8F, 901.4F);
                        PathNode.QuadTo curve23 = new PathNode.QuadTo(328.5F, 903.1F, 377.4F, 903.1F);
                        PathNode.HorizontalTo horizontal1 = new PathNode.HorizontalTo(667.5F);
                        PathNode.QuadTo curve24 = new PathNode.QuadTo(704.3F, 903.1F, 720.5F, 918.0F);
                        PathNode.LineTo line1 = new PathNode.LineTo(748.2F, 943.8F);
                        PathNode.QuadTo curve25 = new PathNode.QuadTo(758.7F, 954.3F, 758.5F, 964.9F);
                        PathNode.QuadTo curve26 = new PathNode.QuadTo(758.4F, 975.5F, 750.0F, 982.5F);
                        PathNode.QuadTo curve27 = new PathNode.QuadTo(741.6F, 989.5F, 730.2F, 989.5F);
                        PathNode.HorizontalTo horizontal3 = new PathNode.HorizontalTo(418.0F);
                        PathNode.QuadTo curve28 = new PathNode.QuadTo(332.0F, 989.5F, 294.7F, 986.3F);
                        PathNode.QuadTo curve29 = new PathNode.QuadTo(257.4F, 983.1F, 231.1F, 969.6F);
                        PathNode.QuadTo curve30 = new PathNode.QuadTo(180.3F, 943.6F, 153.0F, 891.6F);
                        PathNode.QuadTo curve31 = new PathNode.QuadTo(139.9F, 865.3F, 137.0F, 828.5F);
                        PathNode.QuadTo curve32 = new PathNode.QuadTo(134.1F, 791.7F, 134.1F, 705.6F);
                        PathNode.VerticalTo vertical4 = new PathNode.VerticalTo(414.2F);
                        PathNode.QuadTo curve33 = new PathNode.QuadTo(134.1F, 328.5F, 137.0F, 291.5F);
                        PathNode.QuadTo curve34 = new PathNode.QuadTo(139.9F, 254.6F, 153.0F, 228.3F);
                        PathNode.QuadTo curve35 = new PathNode.QuadTo(180.3F, 176.3F, 231.1F, 150.2F);
                        PathNode.QuadTo curve36 = new PathNode.QuadTo(257.4F, 136.8F, 294.7F, 133.5F);
                        PathNode.QuadTo curve37 = new PathNode.QuadTo(332.0F, 130.3F, 418.0F, 130.3F);
                        PathNode.HorizontalTo horizontal4 = new PathNode.HorizontalTo(692.8F);
                        PathNode.QuadTo curve38 = new PathNode.QuadTo(778.8F, 130.3F, 815.6F, 133.5F);
                        PathNode.QuadTo curve39 = new PathNode.QuadTo(852.4F, 136.8F, 878.7F, 150.2F);
                        // Second subpath: a slanted stroke with its far end near (1021.3, 961.9)
                        // and a tapered near end around (388, 393). After the flip those y values
                        // become 194.9 and 763.8, so the stroke runs from the open upper-right
                        // corner down toward the lower left.
                        PathNode.MoveTo move1 = new PathNode.MoveTo(578.2F, 496.5F);
                        PathNode.LineTo line3 = new PathNode.LineTo(1009.8F, 929.0F);
                        PathNode.QuadTo curve40 = new PathNode.QuadTo(1022.5F, 942.1F, 1021.3F, 961.9F);
                        PathNode.QuadTo curve41 = new PathNode.QuadTo(1020.0F, 981.7F, 1009.8F, 992.2F);
                        PathNode.LineTo line4 = new PathNode.LineTo(988.6F, 1013.4F);
                        PathNode.QuadTo curve42 = new PathNode.QuadTo(977.2F, 1024.6F, 957.0F, 1025.5F);
                        PathNode.QuadTo curve43 = new PathNode.QuadTo(936.8F, 1026.4F, 921.7F, 1011.6F);
                        PathNode.LineTo line5 = new PathNode.LineTo(492.9F, 581.9F);
                        PathNode.QuadTo curve44 = new PathNode.QuadTo(461.3F, 550.9F, 438.0F, 511.0F);
                        PathNode.LineTo line6 = new PathNode.LineTo(388.2F, 417.6F);
                        PathNode.QuadTo curve45 = new PathNode.QuadTo(384.7F, 410.6F, 387.9F, 403.1F);
                        PathNode.QuadTo curve46 = new PathNode.QuadTo(391.2F, 395.8F, 398.6F, 392.5F);
                        PathNode.QuadTo curve47 = new PathNode.QuadTo(406.0F, 389.2F, 413.0F, 392.7F);
                        PathNode.LineTo line7 = new PathNode.LineTo(506.4F, 442.5F);
                        PathNode.QuadTo curve48 = new PathNode.QuadTo(545.3F, 464.5F, 578.2F, 496.5F);
                        // The 67 slots hold 50 frame nodes, a Close at 50, 15 stroke nodes and a
                        // Close at 66. A mismatch between count and length throws or leaves a null
                        // entry, just as in the download vector.
                        PathNode[] pathNodes = new PathNode[67];
                        pathNodes[0] = move;
                        pathNodes[1] = curve;
                        pathNodes[2] = curve1;
                        pathNodes[3] = curve3;
                        pathNodes[4] = vertical;
                        pathNodes[5] = curve4;
                        pathNodes[6] = curve5;
                        pathNodes[7] = curve6;
                        pathNodes[8] = line;
                        pathNodes[9] = curve7;
                        pathNodes[10] = curve8;
                        pathNodes[11] = vertical1;
                        pathNodes[12] = curve9;
                        pathNodes[13] = curve10;
                        pathNodes[14] = curve11;
                        pathNodes[15] = curve12;
                        pathNodes[16] = curve13;
                        pathNodes[17] = horizontal;
                        pathNodes[18] = curve14;
                        pathNodes[19] = curve15;
                        pathNodes[20] = curve16;
                        pathNodes[21] = curve17;
                        pathNodes[22] = curve18;
                        pathNodes[23] = vertical3;
                        pathNodes[24] = curve19;
                        pathNodes[25] = curve20;
                        pathNodes[26] = curve21;
                        pathNodes[27] = curve22;
                        pathNodes[28] = curve23;
                        pathNodes[29] = horizontal1;
                        pathNodes[30] = curve24;
                        pathNodes[31] = line1;
                        pathNodes[32] = curve25;
                        pathNodes[33] = curve26;
                        pathNodes[34] = curve27;
                        pathNodes[35] = horizontal3;
                        pathNodes[36] = curve28;
                        pathNodes[37] = curve29;
                        pathNodes[38] = curve30;
                        pathNodes[39] = curve31;
                        pathNodes[40] = curve32;
                        pathNodes[41] = vertical4;
                        pathNodes[42] = curve33;
                        pathNodes[43] = curve34;
                        pathNodes[44] = curve35;
                        pathNodes[45] = curve36;
                        pathNodes[46] = curve37;
                        pathNodes[47] = horizontal4;
                        pathNodes[48] = curve38;
                        pathNodes[49] = curve39;
                        PathNode.Close close = PathNode.Close.INSTANCE;
                        pathNodes[50] = close;
                        pathNodes[51] = move1;
                        pathNodes[52] = line3;
                        pathNodes[53] = curve40;
                        pathNodes[54] = curve41;
                        pathNodes[55] = line4;
                        pathNodes[56] = curve42;
                        pathNodes[57] = curve43;
                        pathNodes[58] = line5;
                        pathNodes[59] = curve44;
                        pathNodes[60] = line6;
                        pathNodes[61] = curve45;
                        pathNodes[62] = curve46;
                        pathNodes[63] = curve47;
                        pathNodes[64] = line7;
                        pathNodes[65] = curve48;
                        pathNodes[66] = close;
                        // As with the download vector, the list keeps tracing order, and the path
                        // lands inside the flipped group because clearGroup runs only afterwards.
                        ImageVectorBuilder.addPath(builder, CollectionsKt.listOf(pathNodes), 0, ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                        builder.clearGroup();
                        imageVector = builder.build();
                        // Written to a field of LyricsUtils, so any reader of that field sees this
                        // vector once case 0 has run.
                        LyricsUtils.placeholderIcon = imageVector;
                    }
                    ImageVector imageVector1 = imageVector;
                    // The description is fetched on each emitting call; only the vector is cached.
                    String it = Resources2.Y(R.string.action_island_pure_music_keyword_edit, composer);
                    long deleteColor = ((Colors) composer.j(LocalColorsKt.LocalColors)).deleteColor();
                    // Passes a null modifier and deleteColor as the colour argument.
                    LabelKt.Label(imageVector1, it, null, deleteColor, composer, 0, 4);

                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Delete vector for index 1, identical to case 9. The vector comes from tk.A(), the
            // description from R.string.delete, and the colour from deleteColor. Neither branch
            // stores anything in a field of its own.
            case 1: {
                Composer composer0 = (Composer) p0;
                int flags1 = (Integer) p1;
                int i1 = flags1;
                // The Q test matches the other branches: flags1 1 or 3 emits, flags1 2 or 6 takes
                // the T branch.
                if (composer0.Q(i1 & 1, (i1 & 3) != 2)) {
                     ImageVector imageVector2 = tk.A();
                     String it = Resources2.Y(R.string.delete, composer0);
                     long deleteColor = ((Colors) composer0.j(LocalColorsKt.LocalColors)).deleteColor();
                     LabelKt.Label(imageVector2, it, null, deleteColor, composer0, 0, 4);

                } else {
                    composer0.T();
                }
                return Unit.INSTANCE;
            }
            // Back vector for index 2. Cases 3, 4, 6, 10, 13, 16 and 18, and drawBackIcon for
            // index 28, repeat the same statements with other local names. A change meant for
            // every back vector has to be made in all nine places to keep them alike.
            case 2: {
                Composer composer1 = (Composer) p0;
                int flags2 = (Integer) p1;
                int i2 = flags2;
                if (composer1.Q(i2 & 1, (i2 & 3) != 2)) {
                     // backIcon is called on every emitting call; this class keeps no field of its
                     // own for it.
                     ImageVector imageVector3 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer1);
                     // Passes a null modifier and 0L as the colour, unlike the branches that read
                     // a theme colour from Colors.
                     LabelKt.Label(imageVector3, it, null, 0L, composer1, 0, 12);

                } else {
                    composer1.T();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 3: {
                Composer composer2 = (Composer) p0;
                int flags3 = (Integer) p1;
                int i3 = flags3;
                if (composer2.Q(i3 & 1, (i3 & 3) != 2)) {
                     ImageVector imageVector4 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer2);
                     LabelKt.Label(imageVector4, it, null, 0L, composer2, 0, 12);

                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 4: {
                Composer composer3 = (Composer) p0;
                int flags4 = (Integer) p1;
                int i4 = flags4;
                if (composer3.Q(i4 & 1, (i4 & 3) != 2)) {
                     ImageVector imageVector5 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer3);
                     LabelKt.Label(imageVector5, it, null, 0L, composer3, 0, 12);

                } else {
                    composer3.T();
                }
                return Unit.INSTANCE;
            }
            // More vector for index 5: three equal dots, cached in
            // HyperLyricUtil.defaultIconPainter and described by R.string.more.
            case 5: {
                final Composer composer4 = (Composer) p0;
                int changed1 = (Integer) p1;
                if (composer4.Q(changed1 & 1, (changed1 & 3) != 2)) {
                    ImageVector imageVector6 = HyperLyricUtil.defaultIconPainter;
                    // The icon vector is built on first use and cached afterwards
                    if (imageVector6 == null) {
                        // The viewport value 1042.8 appears twice here and again as the
                        // translationY below, so the flip is y' = 1042.8 - y.
                        ImageVector.Builder builder1 = ImageVectorBuilder.create("More.Regular", 24.0F, 24.0F, 1042.8F, 1042.8F, 0L, 0, false, 224);
                        builder1.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1042.8F, VectorKt.getEmptyPath());
                        // Each dot is a MoveTo followed by eight QuadTo segments tracing a round
                        // outline of radius 71 around x 521.4. This one, starting at (521.4,
                        // 955.9), is centred on pre-flip y 884.9, which is drawn at 157.9, making
                        // it the top dot.
                        PathNode.MoveTo move2 = new PathNode.MoveTo(521.4F, 955.9F);
                        PathNode.QuadTo curve49 = new PathNode.QuadTo(492.4F, 955.9F, 471.4F, 934.9F);
                        PathNode.QuadTo curve50 = new PathNode.QuadTo(450.4F, 913.9F, 450.4F, 884.9F);
                        PathNode.QuadTo curve51 = new PathNode.QuadTo(450.4F, 855.9F, 471.4F, 834.9F);
                        PathNode.QuadTo curve52 = new PathNode.QuadTo(492.4F, 813.9F, 521.4F, 813.9F);
                        PathNode.QuadTo curve53 = new PathNode.QuadTo(550.4F, 813.9F, 571.4F, 834.9F);
                        PathNode.QuadTo curve54 = new PathNode.QuadTo(592.4F, 855.9F, 592.4F, 884.9F);
                        PathNode.QuadTo curve55 = new PathNode.QuadTo(592.4F, 913.9F, 571.4F, 934.9F);
                        PathNode.QuadTo curve56 = new PathNode.QuadTo(550.4F, 955.9F, 521.4F, 955.9F);
                        // The second dot is centred on pre-flip y 156.9, drawn at 885.9. Although
                        // written second, it is drawn lowest.
                        PathNode.MoveTo move4 = new PathNode.MoveTo(521.4F, 227.9F);
                        PathNode.QuadTo curve57 = new PathNode.QuadTo(492.4F, 227.9F, 471.4F, 207.4F);
                        PathNode.QuadTo curve58 = new PathNode.QuadTo(450.4F, 186.9F, 450.4F, 156.9F);
                        PathNode.QuadTo curve59 = new PathNode.QuadTo(450.4F, 127.9F, 471.4F, 107.4F);
                        PathNode.QuadTo curve60 = new PathNode.QuadTo(492.4F, 86.9F, 521.4F, 86.9F);
                        PathNode.QuadTo curve61 = new PathNode.QuadTo(550.4F, 86.9F, 571.4F, 107.4F);
                        PathNode.QuadTo curve62 = new PathNode.QuadTo(592.4F, 127.9F, 592.4F, 156.9F);
                        PathNode.QuadTo curve63 = new PathNode.QuadTo(592.4F, 186.9F, 571.4F, 207.4F);
                        PathNode.QuadTo curve64 = new PathNode.QuadTo(550.4F, 227.9F, 521.4F, 227.9F);
                        // The third dot is centred on pre-flip y 520.9, drawn at 521.9. The three
                        // drawn centres at 157.9, 521.9 and 885.9 sit 364 apart in one vertical
                        // column.
                        PathNode.MoveTo move5 = new PathNode.MoveTo(521.4F, 591.9F);
                        PathNode.QuadTo curve65 = new PathNode.QuadTo(492.4F, 591.9F, 471.4F, 570.9F);
                        PathNode.QuadTo curve66 = new PathNode.QuadTo(450.4F, 549.9F, 450.4F, 520.9F);
                        PathNode.QuadTo curve67 = new PathNode.QuadTo(450.4F, 491.9F, 471.4F, 470.9F);
                        PathNode.QuadTo curve68 = new PathNode.QuadTo(492.4F, 449.9F, 521.4F, 449.9F);
                        PathNode.QuadTo curve69 = new PathNode.QuadTo(550.4F, 449.9F, 571.4F, 470.9F);
                        PathNode.QuadTo curve70 = new PathNode.QuadTo(592.4F, 491.9F, 592.4F, 520.9F);
                        PathNode.QuadTo curve71 = new PathNode.QuadTo(592.4F, 549.9F, 571.4F, 570.9F);
                        PathNode.QuadTo curve72 = new PathNode.QuadTo(550.4F, 591.9F, 521.4F, 591.9F);
                        // 30 slots make three dots of 1 MoveTo, 8 QuadTo and 1 Close each.
                        PathNode[] pathNodes1 = new PathNode[30];
                        pathNodes1[0] = move2;
                        pathNodes1[1] = curve49;
                        pathNodes1[2] = curve50;
                        pathNodes1[3] = curve51;
                        pathNodes1[4] = curve52;
                        pathNodes1[5] = curve53;
                        pathNodes1[6] = curve54;
                        pathNodes1[7] = curve55;
                        pathNodes1[8] = curve56;
                        // The single Close instance ends all three subpaths, at indices 9, 19 and
                        // 29, so each dot is closed on its own.
                        PathNode.Close close1 = PathNode.Close.INSTANCE;
                        pathNodes1[9] = close1;
                        pathNodes1[10] = move4;
                        pathNodes1[11] = curve57;
                        pathNodes1[12] = curve58;
                        pathNodes1[13] = curve59;
                        pathNodes1[14] = curve60;
                        pathNodes1[15] = curve61;
                        pathNodes1[16] = curve62;
                        pathNodes1[17] = curve63;
                        pathNodes1[18] = curve64;
                        pathNodes1[19] = close1;
                        pathNodes1[20] = move5;
                        pathNodes1[21] = curve65;
                        pathNodes1[22] = curve66;
                        pathNodes1[23] = curve67;
                        pathNodes1[24] = curve68;
                        pathNodes1[25] = curve69;
                        pathNodes1[26] = curve70;
                        pathNodes1[27] = curve71;
                        pathNodes1[28] = curve72;
                        pathNodes1[29] = close1;
                        ImageVectorBuilder.addPath(builder1, CollectionsKt.listOf(pathNodes1), 0, ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                        builder1.clearGroup();
                        imageVector6 = builder1.build();
                        // Cached in a static field of HyperLyricUtil, shared by every instance
                        // with index 5.
                        HyperLyricUtil.defaultIconPainter = imageVector6;
                    }
                    ImageVector imageVector7 = imageVector6;
                    String it = Resources2.Y(R.string.more, composer4);
                    // Passes a null modifier and 0L as the colour, as the back vectors do.
                    LabelKt.Label(imageVector7, it, null, 0L, composer4, 0, 12);

                } else {
                    composer4.T();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 6: {
                Composer composer5 = (Composer) p0;
                int flags5 = (Integer) p1;
                int i5 = flags5;
                if (composer5.Q(i5 & 1, (i5 & 3) != 2)) {
                     ImageVector imageVector8 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer5);
                     LabelKt.Label(imageVector8, it, null, 0L, composer5, 0, 12);

                } else {
                    composer5.T();
                }
                return Unit.INSTANCE;
            }
            // Close vector for index 7: an X outline cached in ContainerKt.closeIcon, described by
            // R.string.close and coloured with onSurface.
            case 7: {
                final Composer composer6 = (Composer) p0;
                int changed2 = (Integer) p1;
                if (composer6.Q(changed2 & 1, (changed2 & 3) != 2)) {
                    ImageVector imageVector9 = ContainerKt.closeIcon;
                    // The icon vector is built on first use and cached afterwards
                    if (imageVector9 == null) {
                        // The viewport value 1047.6 appears twice and again as the translationY
                        // below, so the drawn y is 1047.6 minus the path y.
                        ImageVector.Builder builder2 = ImageVectorBuilder.create("Close.Regular", 24.0F, 24.0F, 1047.6F, 1047.6F, 0L, 0, false, 224);
                        builder2.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1047.6F, VectorKt.getEmptyPath());
                        // Here the array is allocated before the nodes and slot 0 is filled
                        // inline. Its 28 slots hold the MoveTo, 26 line and curve nodes, and a
                        // Close, forming one closed outline with no inner subpath.
                        PathNode[] pathNodes2 = new PathNode[28];
                        // The outline starts at an inner corner and walks the four arms in turn.
                        // The inner corners are at (523.8, 593.3), (588.6, 528.4), (523.8, 463.6)
                        // and (458.9, 528.4), around a centre at pre-flip y 528.4, which is drawn
                        // at 519.2.
                        pathNodes2[0] = new PathNode.MoveTo(523.8F, 593.3F);
                        PathNode.LineTo line8 = new PathNode.LineTo(832.7F, 903.9F);
                        PathNode.QuadTo curve73 = new PathNode.QuadTo(845.0F, 916.5F, 857.1F, 916.3F);
                        PathNode.QuadTo curve74 = new PathNode.QuadTo(869.2F, 916.2F, 881.2F, 903.9F);
                        PathNode.LineTo line9 = new PathNode.LineTo(897.5F, 887.6F);
                        PathNode.QuadTo curve75 = new PathNode.QuadTo(909.6F, 875.6F, 909.7F, 863.8F);
                        PathNode.QuadTo curve76 = new PathNode.QuadTo(909.9F, 852.0F, 897.5F, 839.1F);
                        PathNode.LineTo line10 = new PathNode.LineTo(588.6F, 528.4F);
                        PathNode.LineTo line11 = new PathNode.LineTo(898.8F, 218.3F);
                        PathNode.QuadTo curve77 = new PathNode.QuadTo(911.0F, 206.6F, 911.3F, 194.8F);
                        PathNode.QuadTo curve78 = new PathNode.QuadTo(911.7F, 182.9F, 898.8F, 170.5F);
                        PathNode.LineTo line12 = new PathNode.LineTo(881.0F, 152.7F);
                        PathNode.QuadTo curve79 = new PathNode.QuadTo(858.2F, 129.9F, 833.6F, 153.8F);
                        PathNode.LineTo line13 = new PathNode.LineTo(523.8F, 463.6F);
                        PathNode.LineTo line14 = new PathNode.LineTo(213.1F, 154.7F);
                        PathNode.QuadTo curve80 = new PathNode.QuadTo(201.5F, 142.7F, 189.2F, 142.5F);
                        PathNode.QuadTo curve81 = new PathNode.QuadTo(177.0F, 142.3F, 164.6F, 154.7F);
                        PathNode.LineTo line15 = new PathNode.LineTo(148.6F, 171.0F);
                        PathNode.QuadTo curve82 = new PathNode.QuadTo(136.3F, 182.7F, 136.3F, 194.9F);
                        PathNode.QuadTo curve83 = new PathNode.QuadTo(136.3F, 207.1F, 148.2F, 219.2F);
                        PathNode.LineTo line16 = new PathNode.LineTo(458.9F, 528.4F);
                        PathNode.LineTo line17 = new PathNode.LineTo(149.1F, 839.1F);
                        PathNode.QuadTo curve84 = new PathNode.QuadTo(137.1F, 852.0F, 137.1F, 863.8F);
                        PathNode.QuadTo curve85 = new PathNode.QuadTo(137.1F, 875.6F, 149.1F, 887.6F);
                        PathNode.LineTo line18 = new PathNode.LineTo(165.5F, 903.9F);
                        PathNode.QuadTo curve86 = new PathNode.QuadTo(178.4F, 916.5F, 190.0F, 916.5F);
                        PathNode.QuadTo curve87 = new PathNode.QuadTo(201.6F, 916.5F, 214.0F, 903.9F);
                        pathNodes2[1] = line8;
                        pathNodes2[2] = curve73;
                        pathNodes2[3] = curve74;
                        pathNodes2[4] = line9;
                        pathNodes2[5] = curve75;
                        pathNodes2[6] = curve76;
                        pathNodes2[7] = line10;
                        pathNodes2[8] = line11;
                        pathNodes2[9] = curve77;
                        pathNodes2[10] = curve78;
                        pathNodes2[11] = line12;
                        pathNodes2[12] = curve79;
                        pathNodes2[13] = line13;
                        pathNodes2[14] = line14;
                        pathNodes2[15] = curve80;
                        pathNodes2[16] = curve81;
                        pathNodes2[17] = line15;
                        pathNodes2[18] = curve82;
                        pathNodes2[19] = curve83;
                        pathNodes2[20] = line16;
                        pathNodes2[21] = line17;
                        pathNodes2[22] = curve84;
                        pathNodes2[23] = curve85;
                        pathNodes2[24] = line18;
                        pathNodes2[25] = curve86;
                        pathNodes2[26] = curve87;
                        // Close is written straight into the last slot rather than through a
                        // local, since this outline needs it only once.
                        pathNodes2[27] = PathNode.Close.INSTANCE;
                        ImageVectorBuilder.addPath(builder2, CollectionsKt.listOf(pathNodes2), 0, ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                        builder2.clearGroup();
                        imageVector9 = builder2.build();
                        // Cached in a static field of ContainerKt, shared by every instance with
                        // index 7.
                        ContainerKt.closeIcon = imageVector9;
                    }
                    ImageVector imageVector10 = imageVector9;
                    String it = Resources2.Y(R.string.close, composer6);
                    long contentColor1 = ((Colors) composer6.j(LocalColorsKt.LocalColors)).getOnSurface();
                    // Passes a null modifier and the onSurface colour.
                    LabelKt.Label(imageVector10, it, null, contentColor1, composer6, 0, 4);

                } else {
                    composer6.T();
                }
                return Unit.INSTANCE;
            }
            // Check-mark vector for index 8, cached in LyricSettingsUtils.secondaryHolder,
            // described by R.string.confirm and coloured with onSurface.
            case 8: {
                final Composer composer7 = (Composer) p0;
                int changed3 = (Integer) p1;
                if (composer7.Q(changed3 & 1, (changed3 & 3) != 2)) {
                    ImageVector imageVector11 = LyricSettingsUtils.secondaryHolder;
                    // The icon vector is built on first use and cached afterwards
                    if (imageVector11 == null) {
                        // The viewport value 1282.8 is used twice and again as the translationY
                        // below, so the drawn y is 1282.8 minus the path y.
                        ImageVector.Builder builder3 = ImageVectorBuilder.create("Ok.Regular", 24.0F, 24.0F, 1282.8F, 1282.8F, 0L, 0, false, 224);
                        builder3.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1282.8F, VectorKt.getEmptyPath());
                        // 21 slots hold the MoveTo, 19 line and curve nodes, and a Close, forming
                        // a single closed outline.
                        PathNode[] pathNodes3 = new PathNode[21];
                        // Starts at the bend of the mark, (441.9, 201.4), which is drawn at y
                        // 1081.4 near the bottom.
                        pathNodes3[0] = new PathNode.MoveTo(441.9F, 201.4F);
                        // The short arm reaches (112.9, 686.4), drawn at y 596.4, which is up and
                        // to the left of the bend.
                        PathNode.LineTo line19 = new PathNode.LineTo(112.9F, 686.4F);
                        PathNode.QuadTo curve88 = new PathNode.QuadTo(106.9F, 695.4F, 108.9F, 705.9F);
                        PathNode.QuadTo curve89 = new PathNode.QuadTo(110.9F, 716.4F, 119.9F, 722.4F);
                        PathNode.LineTo line20 = new PathNode.LineTo(149.9F, 744.4F);
                        PathNode.QuadTo curve90 = new PathNode.QuadTo(158.9F, 750.4F, 169.9F, 748.4F);
                        PathNode.QuadTo curve91 = new PathNode.QuadTo(180.9F, 746.4F, 186.9F, 737.4F);
                        PathNode.LineTo line21 = new PathNode.LineTo(474.9F, 307.4F);
                        PathNode.QuadTo curve92 = new PathNode.QuadTo(477.9F, 303.4F, 482.9F, 302.9F);
                        PathNode.QuadTo curve93 = new PathNode.QuadTo(487.9F, 302.4F, 490.9F, 306.4F);
                        // The long arm reaches (1097.9, 1092.4), drawn at y 190.4, so it rises
                        // toward the upper right.
                        PathNode.LineTo line22 = new PathNode.LineTo(1097.9F, 1092.4F);
                        PathNode.QuadTo curve94 = new PathNode.QuadTo(1104.9F, 1101.4F, 1115.9F, 1102.9F);
                        PathNode.QuadTo curve95 = new PathNode.QuadTo(1126.9F, 1104.4F, 1135.9F, 1097.4F);
                        PathNode.LineTo line23 = new PathNode.LineTo(1163.9F, 1074.4F);
                        PathNode.QuadTo curve96 = new PathNode.QuadTo(1172.9F, 1067.4F, 1174.4F, 1056.4F);
                        PathNode.QuadTo curve97 = new PathNode.QuadTo(1175.9F, 1045.4F, 1168.9F, 1036.4F);
                        PathNode.LineTo line24 = new PathNode.LineTo(518.9F, 198.4F);
                        PathNode.QuadTo curve98 = new PathNode.QuadTo(508.9F, 186.4F, 494.4F, 182.4F);
                        PathNode.QuadTo curve99 = new PathNode.QuadTo(479.9F, 178.4F, 465.4F, 183.4F);
                        PathNode.QuadTo curve100 = new PathNode.QuadTo(450.9F, 188.4F, 441.9F, 201.4F);
                        pathNodes3[1] = line19;
                        pathNodes3[2] = curve88;
                        pathNodes3[3] = curve89;
                        pathNodes3[4] = line20;
                        pathNodes3[5] = curve90;
                        pathNodes3[6] = curve91;
                        pathNodes3[7] = line21;
                        pathNodes3[8] = curve92;
                        pathNodes3[9] = curve93;
                        pathNodes3[10] = line22;
                        pathNodes3[11] = curve94;
                        pathNodes3[12] = curve95;
                        pathNodes3[13] = line23;
                        pathNodes3[14] = curve96;
                        pathNodes3[15] = curve97;
                        pathNodes3[16] = line24;
                        pathNodes3[17] = curve98;
                        pathNodes3[18] = curve99;
                        pathNodes3[19] = curve100;
                        pathNodes3[20] = PathNode.Close.INSTANCE;
                        ImageVectorBuilder.addPath(builder3, CollectionsKt.listOf(pathNodes3), 0, ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                        builder3.clearGroup();
                        imageVector11 = builder3.build();
                        // Cached in a static field of LyricSettingsUtils, shared by every instance
                        // with index 8.
                        LyricSettingsUtils.secondaryHolder = imageVector11;
                    }
                    ImageVector imageVector12 = imageVector11;
                    String it = Resources2.Y(R.string.confirm, composer7);
                    long contentColor1 = ((Colors) composer7.j(LocalColorsKt.LocalColors)).getOnSurface();
                    // Passes a null modifier and the onSurface colour.
                    LabelKt.Label(imageVector12, it, null, contentColor1, composer7, 0, 4);

                } else {
                    composer7.T();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 1.
            case 9: {
                final Composer composer8 = (Composer) p0;
                int changed4 = (Integer) p1;
                if (composer8.Q(changed4 & 1, (changed4 & 3) != 2)) {
                     ImageVector imageVector13 = tk.A();
                     String it = Resources2.Y(R.string.delete, composer8);
                     long deleteColor = ((Colors) composer8.j(LocalColorsKt.LocalColors)).deleteColor();
                     LabelKt.Label(imageVector13, it, null, deleteColor, composer8, 0, 4);

                } else {
                    composer8.T();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 10: {
                Composer composer9 = (Composer) p0;
                int changed5 = (Integer) p1;
                if (composer9.Q(changed5 & 1, (changed5 & 3) != 2)) {
                     ImageVector imageVector14 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer9);
                     LabelKt.Label(imageVector14, it, null, 0L, composer9, 0, 12);

                } else {
                    composer9.T();
                }
                return Unit.INSTANCE;
            }
            // Index 11 shows the download vector; its body is in drawDownloadIcon.
            case 11:
                return drawDownloadIcon(p0, p1);
            // Refresh vector for index 12, identical to case 14. The vector comes from
            // SpringSpecs.refreshIcon, the description from R.string.title_one_tap_refresh, and
            // the colour from refreshColor in the theme Colors.
            case 12: {
                Composer composer10 = (Composer) p0;
                int changed6 = (Integer) p1;
                if (composer10.Q(changed6 & 1, (changed6 & 3) != 2)) {
                     ImageVector imageVector15 = SpringSpecs.refreshIcon();
                     String it = Resources2.Y(R.string.title_one_tap_refresh, composer10);
                     long refreshColor = ((Colors) composer10.j(LocalColorsKt.LocalColors)).refreshColor();
                     LabelKt.Label(imageVector15, it, null, refreshColor, composer10, 0, 4);

                } else {
                    composer10.T();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 13: {
                Composer composer11 = (Composer) p0;
                int changed7 = (Integer) p1;
                if (composer11.Q(changed7 & 1, (changed7 & 3) != 2)) {
                     ImageVector imageVector16 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer11);
                     LabelKt.Label(imageVector16, it, null, 0L, composer11, 0, 12);

                } else {
                    composer11.T();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 12.
            case 14: {
                Composer composer12 = (Composer) p0;
                int changed8 = (Integer) p1;
                if (composer12.Q(changed8 & 1, (changed8 & 3) != 2)) {
                     ImageVector imageVector17 = SpringSpecs.refreshIcon();
                     String it = Resources2.Y(R.string.title_one_tap_refresh, composer12);
                     long refreshColor = ((Colors) composer12.j(LocalColorsKt.LocalColors)).refreshColor();
                     LabelKt.Label(imageVector17, it, null, refreshColor, composer12, 0, 4);

                } else {
                    composer12.T();
                }
                return Unit.INSTANCE;
            }
            // The only branch that draws a Painter instead of an ImageVector. painterResource
            // loads R.drawable.ic_github, and LabelContent, not Label, receives it with a 40.0F
            // Dimens.size modifier and the onSurface colour.
            case 15: {
                Composer composer13 = (Composer) p0;
                int changed9 = (Integer) p1;
                if (composer13.Q(changed9 & 1, (changed9 & 3) != 2)) {
                     // painterResource runs with this composer on each emitting call; no static
                     // field in this class holds the result.
                     Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_github, composer13, 0);
                     String it = Resources2.Y(R.string.github, composer13);
                     long contentColor2 = ((Colors) composer13.j(LocalColorsKt.LocalColors)).getOnSurface();
                     LabelKt.LabelContent(painter, it, Dimens.size(Modifier.Companion, 40.0F), contentColor2, composer13, 392);

                } else {
                    composer13.T();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 16: {
                Composer composer14 = (Composer) p0;
                int changed10 = (Integer) p1;
                if (composer14.Q(changed10 & 1, (changed10 & 3) != 2)) {
                     ImageVector imageVector18 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer14);
                     LabelKt.Label(imageVector18, it, null, 0L, composer14, 0, 12);

                } else {
                    composer14.T();
                }
                return Unit.INSTANCE;
            }
            // Index 17 emits nothing when Q returns true, yet the else branch still calls T, so
            // the Q and T pair runs even with no content. Cases 20 to 25 and default have the same
            // empty shape.
            case 17: {
                Composer composer15 = (Composer) p0;
                int changed11 = (Integer) p1;
                if (composer15.Q(changed11 & 1, (changed11 & 3) != 2)) {
                } else {
                    composer15.T();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2.
            case 18: {
                Composer composer16 = (Composer) p0;
                int changed12 = (Integer) p1;
                if (composer16.Q(changed12 & 1, (changed12 & 3) != 2)) {
                     ImageVector imageVector19 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer16);
                     LabelKt.Label(imageVector19, it, null, 0L, composer16, 0, 12);

                } else {
                    composer16.T();
                }
                return Unit.INSTANCE;
            }
            // Back-to-top vector for index 19. It reuses the back vector, turned by Compose's
            // Modifier.rotate with 90.0F, which rotates it 90 degrees clockwise. It is described
            // by R.string.back_to_top and uses the fixed ColorsKt.White instead of a value read
            // from Colors.
            case 19: {
                Composer composer17 = (Composer) p0;
                int changed13 = (Integer) p1;
                if (composer17.Q(changed13 & 1, (changed13 & 3) != 2)) {
                     ImageVector imageVector20 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back_to_top, composer17);
                     // Passes both the rotate modifier and the White colour, unlike the other back
                     // vectors, which pass null and 0L.
                     LabelKt.Label(imageVector20, it, RotateKt.rotate(Modifier.Companion, 90.0F), ColorsKt.White, composer17, 3456, 0);

                } else {
                    composer17.T();
                }
                return Unit.INSTANCE;
            }
            // Empty, like case 17.
            case 20: {
                Composer composer18 = (Composer) p0;
                int changed14 = (Integer) p1;
                if (composer18.Q(changed14 & 1, (changed14 & 3) != 2)) {
                } else {
                    composer18.T();
                }
                return Unit.INSTANCE;
            }
            // Empty, like case 17.
            case 21: {
                Composer composer19 = (Composer) p0;
                int changed15 = (Integer) p1;
                if (composer19.Q(changed15 & 1, (changed15 & 3) != 2)) {
                } else {
                    composer19.T();
                }
                return Unit.INSTANCE;
            }
            // Empty, like case 17.
            case 22: {
                Composer composer20 = (Composer) p0;
                int changed16 = (Integer) p1;
                if (composer20.Q(changed16 & 1, (changed16 & 3) != 2)) {
                } else {
                    composer20.T();
                }
                return Unit.INSTANCE;
            }
            // Empty, like case 17.
            case 23: {
                Composer composer21 = (Composer) p0;
                int changed17 = (Integer) p1;
                if (composer21.Q(changed17 & 1, (changed17 & 3) != 2)) {
                } else {
                    composer21.T();
                }
                return Unit.INSTANCE;
            }
            // Empty, like case 17.
            case 24: {
                Composer composer22 = (Composer) p0;
                int changed18 = (Integer) p1;
                if (composer22.Q(changed18 & 1, (changed18 & 3) != 2)) {
                } else {
                    composer22.T();
                }
                return Unit.INSTANCE;
            }
            // Empty, like case 17.
            case 25: {
                Composer composer23 = (Composer) p0;
                int changed19 = (Integer) p1;
                if (composer23.Q(changed19 & 1, (changed19 & 3) != 2)) {
                } else {
                    composer23.T();
                }
                return Unit.INSTANCE;
            }
            // The only branch that calls MiuixPopupUtils. It passes the composer and 6, and reads
            // no vector, string or colour.
            case 26: {
                Composer composer24 = (Composer) p0;
                int changed20 = (Integer) p1;
                if (composer24.Q(changed20 & 1, (changed20 & 3) != 2)) {
                     // This case emits no label, only the popup host: miuix's Scaffold's default
                     // popupHost, after its five empty default slots (21 to 25).
                     MiuixPopupUtils.Companion.MiuixPopupHost(composer24, 6);

                } else {
                    composer24.T();
                }
                return Unit.INSTANCE;
            }
            // Index 27 delegates to drawSearchIcon.
            case 27:
                return drawSearchIcon(p0, p1);
            // Index 28 delegates to drawBackIcon, whose content matches case 2.
            case 28:
                return drawBackIcon(p0, p1);
            // Reached for any index outside 0 to 28. It emits nothing and throws nothing, so a
            // mistyped index silently gives an empty slot.
            default: {
                Composer composer25 = (Composer) p0;
                int changed21 = (Integer) p1;
                if (composer25.Q(changed21 & 1, (changed21 & 3) != 2)) {
                } else {
                    composer25.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
