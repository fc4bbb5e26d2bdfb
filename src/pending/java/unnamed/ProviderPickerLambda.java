package unnamed;

import android.content.Context;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Composable body used in two places. kind 0 shows the content container for providerKey; any
 * other kind shows the legacy provider repository row. context and providerKey must be set before
 * invoke.
 */
public final class ProviderPickerLambda implements Function3 {
    public Context context;
    public String providerKey;
    public final int kind;

    public ProviderPickerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                String key = providerKey;
                Context ctx = context;
                ContentScope scope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when shouldExecute allows it. Otherwise the composer skips to
                // the group end and keeps what it emitted before.
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    Modifier modifier = ModifierDefaults.rememberModifier(2, 54, composer, Modifier.Companion);
                    // Matches on hashCode first, then confirms with equals. A key that is unknown
                    // or only collides on hash opens an empty replace group, so every key emits a
                    // balanced group.
                    int hashCode = key.hashCode();
                    if (hashCode != -1705989692) {
                        if (hashCode != -307969651) {
                            if (hashCode == 638785150 && key.equals("lyricon")) {
                                composer.startReplaceGroup(-251557775);
                                ContainerLayouts.container(modifier, null, null, ProviderLambdas.lyriconContent, composer, 24576, 14);
                                composer.endReplaceGroup(false);
                            } else {
                                composer.startReplaceGroup(-250082392);
                                composer.endReplaceGroup(false);
                            }
                        } else if (key.equals("lyricinfo")) {
                            composer.startReplaceGroup(-250418215);
                            ContainerLayouts.container(modifier, null, null, ProviderLambdas.lyricInfoContent, composer, 24576, 14);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-250082392);
                            composer.endReplaceGroup(false);
                        }
                    } else if (key.equals("superlyric")) {
                        composer.startReplaceGroup(-251171515);
                        ContentLambda content = new ContentLambda(4);
                        content.first = ctx;
                        // Orders the store of content.first before the lambda is handed on, so the
                        // context is written before anything can read it through that reference.
                        VarHandle.storeStoreFence();
                        ContainerLayouts.container(modifier, null, null,
                                tk.J(556902088, content, composer), composer, 24576, 14);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-250082392);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context ctx = context;
                String key = providerKey;
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When bits 1–2 of changed say nothing about scope, compare scope now and record 4
                // if it changed or 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    String title = Resources2.stringResource(R.string.title_legacy_provider_repository, composer);
                    String summary = Resources2.stringResource(R.string.summary_legacy_provider_repository, composer);
                    IconSource icon = AppIcons.providerIcon;
                    // The click action captures ctx and key. It is rebuilt when either of them or
                    // scope changed, or when EMPTY shows nothing is stored yet; otherwise the
                    // remembered action is reused.
                    boolean invalid = ((changed & 0xe) == 4) | composer.changedInstance(ctx) | composer.changed(key);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == AnimationDefaults2.sharedPool) {
                        ActionLambda action = new ActionLambda(17);
                        onClick = action;
                        action.first = ctx;
                        action.second = key;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onClick);
                    }
                    SettingsRows.row(null, title, null, summary, null, icon, null, (Function0) onClick, null, false, false,
                            null, composer, 196608, 0, 7893);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
