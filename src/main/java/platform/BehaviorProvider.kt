package platform

import random.RandomSource

/** Picks the platform's behaviour; a subclass chooses the random source for the running SDK. */
abstract class BehaviorProvider {
    abstract fun createRandomSource(): RandomSource
}
