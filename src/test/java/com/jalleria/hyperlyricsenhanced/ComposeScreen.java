package com.jalleria.hyperlyricsenhanced;

import androidx.compose.runtime.snapshots.Snapshot;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.jalleria.hyperlyricsenhanced.ui.navigation.NavigationRouteKt;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.ModuleCatalog;
import unnamed.tk;

/** Reads and drives a Compose screen and the dialogs and popups over it without the Compose test rule: text, clicks, typing and a PNG. */
public final class ComposeScreen {
    /** Shows a route in a new activity as the app does: its page from the route registry, in the app's theme. */
    public static ComponentActivity showRoute(Route route) {
        // Robolectric empties the main looper after its plugins ran: a dispatch that the last test's
        // work posted in between was dropped too, and Compose's main dispatcher waited for it all test long
        // (ComposeDispatcherReset clears it again at each window's recomposer, unless a test set its own factory).
        ComposeDispatcherReset.clear();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<androidx.compose.runtime.Composer, Integer, Unit> page = (composer, changed) -> {
            NavigationRouteKt.RouteContent(route, Composer.of(composer), 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (real, changed) -> {
            Composer composer = Composer.of(real);
            new ModuleCatalog(0).appTheme(tk.J(1, page, composer), composer, 0);
            return Unit.INSTANCE;
        });
        return activity;
    }

    private ComposeScreen() {
    }

    private static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = root(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity's Compose root, then those of the windows over it (dialogs, popups). */
    @SuppressWarnings("unchecked")
    private static List<SemanticsNode> rootNodes(Activity activity) {
        ShadowLooper.idleMainLooper();
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        try {
            Field field = WindowManagerGlobal.class.getDeclaredField("mViews");
            field.setAccessible(true);
            views.addAll((List<View>) field.get(WindowManagerGlobal.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        List<ViewRootForTest> roots = new ArrayList<>();
        for (View view : views) {
            ViewRootForTest root = root(view);
            if (root != null && !roots.contains(root)) roots.add(root);
        }
        List<SemanticsNode> nodes = new ArrayList<>();
        for (ViewRootForTest root : roots) nodes.add(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        return nodes;
    }

    @SuppressWarnings("unchecked")
    private static String ownText(SemanticsNode node) {
        List<AnnotatedString> texts = (List<AnnotatedString>) node.getConfig()
                .getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder out = new StringBuilder();
        if (texts != null) for (AnnotatedString text : texts) out.append(text.getText());
        return out.toString();
    }

    private static void collect(SemanticsNode node, StringBuilder out) {
        String own = ownText(node);
        if (!own.isEmpty()) out.append(own).append('\n');
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** The width shown in the window of the first node that holds the given text: 0 while its page is off to the side. */
    public static float shownWidth(Activity activity, String text) {
        return bounds(activity, text).getWidth();
    }

    /** Where the first node that holds the given text is shown in the window. */
    public static androidx.compose.ui.geometry.Rect bounds(Activity activity, String text) {
        for (SemanticsNode root : rootNodes(activity)) {
            SemanticsNode node = find(root, text);
            if (node != null) return node.getBoundsInWindow();
        }
        throw new AssertionError("no " + text + " in\n" + text(activity));
    }

    /** Every text on screen, one per line, in tree order. */
    public static String text(Activity activity) {
        // A change that only invalidates the page (a lazy list's new items) is laid out in the draw
        // pass, which Robolectric does not run: lay it out here, as a device's next frame would.
        ShadowLooper.idleMainLooper();
        ViewRootForTest page = root(activity.getWindow().getDecorView());
        if (page != null) page.measureAndLayoutForTest();
        StringBuilder out = new StringBuilder();
        for (SemanticsNode root : rootNodes(activity)) collect(root, out);
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    /**
     * Lets the page's loads (on background dispatchers) and a started navigation run, at least once
     * and for up to half a minute (a slow machine), until the screen holds the given text; returns the screen's text.
     */
    public static String waitFor(Activity activity, String wanted) throws InterruptedException {
        String text = "";
        for (int i = 0; i < 600 && !text.contains(wanted); i++) {
            // A load's state written on a background thread reaches the page once its snapshot is
            // announced, as Compose's global snapshot manager does on a device's main thread.
            Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            text = text(activity);
            if (!text.contains(wanted)) Thread.sleep(50);
        }
        return text;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        // An icon has no text: it is found by its content description.
        List<String> description = (List<String>) node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (ownText(node).equals(text) || (description != null && description.contains(text))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the nearest clickable node that holds, or encloses, the given text, unless it is disabled. */
    @SuppressWarnings("unchecked")
    public static void click(Activity activity, String text) {
        click(activity, text, 0);
    }

    /** Clicks as above the given text's occurrence after the first {@code skip} ones, in tree order. */
    @SuppressWarnings("unchecked")
    public static void click(Activity activity, String text, int skip) {
        List<SemanticsNode> all = new ArrayList<>();
        for (SemanticsNode root : rootNodes(activity)) flatten(root, all);
        SemanticsNode node = null;
        for (SemanticsNode candidate : all) if (node == null && find(candidate, text) == candidate && skip-- == 0) node = candidate;
        if (node == null) throw new AssertionError("no \"" + text + "\" on screen:\n" + text(activity));
        for (; node != null; node = node.getParent()) {
            AccessibilityAction<Function0<Boolean>> action = (AccessibilityAction<Function0<Boolean>>)
                    node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (action != null && action.getAction() != null) {
                // Like a tap, a click on a disabled node does nothing.
                if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) action.getAction().invoke();
                Snapshot.Companion.sendApplyNotifications();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" is not clickable");
    }

    /** Flips the switch in the row that holds the given text (a row whose own tap does something else). */
    @SuppressWarnings("unchecked")
    public static void toggle(Activity activity, String text) {
        SemanticsNode node = null;
        for (SemanticsNode root : rootNodes(activity)) if (node == null) node = find(root, text);
        for (; node != null; node = node.getParent()) {
            SemanticsNode toggleable = toggleable(node);
            if (toggleable != null) {
                ((AccessibilityAction<Function0<Boolean>>) toggleable.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no switch at \"" + text + "\":\n" + text(activity));
    }

    private static SemanticsNode toggleable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = toggleable(child);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the accessibility action named label on the nearest node that holds, or encloses, the given text or one naming it. */
    public static void customAction(Activity activity, String text, String label) {
        List<SemanticsNode> all = new ArrayList<>();
        for (SemanticsNode root : rootNodes(activity)) flatten(root, all);
        // The text may stand beside the node that carries the actions, which then names it.
        for (SemanticsNode start : all) for (SemanticsNode node = find(start, text) == start ? start : null; node != null; node = node.getParent()) {
            List<CustomAccessibilityAction> actions = node.getConfig()
                    .getOrElseNullable(SemanticsActions.INSTANCE.getCustomActions(), () -> null);
            if (actions != null) for (CustomAccessibilityAction action : actions) {
                if (action.getLabel().equals(label)) {
                    action.getAction().invoke();
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("no \"" + label + "\" action at \"" + text + "\":\n" + text(activity));
    }

    /** Drags the last node that holds or is named by the given text down by dy pixels, in small steps, and lets it go. */
    public static void drag(Activity activity, String text, float dy) {
        List<SemanticsNode> all = new ArrayList<>();
        for (SemanticsNode root : rootNodes(activity)) flatten(root, all);
        SemanticsNode node = null;
        for (SemanticsNode candidate : all) if (find(candidate, text) == candidate) node = candidate;
        if (node == null) throw new AssertionError("no \"" + text + "\" on screen:\n" + text(activity));
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        View decor = activity.getWindow().getDecorView();
        long start = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 12; step++) {
            int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 12 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float moved = step == 0 ? 0 : dy * Math.min(step, 11) / 11;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(start, start + step * 16L, action, x, y + moved, 0);
            decor.dispatchTouchEvent(event);
            event.recycle();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private static void flatten(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) flatten(child, out);
    }

    /** Moves the first slider after the given text to value and lets it go. */
    @SuppressWarnings("unchecked")
    public static void slide(Activity activity, String text, float value) {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (SemanticsNode root : rootNodes(activity)) flatten(root, nodes);
        boolean seen = false;
        for (SemanticsNode node : nodes) {
            seen |= ownText(node).equals(text);
            AccessibilityAction<kotlin.jvm.functions.Function1<Float, Boolean>> action = (AccessibilityAction<kotlin.jvm.functions.Function1<Float, Boolean>>)
                    node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetProgress(), () -> null);
            if (seen && action != null) {
                action.getAction().invoke(value);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no slider after \"" + text + "\":\n" + text(activity));
    }

    /** Types text into the first text field on screen, replacing what it holds. */
    @SuppressWarnings("unchecked")
    public static void type(Activity activity, String text) {
        SemanticsNode node = null;
        for (SemanticsNode root : rootNodes(activity)) if (node == null) node = textField(root);
        if (node == null) throw new AssertionError("no text field on screen:\n" + text(activity));
        node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        ShadowLooper.idleMainLooper();
    }

    private static SemanticsNode textField(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = textField(child);
            if (found != null) return found;
        }
        return null;
    }

    /** Draws the window into a PNG. */
    public static void png(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
