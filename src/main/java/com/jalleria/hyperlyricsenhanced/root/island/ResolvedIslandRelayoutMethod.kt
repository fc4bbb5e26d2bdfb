package com.jalleria.hyperlyricsenhanced.root.island

import java.lang.reflect.Method

/** The island content view's relayout method found in one host class, and which entry it is. */
class ResolvedIslandRelayoutMethod(val entry: IslandRelayoutEntry, val method: Method)
