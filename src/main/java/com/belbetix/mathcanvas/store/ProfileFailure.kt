/*
 * Sealed Exception hierarchy of profile errors with fixed messages, so a when over them can be
 * exhaustive; Unreadable and NotSaved also wrap a cause.
 */
package com.belbetix.mathcanvas.store

sealed class ProfileFailure(message: String, cause: Throwable? = null) :
    Exception(message, cause) {
    class NameEmpty : ProfileFailure("A profile needs a name.")
    class NotFound : ProfileFailure("This profile no longer exists.")
    class LastProfile : ProfileFailure("The last profile cannot be deleted.")
    class Unreadable(cause: Throwable? = null) :
        ProfileFailure("The saved profiles could not be read.", cause)
    class Newer : ProfileFailure("The saved profiles need a newer app.")
    /**
     * Unlike Unreadable, the cause here has no default and must be passed.
     */
    class NotSaved(cause: Throwable?) :
        ProfileFailure("The profiles could not be saved.", cause)
}
