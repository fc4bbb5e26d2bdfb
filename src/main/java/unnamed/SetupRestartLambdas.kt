/*
 * Each class keeps one setup composable's arguments in public fields and, when invoked with a
 * composer, calls that composable again with them, ignoring the changed argument it is given.
 * Fields must be written before invoke, because every reference field is read with !! and an unset
 * one throws NullPointerException. Only p93, x93 and du fold a stored flag word e into the flags;
 * the rest start from 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.updateChangedFlags

// R8's restart lambdas of the setup composables (SetupComposables.kt writes them into the restart
// scope): each recomposes its composable with the captured arguments. Only the kinds that
// SetupComposables.kt builds are here.

class p93 : Function2<Any?, Any?, Any?> {
    @JvmField var c = false
    @JvmField var e = 0
    @JvmField var f = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // f is passed through unchanged as the last argument; with e = 4, the flags become
        // updateChangedFlags(5).
        SetupCompleteScreen(c, composer as Composer, updateChangedFlags(e or 1), f)
        return Unit
    }
}

class x93 : Function2<Any?, Any?, Any?> {
    @JvmField var c = 0L
    @JvmField var e = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Here the flags come before c, the reverse of the argument order in the other restart
        // calls.
        StatusIcon(updateChangedFlags(e or 1), c, composer as Composer)
        return Unit
    }
}

class k93 : Function2<Any?, Any?, Any?> {
    @JvmField var c = false
    @JvmField var e = false
    @JvmField var f = false
    @JvmField var g = false
    @JvmField var h: Function0<*>? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        GrantPermissionStep(c, e, f, g, h!!, composer as Composer, updateChangedFlags(1))
        return Unit
    }
}

class i93 : Function2<Any?, Any?, Any?> {
    @JvmField var c = false
    @JvmField var e: String? = null
    @JvmField var f = false
    @JvmField var g: Function0<*>? = null
    @JvmField var h: Function0<*>? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        SetupStepLayout(c, e!!, f, g!!, h!!, composer as Composer, updateChangedFlags(1))
        return Unit
    }
}

class dv2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var e = 0
    @JvmField var f = 0
    @JvmField var g = false
    @JvmField var h: Function1<*, *>? = null
    @JvmField var i: Function0<*>? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // kind is never read, so every dv2 restarts SetupHeader whatever kind it was built with.
        SetupHeader(e, f, g, h!!, i!!, composer as Composer, updateChangedFlags(1))
        return Unit
    }
}

class y13(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 25 is AccessibilityKey's default merge policy: the parent's value, else the child's.
        if (kind == 25) return p1 ?: p2
        // Any other kind treats p1 as the composer and leaves p2 unused.
        WhitelistStep(updateChangedFlags(1), p1 as Composer)
        return Unit
    }
}

class wf(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var e: Function0<*>? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // kind is not read here either, so every wf restarts SetupMainScreen.
        SetupMainScreen(e!!, composer as Composer, updateChangedFlags(1))
        return Unit
    }
}

class du(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var f: String? = null
    @JvmField var g: Function1<*, *>? = null
    @JvmField var e = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // f and g are unwrapped first, so an unset one throws before the flags are computed.
        TitledContainer(f!!, g!!, composer as Composer, updateChangedFlags(e or 1))
        return Unit
    }
}

