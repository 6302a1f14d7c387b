/*
 * isEncrypted stays false until load has run, and also for a file that zip4j does not take as a
 * valid zip.
 */
package archive

import net.lingala.zip4j.core.ZipFile

/** A zip archive's header: load() reads it, isEncrypted() then tells whether its entries need a password. */
class ArchiveReader(private val path: String) {
    private var encrypted = false

    fun load() {
        encrypted = ZipFile(path).run { isValidZipFile && isEncrypted }
    }

    fun isEncrypted(): Boolean = encrypted
}
