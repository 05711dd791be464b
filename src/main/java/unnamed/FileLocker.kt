package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.RandomAccessFile

class FileLocker(val lockFile: File) {
    // Serializes callers in this process with the mutex and other processes with a file lock.
    suspend fun <T> withFileLock(block: suspend () -> T): T = mutex.withLock {
        RandomAccessFile(lockFile, "rw").channel.use {
            it.lock().use {
                block()
            }
        }
    }

    companion object {
        /**
         * Shared by every instance, so callers serialize even on different lock files, and this
         * process never requests an overlapping file lock.
         */
        private val mutex = Mutex()
    }
}
