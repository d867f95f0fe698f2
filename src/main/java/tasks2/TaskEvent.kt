package tasks2

/** An event waiting to be sent; [key] names it, so a filter can drop the keys it ignores. */
class TaskEvent(val key: String)
