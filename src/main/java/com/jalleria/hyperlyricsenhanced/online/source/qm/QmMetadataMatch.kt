package com.jalleria.hyperlyricsenhanced.online.source.qm

/**
 * 通过元数据搜索得到的 QQ 音乐主候选与候选集合。
 */
internal data class QmMetadataMatch(
    val songId: Long?,
    val candidates: List<Long>,
) {
    /** 去重后的有序候选 ID，主候选优先，候选列表作为回退。 */
    val orderedIds: List<Long>
        get() = (listOfNotNull(songId) + candidates).distinct()
}
