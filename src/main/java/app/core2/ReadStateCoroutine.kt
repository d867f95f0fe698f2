/*
 * Handles one message against store: an n_2 message may call store.f() depending on the state in
 * store.g, and an o_2 message is passed with store to l0_2.b; any other message is ignored.
 */
package app.core2

class ReadStateCoroutine<T>(
    private val store: l0_2<T>
) : suspend (p_2<T>) -> Unit {

    override suspend fun invoke(message: p_2<T>) {
        val msg = message
        if (msg is n_2<*>) {

            val readMsg = msg

            // loaded data needs no read; a stale read error or an uninitialized store is (re)loaded
            val state = store.g.value as m0_2<*>
            when (state) {
                is c_2<*> -> Unit
                is j_2<*> -> {
                    // Compared by identity, so f runs only for the very instance the message
                    // carries.
                    if (state === readMsg.a) {
                        store.f()
                    }
                }

                n0_2 -> {
                    store.f()
                }
                else -> {

                    check(state !is i_2<*>) { "Can't read in final state." }
                }

            }

        } else if (msg is o_2<*>) {

            val updateMsg = msg

            l0_2.b(store, updateMsg)
        }
    }
}
