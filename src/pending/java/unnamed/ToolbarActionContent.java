package unnamed;

import com.jalleria.hyperlyricsenhanced.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * A two-argument callback whose output is chosen by the index given at construction. Indexes 0 to
 * 28 each map to one case in invoke. Any other value goes to the default case, which emits no
 * label. Every path returns Unit.INSTANCE.
 */
public final class ToolbarActionContent implements Function2 {

    /**
     * This field is fixed for the life of the instance, and invoke switches on it on every call.
     * Two instances with the same index always behave the same.
     */
    public final int index;

    public ToolbarActionContent(int index) {
        this.index = index;
    }

    /**
     * Handles index 11. It draws the download label, and it builds the download vector the first
     * time through.
     */
    private Object drawDownloadIcon(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // A null p1 throws NullPointerException when it is unboxed. A p0 that is not an Composer throws
        // ClassCastException. The same holds in every case below.
        int flags = (Integer) p1;
        int i = flags;
        // Q receives the low bit of flags and whether the low two bits differ from 2. For example,
        // flags 2 gives (0, false), flags 3 gives (1, true) and flags 0 gives (0, true). Every
        // case in this class repeats this same test.
        if (composer.Q(i & 1, (i & 3) != 2)) {
             i41 imageVector = BitmapFactory2.downloadIcon;
             // The icon vector is built on first use and cached afterwards
             if (imageVector == null) {
                  // The extent 1274.4 is passed here as the last two sizes and again to builder.a
                  // below. All path coordinates stay inside it, with the largest at 1168.2, so
                  // these values must change together with the path.
                  h41 builder = new h41("Download.Regular", 24.0F, 24.0F, 1274.4F, 1274.4F, 0L, 0, false, 224);
                  builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1274.4F, ny3.a);
                  // Declaring a node draws nothing by itself. Only the pathNodes slots decide
                  // which nodes are used and in what order, so moving a declaration has no effect
                  // but moving a slot assignment does.
                  jl2 move = new jl2(983.2F, 127.2F);
                  kl2 curve = new kl2(1010.2F, 140.2F, 1031.7F, 161.7F);
                  kl2 curve1 = new kl2(1053.2F, 183.2F, 1066.2F, 210.2F);
                  kl2 curve3 = new kl2(1080.2F, 238.2F, 1083.7F, 277.7F);
                  kl2 curve4 = new kl2(1087.2F, 317.2F, 1087.2F, 410.2F);
                  // The single value here moves only y. As the neighbouring points show, x stays
                  // at 1087.2 from the previous end point (1087.2, 410.2) down to 677.2, and the
                  // next node continues from that column.
                  wl2 vertical = new wl2(677.2F);
                  kl2 curve5 = new kl2(1087.2F, 752.2F, 1085.2F, 784.7F);
                  kl2 curve6 = new kl2(1083.2F, 817.2F, 1073.2F, 840.2F);
                  kl2 curve7 = new kl2(1059.2F, 876.2F, 1031.7F, 903.7F);
                  kl2 curve8 = new kl2(1004.2F, 931.2F, 968.2F, 945.2F);
                  kl2 curve9 = new kl2(945.2F, 955.2F, 911.7F, 957.2F);
                  kl2 curve10 = new kl2(878.2F, 959.2F, 795.2F, 959.2F);
                  kl2 curve11 = new kl2(782.2F, 959.2F, 773.7F, 952.7F);
                  kl2 curve12 = new kl2(765.2F, 946.2F, 765.2F, 930.2F);
                  wl2 vertical1 = new wl2(906.2F);
                  kl2 curve13 = new kl2(765.2F, 887.2F, 774.2F, 880.2F);
                  kl2 curve14 = new kl2(783.2F, 873.2F, 799.2F, 873.2F);
                  hl2 horizontal = new hl2(827.2F);
                  kl2 curve15 = new kl2(880.2F, 873.2F, 902.7F, 871.7F);
                  kl2 curve16 = new kl2(925.2F, 870.2F, 942.2F, 862.2F);
                  kl2 curve17 = new kl2(957.2F, 854.2F, 969.7F, 841.7F);
                  kl2 curve18 = new kl2(982.2F, 829.2F, 989.2F, 814.2F);
                  kl2 curve19 = new kl2(997.2F, 797.2F, 999.2F, 774.7F);
                  kl2 curve20 = new kl2(1001.2F, 752.2F, 1001.2F, 699.2F);
                  wl2 vertical3 = new wl2(367.2F);
                  kl2 curve21 = new kl2(1001.2F, 314.2F, 999.2F, 291.2F);
                  kl2 curve22 = new kl2(997.2F, 268.2F, 989.2F, 252.2F);
                  kl2 curve23 = new kl2(982.2F, 236.2F, 969.7F, 224.2F);
                  kl2 curve24 = new kl2(957.2F, 212.2F, 942.2F, 204.2F);
                  kl2 curve25 = new kl2(925.2F, 196.2F, 902.7F, 194.2F);
                  kl2 curve26 = new kl2(880.2F, 192.2F, 827.2F, 192.2F);
                  hl2 horizontal1 = new hl2(447.2F);
                  kl2 curve27 = new kl2(394.2F, 192.2F, 371.2F, 194.2F);
                  kl2 curve28 = new kl2(348.2F, 196.2F, 332.2F, 204.2F);
                  kl2 curve29 = new kl2(316.2F, 211.2F, 304.2F, 223.7F);
                  kl2 curve30 = new kl2(292.2F, 236.2F, 284.2F, 252.2F);
                  kl2 curve31 = new kl2(276.2F, 268.2F, 274.2F, 291.2F);
                  kl2 curve32 = new kl2(272.2F, 314.2F, 272.2F, 367.2F);
                  wl2 vertical4 = new wl2(699.2F);
                  kl2 curve33 = new kl2(272.2F, 752.2F, 274.2F, 774.7F);
                  kl2 curve34 = new kl2(276.2F, 797.2F, 284.2F, 814.2F);
                  kl2 curve35 = new kl2(299.2F, 845.2F, 332.2F, 862.2F);
                  kl2 curve36 = new kl2(348.2F, 870.2F, 371.2F, 871.7F);
                  kl2 curve37 = new kl2(394.2F, 873.2F, 447.2F, 873.2F);
                  hl2 horizontal3 = new hl2(476.2F);
                  kl2 curve38 = new kl2(492.2F, 873.2F, 500.2F, 880.7F);
                  kl2 curve39 = new kl2(508.2F, 888.2F, 508.2F, 907.2F);
                  wl2 vertical5 = new wl2(930.2F);
                  kl2 curve40 = new kl2(508.2F, 959.2F, 479.2F, 959.2F);
                  kl2 curve41 = new kl2(396.2F, 959.2F, 362.7F, 957.2F);
                  kl2 curve42 = new kl2(329.2F, 955.2F, 306.2F, 946.2F);
                  kl2 curve43 = new kl2(270.2F, 931.2F, 242.7F, 903.7F);
                  kl2 curve44 = new kl2(215.2F, 876.2F, 200.2F, 840.2F);
                  kl2 curve45 = new kl2(191.2F, 817.2F, 189.2F, 784.7F);
                  kl2 curve46 = new kl2(187.2F, 752.2F, 187.2F, 677.2F);
                  wl2 vertical6 = new wl2(410.2F);
                  kl2 curve47 = new kl2(187.2F, 317.2F, 190.2F, 277.7F);
                  kl2 curve48 = new kl2(193.2F, 238.2F, 207.2F, 210.2F);
                  kl2 curve49 = new kl2(236.2F, 155.2F, 290.2F, 127.2F);
                  kl2 curve50 = new kl2(318.2F, 113.2F, 358.2F, 109.7F);
                  kl2 curve51 = new kl2(398.2F, 106.2F, 491.2F, 106.2F);
                  hl2 horizontal4 = new hl2(783.2F);
                  kl2 curve52 = new kl2(876.2F, 106.2F, 915.7F, 109.7F);
                  kl2 curve53 = new kl2(955.2F, 113.2F, 983.2F, 127.2F);
                  // The second figure starts here with its own start point. It is closed
                  // separately at slot 89, independently of the first figure.
                  jl2 move1 = new jl2(676.2F, 391.2F);
                  il2 line = new il2(877.2F, 591.2F);
                  kl2 curve54 = new kl2(885.2F, 599.2F, 886.2F, 610.7F);
                  kl2 curve55 = new kl2(887.2F, 622.2F, 877.2F, 632.2F);
                  il2 line1 = new il2(856.2F, 652.2F);
                  kl2 curve56 = new kl2(845.2F, 662.2F, 834.7F, 660.7F);
                  kl2 curve57 = new kl2(824.2F, 659.2F, 816.2F, 651.2F);
                  il2 line3 = new il2(680.2F, 515.2F);
                  wl2 vertical7 = new wl2(1141.2F);
                  kl2 curve58 = new kl2(680.2F, 1152.2F, 672.2F, 1160.2F);
                  kl2 curve59 = new kl2(664.2F, 1168.2F, 653.2F, 1168.2F);
                  hl2 horizontal5 = new hl2(620.2F);
                  kl2 curve60 = new kl2(609.2F, 1168.2F, 601.7F, 1160.2F);
                  kl2 curve61 = new kl2(594.2F, 1152.2F, 594.2F, 1141.2F);
                  wl2 vertical8 = new wl2(515.2F);
                  il2 line4 = new il2(455.2F, 652.2F);
                  kl2 curve62 = new kl2(447.2F, 660.2F, 437.2F, 660.7F);
                  kl2 curve63 = new kl2(427.2F, 661.2F, 418.2F, 652.2F);
                  il2 line5 = new il2(396.2F, 630.2F);
                  kl2 curve64 = new kl2(387.2F, 621.2F, 387.7F, 609.7F);
                  kl2 curve65 = new kl2(388.2F, 598.2F, 402.2F, 584.2F);
                  il2 line6 = new il2(597.2F, 391.2F);
                  kl2 curve66 = new kl2(618.2F, 370.2F, 637.2F, 370.7F);
                  kl2 curve67 = new kl2(656.2F, 371.2F, 676.2F, 391.2F);
                  // The length 90 is 65 nodes for the first figure (slots 0 to 64, ending in
                  // close) plus 25 for the second (slots 65 to 89). Adding or removing a node
                  // means changing this length too. A slot left unassigned stays null and is still
                  // handed to listOf.
                  xl2[] pathNodes = new xl2[90];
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
                  // One close node is placed at both slot 64 and slot 89. It is a shared constant,
                  // not per-figure state.
                  fl2 close = fl2.c;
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
                  // This call is identical in all four vector builders in this class except for
                  // the builder and the node list passed.
                  h41.c(builder, CollectionsKt.listOf(pathNodes), 0, new xg3(py.b), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                  builder.f();
                  imageVector = builder.e();
                  // The field is written only after e() returns. If any step above throws, the
                  // field stays null and the next call builds the vector again.
                  BitmapFactory2.downloadIcon = imageVector;
             }
             i41 imageVector1 = imageVector;
             // The text comes from a string resource, so it follows the active locale.
             String description = Resources2.Y(R.string.provider_action_download, composer);
             // The cast throws ClassCastException if the value read through j is not a
             // ColorScheme2. The same cast recurs in every colour lookup below.
             long contentColor = ((ColorScheme2) composer.j(LocalColorSchemeKeys.a)).contentColor();
             // The last argument is 0 because both the modifier and the colour are supplied. It is
             // 4 where only the modifier is null, and 12 (4 + 8) where the modifier is null and
             // the colour is 0L. Keep it in step with which arguments are left out.
             LabelKt.Label(imageVector1, description, cd3.i(Modifier.Companion, 26.0F), contentColor, composer, 384, 0);

        } else {
            // When Q returns false, T is the only call made, and this lambda emits no label on
            // that pass.
            composer.T();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 27. This is the only label here whose text is the literal "Search" rather than
     * a resource string, so it does not change with locale.
     */
    private Object drawSearchIcon(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (Integer) p1;
        int i = flags;
        if (composer.Q(i & 1, (i & 3) != 2)) {
             // The second and fourth arguments carry the spacing values, and 10 is passed last.
             Modifier modifier = hv2.Q(Modifier.Companion, Spacing.horizontal, 0.0F, Spacing.vertical, 0.0F, 10);
             LabelKt.Label(HyperLyricUtil.getSearchIcon(), "Search", modifier, ((ColorScheme2) composer.j(LocalColorSchemeKeys.a)).searchColor(), composer, 432, 0);

        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 28. It produces the same back label as cases 2, 3, 4, 6, 10, 13, 16 and 18,
     * and editing one of these leaves the others unchanged.
     */
    private Object drawBackIcon(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (Integer) p1;
        int i = flags;
        if (composer.Q(i & 1, (i & 3) != 2)) {
             // This is the same back label as the other back cases. The trailing 12 matches the
             // null modifier and the 0L colour.
             LabelKt.Label(BitmapFactory2.backIcon(), Resources2.Y(R.string.back, composer), null, 0L, composer, 0, 12);

        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // Several indexes share identical bodies: 1 and 9 (delete), 12 and 14 (refresh), and the
        // back label on 2, 3, 4, 6, 10, 13, 16, 18 and 28. Cases 17, 20 to 25 and the default emit
        // nothing on either branch.
        switch (this.index) {
            case 0: {
                final Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The cached vector lives in a static field of another class. It is shared by
                    // every instance of this class, whatever its index. If that field is set
                    // before this code runs, the build below is skipped and that value is shown
                    // instead.
                    i41 imageVector = LyricsUtils.placeholderIcon;
                    // The icon vector is built on first use and cached afterwards
                    if (imageVector == null) {
                        // The extent 1156.8 is used in both the constructor and builder.a. Every
                        // coordinate below stays within it.
                        h41 builder = new h41("Edit.Regular", 24.0F, 24.0F, 1156.8F, 1156.8F, 0L, 0, false, 224);
                        builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1156.8F, ny3.a);
                        jl2 move = new jl2(878.7F, 150.2F);
                        kl2 curve = new kl2(930.7F, 176.3F, 956.8F, 228.3F);
                        kl2 curve1 = new kl2(970.2F, 254.6F, 973.5F, 291.5F);
                        kl2 curve3 = new kl2(976.7F, 328.5F, 976.7F, 414.2F);
                        wl2 vertical = new wl2(713.7F);
                        kl2 curve4 = new kl2(976.7F, 728.2F, 968.8F, 735.2F);
                        kl2 curve5 = new kl2(960.8F, 742.2F, 950.5F, 741.8F);
                        kl2 curve6 = new kl2(940.2F, 741.3F, 933.7F, 734.7F);
                        il2 line = new il2(908.8F, 708.9F);
                        kl2 curve7 = new kl2(898.1F, 698.3F, 894.2F, 685.5F);
                        kl2 curve8 = new kl2(890.2F, 672.8F, 890.2F, 654.7F);
                        wl2 vertical1 = new wl2(374.6F);
                        kl2 curve9 = new kl2(890.2F, 325.0F, 888.5F, 304.7F);
                        kl2 curve10 = new kl2(886.8F, 284.3F, 879.7F, 270.0F);
                        kl2 curve11 = new kl2(866.1F, 241.6F, 837.9F, 227.3F);
                        kl2 curve12 = new kl2(822.7F, 220.2F, 802.5F, 218.5F);
                        kl2 curve13 = new kl2(782.3F, 216.7F, 733.4F, 216.7F);
                        hl2 horizontal = new hl2(377.4F);
                        kl2 curve14 = new kl2(328.5F, 216.7F, 307.8F, 218.5F);
                        kl2 curve15 = new kl2(287.1F, 220.2F, 272.9F, 227.3F);
                        kl2 curve16 = new kl2(246.0F, 240.9F, 230.1F, 270.0F);
                        kl2 curve17 = new kl2(223.0F, 284.3F, 221.3F, 304.7F);
                        kl2 curve18 = new kl2(219.6F, 325.0F, 219.6F, 374.6F);
                        wl2 vertical3 = new wl2(745.3F);
                        kl2 curve19 = new kl2(219.6F, 794.8F, 221.3F, 815.2F);
                        kl2 curve20 = new kl2(223.0F, 835.6F, 230.1F, 850.8F);
                        kl2 curve21 = new kl2(246.0F, 879.9F, 272.9F, 892.5F);
                        kl2 curve22 = new kl2(287.1F, 899.7F, 307.8F, 901.4F);
                        kl2 curve23 = new kl2(328.5F, 903.1F, 377.4F, 903.1F);
                        hl2 horizontal1 = new hl2(667.5F);
                        kl2 curve24 = new kl2(704.3F, 903.1F, 720.5F, 918.0F);
                        il2 line1 = new il2(748.2F, 943.8F);
                        kl2 curve25 = new kl2(758.7F, 954.3F, 758.5F, 964.9F);
                        kl2 curve26 = new kl2(758.4F, 975.5F, 750.0F, 982.5F);
                        kl2 curve27 = new kl2(741.6F, 989.5F, 730.2F, 989.5F);
                        hl2 horizontal3 = new hl2(418.0F);
                        kl2 curve28 = new kl2(332.0F, 989.5F, 294.7F, 986.3F);
                        kl2 curve29 = new kl2(257.4F, 983.1F, 231.1F, 969.6F);
                        kl2 curve30 = new kl2(180.3F, 943.6F, 153.0F, 891.6F);
                        kl2 curve31 = new kl2(139.9F, 865.3F, 137.0F, 828.5F);
                        kl2 curve32 = new kl2(134.1F, 791.7F, 134.1F, 705.6F);
                        wl2 vertical4 = new wl2(414.2F);
                        kl2 curve33 = new kl2(134.1F, 328.5F, 137.0F, 291.5F);
                        kl2 curve34 = new kl2(139.9F, 254.6F, 153.0F, 228.3F);
                        kl2 curve35 = new kl2(180.3F, 176.3F, 231.1F, 150.2F);
                        kl2 curve36 = new kl2(257.4F, 136.8F, 294.7F, 133.5F);
                        kl2 curve37 = new kl2(332.0F, 130.3F, 418.0F, 130.3F);
                        hl2 horizontal4 = new hl2(692.8F);
                        kl2 curve38 = new kl2(778.8F, 130.3F, 815.6F, 133.5F);
                        kl2 curve39 = new kl2(852.4F, 136.8F, 878.7F, 150.2F);
                        // The second figure starts here and is closed at slot 66.
                        jl2 move1 = new jl2(578.2F, 496.5F);
                        il2 line3 = new il2(1009.8F, 929.0F);
                        kl2 curve40 = new kl2(1022.5F, 942.1F, 1021.3F, 961.9F);
                        kl2 curve41 = new kl2(1020.0F, 981.7F, 1009.8F, 992.2F);
                        il2 line4 = new il2(988.6F, 1013.4F);
                        kl2 curve42 = new kl2(977.2F, 1024.6F, 957.0F, 1025.5F);
                        kl2 curve43 = new kl2(936.8F, 1026.4F, 921.7F, 1011.6F);
                        il2 line5 = new il2(492.9F, 581.9F);
                        kl2 curve44 = new kl2(461.3F, 550.9F, 438.0F, 511.0F);
                        il2 line6 = new il2(388.2F, 417.6F);
                        kl2 curve45 = new kl2(384.7F, 410.6F, 387.9F, 403.1F);
                        kl2 curve46 = new kl2(391.2F, 395.8F, 398.6F, 392.5F);
                        kl2 curve47 = new kl2(406.0F, 389.2F, 413.0F, 392.7F);
                        il2 line7 = new il2(506.4F, 442.5F);
                        kl2 curve48 = new kl2(545.3F, 464.5F, 578.2F, 496.5F);
                        // The length 67 is 51 nodes for the first figure (slots 0 to 50) plus 16
                        // for the second (slots 51 to 66).
                        xl2[] pathNodes = new xl2[67];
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
                        fl2 close = fl2.c;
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
                        h41.c(builder, CollectionsKt.listOf(pathNodes), 0, new xg3(py.b), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                        builder.f();
                        imageVector = builder.e();
                        LyricsUtils.placeholderIcon = imageVector;
                    }
                    i41 imageVector1 = imageVector;
                    String it = Resources2.Y(R.string.action_island_pure_music_keyword_edit, composer);
                    long deleteColor = ((ColorScheme2) composer.j(LocalColorSchemeKeys.a)).deleteColor();
                    // The edit label uses deleteColor, the same colour as the delete labels in
                    // cases 1 and 9. The trailing 4 matches the null modifier.
                    LabelKt.Label(imageVector1, it, null, deleteColor, composer, 0, 4);

                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // This case is identical to case 9. A change here does not carry over to case 9.
            case 1: {
                Composer composer0 = (Composer) p0;
                int flags1 = (Integer) p1;
                int i1 = flags1;
                if (composer0.Q(i1 & 1, (i1 & 3) != 2)) {
                     i41 imageVector2 = tk.A();
                     String it = Resources2.Y(R.string.delete, composer0);
                     long deleteColor = ((ColorScheme2) composer0.j(LocalColorSchemeKeys.a)).deleteColor();
                     LabelKt.Label(imageVector2, it, null, deleteColor, composer0, 0, 4);

                } else {
                    composer0.T();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer1 = (Composer) p0;
                int flags2 = (Integer) p1;
                int i2 = flags2;
                if (composer1.Q(i2 & 1, (i2 & 3) != 2)) {
                     i41 imageVector3 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer1);
                     LabelKt.Label(imageVector3, it, null, 0L, composer1, 0, 12);

                } else {
                    composer1.T();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer2 = (Composer) p0;
                int flags3 = (Integer) p1;
                int i3 = flags3;
                if (composer2.Q(i3 & 1, (i3 & 3) != 2)) {
                     i41 imageVector4 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer2);
                     LabelKt.Label(imageVector4, it, null, 0L, composer2, 0, 12);

                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer3 = (Composer) p0;
                int flags4 = (Integer) p1;
                int i4 = flags4;
                if (composer3.Q(i4 & 1, (i4 & 3) != 2)) {
                     i41 imageVector5 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer3);
                     LabelKt.Label(imageVector5, it, null, 0L, composer3, 0, 12);

                } else {
                    composer3.T();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer4 = (Composer) p0;
                int changed1 = (Integer) p1;
                if (composer4.Q(changed1 & 1, (changed1 & 3) != 2)) {
                    i41 imageVector6 = HyperLyricUtil.defaultIconPainter;
                    // The icon vector is built on first use and cached afterwards
                    if (imageVector6 == null) {
                        // The extent 1042.8 is shared by the constructor and builder1.a. Both the
                        // vector and its cache field are separate from the other icons.
                        h41 builder1 = new h41("More.Regular", 24.0F, 24.0F, 1042.8F, 1042.8F, 0L, 0, false, 224);
                        builder1.a("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1042.8F, ny3.a);
                        // Each of the three loops spans x from 450.4 to 592.4 around x 521.4, a
                        // half-width of 71. The loop centres sit at y 884.9, 520.9 and 156.9,
                        // exactly 364 apart. Moving one loop means shifting all nine of its points
                        // by the same amount.
                        jl2 move2 = new jl2(521.4F, 955.9F);
                        kl2 curve49 = new kl2(492.4F, 955.9F, 471.4F, 934.9F);
                        kl2 curve50 = new kl2(450.4F, 913.9F, 450.4F, 884.9F);
                        kl2 curve51 = new kl2(450.4F, 855.9F, 471.4F, 834.9F);
                        kl2 curve52 = new kl2(492.4F, 813.9F, 521.4F, 813.9F);
                        kl2 curve53 = new kl2(550.4F, 813.9F, 571.4F, 834.9F);
                        kl2 curve54 = new kl2(592.4F, 855.9F, 592.4F, 884.9F);
                        kl2 curve55 = new kl2(592.4F, 913.9F, 571.4F, 934.9F);
                        kl2 curve56 = new kl2(550.4F, 955.9F, 521.4F, 955.9F);
                        jl2 move4 = new jl2(521.4F, 227.9F);
                        kl2 curve57 = new kl2(492.4F, 227.9F, 471.4F, 207.4F);
                        kl2 curve58 = new kl2(450.4F, 186.9F, 450.4F, 156.9F);
                        kl2 curve59 = new kl2(450.4F, 127.9F, 471.4F, 107.4F);
                        kl2 curve60 = new kl2(492.4F, 86.9F, 521.4F, 86.9F);
                        kl2 curve61 = new kl2(550.4F, 86.9F, 571.4F, 107.4F);
                        kl2 curve62 = new kl2(592.4F, 127.9F, 592.4F, 156.9F);
                        kl2 curve63 = new kl2(592.4F, 186.9F, 571.4F, 207.4F);
                        kl2 curve64 = new kl2(550.4F, 227.9F, 521.4F, 227.9F);
                        jl2 move5 = new jl2(521.4F, 591.9F);
                        kl2 curve65 = new kl2(492.4F, 591.9F, 471.4F, 570.9F);
                        kl2 curve66 = new kl2(450.4F, 549.9F, 450.4F, 520.9F);
                        kl2 curve67 = new kl2(450.4F, 491.9F, 471.4F, 470.9F);
                        kl2 curve68 = new kl2(492.4F, 449.9F, 521.4F, 449.9F);
                        kl2 curve69 = new kl2(550.4F, 449.9F, 571.4F, 470.9F);
                        kl2 curve70 = new kl2(592.4F, 491.9F, 592.4F, 520.9F);
                        kl2 curve71 = new kl2(592.4F, 549.9F, 571.4F, 570.9F);
                        kl2 curve72 = new kl2(550.4F, 591.9F, 521.4F, 591.9F);
                        // The length 30 is three figures of 10 nodes each: one start point, eight
                        // curves and one close.
                        xl2[] pathNodes1 = new xl2[30];
                        pathNodes1[0] = move2;
                        pathNodes1[1] = curve49;
                        pathNodes1[2] = curve50;
                        pathNodes1[3] = curve51;
                        pathNodes1[4] = curve52;
                        pathNodes1[5] = curve53;
                        pathNodes1[6] = curve54;
                        pathNodes1[7] = curve55;
                        pathNodes1[8] = curve56;
                        fl2 close1 = fl2.c;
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
                        h41.c(builder1, CollectionsKt.listOf(pathNodes1), 0, new xg3(py.b), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                        builder1.f();
                        imageVector6 = builder1.e();
                        HyperLyricUtil.defaultIconPainter = imageVector6;
                    }
                    i41 imageVector7 = imageVector6;
                    String it = Resources2.Y(R.string.more, composer4);
                    LabelKt.Label(imageVector7, it, null, 0L, composer4, 0, 12);

                } else {
                    composer4.T();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer5 = (Composer) p0;
                int flags5 = (Integer) p1;
                int i5 = flags5;
                if (composer5.Q(i5 & 1, (i5 & 3) != 2)) {
                     i41 imageVector8 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer5);
                     LabelKt.Label(imageVector8, it, null, 0L, composer5, 0, 12);

                } else {
                    composer5.T();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer6 = (Composer) p0;
                int changed2 = (Integer) p1;
                if (composer6.Q(changed2 & 1, (changed2 & 3) != 2)) {
                    i41 imageVector9 = ContainerKt.closeIcon;
                    // The icon vector is built on first use and cached afterwards
                    if (imageVector9 == null) {
                        // The start x of 523.8 is exactly half of 1047.6, and the outline mirrors
                        // around it. For example, 588.6 and 458.9 lie 64.8 and 64.9 on either
                        // side. Changing one side without the other skews the shape.
                        h41 builder2 = new h41("Close.Regular", 24.0F, 24.0F, 1047.6F, 1047.6F, 0L, 0, false, 224);
                        builder2.a("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1047.6F, ny3.a);
                        // Slot 0 is filled immediately, and slots 1 to 27 are filled after the
                        // declarations below. All 28 nodes form a single figure.
                        xl2[] pathNodes2 = new xl2[28];
                        pathNodes2[0] = new jl2(523.8F, 593.3F);
                        il2 line8 = new il2(832.7F, 903.9F);
                        kl2 curve73 = new kl2(845.0F, 916.5F, 857.1F, 916.3F);
                        kl2 curve74 = new kl2(869.2F, 916.2F, 881.2F, 903.9F);
                        il2 line9 = new il2(897.5F, 887.6F);
                        kl2 curve75 = new kl2(909.6F, 875.6F, 909.7F, 863.8F);
                        kl2 curve76 = new kl2(909.9F, 852.0F, 897.5F, 839.1F);
                        il2 line10 = new il2(588.6F, 528.4F);
                        il2 line11 = new il2(898.8F, 218.3F);
                        kl2 curve77 = new kl2(911.0F, 206.6F, 911.3F, 194.8F);
                        kl2 curve78 = new kl2(911.7F, 182.9F, 898.8F, 170.5F);
                        il2 line12 = new il2(881.0F, 152.7F);
                        kl2 curve79 = new kl2(858.2F, 129.9F, 833.6F, 153.8F);
                        il2 line13 = new il2(523.8F, 463.6F);
                        il2 line14 = new il2(213.1F, 154.7F);
                        kl2 curve80 = new kl2(201.5F, 142.7F, 189.2F, 142.5F);
                        kl2 curve81 = new kl2(177.0F, 142.3F, 164.6F, 154.7F);
                        il2 line15 = new il2(148.6F, 171.0F);
                        kl2 curve82 = new kl2(136.3F, 182.7F, 136.3F, 194.9F);
                        kl2 curve83 = new kl2(136.3F, 207.1F, 148.2F, 219.2F);
                        il2 line16 = new il2(458.9F, 528.4F);
                        il2 line17 = new il2(149.1F, 839.1F);
                        kl2 curve84 = new kl2(137.1F, 852.0F, 137.1F, 863.8F);
                        kl2 curve85 = new kl2(137.1F, 875.6F, 149.1F, 887.6F);
                        il2 line18 = new il2(165.5F, 903.9F);
                        kl2 curve86 = new kl2(178.4F, 916.5F, 190.0F, 916.5F);
                        kl2 curve87 = new kl2(201.6F, 916.5F, 214.0F, 903.9F);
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
                        pathNodes2[27] = fl2.c;
                        h41.c(builder2, CollectionsKt.listOf(pathNodes2), 0, new xg3(py.b), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                        builder2.f();
                        imageVector9 = builder2.e();
                        ContainerKt.closeIcon = imageVector9;
                    }
                    i41 imageVector10 = imageVector9;
                    String it = Resources2.Y(R.string.close, composer6);
                    long contentColor1 = ((ColorScheme2) composer6.j(LocalColorSchemeKeys.a)).contentColor();
                    LabelKt.Label(imageVector10, it, null, contentColor1, composer6, 0, 4);

                } else {
                    composer6.T();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer7 = (Composer) p0;
                int changed3 = (Integer) p1;
                if (composer7.Q(changed3 & 1, (changed3 & 3) != 2)) {
                    i41 imageVector11 = LyricSettingsUtils.secondaryHolder;
                    // The icon vector is built on first use and cached afterwards
                    if (imageVector11 == null) {
                        // The outline starts and ends at (441.9, 201.4); the last curve returns to
                        // that point before the close node.
                        h41 builder3 = new h41("Ok.Regular", 24.0F, 24.0F, 1282.8F, 1282.8F, 0L, 0, false, 224);
                        builder3.a("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1282.8F, ny3.a);
                        // The length 21 is the start point, 19 line and curve nodes, and the
                        // close.
                        xl2[] pathNodes3 = new xl2[21];
                        pathNodes3[0] = new jl2(441.9F, 201.4F);
                        il2 line19 = new il2(112.9F, 686.4F);
                        kl2 curve88 = new kl2(106.9F, 695.4F, 108.9F, 705.9F);
                        kl2 curve89 = new kl2(110.9F, 716.4F, 119.9F, 722.4F);
                        il2 line20 = new il2(149.9F, 744.4F);
                        kl2 curve90 = new kl2(158.9F, 750.4F, 169.9F, 748.4F);
                        kl2 curve91 = new kl2(180.9F, 746.4F, 186.9F, 737.4F);
                        il2 line21 = new il2(474.9F, 307.4F);
                        kl2 curve92 = new kl2(477.9F, 303.4F, 482.9F, 302.9F);
                        kl2 curve93 = new kl2(487.9F, 302.4F, 490.9F, 306.4F);
                        il2 line22 = new il2(1097.9F, 1092.4F);
                        kl2 curve94 = new kl2(1104.9F, 1101.4F, 1115.9F, 1102.9F);
                        kl2 curve95 = new kl2(1126.9F, 1104.4F, 1135.9F, 1097.4F);
                        il2 line23 = new il2(1163.9F, 1074.4F);
                        kl2 curve96 = new kl2(1172.9F, 1067.4F, 1174.4F, 1056.4F);
                        kl2 curve97 = new kl2(1175.9F, 1045.4F, 1168.9F, 1036.4F);
                        il2 line24 = new il2(518.9F, 198.4F);
                        kl2 curve98 = new kl2(508.9F, 186.4F, 494.4F, 182.4F);
                        kl2 curve99 = new kl2(479.9F, 178.4F, 465.4F, 183.4F);
                        kl2 curve100 = new kl2(450.9F, 188.4F, 441.9F, 201.4F);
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
                        pathNodes3[20] = fl2.c;
                        h41.c(builder3, CollectionsKt.listOf(pathNodes3), 0, new xg3(py.b), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                        builder3.f();
                        imageVector11 = builder3.e();
                        LyricSettingsUtils.secondaryHolder = imageVector11;
                    }
                    i41 imageVector12 = imageVector11;
                    // This case uses the confirm string with contentColor, in the same way as the
                    // close label in case 7.
                    String it = Resources2.Y(R.string.confirm, composer7);
                    long contentColor1 = ((ColorScheme2) composer7.j(LocalColorSchemeKeys.a)).contentColor();
                    LabelKt.Label(imageVector12, it, null, contentColor1, composer7, 0, 4);

                } else {
                    composer7.T();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer8 = (Composer) p0;
                int changed4 = (Integer) p1;
                if (composer8.Q(changed4 & 1, (changed4 & 3) != 2)) {
                     i41 imageVector13 = tk.A();
                     String it = Resources2.Y(R.string.delete, composer8);
                     long deleteColor = ((ColorScheme2) composer8.j(LocalColorSchemeKeys.a)).deleteColor();
                     LabelKt.Label(imageVector13, it, null, deleteColor, composer8, 0, 4);

                } else {
                    composer8.T();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer9 = (Composer) p0;
                int changed5 = (Integer) p1;
                if (composer9.Q(changed5 & 1, (changed5 & 3) != 2)) {
                     i41 imageVector14 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer9);
                     LabelKt.Label(imageVector14, it, null, 0L, composer9, 0, 12);

                } else {
                    composer9.T();
                }
                return Unit.INSTANCE;
            }
            case 11:
                // Case 11 delegates to drawDownloadIcon, which has its own cached vector.
                return drawDownloadIcon(p0, p1);
            case 12: {
                Composer composer10 = (Composer) p0;
                int changed6 = (Integer) p1;
                if (composer10.Q(changed6 & 1, (changed6 & 3) != 2)) {
                     // This is identical to case 14. The refresh vector comes from
                     // SpringSpecs.refreshIcon() on each pass rather than from a field in this
                     // class.
                     i41 imageVector15 = SpringSpecs.refreshIcon();
                     String it = Resources2.Y(R.string.title_one_tap_refresh, composer10);
                     long refreshColor = ((ColorScheme2) composer10.j(LocalColorSchemeKeys.a)).refreshColor();
                     LabelKt.Label(imageVector15, it, null, refreshColor, composer10, 0, 4);

                } else {
                    composer10.T();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer11 = (Composer) p0;
                int changed7 = (Integer) p1;
                if (composer11.Q(changed7 & 1, (changed7 & 3) != 2)) {
                     i41 imageVector16 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer11);
                     LabelKt.Label(imageVector16, it, null, 0L, composer11, 0, 12);

                } else {
                    composer11.T();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer12 = (Composer) p0;
                int changed8 = (Integer) p1;
                if (composer12.Q(changed8 & 1, (changed8 & 3) != 2)) {
                     i41 imageVector17 = SpringSpecs.refreshIcon();
                     String it = Resources2.Y(R.string.title_one_tap_refresh, composer12);
                     long refreshColor = ((ColorScheme2) composer12.j(LocalColorSchemeKeys.a)).refreshColor();
                     LabelKt.Label(imageVector17, it, null, refreshColor, composer12, 0, 4);

                } else {
                    composer12.T();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer13 = (Composer) p0;
                int changed9 = (Integer) p1;
                if (composer13.Q(changed9 & 1, (changed9 & 3) != 2)) {
                     // This is the only case that uses a drawable resource and LabelContent
                     // instead of a vector and Label. Nothing is cached here.
                     mj2 painter = uj1.N(R.drawable.ic_github, composer13);
                     String it = Resources2.Y(R.string.github, composer13);
                     long contentColor2 = ((ColorScheme2) composer13.j(LocalColorSchemeKeys.a)).contentColor();
                     LabelKt.LabelContent(painter, it, cd3.i(Modifier.Companion, 40.0F), contentColor2, composer13, 392);

                } else {
                    composer13.T();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer14 = (Composer) p0;
                int changed10 = (Integer) p1;
                if (composer14.Q(changed10 & 1, (changed10 & 3) != 2)) {
                     i41 imageVector18 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer14);
                     LabelKt.Label(imageVector18, it, null, 0L, composer14, 0, 12);

                } else {
                    composer14.T();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer15 = (Composer) p0;
                int changed11 = (Integer) p1;
                if (composer15.Q(changed11 & 1, (changed11 & 3) != 2)) {
                } else {
                    composer15.T();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer16 = (Composer) p0;
                int changed12 = (Integer) p1;
                if (composer16.Q(changed12 & 1, (changed12 & 3) != 2)) {
                     i41 imageVector19 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back, composer16);
                     LabelKt.Label(imageVector19, it, null, 0L, composer16, 0, 12);

                } else {
                    composer16.T();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer17 = (Composer) p0;
                int changed13 = (Integer) p1;
                if (composer17.Q(changed13 & 1, (changed13 & 3) != 2)) {
                     i41 imageVector20 = BitmapFactory2.backIcon();
                     String it = Resources2.Y(R.string.back_to_top, composer17);
                     // The modifier and colour are both given, so the last argument is 0. The text
                     // comes from back_to_top, not back.
                     LabelKt.Label(imageVector20, it, uj1.X(90.0F), py.d, composer17, 3456, 0);

                } else {
                    composer17.T();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer18 = (Composer) p0;
                int changed14 = (Integer) p1;
                if (composer18.Q(changed14 & 1, (changed14 & 3) != 2)) {
                } else {
                    composer18.T();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer19 = (Composer) p0;
                int changed15 = (Integer) p1;
                if (composer19.Q(changed15 & 1, (changed15 & 3) != 2)) {
                } else {
                    composer19.T();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer20 = (Composer) p0;
                int changed16 = (Integer) p1;
                if (composer20.Q(changed16 & 1, (changed16 & 3) != 2)) {
                } else {
                    composer20.T();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer21 = (Composer) p0;
                int changed17 = (Integer) p1;
                if (composer21.Q(changed17 & 1, (changed17 & 3) != 2)) {
                } else {
                    composer21.T();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer22 = (Composer) p0;
                int changed18 = (Integer) p1;
                if (composer22.Q(changed18 & 1, (changed18 & 3) != 2)) {
                } else {
                    composer22.T();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer23 = (Composer) p0;
                int changed19 = (Integer) p1;
                if (composer23.Q(changed19 & 1, (changed19 & 3) != 2)) {
                } else {
                    composer23.T();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer24 = (Composer) p0;
                int changed20 = (Integer) p1;
                if (composer24.Q(changed20 & 1, (changed20 & 3) != 2)) {
                     // This case emits no label, only the animate call with 6.
                     MotionDefaults2.instance.animate(6, composer24);

                } else {
                    composer24.T();
                }
                return Unit.INSTANCE;
            }
            case 27:
                return drawSearchIcon(p0, p1);
            case 28:
                return drawBackIcon(p0, p1);
            // Any index outside 0 to 28 lands here. Like cases 17 and 20 to 25, it emits nothing,
            // and it calls T only when Q returns false.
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
