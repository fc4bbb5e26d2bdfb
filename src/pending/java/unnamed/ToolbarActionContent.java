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
        }
    }
}
