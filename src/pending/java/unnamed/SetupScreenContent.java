/*
 * Composes setup screen content: invoke gates on Q, remembers a list state, builds a dispatcher, a
 * toggle, a suspend task and a state reader, lays out an ExpandableSection, then provides the
 * reader through SetupLocals.local around a SetupScreenBody that takes the remaining fields. The
 * fields are only read here; secondState reaches the dispatcher, toggle, task and body, and
 * firstState the toggle, reader and body.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;

public final class SetupScreenContent implements Function2 {
    public qb zeroSpacing;
    public qb trailingSpacing;
    public qb leadingSpacing;
    public dd1 layoutModifier;
    public PreferenceMap contentSlot;
    public MutableState titleState;
    public MutableState subtitleState;
    public boolean isEnabled;
    public CoroutineScope scope;
    public qb first;
    public qb second;
    public MutableState firstState;
    public MutableState secondState;
    public boolean flag;
    public qb third;
    public Modifier fourth;
    public MutableState fifthState;
    public MutableState sixthState;
    public List items;
    public DropdownItem leftPadding;
    public DropdownItem rightPadding;
    public boolean visible;
    public ListPopupLayoutInfo shape;
    public ViewportMeasure colors;
    public AlignmentEnum typography;
    public float alpha;
    public DropdownColors pointer;
    public qb extraA;
    public qb extraB;
    public qb extraC;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // All thirty fields are copied to locals first, so the whole pass works from one snapshot
        // even if a field is reassigned while it runs.
        boolean isEnabled = this.isEnabled;
        CoroutineScope scope = this.scope;
        qb first = this.first;
        qb second = this.second;
        MutableState firstState = this.firstState;
        MutableState secondState = this.secondState;
        boolean flag = this.flag;
        qb third = this.third;
        Modifier fourth = this.fourth;
        MutableState fifthState = this.fifthState;
        MutableState sixthState = this.sixthState;
        List items = this.items;
        DropdownItem leftPadding = this.leftPadding;
        DropdownItem rightPadding = this.rightPadding;
        boolean visible = this.visible;
        ListPopupLayoutInfo shape = this.shape;
        ViewportMeasure colors = this.colors;
        AlignmentEnum typography = this.typography;
        float alpha = this.alpha;
        DropdownColors pointer = this.pointer;
        qb extraA = this.extraA;
        qb extraB = this.extraB;
        qb extraC = this.extraC;
        qb zeroSpacing = this.zeroSpacing;
        qb trailingSpacing = this.trailingSpacing;
        qb leadingSpacing = this.leadingSpacing;
        dd1 layoutModifier = this.layoutModifier;
        PreferenceMap contentSlot = this.contentSlot;
        MutableState titleState = this.titleState;
        MutableState subtitleState = this.subtitleState;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // Here the mask is 3, not 0x11: changed = 2 makes the second argument false, while 0, 1 or
        // 3 make it true; on false only T runs.
        if(composer.Q(changed & 1, (changed & 3) != 2)) {
            LazyHolder listState = LyricSettingsUtils.rememberListState(composer);
            // Bitwise | evaluates all three h calls on every pass, even after one returns true,
            // where || would skip the later calls.
            boolean dispatcherInvalid = composer.h(scope) | composer.h(first) | composer.h(
                    second);
            Object dispatcher = composer.L();
            if(dispatcherInvalid || dispatcher == AnimationDefaults2.sharedPool) {
                // The dispatcher captures scope, first, second and secondState in fields first to
                // fourth, and the fence after those writes orders them before i0 receives it.
                dispatcher = new ActionDispatcher2(3);
                ((ActionDispatcher2)dispatcher).first = scope;
                ((ActionDispatcher2)dispatcher).second = first;
                ((ActionDispatcher2)dispatcher).third = second;
                ((ActionDispatcher2)dispatcher).fourth = secondState;
                VarHandle.storeStoreFence();
                composer.i0(dispatcher);
            }
            // The toggle is rebuilt only when f(firstState) is true or L yields the sentinel, and
            // it stores secondState as primary and firstState as secondary.
            boolean toggleInvalid = composer.f(firstState);
            Object toggle = composer.L();
            if(toggleInvalid || toggle == AnimationDefaults2.sharedPool) {
                toggle = new PairedStateAction(0);
                ((PairedStateAction)toggle).primary = secondState;
                ((PairedStateAction)toggle).secondary = firstState;
                VarHandle.storeStoreFence();
                composer.i0(toggle);
            }
            // ExpandableSection gets the remembered list state, the isEnabled snapshot and the two
            // actions in dispatcher-then-toggle order.
            LyricSettingsUtils.ExpandableSection(listState, isEnabled, ((Function0)dispatcher), ((Function0)toggle), composer, 0, 0);
            // The task test uses f for listState and h for first and second, again joined with |
            // so every call runs.
            boolean taskInvalid = composer.f(listState) | composer.h(first) | composer.h(second);
            Object task = composer.L();
            if(taskInvalid || task == AnimationDefaults2.sharedPool) {
                // LyricSuspendTask takes its inputs through its constructor, unlike the
                // field-assigned actions above.
                task = new LyricSuspendTask(listState, first, second, secondState, null, 2);
                composer.i0(task);
            }
            // The task is passed with Unit.INSTANCE as its key, the same object on every pass.
            RememberHelpers.rememberScopedAction1(composer, Unit.INSTANCE, ((Function2)task));
            ProvidableCompositionLocal local = SetupLocals.local;
            boolean readerInvalid = composer.f(firstState);
            Object reader = composer.L();
            if(readerInvalid || reader == AnimationDefaults2.sharedPool) {
                reader = new SingleStateAction(19);
                ((SingleStateAction)reader).state = firstState;
                VarHandle.storeStoreFence();
                composer.i0(reader);
            }
            // The ProvidedValue pairs SetupLocals.local with the reader, which holds firstState.
            ProvidedValue providedValue = local.provides((Function0)reader);
            // The body receives every field except isEnabled and scope, which were used only by
            // the section and the dispatcher above.
            SetupScreenBody body = new SetupScreenBody();
            body.flag = flag;
            body.third = third;
            body.second = second;
            body.fourth = fourth;
            body.firstState = firstState;
            body.fifthState = fifthState;
            body.sixthState = sixthState;
            body.secondState = secondState;
            body.items = items;
            body.leftPadding = leftPadding;
            body.rightPadding = rightPadding;
            body.visible = visible;
            body.shape = shape;
            body.colors = colors;
            body.typography = typography;
            body.alpha = alpha;
            body.pointer = pointer;
            body.extraA = extraA;
            body.extraB = extraB;
            body.extraC = extraC;
            body.first = first;
            body.zeroSpacing = zeroSpacing;
            body.trailingSpacing = trailingSpacing;
            body.leadingSpacing = leadingSpacing;
            body.layoutModifier = layoutModifier;
            body.contentSlot = contentSlot;
            body.titleState = titleState;
            body.subtitleState = subtitleState;
            // The fence orders the body's field writes before tk.J and provideLocal receive it.
            VarHandle.storeStoreFence();
            CompositionProviders.provideLocal(providedValue, tk.J(1716901513, body, composer), composer, 56);
            return Unit.INSTANCE;
        }
        // Reached only when Q returns false; nothing is remembered or laid out on this path.
        composer.T();
        return Unit.INSTANCE;
    }
}
