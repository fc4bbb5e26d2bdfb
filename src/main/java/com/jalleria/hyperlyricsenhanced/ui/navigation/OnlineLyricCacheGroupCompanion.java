/*
 * Returns the shared serializer that converts the online lyric cache group route to and from
 * encoded form.
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

import kotlinx.serialization.KSerializer;

public final class OnlineLyricCacheGroupCompanion {
      public final KSerializer<Route.OnlineLyricCacheGroup> serializer() {
         return OnlineLyricCacheGroupSerializer.INSTANCE;
      }
   }
