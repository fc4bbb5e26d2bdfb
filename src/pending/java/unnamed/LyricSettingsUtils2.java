/*
 * Unrelated static helpers: UTF-8 decoders that write chars into a caller's array, copy-based
 * array splicing, a bounded integer search that yields a color result, '+' joining, a view-tree
 * lookup and float bit packing. The decoders share isContinuationByte and report bad input through
 * Preconditions2.fail, writing nothing in that case.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewParent;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LyricSettingsUtils2 {

	public static final int SLOT_COUNT_NINE;
	public static final int SLOT_COUNT_SIX;
	public static final int SLOT_COUNT_TEN;
	public static final int SLOT_COUNT_FIVE;
	public static final int SLOT_COUNT_FIFTEEN;

	static {
		SLOT_COUNT_NINE = 9;
		SLOT_COUNT_SIX = 6;
		SLOT_COUNT_TEN = 10;
		SLOT_COUNT_FIVE = 5;
		SLOT_COUNT_FIFTEEN = 15;
	}

	/**
	 * True only for bytes outside 0x80 to 0xBF, since signed -128 to -65 are exactly those bytes;
	 * the decoders therefore test !isContinuationByte to demand a continuation byte.
	 */
	public static boolean isContinuationByte(byte b) {
		return b > -65;
	}

	public static void decodeTwoByteUtf8(byte b, byte b2, char[] cArr, int i) {
		// Leads below -62 (0xC0, 0xC1) would give overlong forms and are rejected. Example: 0xC3
		// 0xA9 gives (3 << 6) | 41 = 233, U+00E9.
		if (b >= -62) {
			if (!isContinuationByte(b2)) {
				cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
				return;
			} else {
				Preconditions2.fail("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
				return;
			}
		}
		Preconditions2.fail("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
	}

	public static void decodeThreeByteUtf8(byte b, byte b2, byte b3, char[] cArr, int i) {
		// A 0xE0 lead needs a second byte of at least 0xA0 to rule out overlong forms, and 0xED
		// needs one below 0xA0 to keep out surrogates. Example: 0xE2 0x82 0xAC gives (2 << 12) |
		// (2 << 6) | 44 = 8364.
		if (!isContinuationByte(b2) && ((b != -32 || b2 >= -96) && (b != -19 || b2 < -96))) {
			if (!isContinuationByte(b3)) {
				cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
				return;
			} else {
				Preconditions2.fail("Invalid UTF-8");
				return;
			}
		}
		Preconditions2.fail("Invalid UTF-8");
	}

	public static void decodeFourByteUtf8(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) {
		if (!isContinuationByte(b2)) {
			int i2 = b;
			// Zero only for leads 0xF0 to 0xF4 with an allowed second byte. 0xF0 with 0x80 gives
			// -16 >> 30 = -1 (overlong), and 0xF4 with 0x90 gives 2^30 >> 30 = 1 (past U+10FFFF).
			if (((i2 << 28) + (b2 + 112)) >> 30 == 0 && !isContinuationByte(b3) && !isContinuationByte(b4)) {
				int i4 = (b3 & 63) << 6;
				int i5 = (b4 & 63);
				int i6 = ((b & 7) << 18) | ((b2 & 63) << 12) | i4 | i5;
				// split the code point into a surrogate pair
				cArr[i] = (char) ((i6 >>> 10) + 55232);
				cArr[i + 1] = (char) ((i6 & 1023) + 56320);
				return;
			}
		}
		Preconditions2.fail("Invalid UTF-8");
	}

	public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
		Object[] objArr2 = new Object[objArr.length + 2];
		ArraysShims.t(objArr, objArr2, i, 6);
		// Shifts elements from i onward two places right, freeing slots i and i + 1; for length 4
		// and i = 2 the result has length 6 with the old tail at 4 and 5.
		ArraysKt.copyInto(objArr, objArr2, i + 2, i, objArr.length);
		objArr2[i] = obj;
		objArr2[i + 1] = obj2;
		return objArr2;
	}

	public static final Object[] removePair(int i, Object[] objArr) {
		Object[] tArr = new Object[objArr.length - 2];
		ArraysShims.t(objArr, tArr, i, 6);
		ArraysKt.copyInto(objArr, tArr, i, i + 2, objArr.length);
		return tArr;
	}

	public static final Object[] removeAt(int i, Object[] objArr) {
		Object[] tArr = new Object[objArr.length - 1];
		ArraysShims.t(objArr, tArr, i, 6);
		ArraysKt.copyInto(objArr, tArr, i, i + 1, objArr.length);
		return tArr;
	}

	/**
	 * Bisects the integers 0 to 100 with searchState.evaluate. A midpoint within 0.01 of end moves
	 * whichever bound is no nearer 50 and stops once lo equals mid. Otherwise the search steps
	 * toward the larger neighbouring value. The final lo goes to hctToColor with start and end.
	 */
	public static SearchResult searchBoundary(double d, double d2) {
		SearchState searchState = new SearchState();
		searchState.start = d;
		searchState.end = d2;
		searchState.cache = new HashMap<>();
		int i = 100;
		int i2 = 0;
		while (true) {
			if (i2 < i) {
				int i3 = (i2 + i) / 2;
				boolean isIncreasePart = searchState.evaluate(i3) < searchState.evaluate(i3 + 1);
				double bestChroma = searchState.evaluate(i3);
				if (bestChroma >= searchState.end - 0.01) {
					// binary search for closest
					if (Math.abs(i2 - 50) >= Math.abs(i - 50)) {
						if (i2 == i3) {
							return new SearchResult(d, d2, LyricsUtils.hctToColor(searchState.start, searchState.end, i2));
						}
						i2 = i3;
						continue;
					} else {
						i = i3;
						continue;
					}
				} else {
					if (isIncreasePart) {
						i2 = i3 + 1;
						continue;
					} else {
						i = i3;
						continue;
					}
				}
			} else {
				return new SearchResult(d, d2, LyricsUtils.hctToColor(searchState.start, searchState.end, i2));
			}
		}
	}

	public static final void appendPlus(StringBuilder sb, String str) {
		// The separator goes in only after existing text: appending "a" then "b" to an empty
		// builder gives "a+b".
		if (sb.length() > 0) {
			sb.append('+');
		}
		sb.append(str);
	}

	public static final WorkRequest2 toSnapshot(SnapshotSource snapshotSource) {
		return new WorkRequest2(snapshotSource.id, snapshotSource.revision);
	}

	public static final StoreOwner findStoreOwner(View view) {
		View view2 = view;
		// Walks upward to the first view whose tag is a StoreOwner; tags of other types are
		// ignored, and a null start or a non-View parent ends the walk with null.
		while (view2 != null) {
			Object tag = view2.getTag(R.id.view_tree_view_model_store_owner);
			StoreOwner storeOwner = null;
			if (tag instanceof StoreOwner) {
				storeOwner = (StoreOwner) tag;
			}
			if (storeOwner != null) {
				return storeOwner;
			}

			ViewParent parent = ViewHelpers.getViewTreeParent(view2);
			if (parent instanceof View) {
				view2 = (View) parent;
			} else {
				view2 = (View) null;
			}
		}
		return (StoreOwner) null;
	}

	public static final int extractBits(int i, int i2) {
		// Arithmetic shift, then a 5-bit mask: i = 992, i2 = 5 gives 31.
		return (i >> i2) & 31;
	}

	public static final long packIntToLong(int i) {
		// The int widens to float first, so values beyond 2^24 may round; 4294967296 sets bit 32,
		// and 1 packs to 0x13F800000.
		return packFloatBits(i, 4294967296L);
	}

	public static final long packFloatBits(float f, long j) {
		// The mask keeps a negative float's bits from sign-extending into the upper half, which j
		// supplies instead.
		long floatToRawIntBits = Float.floatToRawIntBits(f) & 4294967295L;
		TextUnitType2[] unitTypes = TextUnit2.unitTypes;
		return floatToRawIntBits | j;
	}
}
