package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import top.yukonga.miuix.kmp.extra.SuperDropdownKt;

/**
 * R8's merged composable helpers under this name; only the members that compiled callers use.
 */
public final class HelpSectionCard {
    private HelpSectionCard() {
    }

    /**
     * The screen's DynamicIslandController, made once per composition slot from the preferences
     * (a missing key reads as false, as the listener reads it).
     */
    public static DynamicIslandController rememberController(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == AnimationDefaults2.sharedPool) {
            Context context = (Context) composer.consume(ContextKeys.LocalContext);
            SharedPreferences prefs = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
            DynamicIslandController controller = new DynamicIslandController();
            controller.prefs = prefs;
            controller.scope = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            controller.islandWhitelist = SpringSpecs.mutableStateOf(prefs.getBoolean("key_hook_remove_island_whitelist", false));
            controller.focusWhitelist = SpringSpecs.mutableStateOf(prefs.getBoolean("key_hook_remove_focus_whitelist", false));
            controller.dynamicIsland = SpringSpecs.mutableStateOf(prefs.getBoolean("key_hook_enable_dynamic_island", false));
            controller.unlockIslandLength = SpringSpecs.mutableStateOf(prefs.getBoolean("key_hook_unlock_island_length", false));
            controller.context = context;
            controller.messages = new ListProvider();
            controller.texts = new DynamicIslandController.Texts(context);
            controller.permissionSheetVisible = SpringSpecs.mutableStateOf(false);
            PrefChangeListener listener = new PrefChangeListener(2);
            listener.target = controller;
            controller.prefListener = listener;
            VarHandle.storeStoreFence();
            remembered = controller;
            composer.updateRememberedValue(remembered);
        }
        return (DynamicIslandController) remembered;
    }

    /** Keeps the controller's states in step with the preferences while the screen is composed. */
    public static void bindController(DynamicIslandController controller, Composer composer, int changed) {
        boolean controllerChanged = composer.changed(controller);
        Object remembered = composer.rememberedValue();
        if (controllerChanged || remembered == AnimationDefaults2.sharedPool) {
            FrameAction effect = new FrameAction(3);
            effect.controller = controller;
            VarHandle.storeStoreFence();
            remembered = effect;
            composer.updateRememberedValue(remembered);
        }
        RememberHelpers.disposableEffectOneKey(controller, (Function1) remembered, composer);
    }

    /**
     * A gesture's action dropdown over one group of items; the callers default every slot after the
     * title (mask 65532).
     */
    public static void showItem(ItemGroup group, String title, Object slot2, Object slot3, Object slot4,
            Object slot5, Object slot6, Object slot7, boolean slot8, boolean slot9,
            boolean slot10, boolean slot11, Composer composer, int changed, int changed1, int defaults) {
        SuperDropdownKt.SuperDropdownGroups(title, java.util.Collections.singletonList(group), null, true, composer, 0, 12);
    }
}
