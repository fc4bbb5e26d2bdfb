/*
 * Reads the legacy big island's width and x from a dynamic island content view by reflection, then
 * replays the big-island-changed animation on its animation delegate when those bounds have moved.
 * Reflective handles are resolved once per view class and cached: the superclass chain is walked
 * to the base content view class, and fields, the state class and methods are looked up through
 * that class's loader. Callers take a snapshot with capture before a change and pass it to
 * commitIfNeeded afterwards, where the policy object decides whether to commit. Any reflective
 * failure is logged and swallowed, so the feature turns off for that view instead of throwing.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import android.view.ViewGroup
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.DispatchFunction1

object IslandLegacyBackgroundCommit {
    private const val TAG = "IslandLegacyBackgroundCommit"
    /**
     * Values are wrapped in Optional because ConcurrentHashMap rejects null, so a class without
     * usable members can still have an entry.
     */
    private val resolutions = ConcurrentHashMap<Class<*>, Optional<Members>>()
    private val firstCommitLogged = AtomicBoolean(false)

    /**
     * Holds the resolved handles. width and x are int fields read from the view. getState,
     * getAnimatorDelegate and getEventCoordinator are called on the view. isTempHidden is called
     * on the coordinator and commit on the delegate, each with the view as argument.
     * bigIslandState is only used for an isInstance test.
     */
    class Members(
        val width: Field,
        val x: Field,
        val getState: Method,
        val getAnimatorDelegate: Method,
        val getEventCoordinator: Method,
        val isTempHidden: Method,
        val commit: Method,
        val bigIslandState: Class<*>
    )

    /**
     * Returns null when the class has no resolved members or a field read throws; otherwise the
     * snapshot becomes the before argument of commitIfNeeded.
     */
    fun capture(islandView: ViewGroup): IslandLegacyBigIslandBounds? {
        val members = members(islandView.javaClass) ?: return null
        return try {
            members.read(islandView)
        } catch (throwable: Throwable) {
            HookLogger.e("$TAG", "读取旧版岛宽度与 x 失败", throwable)
            null
        }
    }

    /**
     * Re-reads the bounds and hands both snapshots to the policy. Example: before (300, 50) and
     * after (300, 50) are equal data-class values, so nothing is committed.
     */
    fun commitIfNeeded(islandView: ViewGroup, before: IslandLegacyBigIslandBounds) {
        val members = members(islandView.javaClass) ?: return
        try {
            // The suppliers keep the reflective state checks lazy, so they run only if the policy
            // reaches them.
            if (!IslandLegacyBackgroundCommitPolicy.shouldCommit(
                before = before,
                after = members.read(islandView),
                isBigIslandState = IslandLegacyBackgroundSupplier(0).also { it.members = members; it.root = islandView } as () -> Boolean,
                isTempHidden = IslandLegacyBackgroundSupplier(1).also { it.members = members; it.root = islandView } as () -> Boolean
            )) return
            // A null delegate means there is nothing to animate, so the method returns quietly.
            val animatorDelegate = members.getAnimatorDelegate.invoke(islandView) ?: return
            members.commit.invoke(animatorDelegate, islandView)
        } catch (throwable: Throwable) {
            HookLogger.e("$TAG", "旧版岛背景提交失败", throwable)
        }
    }

    /**
     * isInstance(null) is false, so a null state counts as not being in big island state.
     */
    @JvmStatic
    fun isBigIslandStateOf(members: Members, islandView: ViewGroup): Boolean =
        members.bigIslandState.isInstance(members.getState.invoke(islandView))

    @JvmStatic
    fun isTempHiddenOf(members: Members, islandView: ViewGroup): Boolean {
        // 事件协调器不存在时视为未临时隐藏
        val coordinator = members.getEventCoordinator.invoke(islandView)
        return coordinator != null && members.isTempHidden.invoke(coordinator, islandView) as Boolean
    }

    /**
     * Yields null whenever the cached entry is empty, which makes both public entry points no-ops.
     */
    private fun members(hostClass: Class<*>): Members? {
        return resolutions.computeIfAbsent(hostClass) {
            @Suppress("UNCHECKED_CAST")
            DispatchFunction1(2).invoke(it) as Optional<Members>
        }.orElse(null)
    }

    @JvmStatic
    fun resolveMembersOf(hostClass: Class<*>): Optional<Members> = Optional.ofNullable(resolve(hostClass))

    /**
     * getInt throws if the view is not an instance of the base class or the field is not
     * int-compatible; both callers catch this.
     */
    private fun Members.read(islandView: ViewGroup): IslandLegacyBigIslandBounds {
        return IslandLegacyBigIslandBounds(
            width = width.getInt(islandView),
            x = x.getInt(islandView)
        )
    }

    /**
     * Resolves every member before deciding, so a single warning can list all missing pieces at
     * once.
     */
    private fun resolve(hostClass: Class<*>): Members? {
        val baseClassName = "miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView"
        // 沿父类链查找基础内容视图类
        val baseClass = generateSequence(hostClass) { it.superclass }
            .firstOrNull { it.name == baseClassName }
        if (baseClass == null) {
            warnMissing(hostClass, baseClassName)
            return null
        }
        // Every later class lookup uses the loader that defined the base view class.
        val loader = baseClass.classLoader
        val stateBaseClass = loadClass(
            loader,
            "miui.systemui.dynamicisland.event.DynamicIslandState"
        )
        // The nested BigIsland class is kept only if it extends DynamicIslandState. If the base
        // state class fails to load, takeIf yields null and the class is reported missing.
        val bigIslandStateClass = loadClass(
            loader,
            "miui.systemui.dynamicisland.event.DynamicIslandState\$BigIsland"
        )?.takeIf { stateBaseClass?.isAssignableFrom(it) == true }

        // A null delegate or coordinator class is not reported on its own; resolveMethod then
        // returns null and the dependent method is listed as missing.
        val delegateClass = loadClass(
            loader,
            "miui.systemui.dynamicisland.anim.DynamicIslandAnimationDelegate"
        )
        val coordinatorClass = loadClass(
            loader,
            "miui.systemui.dynamicisland.event.DynamicIslandEventCoordinator"
        )
        val missing = mutableListOf<String>()
        // Returns the value unchanged and records the label only when it is null.
        fun <T> value(name: String, value: T?): T? {
            if (value == null) missing += name
            return value
        }
        val width = value(
            "字段 bigIslandViewWidth",
            resolveField(
                baseClass,
                "bigIslandViewWidth"
            )
        )
        val x = value(
            "字段 bigIslandX",
            resolveField(baseClass, "bigIslandX")
        )
        val bigIslandState = value(
            "类 miui.systemui.dynamicisland.event.DynamicIslandState\$BigIsland",
            bigIslandStateClass
        )
        val getState = value(
            "方法 ${IslandLegacyWidthProfile.GET_STATE_METHOD.name}",
            resolveMethod(baseClass, IslandLegacyWidthProfile.GET_STATE_METHOD)
        )
        val getAnimatorDelegate = value(
            "方法 ${IslandLegacyWidthProfile.GET_ANIMATOR_DELEGATE_METHOD.name}",
            resolveMethod(
                baseClass,
                IslandLegacyWidthProfile.GET_ANIMATOR_DELEGATE_METHOD
            )
        )
        val getEventCoordinator = value(
            "方法 ${IslandLegacyWidthProfile.GET_EVENT_COORDINATOR_METHOD.name}",
            resolveMethod(
                baseClass,
                IslandLegacyWidthProfile.GET_EVENT_COORDINATOR_METHOD
            )
        )
        val isTempHidden = value(
            "方法 ${IslandLegacyWidthProfile.IS_TEMP_HIDDEN_METHOD.name}",
            resolveMethod(
                coordinatorClass,
                IslandLegacyWidthProfile.IS_TEMP_HIDDEN_METHOD
            )
        )
        val commit = value(
            "方法 ${IslandLegacyWidthProfile.BIG_ISLAND_CHANGED_ANIMATION_METHOD.name}",
            resolveMethod(
                delegateClass,
                IslandLegacyWidthProfile.BIG_ISLAND_CHANGED_ANIMATION_METHOD
            )
        )
        // Example: if only bigIslandX is absent, the warning says "缺少 字段 bigIslandX"; labels for
        // several gaps are joined with ", ".
        if (missing.isNotEmpty()) {
            warnMissing(hostClass, missing.joinToString())
            return null
        }
        // Each value went through value(), so an empty missing list means none of them is null
        // here.
        return Members(
            width = width!!,
            x = x!!,
            getState = getState!!,
            getAnimatorDelegate = getAnimatorDelegate!!,
            getEventCoordinator = getEventCoordinator!!,
            isTempHidden = isTempHidden!!,
            commit = commit!!,
            bigIslandState = bigIslandState!!
        )
    }

    /**
     * Looks only at fields declared on the given class, not inherited ones. The field must also
     * pass isRequiredField, and a lookup exception becomes null.
     */
    private fun resolveField(
        hostClass: Class<*>,
        name: String
    ): Field? = runCatching {
        hostClass.getDeclaredField(name)
            .takeIf(IslandLegacyWidthProfile::isRequiredField)
            ?.apply { isAccessible = true }
    }.getOrNull()

    /**
     * Exactly one declared method must match the spec. Zero matches, several matches or a null
     * class all give null and are reported as missing.
     */
    private fun resolveMethod(
        hostClass: Class<*>?,
        spec: LegacyMethodSpec
    ): Method? {
        val classType = hostClass ?: return null
        return classType.declaredMethods
            .filter { IslandLegacyWidthProfile.matches(spec, it) }
            .singleOrNull()
            ?.apply { isAccessible = true }
    }

    private fun warnMissing(hostClass: Class<*>, missing: String) {
        HookLogger.w(
            "$TAG",
            "跳过旧版岛背景提交: 缺少 $missing, class=${hostClass.name}",
            null
        )
    }

    /**
     * initialize=false loads the class without running its static initializer;
     * ClassNotFoundException and similar errors become null.
     */
    private fun loadClass(loader: ClassLoader?, name: String): Class<*>? =
        runCatching {
            Class.forName(name, false, loader)
        }.getOrNull()
}
