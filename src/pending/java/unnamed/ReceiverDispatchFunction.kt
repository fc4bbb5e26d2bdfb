/*
 * Provides one callable whose `kind` picks among receiver-bound actions. Kinds 0–2 toggle a
 * boolean setting on a DynamicIslandController, kind 3 shows a context menu at a packed position,
 * and kind 4 registers a listener. Any other kind handles a key event for a ListSubmitter and
 * returns whether it was handled. The short constructor fills the function-reference owner, name
 * and signature from the private helpers at the end, so those helpers must agree with the branches
 * of invoke. Each branch casts `receiver` and `p1` to the types it expects, so a mismatched pair
 * throws ClassCastException.
 */
package unnamed

import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.jalleria.hyperlyricsenhanced.root.RootApplication
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ReceiverDispatchFunction : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Fixed at construction; every call to invoke takes the same branch.
     */
    val kind: Int

    /**
     * Always builds a one-argument reference with flags 0, taking the metadata from the helpers
     * for this kind.
     */
    constructor(kind: Int, receiver: Any?) : super(
        1,
        receiver,
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        0,
    ) {
        this.kind = kind
    }

    /**
     * Lets a caller supply every piece of reference metadata explicitly instead of deriving it
     * from kind.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                val state = receiver as DynamicIslandController
                val current = state.unlockIslandLength.value as Boolean
                when {
                    // Turning the setting on while RootApplication.xposedService is null stores
                    // nothing. Instead it launches StateCoroutine with code 7 on the controller's
                    // scope. Turning it off is never blocked this way.
                    enabled && RootApplication.xposedService == null -> {
                        state.scope.launch(block = StateCoroutine(state, null, 7))
                    }
                    // Writes only on a real change. For example, enabled=true with current=true
                    // does nothing. On a change it updates the in-memory state, saves the
                    // preference asynchronously through apply, and then mirrors the value into
                    // PrefsBridge under the same key.
                    enabled != current -> {
                        state.unlockIslandLength.value = enabled
                        state.prefs.edit().apply {
                            putBoolean("key_hook_unlock_island_length", enabled)
                            apply()
                        }
                        PrefsBridge.putBoolean("key_hook_unlock_island_length", enabled)
                    }
                }
                Unit
            }

            // Same rules as kind 0, for the focus whitelist setting and its own preference key.
            1 -> {
                val enabled = p1 as Boolean
                val state = receiver as DynamicIslandController
                val current = state.focusWhitelist.value as Boolean
                when {
                    enabled && RootApplication.xposedService == null -> {
                        state.scope.launch(block = StateCoroutine(state, null, 7))
                    }
                    enabled != current -> {
                        state.focusWhitelist.value = enabled
                        state.prefs.edit().apply {
                            putBoolean("key_hook_remove_focus_whitelist", enabled)
                            apply()
                        }
                        PrefsBridge.putBoolean("key_hook_remove_focus_whitelist", enabled)
                    }
                }
                Unit
            }

            // Same rules as kind 0, for the island whitelist setting.
            2 -> {
                val enabled = p1 as Boolean
                val state = receiver as DynamicIslandController
                val current = state.islandWhitelist.value as Boolean
                when {
                    enabled && RootApplication.xposedService == null -> {
                        state.scope.launch(block = StateCoroutine(state, null, 7))
                    }
                    enabled != current -> {
                        state.islandWhitelist.value = enabled
                        state.prefs.edit().apply {
                            putBoolean("key_hook_remove_island_whitelist", enabled)
                            apply()
                        }
                        PrefsBridge.putBoolean("key_hook_remove_island_whitelist", enabled)
                    }
                }
                Unit
            }

            3 -> {
                val position = (p1 as PackedOffset).packedValue
                with(receiver as ContextMenuController) {
                    // The menu host comes from TextContextMenuLocals.localProvider. When none is
                    // provided, nothing is shown.
                    val menu = ColorFactory.currentValueOf(this, TextContextMenuLocals.localProvider) as ContextMenuHost?
                    if (menu != null) {
                        // The anchor carries the controller and position so the launched coroutine
                        // can place the menu.
                        val anchor = ContextMenuPositionProvider()
                        anchor.controller = this
                        anchor.position = position
                        coroutineScope.launch(block = ShowContextMenuCoroutine(this, position, menu, anchor, null))
                    }
                }
                Unit
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = p1 as Function1<Any?, Any?>
                (receiver as PlatformAccessibilityManagerImpl).listeners.register(listener)
                Unit
            }

            else -> {
                val event = (p1 as KeyEventHolder).event
                with(receiver as ListSubmitter) {
                    val cachedState = selectionState
                    val editable = isEditable
                    var handled = true
                    val commit: CommitTextCommand?
                    if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                        val combiner = mainLabel
                        val unicodeChar = event.unicodeChar
                        val codePoint: Int?
                        if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            // Dead key: keep the accent to combine it with the next character
                            combiner.head = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                            codePoint = null
                        } else {
                            val pending = combiner.head
                            if (pending != null) {
                                // A pending accent is consumed by the next character whether or
                                // not the two combine.
                                combiner.head = null
                                val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                                // getDeadChar returns 0 when the accent and character do not
                                // combine; the plain character is then used alone. For example, an
                                // acute accent followed by e gives é.
                                codePoint = if (deadChar != 0) deadChar else unicodeChar
                            } else {
                                codePoint = unicodeChar
                            }
                        }
                        commit = if (codePoint != null) {
                            CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                        } else {
                            null
                        }
                    } else {
                        commit = null
                    }
                    if (commit != null) {
                        // When the field is not editable, the typed text is dropped and the event
                        // is reported as unhandled.
                        if (editable) {
                            submitList(listOf(commit))
                            // The cached position is cleared after text is submitted.
                            cachedState.cachedPosition = null
                        } else {
                            handled = false
                        }
                    } else if (KeyEvents.typeOf(event) == 2) {
                        val command = keyMatcher.match(event)
                        // A blocking command runs only in an editable field. A null or blocked
                        // command leaves the event unhandled.
                        if (command != null && (!command.blocking || editable)) {
                            // This starts as true. The command action may set it to false, and its
                            // final value becomes the return value.
                            val result = Ref.BooleanRef()
                            result.element = true
                            val action = CommandAction(28)
                            action.command = command
                            action.owner = this
                            action.result = result
                            val current = value
                            val text = current.text
                            val mapping = offsetMapping
                            val layout = state.layoutResult()
                            val originalSelection = current.selection
                            val layoutValue = layout?.value
                            // Seeded from the current value. The working selection and text are
                            // what the command edits, and the original fields are kept for the
                            // comparison below.
                            val prepared = PreparedSelection()
                            prepared.originalText = text
                            prepared.originalSelection = originalSelection
                            prepared.layout = layoutValue
                            prepared.offsetMapping = mapping
                            prepared.state = cachedState
                            prepared.selection = originalSelection
                            prepared.text = text
                            prepared.value = current
                            prepared.layoutState = layout
                            action.invoke(prepared)
                            // onValueChange fires only when the selection or text differs from
                            // before the command.
                            if (!TextRangeUtil.rangesEqual(prepared.selection, originalSelection) || prepared.text != text) {
                                // The new value is built from the command's resulting text and
                                // selection.
                                onValueChange.invoke(FieldValue.copyWith(current, prepared.text, prepared.selection, 4))
                            }
                            // Set after every matched command, even when the command changed
                            // nothing.
                            syncIcon.updateContent = true
                            handled = result.element
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                    handled
                }
            }
        }
    }
}

/**
 * The three helpers must agree per kind. Any kind not listed, including 0, maps to
 * DynamicIslandController and onUnlockIslandLengthToggle.
 */
private fun ownerOf(kind: Int): Class<*> =
    when (kind) {
        // Only kind 3 has a different owner class.
        3 -> ContextMenuController::class.java
        else -> DynamicIslandController::class.java
    }

private fun nameOf(kind: Int): String =
    when (kind) {
        1 -> "onRemoveFocusWhitelistToggle"
        2 -> "onRemoveIslandWhitelistToggle"
        3 -> "tryShowContextMenu"
        else -> "onUnlockIslandLengthToggle"
    }

/**
 * These are JVM method descriptors: (Z)V takes a boolean and returns nothing, and (J)V takes a
 * long.
 */
private fun signatureOf(kind: Int): String =
    when (kind) {
        1 -> "onRemoveFocusWhitelistToggle(Z)V"
        2 -> "onRemoveIslandWhitelistToggle(Z)V"
        3 -> "tryShowContextMenu-k-4lQ0M(J)V"
        else -> "onUnlockIslandLengthToggle(Z)V"
    }
