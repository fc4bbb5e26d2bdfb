/*
 * SettingsItem resolves its style, remembers a StateHolder3 around the style's state and passes it
 * to SettingsItemContent. SettingsItemContent in turn remembers a FrameAction holding the style,
 * state and onClick for RememberHelpers.rememberCallback2. Both methods fill the unset slots of
 * changed, call T instead of doing their work when Q returns false, and give the scope from s a
 * restart lambda holding their arguments and flags.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;

public abstract class SettingsItemComposables {


    public static final void SettingsItem(Boolean hidden, Object key, StyleProvider style, Function1 onClick, Composer composer, int changed) {
        int i;
        composer.a0(696924721);
        if ((changed & 6) == 0) {
            i = changed | (composer.h(hidden) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.h(key) ? 0x20 : 0x10;
        }
        // The style slot is always marked 0x80, without asking the composer about style.
        if ((changed & 0x180) == 0) {
            i |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.h(onClick) ? 2048 : 1024;
        }
        // With i = 2 | 0x10 | 0x80 | 1024 = 1170, (i & 1171) equals 1170 and the second argument
        // is false. A slot reporting a change, such as 0x20 for key, makes it true.
        if (!composer.Q(i & 1, (i & 1171) != 1170)) {
            composer.T();
        } else {
            composer.V();
            // The passed style is overwritten with the current value of StyleLocal.DEFAULT when
            // bit 1 of changed is clear or y returns true.
            if ((changed & 1) == 0 || composer.y()) {
                style = (StyleProvider) composer.j(StyleLocal.DEFAULT);
            } else {
                composer.T();
            }
            // -897 clears the bits under 0x380, the style slot, before the flags are reused.
            int i2 = i & (-897);
            composer.r();
            boolean invalid = composer.f(hidden) | composer.f(key) | composer.f(style);
            Object holder = composer.L();
            if (invalid || holder == AnimationDefaults2.sharedPool) {
                BackPressedRegistry registry = style.getState();
                StateHolder3 newHolder = new StateHolder3();
                holder = newHolder;
                newHolder.state = registry;

                VarHandle.storeStoreFence();
                composer.i0(holder);
            }
            // (i2 >> 3) & 896 moves the onClick slot from bits 0x1c00 down to 0x380, the third
            // slot of SettingsItemContent; for example, 2048 becomes 256.
            SettingsItemContent(style, (StateHolder3) holder, onClick, composer, (i2 >> 3) & 896);
        }
        // The restart lambda receives style after the default lookup above and changed as the
        // caller passed it.
        ItemKey2 restartScope = composer.s();
        if (restartScope != null) {
            LambdaAdapter restart = new LambdaAdapter(3);
            restart.arg0 = hidden;
            restart.arg1 = key;
            restart.arg3 = style;
            restart.arg2 = onClick;
            restart.flags = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }


    public static final void SettingsItemContent(StyleProvider style, StateHolder3 state, Function1 onClick, Composer av, int e1) {
        int changed = e1;

        av.a0(228371534);
        if ((changed & 6) == 0) {
            changed |= av.h(style) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changed |= av.h(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed |= av.h(onClick) ? 256 : 128;
        }
        if (av.Q(changed & 1, (changed & 147) != 146)) {
            // (changed & 896) == 256 holds when the onClick slot reports a change, so a new
            // onClick also rebuilds the FrameAction.
            boolean invalid = av.h(state) | ((changed & 896) == 256 ? true : false) | av.h(style);

            Object action = av.L();

            if (invalid || action == AnimationDefaults2.sharedPool) {
                FrameAction frameAction = new FrameAction(16);
                action = frameAction;

                frameAction.style = style;
                frameAction.state = state;
                frameAction.onClick = onClick;

                VarHandle.storeStoreFence();
                av.i0(action);
            }
            RememberHelpers.rememberCallback2(style, state, (Function1) action, av);
        } else {
            av.T();
        }
        ItemKey2 restartScope = av.s();
        if (restartScope != null) {

            ComposableWrapper m = new ComposableWrapper(13);

            m.arg1 = style;
            m.arg2 = state;
            m.arg3 = onClick;
            // Stores e1, the caller's flags before the slots were filled, not changed.
            m.changed = e1;

            VarHandle.storeStoreFence();
            restartScope.block = m;
        }
    }
}
