/*
 * Builds layout params of the same runtime class as a given instance through reflection, and
 * returns null on any failure instead of throwing. copyForOverlay tries three constructors in
 * turn, while createConstraintFill builds a zero-sized instance whose four edge constraints point
 * at the parent.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.background

import android.view.ViewGroup

object MediaFlowOverlayLayout {
    fun copyForOverlay(source: ViewGroup.LayoutParams): ViewGroup.LayoutParams? {
        val size = ViewGroup.LayoutParams.MATCH_PARENT
        // Try multiple ways to copy layout params
        val copied = runCatching {
            // The copy constructor of the exact class keeps width, height and any subclass fields.
            source.javaClass.getDeclaredConstructor(source.javaClass)
                .apply { isAccessible = true }
                .newInstance(source)
        }.getOrElse {
            runCatching {
                // A constructor taking a base LayoutParams may copy only part of the subclass
                // state.
                source.javaClass.getDeclaredConstructor(ViewGroup.LayoutParams::class.java)
                    .apply { isAccessible = true }
                    .newInstance(source)
            }.getOrElse {
                runCatching {
                    val intType = Integer.TYPE
                    // The last resort ignores the source's values and gives MATCH_PARENT in both
                    // directions; if it also throws, the result is null.
                    source.javaClass.getDeclaredConstructor(intType, intType)
                        .apply { isAccessible = true }
                        .newInstance(size, size)
                }.getOrNull()
            }
        }
        return copied
    }

    fun createConstraintFill(source: ViewGroup.LayoutParams): ViewGroup.LayoutParams? {
        return runCatching {
            // 0 is a match-constraint size and also the parent id for the constraint fields
            val size = 0
            val intType = Integer.TYPE
            val lp = source.javaClass.getDeclaredConstructor(intType, intType)
                .apply { isAccessible = true }
                .newInstance(size, size) as ViewGroup.LayoutParams
            listOf("leftToLeft", "topToTop", "rightToRight", "bottomToBottom").forEach { fieldName ->
                source.javaClass.getDeclaredField(fieldName).apply {
                    isAccessible = true
                }.setInt(lp, 0)
            }
            lp
        }.getOrNull()
    }
}
