/*
 * Prints info, warning and error messages as a level letter, tag and message, with info going to
 * standard output and the rest to standard error.
 */
package android.util

/** Desktop stubs — System.err/System.out. */
object Log {
    /**
     * Debug messages are discarded, and every method returns 0.
     */
    fun d(tag: String?, msg: String): Int = 0
    fun i(tag: String?, msg: String): Int { System.out.println("I/$tag: $msg"); return 0 }
    fun w(tag: String?, msg: String, tr: Throwable? = null): Int {
        System.err.println("W/$tag: $msg"); tr?.printStackTrace(); return 0
    }
    fun e(tag: String?, msg: String, tr: Throwable? = null): Int {
        System.err.println("E/$tag: $msg"); tr?.printStackTrace(); return 0
    }
}
