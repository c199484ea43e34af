/*
 * Carries the resume value and a label for a suspended verifyEmail call, and re-enters verifyEmail
 * with itself when resumed.
 */
package app.account;

import com.peltadex.tenancyapp.data.exception.AppException;

/**
 * Continuation state for {@link UserAccountViewModel#verifyEmail}.
 */
public final class SuspendCallContinuation extends N4.c_2 {
    public final UserAccountViewModel owner;
    public Object result;
    public int label;

    public SuspendCallContinuation(UserAccountViewModel owner, N4.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, then re-enters verifyEmail with
        // null as its first argument and this object as its continuation.
        label |= Integer.MIN_VALUE;
        try {
            return owner.verifyEmail(null, this);
        } catch (AppException e) {
            // A checked exception passes up the coroutine unchanged, as in Kotlin.
            throw SuspendCallContinuation.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
