package com.jalleria.hyperlyricsenhanced.provider

/**
 * What an official provider asks DexKit to find in its host: one method, by the strings it uses,
 * the methods it calls and its shape. Each null or empty field adds no constraint; cacheKey names
 * the query among its batch. The members from declaringClassReference on are read only by the first
 * commit's UiHelpers.methodCacheKey and matchesMethodQuery (types found by earlier queries, a
 * static flag, a target found before); no first-commit line sets them.
 */
class OfficialProviderDexMethodQuery(
    val cacheKey: String,
    val declaringClassName: String? = null,
    val declaringClassNamePrefix: String? = null,
    val declaringClassFieldTypeNames: List<String> = emptyList(),
    val requiredStrings: List<String> = emptyList(),
    val requiredInvokedMethodDescriptors: List<String> = emptyList(),
    val requiredInvokedMethodNames: List<String> = emptyList(),
    val requiredCallerMethodNames: List<String> = emptyList(),
    val requiredMethodAnnotation: OfficialProviderDexMethodAnnotation? = null,
    val parameterTypeNames: List<String>? = null,
    val returnTypeName: String? = null,
    val returnTypeNamePrefix: String? = null,
    val declaringClassReference: OfficialProviderDexTypeReference? = null,
    val declaringClassFieldReferences: List<OfficialProviderDexTypeReference> = emptyList(),
    val forbiddenInvokedMethodDescriptors: List<String> = emptyList(),
    val parameterTypeReferences: Map<Int, OfficialProviderDexTypeReference?> = emptyMap(),
    val returnTypeReference: OfficialProviderDexTypeReference? = null,
    val returnTypeMatchesDeclaringClass: Boolean = false,
    val isStatic: Boolean? = null,
    val preferredTarget: OfficialProviderMethodTarget? = null,
)

/** An annotation the method must carry, with one string element; null parts match any. */
class OfficialProviderDexMethodAnnotation(val annotationTypeName: String?, val elementName: String?, val elementValue: String)

/** A method found for a query: its class, name and types as Java type names. */
data class OfficialProviderMethodTarget(
    val className: String,
    val methodName: String,
    val parameterTypeNames: List<String>,
    val returnTypeName: String,
    val isStatic: Boolean,
)
