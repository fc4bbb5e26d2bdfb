/*
 * Turns one edited setting value into a stored preference. invoke casts the value by kind, writes
 * it into state and then hands the key and value to onPreferenceWrite. The kind fixed at
 * construction picks both the expected input type and the key string. state and onPreferenceWrite
 * are public fields that must be set before the first call, since every branch dereferences both.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Stores a changed setting in its state and passes it on under the preference key chosen by kind.
public final class PreferenceChangeHandler implements Function1 {

	/**
	 * Receives the new value before the writer runs, so anything observing this state sees the
	 * change even if the writer then throws.
	 */
	public MutableState state;
	/**
	 * Called with the preference key string and the boxed value; invoke ignores its result.
	 */
	public Function2 onPreferenceWrite;
	/**
	 * Selects the branch in invoke: 0 to 19 map to listed keys, and any other value, negatives
	 * included, falls to the default key.
	 */
	public final int kind;

	public PreferenceChangeHandler(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object input) {
		// Each case reads both fields afresh, so reassigning state or onPreferenceWrite between
		// calls redirects later writes.
		switch(this.kind) {
			case 0: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				// Boolean branches unbox the input, so a non-Boolean throws ClassCastException and
				// null throws NullPointerException before state is touched.
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_marquee_metadata_mode", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 1: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_marquee_metadata_infinite", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 2: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				// Kind 2 unboxes and reboxes, so a null input fails here; kind 6 passes its
				// Integer through unchanged and would forward null to both state and writer.
				int value = ((Integer) input).intValue();
				state.setValue(Integer.valueOf(value));
				writer.invoke("key_hook_early_next_line_preview", Integer.valueOf(value));
				return Unit.INSTANCE;
			}
			case 3: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_remove_cjk_lyric_spaces", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 4: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_ai_trans_auto_ignore_chinese", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 5: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				// String kinds 5 and 7 to 10 cast without unboxing, so a null input reaches state
				// and writer as null; only a non-String fails the cast.
				String value = ((String) input);
				state.setValue(value);
				writer.invoke("key_hook_ai_trans_prompt", value);
				return Unit.INSTANCE;
			}
			case 6: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				Integer value = ((Integer) input);
				state.setValue(value);
				writer.invoke("key_hook_early_next_line_preview_custom_ms", value);
				return Unit.INSTANCE;
			}
			case 7: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				String value = ((String) input);
				state.setValue(value);
				// The value is stored as given: nothing here trims or checks it, so an empty
				// string is written as is.
				writer.invoke("key_hook_ai_trans_api_key", value);
				return Unit.INSTANCE;
			}
			case 8: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				String value = ((String) input);
				state.setValue(value);
				writer.invoke("key_hook_ai_trans_model", value);
				return Unit.INSTANCE;
			}
			case 9: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				String value = ((String) input);
				state.setValue(value);
				writer.invoke("key_hook_ai_trans_base_url", value);
				return Unit.INSTANCE;
			}
			case 10: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				String value = ((String) input);
				state.setValue(value);
				writer.invoke("key_hook_ai_trans_target_lang", value);
				return Unit.INSTANCE;
			}
			case 11: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_ai_trans_enable", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 12: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_translation_fallback", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 13: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_adjacent_background_translation", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 14: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_music_app_line_to_word_lyrics", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 15: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_online_translation_salt_prefer_online", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 16: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_online_translation_auto_select_best_source", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 17: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_gradient_progress", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 18: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_syllable_relative", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			case 19: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_syllable_highlight", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
			// Catches every kind not listed above, so an out-of-range kind writes
			// key_hook_word_motion_enabled instead of failing.
			default: {
				Function2 writer = this.onPreferenceWrite;
				MutableState state = this.state;
				boolean value = ((Boolean) input).booleanValue();
				state.setValue(Boolean.valueOf(value));
				writer.invoke("key_hook_word_motion_enabled", Boolean.valueOf(value));
				return Unit.INSTANCE;
			}
		}
	}
}
