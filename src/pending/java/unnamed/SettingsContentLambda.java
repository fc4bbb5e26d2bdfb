/*
 * One Function3 class serves many unrelated callbacks. kind, fixed at construction, picks the
 * switch branch, and captured holds the single object that the branch casts and uses. Most
 * branches are Compose content lambdas that take a scope or modifier, a Composer and an Integer of
 * change bits. Others forward a Throwable, apply a selection change, report an offset or cancel.
 * captured must hold the type its kind expects, or the cast throws ClassCastException. Any kind
 * without its own case falls to the default text-field modifier branch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.root.settings.SettingsEntryProfile;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class SettingsContentLambda implements Function3 {
    public final int kind;
    /**
     * Set after construction; each branch casts it to its own expected type.
     */
    public Object captured;

    public SettingsContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = true;
        switch (this.kind) {
            // Renders a dialog whose callback is a CallbackAdapter wrapping onSelect. The adapter
            // is remembered and rebuilt only when onSelect changes or the slot has never been
            // filled.
            case 1:
                Function1 onSelect = (Function1) this.captured;
                Callback2 callback2 = (Callback2) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                callback2.getClass();
                Modifier modifier1 = GraphOptions.withDefaults(Dimens.defaultModifier);
                boolean changedRef = composer2.changed(onSelect);
                Object rememberedValue4 = composer2.rememberedValue();
                // A slot that was never filled returns sharedPool, so comparing against it detects
                // the first composition.
                if (changedRef || rememberedValue4 == AnimationDefaults2.sharedPool) {
                    CallbackAdapter callbackAdapter = new CallbackAdapter(13);
                    rememberedValue4 = callbackAdapter;
                    callbackAdapter.first = onSelect;
                    // Publishes the adapter's field before the adapter is stored in the slot and
                    // shared.
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(rememberedValue4);
                }
                AlertDialog.renderDialog(modifier1, null, null, false, null, null, null, false, null, (Function1) rememberedValue4, composer2, 6, 510);
                return Unit.INSTANCE;
            case 2:
                LazyListState lazyListState = (LazyListState) this.captured;
                RowScope rowScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                // The body runs only when shouldExecute allows it. Its second argument is false
                // only when bit 4 of the change bits is set and bit 0 is clear: 16 gives false,
                // while 17 and 0 give true. Otherwise skipToGroupEnd keeps the slot table in step.
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer3.startReplaceGroup(1716432048);
                    Iterable iterable = ItemOption.ITEMS;
                    ArrayList arrayList2 = new ArrayList(CollectionsShims.g(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Resolves one title per ItemOption.ITEMS entry, keeping the iteration
                        // order, inside the replace group opened above.
                        arrayList2.add(Resources2.getString(((ItemOption) it.next()).titleRes, composer3));
                    }
                    composer3.endGroup(false);
                    SpecFactory.renderList(arrayList2, lazyListState, AppVersionConstants.padding(AppVersionConstants.paddingSymmetric(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7), 0L, 0L, 0L, 0L, composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Forwards the Throwable argument to the captured handler, and the other two arguments
            // go unread.
            case 3:
                ThrowableHandler throwableHandler = (ThrowableHandler) this.captured;
                throwableHandler.invoke((Throwable) obj);
                return Unit.INSTANCE;
            // Renders a choice list under the auto-update title, using the holder's options,
            // selected index, summary and onSelect, which are read afresh on each execution.
            case 4:
                PaintHolder paintHolder = (PaintHolder) this.captured;
                RowScope rowScope2 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposerHelpersKt.renderChoices((List) paintHolder.options, paintHolder.selectedIndex, Resources2.getString(R.string.provider_auto_update_title, composer4), null, null, (String) paintHolder.summary, null, null, null, false, false, (Function1) paintHolder.onSelect, composer4, 0, 0, 32728);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A picker for the settings entry position. Its index is computed from
            // SharedPreferences only when the remembered slot is first filled, and afterwards it
            // lives in a MutableState.
            case 5:
                SharedPreferences sharedPreferences2 = (SharedPreferences) this.captured;
                Callback2 callback22 = (Callback2) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).getClass();
                callback22.getClass();
                Object rememberedValue5 = composer5.rememberedValue();
                if (rememberedValue5 == AnimationDefaults2.sharedPool) {
                    // Each key is passed together with whether it exists, so resolveEntryPosition
                    // can tell a stored 0 or true apart from the defaults 0 and true.
                    rememberedValue5 = SpringSpecs.stateOf(Integer.valueOf(SettingsEntryProfile.INSTANCE.resolveEntryPosition(
                            sharedPreferences2.contains("key_settings_entry_position"),
                            sharedPreferences2.getInt("key_settings_entry_position", 0),
                            sharedPreferences2.contains("key_show_settings_entry"),
                            sharedPreferences2.getBoolean("key_show_settings_entry", true))));
                    composer5.updateRememberedValue(rememberedValue5);
                }
                MutableState mutableState = (MutableState) rememberedValue5;
                // Labels run hidden, top, middle, bottom, so state index 0 shows hidden and 3
                // shows bottom.
                List listOf2 = CollectionsKt.listOf((Object[]) new String[]{Resources2.getString(R.string.settings_entry_position_hidden, composer5), Resources2.getString(R.string.settings_entry_position_top, composer5), Resources2.getString(R.string.settings_entry_position_middle, composer5), Resources2.getString(R.string.settings_entry_position_bottom, composer5)});
                String string = Resources2.getString(R.string.title_show_settings_entry, composer5);
                String string2 = Resources2.getString(R.string.summary_show_settings_entry, composer5);
                int intValue4 = ((Number) mutableState.getValue()).intValue();
                Object rememberedValue6 = composer5.rememberedValue();
                if (rememberedValue6 == AnimationDefaults2.sharedPool) {
                    // Created once with no change check, and it captures the same remembered
                    // MutableState that supplies the index.
                    ClickCallbackHolder clickCallbackHolder = new ClickCallbackHolder(4);
                    rememberedValue6 = clickCallbackHolder;
                    clickCallbackHolder.first = mutableState;
                    VarHandle.storeStoreFence();
                    composer5.updateRememberedValue(rememberedValue6);
                }
                ComposerHelpersKt.renderChoices(listOf2, intValue4, string, null, null, string2, null, null, null, false, false, (Function1) rememberedValue6, composer5, 0, 196608, 32728);
                return Unit.INSTANCE;
            // Handles a change given as start, end and a flag. It returns true only when the
            // controller is active, the range differs from the current selection and both ends lie
            // within 0 and the text length. In that case it pushes a TextFieldValue with the same
            // text and the new packed range.
            case 6:
                SelectionController selectionController = (SelectionController) this.captured;
                int intValue5 = ((Integer) obj).intValue();
                int intValue6 = ((Integer) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                // When the flag is false, both ends go to tracker.track before any check, even if
                // the change is later rejected.
                if (!booleanValue) {
                    selectionController.tracker.track(intValue5);
                }
                if (!booleanValue) {
                    selectionController.tracker.track(intValue6);
                }
                if (selectionController.active) {
                    long selection = selectionController.value.selection;
                    // The current selection keeps its start in the high 32 bits and its end in the
                    // low 32; for example, start 3 and end 7 is (3L << 32) | 7.
                    if (intValue5 != (int) (selection >> 32) || intValue6 != (int) (selection & 0xffffffffL)) {
                        if (Math.min(intValue5, intValue6) >= 0 && Math.max(intValue5, intValue6) <= selectionController.value.text.text.length()) {
                            // An unflagged range with distinct ends turns selecting on, while a
                            // collapsed or flagged one hides the handle and sets
                            // SelectionMode.None.
                            if (!booleanValue && intValue5 != intValue6) {
                                selectionController.fieldState.setSelecting(true);
                            } else {
                                TextFieldStyle textFieldStyle2 = selectionController.fieldState;
                                textFieldStyle2.setHandleVisible(false);
                                textFieldStyle2.setSelectionMode(SelectionMode.None);
                            }
                            selectionController.editor.onChange.invoke(new TextFieldValue(selectionController.value.text, AnimationBuilder.packRange(intValue5, intValue6), null));
                        } else {
                            // An out-of-range end also hides the handle and resets the mode, then
                            // returns false without calling onChange.
                            TextFieldStyle textFieldStyle = selectionController.fieldState;
                            textFieldStyle.setHandleVisible(false);
                            textFieldStyle.setSelectionMode(SelectionMode.None);
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            // Reports the offset of the second LyricsLine2 argument, boxed through PackedOffset,
            // to the captured callback.
            case 7:
                OffsetCallback offsetCallback = (OffsetCallback) this.captured;
                LyricsLine2 lyricsLine2 = (LyricsLine2) obj;
                LyricsLine2 lyricsLine22 = (LyricsLine2) obj2;
                offsetCallback.invoke(PackedOffset.box(lyricsLine22.offset));
                return Unit.INSTANCE;
            case 9:
                // Returns a ResolverCache that is kept in the slot and replaced only when
                // Policy.DEFAULT is reported as changed; the resolver itself is only null-checked.
                Resolver resolver = (Resolver) this.captured;
                Modifier modifier = (Modifier) obj;
                Composer composer7 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // The startReplaceGroup and endGroup calls must stay balanced and nested as shown, or the
                // slot table gets out of step.
                composer7.startReplaceGroup(-353972293);
                resolver.getClass();
                composer7.startReplaceGroup(1257603829);
                Policy policy = Policy.DEFAULT;
                composer7.endGroup(false);
                boolean changedRef2 = composer7.changed(policy);
                Object rememberedValue7 = composer7.rememberedValue();
                Object emptyMarker2 = AnimationDefaults2.sharedPool;
                if (changedRef2 || rememberedValue7 == emptyMarker2) {
                    rememberedValue7 = new ResolverCache();
                    composer7.updateRememberedValue(rememberedValue7);
                }
                ResolverCache resolverCache = (ResolverCache) rememberedValue7;
                composer7.endGroup(false);
                return resolverCache;
            // Shows the formatted value of requestHolder.source in the CONTENT_COLOR content color
            // at 0.5 alpha, once the change bits allow execution.
            case 10:
                RequestHolder requestHolder = (RequestHolder) this.captured;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer8 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                contentScope.getClass();
                if (composer8.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    LyricSettingsUtils.LabeledText(TextFormatter.format(requestHolder.source.getValue()), null, ColorValue.copyAlpha(0.5f, ((ColorScheme2) composer8.consume(LocalColorSchemeKeys.CONTENT_COLOR)).getContentColor()), LyricSettingsUtils2.packIntToLong(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 24576, 0, 262122);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // obj is the value handed to updateNode. If the bits under mask 6 are both clear, they
            // are filled from composer.changed(obj), with 4 for changed and 2 for unchanged.
            case 12:
                NodeFactory nodeFactory = (NodeFactory) this.captured;
                Composer composer10 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= ((intValue8 & 8) == 0 ? composer10.changed(obj) : composer10.changed(obj)) ? 4 : 2;
                }
                // Uses mask 19 against 18 here; for example, bits 0 filled to 4 give 4 & 19 = 4,
                // which is not 18, so the body runs.
                if (composer10.shouldExecute(intValue8 & 1, (intValue8 & 19) != 18)) {
                    composer10.updateNode(nodeFactory, composer10.getApplier(), obj, false);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // Clears the OWNER slot of the captured state before finishing its continuation
                // with null; none of the three arguments is read.
                AnimationState3 animationState3 = (AnimationState3) this.captured;
                AnimationState3.OWNER.set(animationState3, null);
                animationState3.finishContinuation(null);
                return Unit.INSTANCE;
            // Renders the cache limit section for the captured item when the change bits allow
            // execution.
            case 17:
                LoadedItem loadedItem = (LoadedItem) this.captured;
                GradientBuilder gradientBuilder3 = (GradientBuilder) obj;
                Composer composer13 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                gradientBuilder3.getClass();
                if (composer13.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    OnlineLyricCacheScreen.CacheLimitSection(loadedItem, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ((CancelHandler) this.captured).cancel();
                return Unit.INSTANCE;
            default:
                // Builds a composed Modifier from the captured TextFieldStyle. It remembers a
                // state starting at PackedIntPair.of(0L), plus a Function0 over the style and that
                // state and a Function1 over the current density and the same state, and passes
                // both functions to a ComposableLambdaDispatcher.
                TextFieldStyle textFieldStyle3 = (TextFieldStyle) this.captured;
                Modifier modifier2 = (Modifier) obj;
                Composer composer14 = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer14.startReplaceGroup(1980580247);
                DensityScope2 density = (DensityScope2) composer14.consume(ResourceKeys.LOCAL_DENSITY);
                Object rememberedValue8 = composer14.rememberedValue();
                Object emptyMarker3 = AnimationDefaults2.sharedPool;
                if (rememberedValue8 == emptyMarker3) {
                    rememberedValue8 = SpringSpecs.stateOf(PackedIntPair.of(0L));
                    composer14.updateRememberedValue(rememberedValue8);
                }
                // Both closures below capture this same MutableState instance.
                MutableState mutableState2 = (MutableState) rememberedValue8;
                boolean changed2 = composer14.changed(textFieldStyle3);
                Object rememberedValue9 = composer14.rememberedValue();
                // The style closure is rebuilt when the style changes and the density closure when
                // the density changes, and the two checks are independent.
                if (changed2 || rememberedValue9 == emptyMarker3) {
                    MultiActionFunction2 multiActionFunction2 = new MultiActionFunction2(20);
                    rememberedValue9 = multiActionFunction2;
                    multiActionFunction2.first = textFieldStyle3;
                    multiActionFunction2.second = mutableState2;
                    VarHandle.storeStoreFence();
                    composer14.updateRememberedValue(rememberedValue9);
                }
                Function0 function = (Function0) rememberedValue9;
                boolean changedRef3 = composer14.changed(density);
                Object rememberedValue10 = composer14.rememberedValue();
                if (changedRef3 || rememberedValue10 == emptyMarker3) {
                    StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(1);
                    rememberedValue10 = stateUpdateLambda;
                    stateUpdateLambda.first = density;
                    stateUpdateLambda.second = mutableState2;
                    VarHandle.storeStoreFence();
                    composer14.updateRememberedValue(rememberedValue10);
                }
                Function1 function1 = (Function1) rememberedValue10;
                SizeValue sizeValue = Defaults2.UNSET_SIZE;
                ComposableLambdaDispatcher composableLambdaDispatcher = new ComposableLambdaDispatcher(19);
                composableLambdaDispatcher.first = function;
                composableLambdaDispatcher.second = function1;
                // Publishes the dispatcher's two fields before it is handed to composed.
                VarHandle.storeStoreFence();
                Modifier composed = ModifierFactory.composed(modifier2, composableLambdaDispatcher);
                // Closes the group opened at the start of this branch, and the composed Modifier
                // is the branch's result.
                composer14.endGroup(false);
                return composed;
        }
    }
}
