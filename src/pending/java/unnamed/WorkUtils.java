/*
 * Static helpers with no shared working state. It holds a builder for bounds records and a
 * composable top bar, which fills in defaults and the top window inset and then calls
 * TopBarLayout.render. It also holds two paired byte-array codecs, one for sets of URI/flag
 * entries and one for a network request's transport and capability lists, along with mappings
 * between small int codes. Each serializer writes a count followed by its values with
 * ObjectOutputStream primitives, and its deserializer reads them back in the same order. An empty
 * array stands for an empty set or an absent request, in both directions.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.NetworkRequest;
import android.net.Uri;
import android.view.View;
import android.view.autofill.AutofillId;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.invoke.VarHandle;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public abstract class WorkUtils {
    public static VectorImage instance;

    /**
     * bounds is copied into a new ContentBounds before wrapping, so later changes to bounds do not
     * reach the record.
     */
    public static final StoredRecord createRecord(Bounds bounds, String id) {
        ContentBounds contentBounds = convertBounds(bounds);
        StoredRecord storedRecord = new StoredRecord();
        storedRecord.id = id;
        storedRecord.bounds = LyricScrollHelp.wrapBounds(contentBounds);
        // The store-store fence keeps the field writes from being reordered after the writes that
        // follow, including the one that publishes the record.
        VarHandle.storeStoreFence();
        return storedRecord;
    }

    public static final void TopBarContent(boolean visible, Modifier modifier, String title, Function2 leading,
            Function2 trailing, long color, boolean showShadow, float cornerRadius, float maxWidth,
            Function0 onClick, long primaryColor, long secondaryColor, boolean showBorder, long borderColor,
            boolean collapsed, boolean expandable, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(1860537840);
        // Change flags of the parameters, in the layout expected by the call below
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | 0x30
                | (composer.changed(title) ? 256 : 128) | (composer.changedInstance(leading) ? 2048 : 1024)
                | (composer.changedInstance(trailing) ? 16384 : 8192) | (composer.changed(color) ? 131072 : 65536)
                | 0x2580000 | (composer.changedInstance(onClick) ? 536870912 : 268435456);
        // Only content is checked for the second flag word; its other bits are fixed.
        int dirty1 = (composer.changedInstance(content) ? 8388608 : 4194304) | 0x1b2c96;
        Modifier resolvedModifier;
        // shouldExecute gets bit 0 of dirty and whether any masked slot in either word differs
        // from the fixed pattern the two comparisons test; otherwise the group is skipped.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            composer.startDefaults();
            int masked;
            // The arguments are kept only when bit 0 of changed is set and defaults are still
            // valid. In every other case all nine defaultable parameters, modifier included, are
            // overwritten with fixed values, even ones the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                // Both branches clear bits 22 to 27 of dirty before it is repacked for render.
                masked = dirty & 0xf03fffff;
            } else {
                masked = dirty & 0xf03fffff;
                primaryColor = TopBarDefaults.primaryColor;
                secondaryColor = TopBarDefaults.secondaryColor;
                // The border color comes from the current color scheme's outline color, passed
                // through ColorValue.copyAlpha with 0.2.
                borderColor = ColorValue.copyAlpha(0.2F,
                        ((ColorScheme2) composer.consume(LocalColorSchemeKeys.colorScheme)).outlineColor());
                Modifier empty = Modifier.Companion;
                cornerRadius = 28.0F;
                maxWidth = 640.0F;
                showShadow = true;
                resolvedModifier = empty;
                showBorder = true;
                expandable = true;
            }
            composer.endDefaults();
            WeakHashMap viewMap = InsetsRegistry.viewMap;
            // The top insets of the system bars, caption bar and display cutout are read
            // separately so that the largest of the three can be used.
            float systemBarsTop = InsetsPadding.asPadding(WindowInsetsAccess.current(composer).systemBars, composer).top();
            float captionBarTop = InsetsPadding.asPadding(WindowInsetsAccess.current(composer).captionBar, composer).top();
            float cutoutTop = InsetsPadding.asPadding(WindowInsetsAccess.current(composer).displayCutout, composer).top();
            // The non-short-circuit | runs all three changed calls every time, so none is skipped
            // after an earlier one reports a change.
            boolean insetsChanged = composer.changed(systemBarsTop) | composer.changed(captionBarTop)
                    | composer.changed(cutoutTop);
            Object remembered = composer.rememberedValue();
            // The maximum is recomputed when an inset changed or when the remembered slot holds
            // AnimationDefaults2.sharedPool; for example, tops of 24, 0 and 32 give 32.
            if (insetsChanged || remembered == AnimationDefaults2.sharedPool) {
                remembered = DpValue.of(((DpValue) ComparisonsKt.maxOf(DpValue.of(systemBarsTop),
                        DpValue.of(captionBarTop), DpValue.of(cutoutTop))).value);
                composer.updateRememberedValue(remembered);
            }
            float topInset = ((DpValue) remembered).value;
            // Both lambdas below capture onClickState instead of onClick itself.
            ValueHolder onClickState = LyricScrollHelp.rememberUpdated(onClick, composer);
            TopBarTitleLambda titleLambda = new TopBarTitleLambda();
            titleLambda.collapsed = collapsed;
            titleLambda.onClickState = onClickState;
            VarHandle.storeStoreFence();
            ComposableLambda titleContent = tk.J(1601983330, titleLambda, composer);
            DpValue topInsetDp = DpValue.of(topInset);
            TopBarActionsLambda actionsLambda = new TopBarActionsLambda(0);
            actionsLambda.onClickState = onClickState;
            actionsLambda.content = content;
            VarHandle.storeStoreFence();
            ComposableLambda actionsContent = tk.J(-563628980, actionsLambda, composer);
            // shifted is used only in the second flag word. Both words repack the slots of masked
            // into the layout that render takes; for example, masked & 0xe keeps visible's slot
            // where it is.
            int shifted = masked >> 9;
            TopBarLayout.render(visible, color, cornerRadius, maxWidth, primaryColor, secondaryColor, borderColor,
                    titleContent, resolvedModifier, title, leading, trailing, showShadow, onClick, showBorder, collapsed,
                    expandable, topInsetDp, actionsContent, composer,
                    masked & 0xe | 0xc00000 | masked >> 12 & 0x70 | 0x6000000 | masked << 21 & 0x70000000,
                    shifted & 0x70 | (shifted & 0xe | 0x30000000) | 0x180 | masked >> 18 & 0x1c00 | 0xdb6000);
        } else {
            // On skip, modifier and every other parameter keep the values passed in.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // When a restart scope exists, it receives a SettingsRowLambda holding the resolved
        // arguments; after the default branch, that includes the replaced defaults, such as
        // Modifier.Companion.
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            SettingsRowLambda restart = new SettingsRowLambda();
            restart.visible = visible;
            restart.modifier = resolvedModifier;
            restart.title = title;
            restart.leading = leading;
            restart.trailing = trailing;
            restart.color = color;
            restart.showShadow = showShadow;
            restart.cornerRadius = cornerRadius;
            restart.maxWidth = maxWidth;
            restart.onClick = onClick;
            restart.primaryColor = primaryColor;
            restart.secondaryColor = secondaryColor;
            restart.showBorder = showBorder;
            restart.borderColor = borderColor;
            restart.collapsed = collapsed;
            restart.expandable = expandable;
            restart.content = content;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Reverses serializeUriSet: it reads a count, then, for each entry, a UTF string parsed as a
     * Uri and a boolean flag. Empty input returns an empty set without opening a stream.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bytes) {
        bytes.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        if (bytes.length == 0) {
            return linkedHashSet;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        try {
            // An I/O failure keeps the entries read so far
            try {
                // The ObjectInputStream constructor reads the stream header right away, so bytes
                // that lack an ObjectOutputStream header fail here with an IOException and give an
                // empty set.
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    int count = objectInputStream.readInt();
                    for (int i = 0; i < count; i++) {
                        Uri uri = Uri.parse(objectInputStream.readUTF());
                        boolean flag = objectInputStream.readBoolean();
                        uri.getClass();
                        UriFlagHolder uriFlagHolder = new UriFlagHolder();
                        uriFlagHolder.uri = uri;
                        uriFlagHolder.flag = flag;
                        VarHandle.storeStoreFence();
                        // The LinkedHashSet keeps entries in the order they were read.
                        linkedHashSet.add(uriFlagHolder);
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable readError) {
                    // The inner stream is closed before the error is rethrown. IOExceptions, such
                    // as an EOFException when the count promises 3 entries but only 2 are present,
                    // are then caught and printed, and the 2 entries read so far are returned. Any
                    // other throwable escapes after the byte stream is closed.
                    CloseableKt.closeFinally(objectInputStream, readError);
                    throw readError;
                }
                CloseableKt.closeFinally(objectInputStream, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable error) {
            CloseableKt.closeFinally(byteArrayInputStream, error);
            throw error;
        }
        CloseableKt.closeFinally(byteArrayInputStream, null);
        return linkedHashSet;
    }

    /**
     * A wrapper with no request is encoded as an empty array, which deserializeNetworkRequest
     * turns back into a wrapper holding null. Otherwise the output is the stream header followed
     * by ints: for example, transports [1] and capabilities [12, 16] write 1, 1, 2, 12, 16.
     */
    public static final byte[] serializeNetworkRequest(NetworkRequestWrapper request) {
        request.getClass();
        // The wrapper's field is cast, so a value that is not a NetworkRequest throws
        // ClassCastException.
        NetworkRequest networkRequest = (NetworkRequest) request.networkRequest;
        if (networkRequest == null) {
            return new byte[0];
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            try {
                int[] transportTypes = networkRequest.getTransportTypes();
                transportTypes.getClass();
                int[] capabilities = networkRequest.getCapabilities();
                capabilities.getClass();
                objectOutputStream.writeInt(transportTypes.length);
                for (int transportType : transportTypes) {
                    objectOutputStream.writeInt(transportType);
                }
                objectOutputStream.writeInt(capabilities.length);
                for (int capability : capabilities) {
                    objectOutputStream.writeInt(capability);
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(objectOutputStream, writeError);
                throw writeError;
            }
            CloseableKt.closeFinally(objectOutputStream, null);
        } catch (Throwable error) {
            CloseableKt.closeFinally(byteArrayOutputStream, error);
            // rethrowUnchecked always throws, so this throw never runs; it is there only so the
            // compiler sees the branch end.
            throw rethrowUnchecked(error);
        }
        CloseableKt.closeFinally(byteArrayOutputStream, null);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArray.getClass();
        return byteArray;
    }

    /**
     * View.getAutofillId exists only from API level 26, so this helper needs that level.
     */
    public static AutofillHolder createAutofillHolder(View view) {
        AutofillId autofillId = view.getAutofillId();
        AutofillHolder autofillHolder = new AutofillHolder(4, false);
        autofillHolder.autofillId = autofillId;
        VarHandle.storeStoreFence();
        return autofillHolder;
    }

    /**
     * Returns the 5-bit field that starts at bit shift: for 352 with shift 5, 352 >> 5 is 11 and
     * 11 & 31 is 11. The mask keeps the result in 0 to 31, even for a negative i.
     */
    public static final int extractBits(int i, int shift) {
        return (i >> shift) & 31;
    }

    /**
     * Valid codes map to one more than themselves: 0 gives 1 and 1 gives 2. Other codes go to
     * Preconditions2.fail, and 0 is returned only if that call returns.
     */
    public static final int toBackoffPolicy(int i) {
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            Preconditions2.fail(GeneralUtils.concatIntStrings(i, "Could not convert ", " to BackoffPolicy"));
            return 0;
        }
        return 2;
    }

    /**
     * Codes 0 to 5 map to 1 to 6, so 3 gives 4. Any other code goes to Preconditions2.fail.
     */
    public static final int toNetworkType(int i) {
        if (i != 0) {
            if (i == 1) {
                return 2;
            }
            if (i == 2) {
                return 3;
            }
            if (i == 3) {
                return 4;
            }
            if (i == 4) {
                return 5;
            }
            if (i != 5) {
                Preconditions2.fail(GeneralUtils.concatIntStrings(i, "Could not convert ", " to NetworkType"));
                return 0;
            }
            return 6;
        }
        return 1;
    }

    /**
     * The same mapping as toBackoffPolicy, with a different failure message: 0 gives 1 and 1 gives
     * 2.
     */
    public static final int toOutOfQuotaPolicy(int i) {
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            Preconditions2.fail(GeneralUtils.concatIntStrings(i, "Could not convert ", " to OutOfQuotaPolicy"));
            return 0;
        }
        return 2;
    }

    /**
     * The same mapping as toNetworkType, 0 to 5 onto 1 to 6, with a failure message naming State.
     */
    public static final int toWorkState(int i) {
        if (i != 0) {
            if (i == 1) {
                return 2;
            }
            if (i == 2) {
                return 3;
            }
            if (i == 3) {
                return 4;
            }
            if (i == 4) {
                return 5;
            }
            if (i != 5) {
                Preconditions2.fail(GeneralUtils.concatIntStrings(i, "Could not convert ", " to State"));
                return 0;
            }
            return 6;
        }
        return 1;
    }

    /**
     * An input of 0 throws NullPointerException through throw null. Otherwise the result of
     * Helpers.decrementChecked(i) is returned as-is when it is 0 to 4. Past that, an input of 6
     * returns 5, and anything else throws IllegalArgumentException whose message uses
     * GeneralUtils.networkTypeName(i).
     */
    public static final int toEnumOrdinal(int i) {
        if (i == 0) {
            throw null;
        }
        int decrementChecked = Helpers.decrementChecked(i);
        if (decrementChecked != 0) {
            if (decrementChecked == 1) {
                return 1;
            }
            if (decrementChecked == 2) {
                return 2;
            }
            if (decrementChecked == 3) {
                return 3;
            }
            if (decrementChecked == 4) {
                return 4;
            }
            if (i != 6) {
                throw new IllegalArgumentException("Could not convert ".concat(GeneralUtils.networkTypeName(i)) + " to int");
            }
            return 5;
        }
        return 0;
    }

    /**
     * Sets the distance between baselines to i pixels by adding the difference from the font's
     * recommended line spacing as extra spacing, with a multiplier of 1. For example, metrics of
     * 20 and an i of 28 add 8, while an i of 16 adds -4. When the two are equal, the current
     * spacing is left untouched, and a negative i throws.
     */
    public static void setLineSpacingPx(TextView view, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        int fontMetricsInt = view.getPaint().getFontMetricsInt(null);
        if (i != fontMetricsInt) {
            view.setLineSpacing(i - fontMetricsInt, 1.0f);
        }
    }

    /**
     * An empty set gives an empty array, which matches deserializeUriSet's shortcut. Every element
     * is cast to UriFlagHolder. writeUTF throws UTFDataFormatException for a URI whose encoded
     * form is over 65535 bytes, and that exception is rethrown unchecked.
     */
    public static final byte[] serializeUriSet(Set set) {
        set.getClass();
        if (set.isEmpty()) {
            return new byte[0];
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            try {
                objectOutputStream.writeInt(set.size());
                for (UriFlagHolder holder : (Set<UriFlagHolder>) set) {
                    objectOutputStream.writeUTF(holder.uri.toString());
                    objectOutputStream.writeBoolean(holder.flag);
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(objectOutputStream, writeError);
                throw writeError;
            }
            CloseableKt.closeFinally(objectOutputStream, null);
        } catch (Throwable error) {
            CloseableKt.closeFinally(byteArrayOutputStream, error);
            throw rethrowUnchecked(error);
        }
        CloseableKt.closeFinally(byteArrayOutputStream, null);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArray.getClass();
        return byteArray;
    }

    /**
     * Like toEnumOrdinal, except that a decremented result of 5 returns 5 and any other unmatched
     * value goes to Preconditions2.unreachable.
     */
    public static final int toEnumOrdinalStrict(int i) {
        if (i == 0) {
            throw null;
        }
        int decrementChecked = Helpers.decrementChecked(i);
        if (decrementChecked != 0) {
            if (decrementChecked == 1) {
                return 1;
            }
            if (decrementChecked == 2) {
                return 2;
            }
            if (decrementChecked == 3) {
                return 3;
            }
            if (decrementChecked == 4) {
                return 4;
            }
            if (decrementChecked == 5) {
                return 5;
            }
            Preconditions2.unreachable();
            return 0;
        }
        return 0;
    }

    /**
     * Copies the four edges field by field into a new ContentBounds, then fences before returning
     * so the copy is complete when it is published.
     */
    public static final ContentBounds convertBounds(Bounds bounds) {
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        ContentBounds contentBounds = new ContentBounds();
        contentBounds.left = left;
        contentBounds.top = top;
        contentBounds.right = right;
        contentBounds.bottom = bottom;
        VarHandle.storeStoreFence();
        return contentBounds;
    }

    /**
     * Reads the counts and arrays in the order serializeNetworkRequest wrote them, then passes
     * capabilities first and transports second to UiHelpers.buildNetworkRequest. Unlike
     * deserializeUriSet, every read failure propagates, unchecked. A negative count makes new
     * int[] throw NegativeArraySizeException.
     */
    public static final NetworkRequestWrapper deserializeNetworkRequest(byte[] bytes) {
        bytes.getClass();
        if (bytes.length == 0) {
            return new NetworkRequestWrapper(null);
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        NetworkRequestWrapper networkRequest;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            try {
                int transportCount = objectInputStream.readInt();
                int[] transportTypes = new int[transportCount];
                for (int i = 0; i < transportCount; i++) {
                    transportTypes[i] = objectInputStream.readInt();
                }
                int capabilityCount = objectInputStream.readInt();
                int[] capabilities = new int[capabilityCount];
                for (int i = 0; i < capabilityCount; i++) {
                    capabilities[i] = objectInputStream.readInt();
                }
                networkRequest = UiHelpers.buildNetworkRequest(capabilities, transportTypes);
            } catch (Throwable readError) {
                CloseableKt.closeFinally(objectInputStream, readError);
                throw readError;
            }
            CloseableKt.closeFinally(objectInputStream, null);
        } catch (Throwable error) {
            CloseableKt.closeFinally(byteArrayInputStream, error);
            throw rethrowUnchecked(error);
        }
        CloseableKt.closeFinally(byteArrayInputStream, null);
        return networkRequest;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // escapes unchanged, even when it is a checked exception.
        throw (T) thrown;
    }
}
