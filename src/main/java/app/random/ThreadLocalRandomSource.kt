package app.random

import rng.RandomSourceBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A [RandomSourceBase] backed by the current thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : RandomSourceBase() {
    /**
     * Looked up on each call, so each thread always gets its own generator.
     */
    override fun random(): Random = ThreadLocalRandom.current()
}
