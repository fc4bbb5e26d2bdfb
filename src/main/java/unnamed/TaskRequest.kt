package unnamed

/** One item of the snackbar host's list (ListProvider.entries): its message's id, shown while active. */
data class TaskRequest(val id: Long, val active: Boolean)
