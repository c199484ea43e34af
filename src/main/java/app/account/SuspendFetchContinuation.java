/*
 * Stores the resume value, sets the top bit of label while keeping its lower bits, and re-enters
 * loadTenancyContacts on the target with itself as the continuation.
 */
package app.account;

/**
 * Continuation state for {@link PropertyViewModel#loadTenancyContacts}.
 */
public final class SuspendFetchContinuation extends N4.c_2 {
    public final PropertyViewModel target;
    public PropertyViewModel owner;
    public int label;
    public Object result;

    public SuspendFetchContinuation(PropertyViewModel target, N4.c_2 continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever loadTenancyContacts returns goes unchanged to the caller of invokeSuspend.
        return target.loadTenancyContacts(this);
    }
}
