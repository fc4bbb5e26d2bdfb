package com.jalleria.hyperlyricsenhanced.provider

/**
 * A type an official provider's hook needs, found through one of its method queries
 * (queryCacheKey): where in the found method it sits (source) and, for a parameter, its index. The
 * first commit reads only these three members, joined into cache keys (ArgMapper 22, 23).
 */
class OfficialProviderDexTypeReference(
    val queryCacheKey: String,
    val source: OfficialProviderDexTypeSource,
    val parameterIndex: Int,
)

/** Where in a found method a referenced type sits; no first-commit line names a value of it. */
enum class OfficialProviderDexTypeSource
