package com.jalleria.hyperlyricsenhanced.online.source.lunabeat

import android.content.Context

/**
 * The Long removed from the misses map for this id, or null if it had none.
 */
suspend fun Context.clearLunaBeatEntry(normalizedId: String): Long? {
    val appContext = this.applicationContext
    val recordFile = LunaBeatTtmlRepository.hitRecordFile(appContext, normalizedId)
    if (recordFile != null) {
        // Remove the cached TTML the hit record points to, then the record itself.
        LunaBeatTtmlRepository.readHitRecord(recordFile)
            ?.let { (ttmlName, _) -> LunaBeatTtmlRepository.ttmlFile(appContext, ttmlName).delete() }
        recordFile.delete()
    }
    // The misses map is not thread-safe, so removal holds its lock.
    return synchronized(LunaBeatTtmlRepository.misses) { LunaBeatTtmlRepository.misses.remove(normalizedId) }
}
