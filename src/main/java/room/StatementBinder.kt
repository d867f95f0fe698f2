/*
 * Implements SupportSQLiteProgram over a platform SQLiteProgram. With mode fixed at 1, every bind,
 * clear and close call goes straight to the wrapped program.
 */
package room

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

open class StatementBinder(delegate: SQLiteProgram) : SupportSQLiteProgram {

    // 0 collects the bound values in a list, any other mode binds them to the wrapped program
    private val mode: Int = 1
    /**
     * Typed as Any so the same field can hold either the program or a value list; each use casts
     * it.
     */
    private val target: Any = delegate

    final override fun close() {
        when (mode) {
            0 -> return
            else -> (target as SQLiteProgram).close()
        }
    }

    final override fun bindString(index: Int, value: String) {
        when (mode) {
            0 -> saveArg(index, value)
            else -> (target as SQLiteProgram).bindString(index, value)
        }
    }

    final override fun bindNull(index: Int) {
        when (mode) {
            0 -> saveArg(index, null)
            else -> (target as SQLiteProgram).bindNull(index)
        }
    }

    final override fun bindBlob(index: Int, value: ByteArray) {
        when (mode) {
            0 -> saveArg(index, value)
            else -> (target as SQLiteProgram).bindBlob(index, value)
        }
    }

    final override fun bindDouble(index: Int, value: Double) {
        when (mode) {
            0 -> saveArg(index, value)
            else -> (target as SQLiteProgram).bindDouble(index, value)
        }
    }

    final override fun bindLong(index: Int, value: Long) {
        when (mode) {
            0 -> saveArg(index, value)
            else -> (target as SQLiteProgram).bindLong(index, value)
        }
    }

    final override fun clearBindings() = (target as SQLiteProgram).clearBindings()

    /**
     * Stores a value under a 1-based SQLite index, padding with nulls: a 1-element list given
     * index 4 gets three nulls added and the value set at position 3.
     */
    fun saveArg(index: Int, value: Any?) {
        val argIndex = index - 1
        @Suppress("UNCHECKED_CAST")
        val args = target as MutableList<Any?>
        // Growing the list first keeps args[argIndex] in range; indices already covered are simply
        // overwritten.
        if (argIndex >= args.size) {
            for (i in args.size..argIndex) {
                args.add(null)
            }
        }
        args[argIndex] = value
    }
}
