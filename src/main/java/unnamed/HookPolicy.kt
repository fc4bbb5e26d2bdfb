package unnamed

/** How a described hook is applied (MethodHookInfo.policy); the first commit calls no member of it. */
interface HookPolicy
