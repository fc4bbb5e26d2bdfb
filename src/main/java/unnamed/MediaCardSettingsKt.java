/*
 * Builds the media card settings page. MediaCardSettings reads each setting's saved value through
 * intState or booleanState, keeps the resulting states on one MediaCardContent, and hands that
 * object to SettingsPageBridges.titledPage as the page body. Each of the 21 states is keyed by a
 * RootConstants key with its default. The first eleven cover the notification media card and the
 * last ten the expanded island card.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import com.jalleria.hyperlyricsenhanced.common.RootConstants;

import kotlin.jvm.functions.Function1;

/**
 * Route.MediaCardSettings' page: the 21 media card settings, read once from the preferences under
 * the keys the module reads, and MediaCardContent's two cards (notification center, expanded
 * island) listed under the first commit's title bar of the page (SwitchLambda4 8).
 */
public final class MediaCardSettingsKt {
    /**
     * Only static members are used, so no instance is ever made.
     */
    private MediaCardSettingsKt() {
    }

    /**
     * Gives the remembered int state for key, or makes one when the composer holds nothing
     * remembered yet.
     */
    private static MutableIntState intState(SharedPreferences prefs, String key, int def, Composer composer) {
        // The composer's remembered value decides the branch. When it is
        // AnimationDefaults2.sharedPool, no state exists yet.
        Object remembered = composer.rememberedValue();
        // The preference is read only when the state is made. After that the remembered state is
        // returned as is, so later changes to prefs do not reach it.
        return (MutableIntState) (remembered == AnimationDefaults2.sharedPool ? Helpers.rememberInt(prefs.getInt(key, def), composer) : remembered);
    }

    /**
     * The boolean counterpart of intState. It hands prefs, key and def to Helpers.rememberBoolean
     * instead of reading the value itself.
     */
    private static MutableState booleanState(SharedPreferences prefs, String key, boolean def, Composer composer) {
        Object remembered = composer.rememberedValue();
        return (MutableState) (remembered == AnimationDefaults2.sharedPool ? Helpers.rememberBoolean(prefs, key, def, composer) : remembered);
    }

    /**
     * Reads the shared app preferences and fills every state field on one MediaCardContent before
     * the page is drawn.
     */
    public static void MediaCardSettings(int changed, Composer composer) {
        SharedPreferences prefs = SettingsComposables.getAppPreferences(composer);
        MediaCardContent content = new MediaCardContent();
        // The content keeps prefs as well as the states.
        content.preferences = prefs;
        // The field names do not follow the settings. For example, titleState holds the
        // notification card theme and artistState its cover style.
        content.titleState = intState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_CARD_THEME, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_CARD_THEME, composer);
        content.artistState = intState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_COVER_STYLE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_COVER_STYLE, composer);
        content.playingState = booleanState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_HIDE_COVER_SOURCE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_HIDE_COVER_SOURCE, composer);
        content.shuffleState = booleanState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_HIDE_DEVICE_SWITCH, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_HIDE_DEVICE_SWITCH, composer);
        content.progressState = intState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_STYLE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_STYLE, composer);
        content.visibleState = booleanState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_COLOR_ANIMATION, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_COLOR_ANIMATION, composer);
        content.weightState = intState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_BLUR, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_BLUR, composer);
        content.enabledState = booleanState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_AUTO_INVERT, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_AUTO_INVERT, composer);
        content.orderState = intState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_SOFT_COVER_TONE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_SOFT_COVER_TONE, composer);
        content.countState = intState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_MODE, composer);
        content.marginState = booleanState(prefs, RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_PAUSE_RESTORE_DEFAULT, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_AMBIENT_FLOW_PAUSE_RESTORE_DEFAULT, composer);
        // From here on the keys are the expanded island card's. Each one mirrors a notification
        // key above, except the ambient flow pause restore switch, which has no island
        // counterpart.
        content.positionState = intState(prefs, RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_CARD_THEME, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_CARD_THEME, composer);
        content.lengthState = intState(prefs, RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_COVER_STYLE, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_COVER_STYLE, composer);
        content.repeatState = booleanState(prefs, RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_HIDE_COVER_SOURCE, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_HIDE_COVER_SOURCE, composer);
        content.favoriteState = booleanState(prefs, RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_HIDE_DEVICE_SWITCH, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_HIDE_DEVICE_SWITCH, composer);
        content.volumeState = intState(prefs, RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE, composer);
        content.muteState = booleanState(prefs, RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_COLOR_ANIMATION, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_COLOR_ANIMATION, composer);
        content.speedState = intState(prefs, RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_BLUR, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_BLUR, composer);
        content.loopState = booleanState(prefs, RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_AUTO_INVERT, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_AUTO_INVERT, composer);
        content.trackState = intState(prefs, RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_SOFT_COVER_TONE, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_SOFT_COVER_TONE, composer);
        content.sizeState = intState(prefs, RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE, composer);
        // Page 8 of the titled page bridge is shown. The content is passed as a raw Function1, so
        // MediaCardContent must be one or the cast fails.
        SettingsPageBridges.titledPage(8, (Function1) content, composer, 0);
    }
}
