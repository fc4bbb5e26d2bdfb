/*
 * Builds the lyric settings screen. It reads the current values for lyric source, early next-line
 * preview, CJK space removal and AI translation from the app's SharedPreferences into state
 * objects. Each object is built only when the composer returns the shared empty marker, and any
 * other returned object is reused. One number dialog and five text dialogs each get a getter over
 * a boolean flag and a handler that pairs the preference writer with the value state the dialog
 * edits. All states, the source names and their resolved labels are then packed into one
 * LyricSettingsBuilder, which is passed to SettingsTextField as its content.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class LyricSettingsKt {
    /**
     * changedFlags drives the opening guard: its low bit and whether it is nonzero both go to
     * composer.Q. Everything before the else branch runs only when that call returns true.
     */
    public static final void LyricSettings(int changedFlags, Composer composer) {
        composer.a0(1107688962);
        if (composer.Q(changedFlags & 1, changedFlags != 0)) {
            // cacheOwner is looked up with DefaultSpecHolder.defaultSpec as the key and reaches
            // the builder as translationSource. It is also one of the four values checked before
            // the builder is recreated.
            AppContext cacheOwner = (AppContext) composer.j(DefaultSpecHolder.defaultSpec);
            SharedPreferences preferences = SettingsComposables.getAppPreferences(composer);
            // preferenceWriter is the Function2 held by every handler and by the builder. It is
            // checked through composer.f before each handler so that a new writer causes that
            // handler to be rebuilt.
            Function2 preferenceWriter = SettingsComposables.rememberPreferenceReader(preferences, composer);
            Object lyricSourceSlot = composer.L();
            // Each slot below is compared by identity with this marker. Only on a match is a state
            // built from preferences, so each key is read once for its slot rather than on every
            // pass.
            Object emptyMarker = AnimationDefaults2.sharedPool;
            if (lyricSourceSlot == emptyMarker) {
                // getString can return null, so the lyricon fallback is applied twice: once as the
                // default for a missing key and again for a null result.
                String string = preferences.getString("key_hook_lyric_source", "lyricon");
                lyricSourceSlot = SpringSpecs.createState(string != null ? string : "lyricon");
                composer.i0(lyricSourceSlot);
            }
            MutableState lyricSourceState = (MutableState) lyricSourceSlot;
            Object earlyPreviewSlot = composer.L();
            if (earlyPreviewSlot == emptyMarker) {
                int i1 = preferences.getInt("key_hook_early_next_line_preview", 0);
                Integer integer = i1;
                // Only stored values 0 through 6 are kept. For example, -1 or 7 becomes null, and
                // the state then starts at 0.
                if (i1 < 0 || i1 >= 7) {
                    integer = null;
                }
                earlyPreviewSlot = SpringSpecs.createState(integer != null ? integer.intValue() : 0);
                composer.i0(earlyPreviewSlot);
            }
            MutableState earlyPreviewSourceState = (MutableState) earlyPreviewSlot;
            Object customMsSlot = composer.L();
            if (customMsSlot == emptyMarker) {
                // The stored custom delay defaults to 100 and is clamped at 0, so a saved -50
                // starts the state at 0.
                customMsSlot = SpringSpecs.createState(RangesKt.coerceAtLeast(preferences.getInt("key_hook_early_next_line_preview_custom_ms", 100), 0));
                composer.i0(customMsSlot);
            }
            MutableState customMsState = (MutableState) customMsSlot;
            Object previewEnabledSlot = composer.L();
            if (previewEnabledSlot == emptyMarker) {
                // This flag is never read from preferences and starts false whenever its slot is
                // created. Its value is the first argument to NumberInputDialog, and the getter
                // built below wraps the same state.
                previewEnabledSlot = SpringSpecs.createState(Boolean.FALSE);
                composer.i0(previewEnabledSlot);
            }
            MutableState previewEnabledState = (MutableState) previewEnabledSlot;
            boolean previewEnabled = (Boolean) previewEnabledState.getValue();
            String previewTitle = Resources2.getString(R.string.title_early_next_line_preview_time, composer);
            String previewLabel = Resources2.getString(R.string.label_early_next_line_preview_ms, composer);
            int customMs = ((Number) customMsState.getValue()).intValue();
            Object previewGetterSlot = composer.L();
            if (previewGetterSlot == emptyMarker) {
                // The StateLambda carries the integer code 1 and holds previewEnabledState. The
                // store-store fence keeps the field write ordered before the object is handed to
                // composer.i0.
                StateLambda getter = new StateLambda(1);
                previewGetterSlot = getter;
                getter.state = previewEnabledState;
                VarHandle.storeStoreFence();
                composer.i0(previewGetterSlot);
            }
            Function0 previewGetter = (Function0) previewGetterSlot;
            // Unlike the getter, the handler is also rebuilt when preferenceWriter changes, not
            // only on the empty marker. This keeps the handler from writing through an old writer.
            boolean preferenceWriterChanged = composer.f(preferenceWriter);
            Object previewHandlerSlot = composer.L();
            if (preferenceWriterChanged || previewHandlerSlot == emptyMarker) {
                PreferenceChangeHandler handler = new PreferenceChangeHandler(6);
                previewHandlerSlot = handler;
                handler.onPreferenceWrite = preferenceWriter;
                handler.state = customMsState;
                VarHandle.storeStoreFence();
                composer.i0(previewHandlerSlot);
            }
            // The dialog range starts at 0 and ends at Integer.MAX_VALUE. Its lower bound matches
            // the clamp applied when the custom delay was read.
            InputDialogs.NumberInputDialog(previewEnabled, previewTitle, previewLabel, customMs, 0, Integer.MAX_VALUE, previewGetter, (Function1) previewHandlerSlot, composer, 14352384);
            Object removeCjkSlot = composer.L();
            // On the marker, Helpers.rememberBoolean builds each of these five flags from its key
            // with false as the default; any other slot object is reused as it is.
            MutableState removeCjkState = (MutableState) (removeCjkSlot == emptyMarker ? Helpers.rememberBoolean(preferences, "key_hook_remove_cjk_lyric_spaces", false, composer) : removeCjkSlot);
            Object aiEnableSlot = composer.L();
            MutableState aiEnableState = (MutableState) (aiEnableSlot == emptyMarker ? Helpers.rememberBoolean(preferences, "key_hook_ai_trans_enable", false, composer) : aiEnableSlot);
            Object autoIgnoreSlot = composer.L();
            MutableState autoIgnoreState = (MutableState) (autoIgnoreSlot == emptyMarker ? Helpers.rememberBoolean(preferences, "key_hook_ai_trans_auto_ignore_chinese", false, composer) : autoIgnoreSlot);
            Object skipExistingSlot = composer.L();
            MutableState skipExistingState = (MutableState) (skipExistingSlot == emptyMarker ? Helpers.rememberBoolean(preferences, "key_hook_ai_trans_skip_existing_translation", false, composer) : skipExistingSlot);
            Object forceOverrideSlot = composer.L();
            MutableState forceOverrideState = (MutableState) (forceOverrideSlot == emptyMarker ? Helpers.rememberBoolean(preferences, "key_hook_ai_trans_force_override", false, composer) : forceOverrideSlot);
            Object apiKeySlot = composer.L();
            if (apiKeySlot == emptyMarker) {
                // A missing API key starts as the empty string, and the fallback also covers a
                // null result, so the state never holds null.
                String string = preferences.getString("key_hook_ai_trans_api_key", "");
                apiKeySlot = SpringSpecs.createState(string != null ? string : "");
                composer.i0(apiKeySlot);
            }
            MutableState apiKeyState = (MutableState) apiKeySlot;
            Object modelSlot = composer.L();
            if (modelSlot == emptyMarker) {
                // The model, base URL and target language each fall back to their built-in default
                // both when the key is missing and when getString returns null.
                String string = preferences.getString("key_hook_ai_trans_model", "mimo-v2-flash");
                modelSlot = SpringSpecs.createState(string != null ? string : "mimo-v2-flash");
                composer.i0(modelSlot);
            }
            MutableState modelState = (MutableState) modelSlot;
            Object baseUrlSlot = composer.L();
            if (baseUrlSlot == emptyMarker) {
                String string = preferences.getString("key_hook_ai_trans_base_url", "https://api.xiaomimimo.com/v1/");
                baseUrlSlot = SpringSpecs.createState(string != null ? string : "https://api.xiaomimimo.com/v1/");
                composer.i0(baseUrlSlot);
            }
            MutableState baseUrlState = (MutableState) baseUrlSlot;
            Object targetLangSlot = composer.L();
            if (targetLangSlot == emptyMarker) {
                String string = preferences.getString("key_hook_ai_trans_target_lang", "中文");
                targetLangSlot = SpringSpecs.createState(string != null ? string : "中文");
                composer.i0(targetLangSlot);
            }
            MutableState targetLangState = (MutableState) targetLangSlot;
            Object promptSlot = composer.L();
            if (promptSlot == emptyMarker) {
                // The long default prompt is written out twice, once for a missing key and once
                // for a null result. Changing the default means editing both copies.
                String string = preferences.getString("key_hook_ai_trans_prompt", "你是一个歌词翻译专家，遵循\"信雅达\"原则进行创作。\n\n## 核心：信雅达 (Cultural Transcreation)\n- 信/灵魂对位：深度理解原文背景与世界观。严禁句式套用，必须打破语序，以目标语言的意向逻辑重塑内核，确保\"神不散\"。\n- 雅/审美重构：捕获隐喻，拒绝平铺直叙。根据曲风炼字，民谣讲究留白意境，摇滚追求文化冲击。\n- 达/呼吸转译：彻底消除翻译腔。译文须契合旋律起伏与呼吸断句，确保副歌具备跨文化的传播记忆点。\n\n## 深度适配要求\n- 隐喻重映射：将原文的文化隐喻转化为目标受众能理解的对等词。允许逻辑倒置，用画面感取代生硬解释。\n- 背景融入：保留特定的世界观语域。译文需符合原曲设定的时空感、社会身份或情感底色。\n\n## 节奏与技术\n- 等时对齐：音节/字数必须严丝合缝适配节拍，严禁在短拍堆砌文字。\n- 动态押韵：除 Rap/特定流行强求押韵外，优先保证情绪流转自然。严禁为押韵损毁隐喻或文化美感。\n- 解构再造：拆碎原文逻辑，以母语者直觉进行\"意象创作\"，使译文像原创作品般自然。");
                promptSlot = SpringSpecs.createState(string != null ? string : "你是一个歌词翻译专家，遵循\"信雅达\"原则进行创作。\n\n## 核心：信雅达 (Cultural Transcreation)\n- 信/灵魂对位：深度理解原文背景与世界观。严禁句式套用，必须打破语序，以目标语言的意向逻辑重塑内核，确保\"神不散\"。\n- 雅/审美重构：捕获隐喻，拒绝平铺直叙。根据曲风炼字，民谣讲究留白意境，摇滚追求文化冲击。\n- 达/呼吸转译：彻底消除翻译腔。译文须契合旋律起伏与呼吸断句，确保副歌具备跨文化的传播记忆点。\n\n## 深度适配要求\n- 隐喻重映射：将原文的文化隐喻转化为目标受众能理解的对等词。允许逻辑倒置，用画面感取代生硬解释。\n- 背景融入：保留特定的世界观语域。译文需符合原曲设定的时空感、社会身份或情感底色。\n\n## 节奏与技术\n- 等时对齐：音节/字数必须严丝合缝适配节拍，严禁在短拍堆砌文字。\n- 动态押韵：除 Rap/特定流行强求押韵外，优先保证情绪流转自然。严禁为押韵损毁隐喻或文化美感。\n- 解构再造：拆碎原文逻辑，以母语者直觉进行\"意象创作\"，使译文像原创作品般自然。");
                composer.i0(promptSlot);
            }
            MutableState promptState = (MutableState) promptSlot;
            Object apiKeyEnabledSlot = composer.L();
            if (apiKeyEnabledSlot == emptyMarker) {
                // The enabled flags for API key, model, base URL, target language and prompt all
                // start false and are not loaded from preferences.
                apiKeyEnabledSlot = SpringSpecs.createState(Boolean.FALSE);
                composer.i0(apiKeyEnabledSlot);
            }
            MutableState apiKeyEnabledState = (MutableState) apiKeyEnabledSlot;
            Object modelEnabledSlot = composer.L();
            if (modelEnabledSlot == emptyMarker) {
                modelEnabledSlot = SpringSpecs.createState(Boolean.FALSE);
                composer.i0(modelEnabledSlot);
            }
            MutableState modelEnabledState = (MutableState) modelEnabledSlot;
            Object baseUrlEnabledSlot = composer.L();
            if (baseUrlEnabledSlot == emptyMarker) {
                baseUrlEnabledSlot = SpringSpecs.createState(Boolean.FALSE);
                composer.i0(baseUrlEnabledSlot);
            }
            MutableState baseUrlEnabledState = (MutableState) baseUrlEnabledSlot;
            Object targetLangEnabledSlot = composer.L();
            if (targetLangEnabledSlot == emptyMarker) {
                targetLangEnabledSlot = SpringSpecs.createState(Boolean.FALSE);
                composer.i0(targetLangEnabledSlot);
            }
            MutableState targetLangEnabledState = (MutableState) targetLangEnabledSlot;
            Object promptEnabledSlot = composer.L();
            if (promptEnabledSlot == emptyMarker) {
                promptEnabledSlot = SpringSpecs.createState(Boolean.FALSE);
                composer.i0(promptEnabledSlot);
            }
            MutableState promptEnabledState = (MutableState) promptEnabledSlot;
            boolean apiKeyEnabled = (Boolean) apiKeyEnabledState.getValue();
            String apiKeyTitle = Resources2.getString(R.string.label_ai_trans_api_key, composer);
            String apiKeyValue = (String) apiKeyState.getValue();
            Object apiKeyGetterSlot = composer.L();
            if (apiKeyGetterSlot == emptyMarker) {
                // The StateLambda codes are 3, 4, 5, 6 and 2 for API key, model, base URL, target
                // language and prompt. Each lambda holds only its own enabled flag.
                StateLambda getter = new StateLambda(3);
                apiKeyGetterSlot = getter;
                getter.state = apiKeyEnabledState;
                VarHandle.storeStoreFence();
                composer.i0(apiKeyGetterSlot);
            }
            Function0 apiKeyGetter = (Function0) apiKeyGetterSlot;
            boolean apiKeyWriterChanged = composer.f(preferenceWriter);
            Object apiKeyHandlerSlot = composer.L();
            if (apiKeyWriterChanged || apiKeyHandlerSlot == emptyMarker) {
                // The handler codes follow the same order: 7, 8, 9, 10 and 5. Each handler pairs
                // preferenceWriter with the value state its dialog edits.
                PreferenceChangeHandler handler = new PreferenceChangeHandler(7);
                apiKeyHandlerSlot = handler;
                handler.onPreferenceWrite = preferenceWriter;
                handler.state = apiKeyState;
                VarHandle.storeStoreFence();
                composer.i0(apiKeyHandlerSlot);
            }
            InputDialogs.TextInputDialog(apiKeyEnabled, apiKeyTitle, apiKeyValue, null, null, null, null, apiKeyGetter, (Function1) apiKeyHandlerSlot, composer, 12582912, 120);
            boolean modelEnabled = (Boolean) modelEnabledState.getValue();
            String modelTitle = Resources2.getString(R.string.label_ai_trans_model, composer);
            String modelValue = (String) modelState.getValue();
            Object modelGetterSlot = composer.L();
            if (modelGetterSlot == emptyMarker) {
                StateLambda getter = new StateLambda(4);
                modelGetterSlot = getter;
                getter.state = modelEnabledState;
                VarHandle.storeStoreFence();
                composer.i0(modelGetterSlot);
            }
            Function0 modelGetter = (Function0) modelGetterSlot;
            boolean modelWriterChanged = composer.f(preferenceWriter);
            Object modelHandlerSlot = composer.L();
            if (modelWriterChanged || modelHandlerSlot == emptyMarker) {
                PreferenceChangeHandler handler = new PreferenceChangeHandler(8);
                modelHandlerSlot = handler;
                handler.onPreferenceWrite = preferenceWriter;
                handler.state = modelState;
                VarHandle.storeStoreFence();
                composer.i0(modelHandlerSlot);
            }
            InputDialogs.TextInputDialog(modelEnabled, modelTitle, modelValue, null, null, null, null, modelGetter, (Function1) modelHandlerSlot, composer, 12582912, 120);
            boolean baseUrlEnabled = (Boolean) baseUrlEnabledState.getValue();
            String baseUrlTitle = Resources2.getString(R.string.label_ai_trans_base_url, composer);
            String baseUrlValue = (String) baseUrlState.getValue();
            // Only the base URL dialog gets keyboard options, built by
            // InputDialogs.keyboardOptions(5, 123) and passed as the fifth argument. Its two
            // trailing integers also differ from those of the other text dialogs.
            KeyboardOptions baseUrlKeyboard = InputDialogs.keyboardOptions(5, 123);
            Object baseUrlGetterSlot = composer.L();
            if (baseUrlGetterSlot == emptyMarker) {
                StateLambda getter = new StateLambda(5);
                baseUrlGetterSlot = getter;
                getter.state = baseUrlEnabledState;
                VarHandle.storeStoreFence();
                composer.i0(baseUrlGetterSlot);
            }
            Function0 baseUrlGetter = (Function0) baseUrlGetterSlot;
            boolean baseUrlWriterChanged = composer.f(preferenceWriter);
            Object baseUrlHandlerSlot = composer.L();
            if (baseUrlWriterChanged || baseUrlHandlerSlot == emptyMarker) {
                PreferenceChangeHandler handler = new PreferenceChangeHandler(9);
                baseUrlHandlerSlot = handler;
                handler.onPreferenceWrite = preferenceWriter;
                handler.state = baseUrlState;
                VarHandle.storeStoreFence();
                composer.i0(baseUrlHandlerSlot);
            }
            InputDialogs.TextInputDialog(baseUrlEnabled, baseUrlTitle, baseUrlValue, null, baseUrlKeyboard, null, null, baseUrlGetter, (Function1) baseUrlHandlerSlot, composer, 12607488, 104);
            boolean targetLangEnabled = (Boolean) targetLangEnabledState.getValue();
            String targetLangTitle = Resources2.getString(R.string.label_ai_trans_target_lang, composer);
            String targetLangValue = (String) targetLangState.getValue();
            Object targetLangGetterSlot = composer.L();
            if (targetLangGetterSlot == emptyMarker) {
                StateLambda getter = new StateLambda(6);
                targetLangGetterSlot = getter;
                getter.state = targetLangEnabledState;
                VarHandle.storeStoreFence();
                composer.i0(targetLangGetterSlot);
            }
            Function0 targetLangGetter = (Function0) targetLangGetterSlot;
            boolean targetLangWriterChanged = composer.f(preferenceWriter);
            Object targetLangHandlerSlot = composer.L();
            if (targetLangWriterChanged || targetLangHandlerSlot == emptyMarker) {
                PreferenceChangeHandler handler = new PreferenceChangeHandler(10);
                targetLangHandlerSlot = handler;
                handler.onPreferenceWrite = preferenceWriter;
                handler.state = targetLangState;
                VarHandle.storeStoreFence();
                composer.i0(targetLangHandlerSlot);
            }
            InputDialogs.TextInputDialog(targetLangEnabled, targetLangTitle, targetLangValue, null, null, null, null, targetLangGetter, (Function1) targetLangHandlerSlot, composer, 12582912, 120);
            boolean promptEnabled = (Boolean) promptEnabledState.getValue();
            String promptTitle = Resources2.getString(R.string.title_custom_prompt, composer);
            String promptValue = (String) promptState.getValue();
            Object promptGetterSlot = composer.L();
            if (promptGetterSlot == emptyMarker) {
                StateLambda getter = new StateLambda(2);
                promptGetterSlot = getter;
                getter.state = promptEnabledState;
                VarHandle.storeStoreFence();
                composer.i0(promptGetterSlot);
            }
            Function0 promptGetter = (Function0) promptGetterSlot;
            boolean promptWriterChanged = composer.f(preferenceWriter);
            Object promptHandlerSlot = composer.L();
            if (promptWriterChanged || promptHandlerSlot == emptyMarker) {
                PreferenceChangeHandler handler = new PreferenceChangeHandler(5);
                promptHandlerSlot = handler;
                handler.onPreferenceWrite = preferenceWriter;
                handler.state = promptState;
                VarHandle.storeStoreFence();
                composer.i0(promptHandlerSlot);
            }
            InputDialogs.TextInputDialog(promptEnabled, promptTitle, promptValue, null, null, null, null, promptGetter, (Function1) promptHandlerSlot, composer, 12582912, 120);
            // The label loop sits between composer.Z and composer.q(false). The ArrayList's
            // initial capacity comes from CollectionsShims.g(labelIds).
            composer.Z(-662591396);
            Iterable labelIds = LyricSourceDefaults.lyricSourceLabelIds;
            ArrayList labelStrings = new ArrayList<>(CollectionsShims.g(labelIds));
            // labelStrings is rebuilt on every pass, with one string from Resources2.getString per
            // id, in id order.
            for (Number labelId : (Iterable<Number>) labelIds) {
                labelStrings.add(Resources2.getString(labelId.intValue(), composer));
            }
            composer.q(false);
            List sourceNames = LyricSourceDefaults.lyricSourceNames;
            String settingsTitle = Resources2.getString(R.string.title_lyric_settings, composer);
            // The non-short-circuit | makes all four composer checks run on every pass, even after
            // an earlier one reports a change. The builder is recreated if any check reports a
            // change or the slot holds the marker.
            boolean needsUpdate = composer.h(sourceNames) | composer.h(labelStrings) | composer.f(preferenceWriter) | composer.h(cacheOwner);
            Object builderSlot = composer.L();
            if (needsUpdate || builderSlot == emptyMarker) {
                // Go by the assignments, not the field names. titleStyle receives the lyric source
                // state, displayStyle the CJK space flag, earlyPreviewSource, earlyPreviewStyle
                // and previewStyle the three preview states, and the translation fields each
                // receive an AI translation value or flag.
                LyricSettingsBuilder builder = new LyricSettingsBuilder();
                builderSlot = builder;
                builder.sourceList = sourceNames;
                builder.lyricLines = labelStrings;
                builder.fetchCallback = preferenceWriter;
                builder.titleStyle = lyricSourceState;
                builder.translationSource = cacheOwner;
                builder.displayStyle = removeCjkState;
                builder.earlyPreviewSource = earlyPreviewSourceState;
                builder.earlyPreviewStyle = customMsState;
                builder.previewStyle = previewEnabledState;
                builder.translationTitleStyle = aiEnableState;
                builder.translationStyle = autoIgnoreState;
                builder.translationBodyStyle = skipExistingState;
                builder.translationExtraStyle = forceOverrideState;
                builder.translationLineStyle = targetLangState;
                builder.translationWordStyle = targetLangEnabledState;
                builder.translationMetaStyle = apiKeyState;
                builder.translationHintStyle = apiKeyEnabledState;
                builder.translationDetailStyle = modelState;
                builder.translationFooterStyle = modelEnabledState;
                builder.translationBadgeStyle = baseUrlState;
                builder.translationIconStyle = baseUrlEnabledState;
                builder.translationColorStyle = promptState;
                builder.translationSpacingStyle = promptEnabledState;
                VarHandle.storeStoreFence();
                composer.i0(builderSlot);
            }
            // The builder is the Function1 passed to SettingsTextField, and settingsTitle is its
            // first argument. The other slots get null or false.
            SettingsComposables.SettingsTextField(settingsTitle, null, null, false, null, null, null, null, null, null, (Function1) builderSlot, composer, 0, 0, 1022);
        } else {
            // When the guard fails, no preference is read and no dialog or builder is created on
            // this pass.
            composer.T();
        }
        // This step runs after both branches. When composer.s returns a scope, a MultiLambda with
        // code 9 is placed in its d field behind a store-store fence.
        ItemKey2 scope = composer.s();
        if (scope != null) {
            MultiLambda scopeBlock = new MultiLambda(9);
            VarHandle.storeStoreFence();
            scope.d = scopeBlock;
        }
    }
}
