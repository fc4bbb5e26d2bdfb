package unnamed

/** The callback a described hook runs (MethodHookInfo.callback); the first commit calls no member of it. */
interface HookCallback
