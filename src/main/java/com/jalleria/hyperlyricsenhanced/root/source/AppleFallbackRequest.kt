package com.jalleria.hyperlyricsenhanced.root.source

/** Minimal shape, written with the online translation (the Apple Music part fills it): the Apple Music fallback request of a target. */
internal class AppleFallbackRequest
