package unnamed

/** The handler that installs a described hook (MethodHookInfo.handler); the first commit calls no member of it. */
interface HookHandler
