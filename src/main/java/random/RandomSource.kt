package random

import java.util.Random

/** Hands out the [Random] a platform uses for its default random numbers. */
abstract class RandomSource {
    abstract fun random(): Random
}
