/*
 * Reads and writes whole files as UTF-8 text, and use closes each stream even if reading or
 * writing throws.
 */
package files.walk

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader

internal fun File.readText(): String =
    InputStreamReader(FileInputStream(this), Charsets.UTF_8).use { chars ->
        chars.readText()
    }

internal fun File.writeText(text: String) {
    val bytes = text.toByteArray(Charsets.UTF_8)
    // FileOutputStream truncates an existing file, so the new text replaces all of its contents.
    FileOutputStream(this).use { output ->
        output.write(bytes)
    }
}
