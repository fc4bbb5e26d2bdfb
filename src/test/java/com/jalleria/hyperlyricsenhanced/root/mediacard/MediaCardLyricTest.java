package com.jalleria.hyperlyricsenhanced.root.mediacard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.systemui.media.controls.shared.model.MediaData;
import com.android.systemui.media.controls.ui.controller.MediaControlPanel;
import com.android.systemui.media.controls.ui.view.MediaViewHolder;
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge;
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowBackgroundView;
import com.miui.aod.widget.AodMusicView;

import miui.systemui.dynamicisland.media.DynamicIslandMediaViewBinder;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;
import io.github.libxposed.service.XposedServiceHelper;
import io.github.torsania.lyricon.lyric.model.RichLyricLine;
import io.github.torsania.lyricon.provider.LyriconProvider;
import standin.lsposed.ModuleLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.PrefsBridge;

/** In the stand-in SystemUI: the media card and the classic AOD show the current line; the card's background follows the settings. */
@RunWith(RobolectricTestRunner.class)
public class MediaCardLyricTest {
    @After
    public void tearDown() {
        XposedServiceHelper.bind(null);
        LyriconDataBridge.INSTANCE.updateSong(null, null);
    }

    @Test
    public void playingSongShowsItsCurrentLineOnTheCardAndTheAod() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        MediaSession session = new MediaSession(app, "player");
        MediaController player = session.getController();
        Shadows.shadowOf(player).setPackageName("com.example.player");
        // Paused 3.5 s in: the second line is the current one.
        Shadows.shadowOf(player).setPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PAUSED, 3_500, 0f).build());
        PrefsBridge.putBoolean("key_hook_enable_aod_lyrics", true);

        List<XposedModule> modules = ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        // The player publishes its song with the lyrics through Lyricon.
        publishHarbourLights();

        // SystemUI binds the session to its notification media card, and the classic AOD shows it.
        MediaControlPanel card = showCard(app, session);
        AodMusicView aod = new AodMusicView(app);
        aod.setMusicInfo("com.example.player", "Harbour Lights", false);
        // The screen turns off: paused, the AOD pages' default pause style gives the clock back; keeping the lyrics, the lock screen shows the card with the line.
        screen(app, false);
        assertEquals(null, shownLine(card.getMediaViewHolder().getPlayer(), 4));
        assertEquals(null, shownLine(aod, 1));
        PrefsBridge.publishInt(1, "key_hook_lock_screen_aod_pause_style");
        PrefsBridge.publishInt(1, "key_hook_classic_aod_pause_style");
        PrefsBridge.publishInt(30, "key_hook_classic_aod_main_text_size");
        screen(app, false);
        assertEquals("Lights on the water", shownLine(card.getMediaViewHolder().getPlayer(), 4));
        assertEquals("Lights on the water", shownLine(aod, 1));
        // In each AOD page's main text size: the lock screen's default 18, the classic AOD's 30 as set.
        assertEquals(18f, ((TextView) card.getMediaViewHolder().getPlayer().getChildAt(4)).getTextSize(), 0f);
        assertEquals(30f, ((TextView) aod.getChildAt(1)).getTextSize(), 0f);
        // The classic AOD page shows the translation under the line; the lock screen's keeps it off.
        PrefsBridge.publishInt(1, "key_hook_classic_aod_translation_display");
        screen(app, false);
        assertEquals("Lights on the water\nLuces en el agua", shownLine(aod, 1));
        // In the page's translation text size, its default 21.
        android.text.Spanned shown = (android.text.Spanned) ((TextView) aod.getChildAt(1)).getText();
        assertEquals(21, shown.getSpans(0, shown.length(), android.text.style.AbsoluteSizeSpan.class)[0].getSize());
        assertEquals("Lights on the water", shownLine(card.getMediaViewHolder().getPlayer(), 4));
        // The line rises into place just under the artist.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(card.getMediaViewHolder().getArtistText().getBottom(),
                card.getMediaViewHolder().getPlayer().getChildAt(4).getTranslationY(), 0.5f);

        // The screen turns on while the card is out of sight: the lock-screen overlay goes, also when it shows later; off again, it is back.
        card.getMediaViewHolder().getPlayer().setVisibility(View.GONE);
        screen(app, true);
        card.getMediaViewHolder().getPlayer().setVisibility(View.VISIBLE);
        assertEquals(null, shownLine(card.getMediaViewHolder().getPlayer(), 4));
        screen(app, false);
        assertEquals("Lights on the water", shownLine(card.getMediaViewHolder().getPlayer(), 4));

        // The AOD lyrics turned off in the settings program: the overlays go with the next refresh.
        PrefsBridge.putBoolean("key_hook_enable_aod_lyrics", false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        card.bindPlayer(new MediaData("com.example.player", session.getSessionToken(), "Harbour Lights", "May Ito", null), "key");
        assertEquals(null, shownLine(card.getMediaViewHolder().getPlayer(), 4));

        // A hot reload retires this copy: its overlays leave the card and the AOD view.
        modules.get(0).onHotReloaded(new XposedModuleInterface.HotReloadedParam() { });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, card.getMediaViewHolder().getPlayer().getChildCount());
        assertEquals(1, aod.getChildCount());
    }

    @Test
    public void cardLineMovesOnWithItsPlayerWhileTheFollowedAppPauses() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        MediaController other = new MediaSession(app, "other").getController();
        Shadows.shadowOf(other).setPackageName("com.example.other");
        Shadows.shadowOf(other).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Rain").build());
        Shadows.shadowOf(other).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f, SystemClock.elapsedRealtime()).build());
        MediaSession session = new MediaSession(app, "player");
        Shadows.shadowOf(session.getController()).setPackageName("com.example.player");
        Shadows.shadowOf(session.getController()).setPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PLAYING, 1_000, 1f, SystemClock.elapsedRealtime()).build());
        PrefsBridge.putBoolean("key_hook_enable_aod_lyrics", true);
        ModuleLoader.load(app, "com.android.systemui");
        // The other app's session comes first: the anchor follows it.
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(other);
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(session.getController());
        publishHarbourLights();
        MediaControlPanel card = showCard(app, session);
        screen(app, false);
        assertEquals("Ships come home", shownLine(card.getMediaViewHolder().getPlayer(), 4));
        // The other app pauses: the card's line still moves on with its own player.
        PlaybackState paused = new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 0f, SystemClock.elapsedRealtime()).build();
        Shadows.shadowOf(other).setPlaybackState(paused);
        new ArrayList<>(Shadows.shadowOf(other).getCallbacks()).forEach(callback -> callback.onPlaybackStateChanged(paused));
        ShadowLooper.idleMainLooper(2_500, TimeUnit.MILLISECONDS);
        assertEquals("Lights on the water", shownLine(card.getMediaViewHolder().getPlayer(), 4));
        // The last line ended at 5.0 s: as on the island, no line plays any more and the card shows none.
        ShadowLooper.idleMainLooper(2_000, TimeUnit.MILLISECONDS);
        assertEquals(null, shownLine(card.getMediaViewHolder().getPlayer(), 4));
    }

    /** The player publishes "Harbour Lights" with its two lines through Lyricon. */
    private static void publishHarbourLights() {
        new LyriconProvider("com.example.player").setSong(new io.github.torsania.lyricon.lyric.model.Song("9", "Harbour Lights", "May Ito", 200_000,
                List.of(new RichLyricLine(1_000, 3_000, "Ships come home", null, null, null),
                        new RichLyricLine(3_000, 5_000, "Lights on the water", "Luces en el agua", null, null))));
    }

    /** SystemUI binds the player's session to its notification media card, shown in a window as on the lock screen. */
    private static MediaControlPanel showCard(Application app, MediaSession session) throws Throwable {
        MediaControlPanel card = new MediaControlPanel();
        card.attachPlayer(new MediaViewHolder(app));
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(card.getMediaViewHolder().getPlayer());
        card.bindPlayer(new MediaData("com.example.player", session.getSessionToken(), "Harbour Lights", "May Ito", null), "key");
        return card;
    }

    private static void screen(Application app, boolean on) {
        Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(on);
        app.sendBroadcast(new Intent(on ? Intent.ACTION_SCREEN_ON : Intent.ACTION_SCREEN_OFF));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardBackgroundFollowsTheMediaCardSettings() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        // The settings program's media card page: the cover as background, the source hidden.
        PrefsBridge.publishInt(1, "key_hook_notification_media_background_style");
        PrefsBridge.putBoolean("key_hook_notification_media_hide_cover_source", true);
        // Auto-invert, once set under the linear gradient (the one style the page offers it under).
        PrefsBridge.putBoolean("key_hook_notification_media_background_auto_invert", true);
        ModuleLoader.load(app, "com.android.systemui");

        Bitmap cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.BLUE);
        MediaControlPanel card = new MediaControlPanel();
        card.attachPlayer(new MediaViewHolder(app));
        int ownTextColor = card.getMediaViewHolder().getTitleText().getCurrentTextColor();
        card.bindPlayer(new MediaData("com.example.player", null, "Harbour Lights", "May Ito", Icon.createWithBitmap(cover)), "key");

        ImageView album = card.getMediaViewHolder().getAlbumView();
        Bitmap shown = null;
        // The new background fades in over the card's own artwork, then stays alone.
        for (long end = System.currentTimeMillis() + 5_000; (shown == null || shown.getWidth() == 8) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (album.getDrawable() instanceof BitmapDrawable) shown = ((BitmapDrawable) album.getDrawable()).getBitmap();
        }
        // The card's own 8 px artwork gave way to the background drawn from it at the card's size.
        assertEquals(256, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(128, 128));
        assertEquals(View.GONE, card.getMediaViewHolder().getAppIcon().getVisibility());
        assertEquals(ownTextColor, card.getMediaViewHolder().getTitleText().getCurrentTextColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void expandedIslandCardBackgroundFollowsTheMediaCardSettings() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        // The settings program's media card page, expanded island card: the cover, the source hidden.
        PrefsBridge.publishInt(1, "key_hook_island_expanded_media_background_style");
        PrefsBridge.putBoolean("key_hook_island_expanded_media_hide_cover_source", true);
        ModuleLoader.load(app, "com.android.systemui");

        Bitmap cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.GREEN);
        DynamicIslandMediaViewBinder binder = new DynamicIslandMediaViewBinder(app);
        binder.bindMediaData(new MediaData("com.example.player", null, "Harbour Lights", "May Ito", Icon.createWithBitmap(cover)));

        ImageView background = binder.getMediaViewHolder().getAlbumView();
        Bitmap shown = null;
        // The new background fades in over the old one, then stays alone.
        for (long end = System.currentTimeMillis() + 5_000; (shown == null || shown.getWidth() == 8) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (background.getDrawable() instanceof BitmapDrawable) shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        }
        assertEquals(256, shown.getWidth());
        assertEquals(Color.GREEN, shown.getPixel(128, 128));
        assertEquals(View.GONE, binder.getMediaViewHolder().getAppIcon().getVisibility());

        // The soft cover, with a blur of 0 once set under the blurred cover (the one style the page offers it under):
        // drawn under its veil with the default blur, red and blue mix a little left of their border.
        PrefsBridge.publishInt(5, "key_hook_island_expanded_media_background_style");
        PrefsBridge.publishInt(0, "key_hook_island_expanded_media_background_blur");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Bitmap halves = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.RED);
        Canvas right = new Canvas(halves);
        right.clipRect(128, 0, 256, 256);
        right.drawColor(Color.BLUE);
        binder.bindMediaData(new MediaData("com.example.player", null, "Harbour Lights", "May Ito", Icon.createWithBitmap(halves)));
        // Until the veiled red shows, neither the last background's 0 nor the bare cover's 255.
        for (long end = System.currentTimeMillis() + 5_000; Color.red(shown.getPixel(20, 128)) % 255 == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (background.getDrawable() instanceof BitmapDrawable) shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        }
        assertTrue(Color.blue(shown.getPixel(120, 128)) > 0);
    }

    @Test
    public void cardCoversFollowTheMediaCardSettings() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        // The settings program's media card page: the notification card's cover turns as a record, the expanded island card's hides.
        PrefsBridge.publishInt(2, "key_hook_notification_media_cover_style");
        PrefsBridge.publishInt(3, "key_hook_island_expanded_media_cover_style");
        MediaController player = new MediaSession(app, "player").getController();
        Shadows.shadowOf(player).setPackageName("com.example.player");
        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        MediaData data = new MediaData("com.example.player", null, "Harbour Lights", "May Ito", null);
        MediaControlPanel card = new MediaControlPanel();
        card.attachPlayer(new MediaViewHolder(app));
        card.bindPlayer(data, "key");
        DynamicIslandMediaViewBinder binder = new DynamicIslandMediaViewBinder(app);
        binder.bindMediaData(data);
        // The record turns while the player plays (MediaCoverTask, ActionThunk 6).
        Shadows.shadowOf(player).getCallbacks().forEach(callback -> callback.onPlaybackStateChanged(
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build()));
        ShadowLooper.idleMainLooper(5_000, TimeUnit.MILLISECONDS);
        ImageView cover = card.getMediaViewHolder().getAlbumView();
        assertTrue(cover.getClipToOutline());
        assertTrue(cover.getRotation() > 0f);
        assertEquals(View.INVISIBLE, binder.getMediaViewHolder().getAlbumView().getVisibility());
        // The default style again: the next bind stands the cover upright, and it turns no more.
        PrefsBridge.publishInt(0, "key_hook_notification_media_cover_style");
        card.bindPlayer(data, "key");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, cover.getRotation(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ambientFlowFollowsTheMediaCardSettings() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        // The settings program's media card page, expanded island card: an ambient flow in the cover's colours.
        PrefsBridge.publishInt(2, "key_hook_island_expanded_media_ambient_flow_mode");
        ModuleLoader.load(app, "com.android.systemui");

        Bitmap cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.BLUE);
        MediaData data = new MediaData("com.example.player", null, "Harbour Lights", "May Ito", Icon.createWithBitmap(cover));
        DynamicIslandMediaViewBinder binder = new DynamicIslandMediaViewBinder(app);
        // The card's background is inset.
        ((ViewGroup.MarginLayoutParams) binder.getMediaViewHolder().getAlbumView().getLayoutParams()).setMargins(4, 4, 4, 4);
        binder.bindMediaData(data);
        ViewGroup player = binder.getMediaViewHolder().getPlayer();
        for (long end = System.currentTimeMillis() + 5_000; !(player.getChildAt(1) instanceof MediaFlowBackgroundView)
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The flow lies right over the card's background, in its place, and draws the cover's colour.
        View flow = player.getChildAt(1);
        assertEquals(4, ((ViewGroup.MarginLayoutParams) flow.getLayoutParams()).leftMargin);
        flow.layout(0, 0, 64, 64);
        Bitmap drawn = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        flow.draw(new Canvas(drawn));
        assertEquals(Color.BLUE, drawn.getPixel(32, 32));

        // Disabled: the next bind takes the flow off the card.
        PrefsBridge.publishInt(1, "key_hook_island_expanded_media_ambient_flow_mode");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        binder.bindMediaData(data);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, flow.getParent());

        // The notification card: a dynamic flow, kept while paused.
        PrefsBridge.publishInt(1, "key_hook_notification_media_ambient_flow_mode");
        PrefsBridge.putBoolean("key_hook_notification_media_ambient_flow_pause_restore_default", false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MediaControlPanel card = new MediaControlPanel();
        card.attachPlayer(new MediaViewHolder(app));
        card.bindPlayer(data, "key");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaFlowBackgroundView.class, card.getMediaViewHolder().getPlayer().getChildAt(1).getClass());
        // Restoring the default on pause: the paused card shows its own background again.
        PrefsBridge.putBoolean("key_hook_notification_media_ambient_flow_pause_restore_default", true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        card.bindPlayer(data, "key");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImageView.class, card.getMediaViewHolder().getPlayer().getChildAt(1).getClass());

        // Both cards in a background style of their own (cover art): the page offers the flow with the default background alone.
        PrefsBridge.putBoolean("key_hook_notification_media_ambient_flow_pause_restore_default", false);
        PrefsBridge.publishInt(1, "key_hook_notification_media_background_style");
        PrefsBridge.publishInt(2, "key_hook_island_expanded_media_ambient_flow_mode");
        PrefsBridge.publishInt(1, "key_hook_island_expanded_media_background_style");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        card.bindPlayer(data, "key");
        binder.bindMediaData(data);
        for (long end = System.currentTimeMillis() + 1_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ImageView.class, card.getMediaViewHolder().getPlayer().getChildAt(1).getClass());
        assertEquals(ImageView.class, player.getChildAt(1).getClass());
    }

    /** The text of the module's overlay, added after the host's own views, while it shows. */
    private static String shownLine(ViewGroup host, int hostViews) {
        if (host.getChildCount() <= hostViews) return null;
        TextView overlay = (TextView) host.getChildAt(hostViews);
        return overlay.getVisibility() == View.VISIBLE ? overlay.getText().toString() : null;
    }
}
