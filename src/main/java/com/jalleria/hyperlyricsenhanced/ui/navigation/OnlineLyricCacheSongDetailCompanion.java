/*
 * Returns the shared serializer that converts the online lyric cache song detail route to and from
 * encoded form.
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

import kotlinx.serialization.KSerializer;

public final class OnlineLyricCacheSongDetailCompanion {
      public final KSerializer<Route.OnlineLyricCacheSongDetail> serializer() {
         return OnlineLyricCacheSongDetailSerializer.INSTANCE;
      }
   }
