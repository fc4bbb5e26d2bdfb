/*
 * Makes one object act as a single-argument function whose behaviour is chosen by the integer kind
 * fixed at construction. The captured receiver goes into target before invoke runs. Invoke casts
 * target and the argument to the types that kind expects, so a mismatched pair fails at the cast.
 * The kinds here look up island relayout methods, set continuous volume, build item keys for
 * provider lists, read a match group, decode a JSON list into observable state, or fill in a
 * DexKit method matcher. Any other kind compares the argument with target by reference.
 */
package unnamed

import android.media.AudioManager
import android.media.session.MediaController
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.serialization.KSerializer

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.jalleria.hyperlyricsenhanced.root.island.IslandRelayoutMethodCache
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchContinuousVolume

import org.luckypray.dexkit.query.enums.StringMatchType
import org.luckypray.dexkit.query.matchers.AnnotationElementMatcher
import org.luckypray.dexkit.query.matchers.AnnotationMatcher
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher

// Single-argument callback that dispatches on [kind]; [target] holds the captured value.
// The kinds whose callers compile (5, the island relayout lookup; 7 and 8, the island touch's continuous
// volume on the session or the music stream; 13 and 14, the plugin list's item keys; 16, a match's group; 19; 27); the others are still in src/pending/java/unnamed/DispatchFunction2.kt.
/** The plugin list's item keys (SourcesSettingsBuilder 0) are this class's kinds 13 and 14, under the name the list calls. */
typealias ItemKeyLambda = DispatchFunction2

/**
 * Kind is only read in invoke; target is a mutable field, and if it is left null the casts of most
 * kinds throw.
 */
class DispatchFunction2(
    val kind: Int,
) : Function1<Any?, Any?> {
    @JvmField
    var target: Any? = null

    /**
     * The result type depends on kind: a key string for 13 and 14, a SnapshotStateList for 19,
     * Unit for 27, a Boolean for the fallback, and the delegate's result for the rest.
     */
    override fun invoke(item: Any?): Any? =
        when (kind) {
            5 -> {
                IslandRelayoutMethodCache.lookupMethods(
                    target as IslandRelayoutMethodCache,
                    item as Class<*>,
                )
            }
            // Kinds 7 and 8 both take the new volume as an Int; 7 applies it through a
            // MediaController and 8 through an AudioManager.
            7 -> {
                IslandTouchContinuousVolume.setControllerVolume(
                    target as MediaController,
                    item as Int,
                )
            }
            8 -> {
                IslandTouchContinuousVolume.setStreamVolume(
                    target as AudioManager,
                    item as Int,
                )
            }
            // Kind 13 reads the entry at the given index of the official provider state's items
            // and passes the official_ prefix and that entry's provider id to HashUtils.concat.
            13 -> {
                val list = target as OfficialProviderUiState
                val index = item as Int
                HashUtils.concat("official_", (list.items.get(index) as CatalogEntry).provider.id)
            }
            // Kind 14 does the same for a provider group, using the provider_ prefix and the
            // entry's package name; every item is cast to ModuleEntry, so any other entry type
            // fails the cast.
            14 -> {
                val list = target as ProviderGroup
                val index = item as Int
                HashUtils.concat("provider_", (list.items.get(index) as ModuleEntry).packageInfo.packageName)
            }
            // The match's group at an index: the served MatchGroupCollection.get (the stdlib's
            // MatcherMatchResult groups' own lambda).
            16 -> {
                (target as MatchGroupCollection).get(item as Int)
            }
            // Kind 19 decodes the JSON string with the captured list serializer and copies the
            // elements into a new SnapshotStateList, so Compose observes later edits; malformed
            // JSON throws from decodeFromString.
            19 -> {
                val serializer = target as KSerializer<List<Any?>>
                val list = JsonHolder.json.decodeFromString(serializer, item as String)
                val result = SnapshotStateList<Any?>()
                result.addAll(list)
                result
            }
            // Kind 27 narrows a DexKit MethodMatcher in place. Every null or empty query field is
            // skipped, and every present one adds one more condition the found method must meet;
            // nothing is returned but Unit.
            27 -> {
                val query = target as OfficialProviderDexMethodQuery
                val matcher = item as MethodMatcher
                val declaringClassName = query.declaringClassName
                // The exact declaring class name and the name prefix are separate settings, and
                // when both are set, both declaredClass calls run, exact first.
                if (declaringClassName != null) {
                    matcher.declaredClass(declaringClassName)
                }
                val declaringClassNamePrefix = query.declaringClassNamePrefix
                if (declaringClassNamePrefix != null) {
                    matcher.declaredClass(declaringClassNamePrefix, StringMatchType.StartsWith, false)
                }
                // The declaring class must have a field of each listed type.
                if (!query.declaringClassFieldTypeNames.isEmpty()) {
                    val classMatcher = ClassMatcher()
                    for (fieldTypeName in query.declaringClassFieldTypeNames) {
                        classMatcher.addFieldForType(fieldTypeName)
                    }
                    matcher.declaredClass(classMatcher)
                }
                // The method must use every required string and invoke every listed method, by
                // full descriptor or by bare name; a bare name matches any overload with that
                // name.
                for (requiredString in query.requiredStrings) {
                    matcher.addEqString(requiredString)
                }
                for (descriptor in query.requiredInvokedMethodDescriptors) {
                    matcher.addInvoke(descriptor)
                }
                for (methodName in query.requiredInvokedMethodNames) {
                    matcher.addInvoke(MethodMatcher().name(methodName))
                }
                // Each caller name requires some method with that name to call the found method.
                for (methodName in query.requiredCallerMethodNames) {
                    matcher.addCaller(MethodMatcher().name(methodName))
                }
                val requiredMethodAnnotation = query.requiredMethodAnnotation
                // The element's string value is always constrained, while the annotation type and
                // element name are added only when present, so with both null any element of any
                // annotation holding that value matches.
                if (requiredMethodAnnotation != null) {
                    val annotationMatcher = AnnotationMatcher()
                    val annotationTypeName = requiredMethodAnnotation.annotationTypeName
                    if (annotationTypeName != null) {
                        annotationMatcher.type(annotationTypeName, StringMatchType.Equals, false)
                    }
                    val elementMatcher = AnnotationElementMatcher()
                    val elementName = requiredMethodAnnotation.elementName
                    if (elementName != null) {
                        elementMatcher.name(elementName, StringMatchType.Equals, false)
                    }
                    elementMatcher.stringValue(requiredMethodAnnotation.elementValue, StringMatchType.Equals, false)
                    annotationMatcher.addElement(elementMatcher)
                    matcher.addAnnotation(annotationMatcher)
                }
                val parameterTypeNames = query.parameterTypeNames
                // Parameter types are matched as a whole list; the return type may be given
                // exactly, as a prefix, or both.
                if (parameterTypeNames != null) {
                    matcher.paramTypes(parameterTypeNames)
                }
                val returnTypeName = query.returnTypeName
                if (returnTypeName != null) {
                    matcher.returnType(returnTypeName)
                }
                val returnTypeNamePrefix = query.returnTypeNamePrefix
                if (returnTypeNamePrefix != null) {
                    matcher.returnType(returnTypeNamePrefix, StringMatchType.StartsWith, false)
                }
                Unit
            }
            else ->
                (item!! === target)
        }
}
