package home

/**
 * Base of the marker that HomeViewModel.loadedEvents emits when a home load has finished
 * (HomeDefaultInstance.INSTANCE).
 */
abstract class HomeStateBase
