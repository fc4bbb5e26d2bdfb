package unnamed

/** What a settings migration note (MigrationNote.scope) applies to; the first commit calls no member of it. */
interface MigrationScope
