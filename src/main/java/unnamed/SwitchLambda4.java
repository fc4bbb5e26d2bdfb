/*
 * Composable content lambda that wraps a settings section in a glow surface, with ten variants
 * picked by caseIndex. Every branch copies the captured backdrop, glow flag, color, shape and
 * owner into locals and decides from the changed flags whether to emit. If so, it builds a
 * SettingsSectionContent2 tagged with a variant number and passes it through tk.J, with a
 * per-variant key, to SurfaceComposables.drawGlowSurface. Cases 1 to 8 use their own index as tag,
 * case 0 runs the block after the switch with tag 0, and any other index takes default with tag 9.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;

public final class SwitchLambda4 implements Function2 {
    /**
     * Selects the branch in invoke; because it is final, an instance always renders the same
     * variant.
     */
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument of drawGlowSurface in every branch.
     */
    public BackdropSupport.Backdrop colorSpec;
    /**
     * Forwarded as drawGlowSurface's second argument in every branch.
     */
    public boolean glow;
    /**
     * Copied into the content object rather than passed to the surface directly.
     */
    public long containerColor;
    /**
     * This ScrollBehavior is handed on as the content object's shape field.
     */
    public ScrollBehavior shape;
    /**
     * Copied into the content object's owner field in every branch.
     */
    public AppContext owner;

    public SwitchLambda4(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean execute;
        // No case falls into another: every listed case returns, and the empty case 0 leaves the
        // switch to run the shared block at the end.
        switch (this.caseIndex) {
            // Reached for caseIndex 9 and above and for negatives; caseIndex 12, for example,
            // still builds content tagged 9.
            default: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                boolean glow = this.glow;
                long containerColor = this.containerColor;
                ScrollBehavior borderSpec = this.shape;
                AppContext cacheOwner = this.owner;
                // The composer must be an Composer and changedArg a boxed Integer; any other type
                // throws ClassCastException here.
                Composer composer = (Composer)composerArg;
                // A null changedArg fails on unboxing with NullPointerException.
                int changed = (Integer)changedArg;
                // execute comes from composer.Q, given the lowest bit of changed and whether its
                // two low bits differ from 2; changed 2 passes (0, false) and changed 3 passes (1,
                // true).
                execute = composer.Q(changed & 1, (changed & 3) != 2);
                if (execute) {
                    // Only the tag goes through the constructor; the other three fields are
                    // assigned right after.
                    SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(9);
                    settingsSectionContent2.containerColor = containerColor;
                    settingsSectionContent2.shape = borderSpec;
                    settingsSectionContent2.owner = cacheOwner;
                    // The store-store fence keeps the three field writes ordered before any later
                    // store, such as the one that hands the object on.
                    VarHandle.storeStoreFence();
                    // The two 0F arguments and the trailing 24576 and 12 are identical in every
                    // branch; only the tk.J key and the content tag vary.
                    SurfaceComposables.drawGlowSurface(colorSpec, glow, 0.0F, 0.0F, tk.J(684596684, settingsSectionContent2, composer), composer, 24576, 12);
                } else {
                    // When execute is false, no content object is allocated and no surface is
                    // drawn for this call.
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Variant 8: as in every case from 1 to 8, the tag equals caseIndex.
            case 8: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                boolean glow = this.glow;
                long containerColor = this.containerColor;
                ScrollBehavior borderSpec = this.shape;
                AppContext cacheOwner = this.owner;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Same decision as in default; changed 0 passes (0, true).
                execute = composer.Q(changed & 1, (changed & 3) != 2);
                if (execute) {
                    // Tag 8 is what sets this content apart from the other variants' content
                    // objects.
                    SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(8);
                    settingsSectionContent2.containerColor = containerColor;
                    settingsSectionContent2.shape = borderSpec;
                    settingsSectionContent2.owner = cacheOwner;
                    VarHandle.storeStoreFence();
                    // Each branch passes a tk.J key that no other branch uses.
                    SurfaceComposables.drawGlowSurface(colorSpec, glow, 0.0F, 0.0F, tk.J(495000854, settingsSectionContent2, composer), composer, 24576, 12);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Variant 7 repeats the same sequence: copy the fields, cast, decide, then build and
            // draw.
            case 7: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                boolean glow = this.glow;
                long containerColor = this.containerColor;
                ScrollBehavior borderSpec = this.shape;
                AppContext cacheOwner = this.owner;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // The value of execute alone chooses between building the surface and the else
                // branch.
                execute = composer.Q(changed & 1, (changed & 3) != 2);
                if (execute) {
                    // A new content object is created on every call that emits; none is cached on
                    // this lambda.
                    SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(7);
                    settingsSectionContent2.containerColor = containerColor;
                    settingsSectionContent2.shape = borderSpec;
                    settingsSectionContent2.owner = cacheOwner;
                    VarHandle.storeStoreFence();
                    SurfaceComposables.drawGlowSurface(colorSpec, glow, 0.0F, 0.0F, tk.J(-1476362112, settingsSectionContent2, composer), composer, 24576, 12);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Variant 6, identical apart from its tag and key.
            case 6: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                boolean glow = this.glow;
                long containerColor = this.containerColor;
                ScrollBehavior borderSpec = this.shape;
                AppContext cacheOwner = this.owner;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                execute = composer.Q(changed & 1, (changed & 3) != 2);
                if (execute) {
                    SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(6);
                    settingsSectionContent2.containerColor = containerColor;
                    settingsSectionContent2.shape = borderSpec;
                    settingsSectionContent2.owner = cacheOwner;
                    // Without the fence, the writes above could be reordered after the store that
                    // passes the object on.
                    VarHandle.storeStoreFence();
                    SurfaceComposables.drawGlowSurface(colorSpec, glow, 0.0F, 0.0F, tk.J(-622542828, settingsSectionContent2, composer), composer, 24576, 12);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Variant 5 behaves the same way, with tag 5.
            case 5: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                boolean glow = this.glow;
                long containerColor = this.containerColor;
                ScrollBehavior borderSpec = this.shape;
                AppContext cacheOwner = this.owner;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                execute = composer.Q(changed & 1, (changed & 3) != 2);
                if (execute) {
                    SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(5);
                    settingsSectionContent2.containerColor = containerColor;
                    settingsSectionContent2.shape = borderSpec;
                    settingsSectionContent2.owner = cacheOwner;
                    // As in the other branches, the fence sits between filling the object and
                    // passing it on.
                    VarHandle.storeStoreFence();
                    SurfaceComposables.drawGlowSurface(colorSpec, glow, 0.0F, 0.0F, tk.J(630895398, settingsSectionContent2, composer), composer, 24576, 12);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Variant 4 follows the same pattern, with tag 4.
            case 4: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                boolean glow = this.glow;
                long containerColor = this.containerColor;
                ScrollBehavior borderSpec = this.shape;
                AppContext cacheOwner = this.owner;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                execute = composer.Q(changed & 1, (changed & 3) != 2);
                if (execute) {
                    SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(4);
                    settingsSectionContent2.containerColor = containerColor;
                    settingsSectionContent2.shape = borderSpec;
                    settingsSectionContent2.owner = cacheOwner;
                    VarHandle.storeStoreFence();
                    // The glow flag and backdrop go straight to the surface, while color, shape
                    // and owner reach it only through the content object.
                    SurfaceComposables.drawGlowSurface(colorSpec, glow, 0.0F, 0.0F, tk.J(-128201624, settingsSectionContent2, composer), composer, 24576, 12);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Variant 3, with tag 3.
            case 3: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                boolean glow = this.glow;
                long containerColor = this.containerColor;
                ScrollBehavior borderSpec = this.shape;
                AppContext cacheOwner = this.owner;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                execute = composer.Q(changed & 1, (changed & 3) != 2);
                if (execute) {
                    SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(3);
                    settingsSectionContent2.containerColor = containerColor;
                    settingsSectionContent2.shape = borderSpec;
                    settingsSectionContent2.owner = cacheOwner;
                    // The fence placement is the same as in every branch: after the last field
                    // write and before the draw call.
                    VarHandle.storeStoreFence();
                    SurfaceComposables.drawGlowSurface(colorSpec, glow, 0.0F, 0.0F, tk.J(153231872, settingsSectionContent2, composer), composer, 24576, 12);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Variant 2, with tag 2.
            case 2: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                boolean glow = this.glow;
                long containerColor = this.containerColor;
                ScrollBehavior borderSpec = this.shape;
                AppContext cacheOwner = this.owner;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // The flags test is repeated per branch rather than shared, so each branch is
                // self-contained.
                execute = composer.Q(changed & 1, (changed & 3) != 2);
                if (execute) {
                    SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(2);
                    settingsSectionContent2.containerColor = containerColor;
                    settingsSectionContent2.shape = borderSpec;
                    settingsSectionContent2.owner = cacheOwner;
                    VarHandle.storeStoreFence();
                    SurfaceComposables.drawGlowSurface(colorSpec, glow, 0.0F, 0.0F, tk.J(-1110956824, settingsSectionContent2, composer), composer, 24576, 12);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Variant 1, with tag 1.
            case 1: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                boolean glow = this.glow;
                long containerColor = this.containerColor;
                ScrollBehavior borderSpec = this.shape;
                AppContext cacheOwner = this.owner;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // A non-Integer changedArg throws ClassCastException here, before anything is
                // drawn.
                execute = composer.Q(changed & 1, (changed & 3) != 2);
                if (execute) {
                    SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(1);
                    settingsSectionContent2.containerColor = containerColor;
                    settingsSectionContent2.shape = borderSpec;
                    settingsSectionContent2.owner = cacheOwner;
                    VarHandle.storeStoreFence();
                    SurfaceComposables.drawGlowSurface(colorSpec, glow, 0.0F, 0.0F, tk.J(-270546776, settingsSectionContent2, composer), composer, 24576, 12);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // This label has no body, so control leaves the switch and runs the block below.
            case 0: 
        }
        // Runs only for caseIndex 0, since every other index returns inside the switch.
        BackdropSupport.Backdrop colorSpec = this.colorSpec;
        boolean glow = this.glow;
        long containerColor = this.containerColor;
        ScrollBehavior borderSpec = this.shape;
        AppContext cacheOwner = this.owner;
        // The same casts as in the other branches apply: a wrong argument type throws before any
        // drawing.
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        execute = composer.Q(changed & 1, (changed & 3) != 2);
        if (execute) {
            // Tag 0 marks this content as the variant for caseIndex 0.
            SettingsSectionContent2 settingsSectionContent2 = new SettingsSectionContent2(0);
            settingsSectionContent2.containerColor = containerColor;
            settingsSectionContent2.shape = borderSpec;
            settingsSectionContent2.owner = cacheOwner;
            VarHandle.storeStoreFence();
            // This call passes its own distinct key, like the other branches.
            SurfaceComposables.drawGlowSurface(colorSpec, glow, 0.0F, 0.0F, tk.J(-1664431968, settingsSectionContent2, composer), composer, 24576, 12);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
