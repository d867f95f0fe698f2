package collections

/** Where an iterator stands between values: computing nothing yet, holding one, at the end, or failed. */
enum class State {
    Ready,
    NotReady,
    Done,
    Failed,
}
