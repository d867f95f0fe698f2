package random

import java.security.SecureRandom
import java.util.Random

/** One [SecureRandom], kept for every call. */
class SecureRandomSource : RandomSource() {
    private val source = SecureRandom()

    override fun random(): Random = source
}
