package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;
import com.jalleria.hyperlyricsenhanced.ui.navigation.NavigationRouteKt;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The registry opens the Licenses page: its entries show, and a tap opens the entry's address. */
@RunWith(RobolectricTestRunner.class)
public class AboutPagesTest {
    @Test
    public void licensesPageListsItsEntriesAndOpensOne() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Composer, Integer, Unit> page = (composer, changed) -> {
            NavigationRouteKt.RouteContent(Route.Licenses.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (real, changed) -> {
            Composer composer = Composer.of(real);
            new ModuleCatalog(0).appTheme(tk.J(1, page, composer), composer, 0);
            return Unit.INSTANCE;
        });
        String text = ComposeScreen.text(activity);
        assertTrue(text, text.contains("Licenses") && text.contains("libxposed API") && text.contains("author02"));

        ComposeScreen.click(activity, "libxposed API");
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://github.com/libxposed/api", opened.getDataString());
    }
}
