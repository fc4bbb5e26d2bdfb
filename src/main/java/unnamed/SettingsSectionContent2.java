/*
 * Renders one of ten top app bars, chosen by classId, each titled with a string resource and
 * carrying a lambda built around the shared owner field. Every branch follows the same steps: read
 * the three fields, cast the arguments and test composer.Q. On success it builds a
 * SettingsEntryLambda holding owner, wraps it through tk.J and calls TopAppBarKt.TopAppBar;
 * otherwise it calls composer.T and builds nothing. Two branches add a second string, and one adds
 * a second lambda from SettingsScreenLambda. containerColor, shape and owner are read on every
 * call, so they must be set before invoke runs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import java.lang.invoke.VarHandle;
import com.jalleria.hyperlyricsenhanced.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;

public final class SettingsSectionContent2 implements Function2
{
    /**
     * Selects the branch in invoke and is fixed at construction. Values 0 to 8 have their own
     * cases, and every other value, negative ones included, takes the default settings-page
     * branch.
     */
    public final int classId;

    public SettingsSectionContent2(int classId)
    {
        this.classId = classId;
    }

    /**
     * Passed unchanged as the third argument of TopAppBar in every branch.
     */
    public long containerColor;
    /**
     * Holds the ScrollBehavior that each branch passes as the eleventh argument of TopAppBar.
     */
    public ScrollBehavior shape;

    /**
     * Copied into the owner field of each branch's SettingsEntryLambda, and in case 7 also into
     * the state field of a SettingsScreenLambda. invoke reads it for no other purpose.
     */
    public AppContext owner;

    /**
     * The first argument must be an Composer and the second a boxed Integer. Other types throw
     * ClassCastException, and a null second argument throws NullPointerException. Every path
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2)
    {
        final int classId = this.classId;
        // The lambda id does not follow classId. classId 0 builds SettingsEntryLambda(0), 1 builds
        // 1, 2 builds 4, 3 builds 5, 4 builds 6, 5 builds 8, 6 builds 9, 7 builds 10, 8 builds 11
        // and the default builds 13. Check this mapping when adding or reordering cases.
        switch (classId)
        {
            case 0:
            {
                long containerColor = this.containerColor;
                ScrollBehavior shape = this.shape;
                AppContext value = this.owner;
                Composer composer = (Composer) object;
                int intValue = ((Integer) object2).intValue();
                // The first Q argument is the low bit of intValue, and the second is whether its
                // low two bits differ from 2. For example, intValue 2 gives Q(0, false), intValue
                // 3 gives Q(1, true) and intValue 0 gives Q(0, true). Every case uses this same
                // test.
                if (composer.Q(1 & intValue, (intValue & 3) != 2))
                {
                    // The title is obtained on each call from Resources2.Y with the resource id
                    // and the composer; no string is stored on the object.
                    String string = Resources2.Y(R.string.title_changelog, composer);
                    SettingsEntryLambda obj = new SettingsEntryLambda(0);
                    obj.owner = value;
                    // Orders the store to owner before the stores that follow, so the lambda
                    // reaches tk.J with owner already written.
                    VarHandle.storeStoreFence();
                    // Only the title, containerColor, the tk.J lambda and shape vary between
                    // branches. The other arguments are literal zeros, nulls and false, and the
                    // three trailing ints are identical in every single-title branch.
                    TopAppBarKt.TopAppBar(string, null, containerColor, 0L, null, 0L, null, 0L, (Function2) tk.J(-1560047508, obj, composer), null, shape, false, 0.0f, 0.0f, 0.0f, null, composer, 100663296, 0, 64250);
                }
                else
                {
                    // When the Q test fails, no title string or lambda is created; only composer.T
                    // runs before Unit is returned, and every case's else branch does the same.
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Differs from case 0 only in the title resource, the SettingsEntryLambda id and the
            // tk.J constant.
            case 1:
            {
                long containerColor2 = this.containerColor;
                ScrollBehavior shape2 = this.shape;
                AppContext value2 = this.owner;
                Composer composer2 = (Composer) object;
                int intValue2 = ((Integer) object2).intValue();
                if (composer2.Q(intValue2 & 1, (intValue2 & 3) != 2))
                {
                    String string2 = Resources2.Y(R.string.title_contributors, composer2);
                    SettingsEntryLambda obj2 = new SettingsEntryLambda(1);
                    obj2.owner = value2;
                    VarHandle.storeStoreFence();
                    TopAppBarKt.TopAppBar(string2, null, containerColor2, 0L, null, 0L, null, 0L, (Function2) tk.J(-1952544908, obj2, composer2), null, shape2, false, 0.0f, 0.0f, 0.0f, null, composer2, 100663296, 0, 64250);
                }
                else
                {
                    composer2.T();
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                long containerColor3 = this.containerColor;
                ScrollBehavior shape3 = this.shape;
                AppContext value3 = this.owner;
                Composer composer3 = (Composer) object;
                int intValue3 = ((Integer) object2).intValue();
                if (composer3.Q(intValue3 & 1, (intValue3 & 3) != 2))
                {
                    String string3 = Resources2.Y(R.string.title_hyper_island_lyrics, composer3);
                    SettingsEntryLambda obj3 = new SettingsEntryLambda(4);
                    obj3.owner = value3;
                    VarHandle.storeStoreFence();
                    TopAppBarKt.TopAppBar(string3, null, containerColor3, 0L, null, 0L, null, 0L, (Function2) tk.J(1502012340, obj3, composer3), null, shape3, false, 0.0f, 0.0f, 0.0f, null, composer3, 100663296, 0, 64250);
                }
                else
                {
                    composer3.T();
                }
                return Unit.INSTANCE;
            }
            // Differs from the single-title branches in two ways: it passes a second string as the
            // seventh TopAppBar argument, and its last int is 64186 instead of 64250.
            case 3:
            {
                long containerColor4 = this.containerColor;
                ScrollBehavior shape4 = this.shape;
                AppContext value4 = this.owner;
                Composer composer4 = (Composer) object;
                int intValue4 = ((Integer) object2).intValue();
                if (composer4.Q(intValue4 & 1, (intValue4 & 3) != 2))
                {
                    String string4 = Resources2.Y(R.string.title_hyper_island, composer4);
                    String string5 = Resources2.Y(R.string.subtitle_hyper_island, composer4);
                    SettingsEntryLambda obj4 = new SettingsEntryLambda(5);
                    obj4.owner = value4;
                    VarHandle.storeStoreFence();
                    TopAppBarKt.TopAppBar(string4, null, containerColor4, 0L, null, 0L, string5, 0L, (Function2) tk.J(279872436, obj4, composer4), null, shape4, false, 0.0f, 0.0f, 0.0f, null, composer4, 100663296, 0, 64186);
                }
                else
                {
                    composer4.T();
                }
                return Unit.INSTANCE;
            }
            case 4:
            {
                long containerColor5 = this.containerColor;
                ScrollBehavior shape5 = this.shape;
                AppContext value5 = this.owner;
                Composer composer5 = (Composer) object;
                int intValue5 = ((Integer) object2).intValue();
                if (composer5.Q(intValue5 & 1, (intValue5 & 3) != 2))
                {
                    String string6 = Resources2.Y(R.string.title_licenses, composer5);
                    SettingsEntryLambda obj5 = new SettingsEntryLambda(6);
                    obj5.owner = value5;
                    VarHandle.storeStoreFence();
                    TopAppBarKt.TopAppBar(string6, null, containerColor5, 0L, null, 0L, null, 0L, (Function2) tk.J(-981723340, obj5, composer5), null, shape5, false, 0.0f, 0.0f, 0.0f, null, composer5, 100663296, 0, 64250);
                }
                else
                {
                    composer5.T();
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                long containerColor6 = this.containerColor;
                ScrollBehavior shape6 = this.shape;
                AppContext value6 = this.owner;
                Composer composer6 = (Composer) object;
                int intValue6 = ((Integer) object2).intValue();
                if (composer6.Q(intValue6 & 1, (intValue6 & 3) != 2))
                {
                    String string7 = Resources2.Y(R.string.title_lyric_anim, composer6);
                    SettingsEntryLambda obj6 = new SettingsEntryLambda(8);
                    obj6.owner = value6;
                    VarHandle.storeStoreFence();
                    TopAppBarKt.TopAppBar(string7, null, containerColor6, 0L, null, 0L, null, 0L, (Function2) tk.J(-1481644582, obj6, composer6), null, shape6, false, 0.0f, 0.0f, 0.0f, null, composer6, 100663296, 0, 64250);
                }
                else
                {
                    composer6.T();
                }
                return Unit.INSTANCE;
            }
            case 6:
            {
                long containerColor7 = this.containerColor;
                ScrollBehavior shape7 = this.shape;
                AppContext value7 = this.owner;
                Composer composer7 = (Composer) object;
                int intValue7 = ((Integer) object2).intValue();
                if (composer7.Q(intValue7 & 1, (intValue7 & 3) != 2))
                {
                    String string8 = Resources2.Y(R.string.title_provider_downloads, composer7);
                    SettingsEntryLambda obj7 = new SettingsEntryLambda(9);
                    obj7.owner = value7;
                    VarHandle.storeStoreFence();
                    TopAppBarKt.TopAppBar(string8, null, containerColor7, 0L, null, 0L, null, 0L, (Function2) tk.J(-64268320, obj7, composer7), null, shape7, false, 0.0f, 0.0f, 0.0f, null, composer7, 100663296, 0, 64250);
                }
                else
                {
                    composer7.T();
                }
                return Unit.INSTANCE;
            }
            // The only branch with two lambdas. The SettingsEntryLambda goes in the ninth
            // TopAppBar argument, and a SettingsScreenLambda(9) holding owner as state goes in the
            // tenth, cast to Function3. Its trailing ints, 905969664 and 63738, appear in no other
            // branch.
            case 7:
            {
                long containerColor8 = this.containerColor;
                ScrollBehavior shape8 = this.shape;
                AppContext value8 = this.owner;
                Composer composer8 = (Composer) object;
                int intValue8 = ((Integer) object2).intValue();
                if (composer8.Q(intValue8 & 1, (intValue8 & 3) != 2))
                {
                    String string9 = Resources2.Y(R.string.title_lyric_provider, composer8);
                    SettingsEntryLambda obj8 = new SettingsEntryLambda(10);
                    obj8.owner = value8;
                    VarHandle.storeStoreFence();
                    // Each of the eleven tk.J call sites in this method uses a different int
                    // literal, including the two in this branch.
                    ComposableLambda composableLambda5 = tk.J(1533726772, obj8, composer8);
                    SettingsScreenLambda obj9 = new SettingsScreenLambda(9);
                    obj9.state = value8;
                    // A second fence orders the store to state before obj9 is passed to tk.J.
                    VarHandle.storeStoreFence();
                    ComposableLambda composableLambda52 = tk.J(694419499, obj9, composer8);
                    TopAppBarKt.TopAppBar(string9, null, containerColor8, 0L, null, 0L, null, 0L, (Function2) composableLambda5, (Function3) composableLambda52, shape8, false, 0.0f, 0.0f, 0.0f, null, composer8, 905969664, 0, 63738);
                }
                else
                {
                    composer8.T();
                }
                return Unit.INSTANCE;
            }
            // Like case 3, adds a second string, R.string.summary_media_cards, as the seventh
            // argument and ends with 64186.
            case 8:
            {
                long containerColor9 = this.containerColor;
                ScrollBehavior shape9 = this.shape;
                AppContext value9 = this.owner;
                Composer composer9 = (Composer) object;
                int intValue9 = ((Integer) object2).intValue();
                if (composer9.Q(intValue9 & 1, (intValue9 & 3) != 2))
                {
                    String string10 = Resources2.Y(R.string.title_media_cards, composer9);
                    String string11 = Resources2.Y(R.string.summary_media_cards, composer9);
                    SettingsEntryLambda obj10 = new SettingsEntryLambda(11);
                    obj10.owner = value9;
                    VarHandle.storeStoreFence();
                    TopAppBarKt.TopAppBar(string10, null, containerColor9, 0L, null, 0L, string11, 0L, (Function2) tk.J(1937498570, obj10, composer9), null, shape9, false, 0.0f, 0.0f, 0.0f, null, composer9, 100663296, 0, 64186);
                }
                else
                {
                    composer9.T();
                }
                return Unit.INSTANCE;
            }
            // Reached for any classId outside 0 to 8. For example, classId 9 or -1 renders the
            // settings-page title with SettingsEntryLambda(13).
            default:
            {
                long containerColor10 = this.containerColor;
                ScrollBehavior shape10 = this.shape;
                AppContext value10 = this.owner;
                Composer composer10 = (Composer) object;
                int intValue10 = ((Integer) object2).intValue();
                if (composer10.Q(intValue10 & 1, (intValue10 & 3) != 2))
                {
                    String string12 = Resources2.Y(R.string.title_settings_page, composer10);
                    SettingsEntryLambda obj11 = new SettingsEntryLambda(13);
                    obj11.owner = value10;
                    VarHandle.storeStoreFence();
                    TopAppBarKt.TopAppBar(string12, null, containerColor10, 0L, null, 0L, null, 0L, (Function2) tk.J(907433344, obj11, composer10), null, shape10, false, 0.0f, 0.0f, 0.0f, null, composer10, 100663296, 0, 64250);
                }
                else
                {
                    composer10.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
