/*
 * Applies text styling to Android Spannable ranges from i to i2 with flags 33: color, font size
 * and locale spans. A helper also turns a packed font size into pixels against a base size f.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public abstract class SpanStyleUtils {
    // 4294967296L marks an absolute (sp) unit, 8589934592L a relative (em) unit.
    public static final float resolveFontSizePx(long j, float f, ScreenDensity density) {
        if (TextUnitKind.sameRaw(PackedTextUnit.type(j), 4294967296L)) {
            if (!(density.getFontScale() > 1.05)) {
                return density.spSizeToPx(j);
            }
            return (PackedTextUnit.value(j) / PackedTextUnit.value(density.pxToSp(f))) * f;
        }
        if (TextUnitKind.sameRaw(PackedTextUnit.type(j), 8589934592L)) {
            return PackedTextUnit.value(j) * f;
        }
        return Float.NaN;
    }

    public static final void setColorSpan(Spannable spannable, long j, int i, int i2) {
        // A color value of 16 adds no span.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorFactory.toArgb(j)), i, i2, 33);
        }
    }

    /**
     * An sp size becomes an absolute pixel span rounded to int, with no font-scale branch; an em
     * size becomes a relative span; any other unit adds nothing.
     */
    public static final void setFontSizeSpan(Spannable spannable, long j, ScreenDensity density, int i, int i2) {
        if (TextUnitKind.sameRaw(PackedTextUnit.type(j), 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.spSizeToPx(j)), false), i, i2, 33);
        } else if (TextUnitKind.sameRaw(PackedTextUnit.type(j), 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(PackedTextUnit.value(j)), i, i2, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, LocaleSettings localeSettings, int i, int i2) {
        // A null setting adds no span; otherwise each item's locale goes into one LocaleList, in
        // list order.
        if (localeSettings != null) {
            ArrayList arrayList = new ArrayList(CollectionsShims.g(localeSettings));
            for (WrappedLocale item : (List<WrappedLocale>) localeSettings.items) {
                arrayList.add(item.locale);
            }
            Locale[] locales = (Locale[]) arrayList.toArray(new Locale[0]);
            spannable.setSpan(new LocaleSpan(new LocaleList((Locale[]) Arrays.copyOf(locales, locales.length))), i, i2, 33);
        }
    }
}
