/*
 * Builds a Compose settings page for word-level lyric motion from values in the app's
 * SharedPreferences. Four booleans and four floats come from preference keys, and four more
 * booleans start as false. Each holder is obtained by comparing the value from composer.L() with
 * AnimationDefaults2.sharedPool and is built only when they match. Each float gets a
 * FloatSliderDialog fed by its flag, a StateLambda and a RateChangeHandler. A final
 * SettingsTextField row gets a handler that captures all twelve holders plus the preference
 * reader.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import android.content.SharedPreferences;
import com.jalleria.hyperlyricsenhanced.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers for one settings screen, UTF-8 byte decoding, array splicing, a bounded integer
 * search and float bit packing.
 */
// The word-by-word lyric page (SettingsScreen); the other members are still in
// src/pending/java/unnamed/LyricSettingsUtils2.java.
public abstract class LyricSettingsUtils2 {

	/**
	 * Takes the caller's int flags and the composer; i is used only in the test at the top, and
	 * every holder and handler below is looked up through this one composer object.
	 */
	public static final void SettingsScreen(int i, Composer composer) {
		composer.a0(-1616046492);
		// When composer.Q(i & 1, i != 0) is false, the else branch only calls composer.T(): no
		// preference is read and no dialog or row is built on that pass.
		if (composer.Q(i & 1, i != 0)) {
			SharedPreferences appPreferences = SettingsComposables.getAppPreferences(composer);
			Function2 rememberPreferenceReader = SettingsComposables.rememberPreferenceReader(appPreferences, composer);
			Object rememberedValue = composer.L();
			// Every remembered value below is compared by identity with this sentinel. A match
			// means a new object has to be created; anything else is reused as is after a cast.
			Object vaultSlotPool = AnimationDefaults2.sharedPool;
			// The first four holders are booleans tied to their preference keys; gradient progress
			// and syllable-relative default to true, syllable highlight and word motion to false.
			MutableState gradientProgress = (MutableState) (rememberedValue == vaultSlotPool ? Helpers.rememberBoolean(appPreferences, "key_hook_gradient_progress", true, composer) : rememberedValue);
			Object rememberedValue2 = composer.L();
			MutableState syllableRelative = (MutableState) (rememberedValue2 == vaultSlotPool ? Helpers.rememberBoolean(appPreferences, "key_hook_syllable_relative", true, composer) : rememberedValue2);
			Object rememberedValue3 = composer.L();
			MutableState syllableHighlight = (MutableState) (rememberedValue3 == vaultSlotPool ? Helpers.rememberBoolean(appPreferences, "key_hook_syllable_highlight", false, composer) : rememberedValue3);
			Object rememberedValue4 = composer.L();
			MutableState wordMotionEnabled = (MutableState) (rememberedValue4 == vaultSlotPool ? Helpers.rememberBoolean(appPreferences, "key_hook_word_motion_enabled", false, composer) : rememberedValue4);
			Object rememberedValue5 = composer.L();
			// Each float holder starts from getFloatPref, whose third argument is the default:
			// 0.05 for CJK lift, 2.8 for CJK wave, 0.06 for Latin lift, 3.6 for Latin wave.
			MutableFloatState cjkLift = (MutableFloatState) (rememberedValue5 == vaultSlotPool ? Helpers.rememberFloat(TextStyleSettingsPrefs.getFloatPref(appPreferences, "key_hook_word_motion_cjk_lift", 0.05f), composer) : rememberedValue5);
			Object rememberedValue6 = composer.L();
			MutableFloatState cjkWave = (MutableFloatState) (rememberedValue6 == vaultSlotPool ? Helpers.rememberFloat(TextStyleSettingsPrefs.getFloatPref(appPreferences, "key_hook_word_motion_cjk_wave", 2.8f), composer) : rememberedValue6);
			Object rememberedValue7 = composer.L();
			MutableFloatState latinLift = (MutableFloatState) (rememberedValue7 == vaultSlotPool ? Helpers.rememberFloat(TextStyleSettingsPrefs.getFloatPref(appPreferences, "key_hook_word_motion_latin_lift", 0.06f), composer) : rememberedValue7);
			Object rememberedValue8 = composer.L();
			MutableFloatState latinWave = (MutableFloatState) (rememberedValue8 == vaultSlotPool ? Helpers.rememberFloat(TextStyleSettingsPrefs.getFloatPref(appPreferences, "key_hook_word_motion_latin_wave", 3.6f), composer) : rememberedValue8);
			Object rememberedValue9 = composer.L();
			// These four flags are never taken from preferences; they start as false and are
			// stored with composer.i0. Each one is the first argument of one FloatSliderDialog and
			// is also captured by that dialog's StateLambda and by the VerbatimLyricLambda.
			if (rememberedValue9 == vaultSlotPool) {
				rememberedValue9 = SpringSpecs.mutableStateOf(Boolean.FALSE);
				composer.i0(rememberedValue9);
			}
			MutableState cjkLiftEnabled = (MutableState) rememberedValue9;
			Object rememberedValue10 = composer.L();
			if (rememberedValue10 == vaultSlotPool) {
				rememberedValue10 = SpringSpecs.mutableStateOf(Boolean.FALSE);
				composer.i0(rememberedValue10);
			}
			MutableState cjkWaveEnabled = (MutableState) rememberedValue10;
			Object rememberedValue11 = composer.L();
			if (rememberedValue11 == vaultSlotPool) {
				rememberedValue11 = SpringSpecs.mutableStateOf(Boolean.FALSE);
				composer.i0(rememberedValue11);
			}
			MutableState latinLiftEnabled = (MutableState) rememberedValue11;
			Object rememberedValue12 = composer.L();
			if (rememberedValue12 == vaultSlotPool) {
				rememberedValue12 = SpringSpecs.mutableStateOf(Boolean.FALSE);
				composer.i0(rememberedValue12);
			}
			MutableState latinWaveEnabled = (MutableState) rememberedValue12;
			boolean z = (Boolean) cjkLiftEnabled.getValue();
			String stringResource = Resources2.stringResource(R.string.title_word_motion_cjk_lift, composer);
			String stringResource2 = Resources2.stringResource(R.string.label_word_motion_lift_range, composer);
			float floatValue = cjkLift.getFloatValue();
			Object rememberedValue13 = composer.L();
			if (rememberedValue13 == vaultSlotPool) {
				// The StateLambda captures only its flag holder, so it is built just when the
				// sentinel is seen. The 27 here, and 2, 3 and 4 for the later dialogs, is the
				// variant passed to its constructor.
				StateLambda stateLambda = new StateLambda(27);
				rememberedValue13 = stateLambda;
				stateLambda.state = cjkLiftEnabled;
				composer.i0(rememberedValue13);
			}
			// The change handler captures the preference reader as well as the float holder. So
			// unlike the StateLambda, it is also rebuilt when composer.f(rememberPreferenceReader)
			// is true; otherwise a handler holding an older reader would be reused.
			boolean changed = composer.f(rememberPreferenceReader);
			Object rememberedValue14 = composer.L();
			if (changed || rememberedValue14 == vaultSlotPool) {
				RateChangeHandler rateChangeHandler = new RateChangeHandler(2);
				rememberedValue14 = rateChangeHandler;
				rateChangeHandler.reader = rememberPreferenceReader;
				rateChangeHandler.floatState = cjkLift;
				composer.i0(rememberedValue14);
			}
			// Lift sliders span 0.0 to 0.2 and wave sliders 0.0 to 10.0, bracketing the defaults
			// 0.05 and 0.06 for lift and 2.8 and 3.6 for wave; all four dialogs pass the same
			// final int.
			SliderDialogs.FloatSliderDialog(z, stringResource, stringResource2, floatValue, 0.0f, 0.2f, (Function0) rememberedValue13, (Function1) rememberedValue14, composer, 1794048);
			boolean z2 = (Boolean) cjkWaveEnabled.getValue();
			String stringResource3 = Resources2.stringResource(R.string.title_word_motion_cjk_wave, composer);
			String stringResource4 = Resources2.stringResource(R.string.label_word_motion_wave_range, composer);
			float floatValue2 = cjkWave.getFloatValue();
			Object rememberedValue15 = composer.L();
			if (rememberedValue15 == vaultSlotPool) {
				StateLambda booleanStateLambda = new StateLambda(2);
				rememberedValue15 = booleanStateLambda;
				booleanStateLambda.state = cjkWaveEnabled;
				composer.i0(rememberedValue15);
			}
			boolean changed2 = composer.f(rememberPreferenceReader);
			Object rememberedValue16 = composer.L();
			if (changed2 || rememberedValue16 == vaultSlotPool) {
				// Each RateChangeHandler gets its own variant number, 2 to 5 in dialog order,
				// along with the reader and the one float holder it serves.
				RateChangeHandler rateChangeHandler = new RateChangeHandler(3);
				rememberedValue16 = rateChangeHandler;
				rateChangeHandler.reader = rememberPreferenceReader;
				rateChangeHandler.floatState = cjkWave;
				composer.i0(rememberedValue16);
			}
			SliderDialogs.FloatSliderDialog(z2, stringResource3, stringResource4, floatValue2, 0.0f, 10.0f, (Function0) rememberedValue15, (Function1) rememberedValue16, composer, 1794048);
			boolean z3 = (Boolean) latinLiftEnabled.getValue();
			String stringResource5 = Resources2.stringResource(R.string.title_word_motion_latin_lift, composer);
			// The label resource is the same one the CJK lift dialog uses; only the title and the
			// holders differ.
			String stringResource6 = Resources2.stringResource(R.string.label_word_motion_lift_range, composer);
			float floatValue3 = latinLift.getFloatValue();
			Object rememberedValue17 = composer.L();
			if (rememberedValue17 == vaultSlotPool) {
				StateLambda booleanStateLambda = new StateLambda(3);
				rememberedValue17 = booleanStateLambda;
				booleanStateLambda.state = latinLiftEnabled;
				composer.i0(rememberedValue17);
			}
			boolean changed3 = composer.f(rememberPreferenceReader);
			Object rememberedValue18 = composer.L();
			if (changed3 || rememberedValue18 == vaultSlotPool) {
				RateChangeHandler rateChangeHandler = new RateChangeHandler(4);
				rememberedValue18 = rateChangeHandler;
				rateChangeHandler.reader = rememberPreferenceReader;
				rateChangeHandler.floatState = latinLift;
				composer.i0(rememberedValue18);
			}
			SliderDialogs.FloatSliderDialog(z3, stringResource5, stringResource6, floatValue3, 0.0f, 0.2f, (Function0) rememberedValue17, (Function1) rememberedValue18, composer, 1794048);
			boolean z4 = (Boolean) latinWaveEnabled.getValue();
			String stringResource7 = Resources2.stringResource(R.string.title_word_motion_latin_wave, composer);
			String stringResource8 = Resources2.stringResource(R.string.label_word_motion_wave_range, composer);
			float floatValue4 = latinWave.getFloatValue();
			Object rememberedValue19 = composer.L();
			if (rememberedValue19 == vaultSlotPool) {
				StateLambda booleanStateLambda = new StateLambda(4);
				rememberedValue19 = booleanStateLambda;
				booleanStateLambda.state = latinWaveEnabled;
				composer.i0(rememberedValue19);
			}
			boolean changed4 = composer.f(rememberPreferenceReader);
			Object rememberedValue20 = composer.L();
			if (changed4 || rememberedValue20 == vaultSlotPool) {
				RateChangeHandler rateChangeHandler = new RateChangeHandler(5);
				rememberedValue20 = rateChangeHandler;
				rateChangeHandler.reader = rememberPreferenceReader;
				rateChangeHandler.floatState = latinWave;
				composer.i0(rememberedValue20);
			}
			SliderDialogs.FloatSliderDialog(z4, stringResource7, stringResource8, floatValue4, 0.0f, 10.0f, (Function0) rememberedValue19, (Function1) rememberedValue20, composer, 1794048);
			String stringResource9 = Resources2.stringResource(R.string.title_verbatim_lyric, composer);
			boolean changed5 = composer.f(rememberPreferenceReader);
			Object rememberedValue21 = composer.L();
			if (changed5 || rememberedValue21 == vaultSlotPool) {
				// The only object given every holder: the four preference-backed booleans, the
				// four floats and the four dialog flags, plus the reader. Like the slider
				// handlers, it is rebuilt whenever composer.f is true for the reader or the
				// sentinel is seen.
				VerbatimLyricLambda verbatimLyricLambda = new VerbatimLyricLambda();
				rememberedValue21 = verbatimLyricLambda;
				verbatimLyricLambda.gradientProgress = gradientProgress;
				verbatimLyricLambda.preferenceReader = rememberPreferenceReader;
				verbatimLyricLambda.syllableRelative = syllableRelative;
				verbatimLyricLambda.syllableHighlight = syllableHighlight;
				verbatimLyricLambda.wordMotionEnabled = wordMotionEnabled;
				verbatimLyricLambda.cjkLift = cjkLift;
				verbatimLyricLambda.cjkLiftEnabled = cjkLiftEnabled;
				verbatimLyricLambda.cjkWave = cjkWave;
				verbatimLyricLambda.cjkWaveEnabled = cjkWaveEnabled;
				verbatimLyricLambda.latinLift = latinLift;
				verbatimLyricLambda.latinLiftEnabled = latinLiftEnabled;
				verbatimLyricLambda.latinWave = latinWave;
				verbatimLyricLambda.latinWaveEnabled = latinWaveEnabled;
				composer.i0(rememberedValue21);
			}
			// Only the title and the handler carry values; the other nine object and boolean
			// parameters get null or false, and the trailing ints are passed as they are.
			SettingsComposables.SettingsTextField(stringResource9, null, null, false, null, null, null, null, null, null, (Function1) rememberedValue21, composer, 0, 0, 1022);
		} else {
			composer.T();
		}
		// Runs on both branches: when composer.s() returns an object, its updateBlock is replaced
		// with a new ContextFoldFunction(10).
		ItemKey2 endRestartGroup = composer.s();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new ContextFoldFunction(10);
		}
	}
}
