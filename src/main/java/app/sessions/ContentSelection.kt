package app.sessions

/** Whether a product collects data; [DataCollectionStatus] starts each one enabled. */
enum class ContentSelection {
    COLLECTION_ENABLED,
}
