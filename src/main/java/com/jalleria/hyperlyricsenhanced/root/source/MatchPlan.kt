package com.jalleria.hyperlyricsenhanced.root.source

/**
 * 原生时间轴与候选之间的对齐方案。
 */
data class MatchPlan(
    val candidateIndex: Int,
    val nativeSpan: Int,
    val candidateSpan: Int,
    val score: Double,
)
