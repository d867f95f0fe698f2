package rng

import random.RandomSource

/** Base of the random sources that hand out a [java.util.Random] picked per call. */
abstract class RandomSourceBase : RandomSource()
