/*
 * Fixed lookup from Android package names to the display labels shown for those music players.
 * Several labels are written as Unicode escapes.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class MusicAppNames {
   public static final Map APP_NAMES;

   static {
      // Built once during class initialization from fifteen distinct package-name keys. A package
      // that is not among them gets null from get, so callers need their own fallback label.
      APP_NAMES = MapsKt.mapOf(TuplesKt.to("com.salt.music", "Salt Player"), TuplesKt.to("com.netease.cloudmusic", "\u7f51\u6613\u4e91\u97f3\u4e50"), TuplesKt.to("com.tencent.qqmusic", "QQ\u97f3\u4e50"), TuplesKt.to("com.tencent.qqmusicpad", "QQ\u97f3\u4e50HD"), TuplesKt.to("cn.kuwo.player", "\u9177\u6211\u97f3\u4e50"), TuplesKt.to("com.kugou.android", "\u9177\u72d7\u97f3\u4e50"), TuplesKt.to("com.apple.android.music", "Apple Music"), TuplesKt.to("com.spotify.music", "Spotify"), TuplesKt.to("cmccwm.mobilemusic", "\u54aa\u5495\u97f3\u4e50"), TuplesKt.to("com.luna.music", "\u6c7d\u6c34\u97f3\u4e50"), TuplesKt.to("com.kugou.android.lite", "\u9177\u72d7\u97f3\u4e50\u6982\u5ff5\u7248"), TuplesKt.to("com.google.android.apps.youtube.music", "YouTube Music"), TuplesKt.to("cn.wenyu.bodian", "\u6ce2\u70b9\u97f3\u4e50"), TuplesKt.to("com.miui.player", "\u5c0f\u7c73\u97f3\u4e50"), TuplesKt.to("com.xuncorp.qinalt.music", "\u9752\u76d0\u4e91\u542c"));
   }
}
