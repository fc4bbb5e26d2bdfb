/*
 * Implements HookListenerBase without adding any members of its own.
 */
package unnamed;

public final class EmptyHookListener implements HookListenerBase {}
