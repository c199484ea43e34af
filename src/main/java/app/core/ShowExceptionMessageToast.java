/*
 * A coroutine block that shows the exception's own message text through ViewUtils.showMessage.
 * create makes a fresh copy holding the same application and exception for each continuation, and
 * invoke creates and runs it immediately. The block never suspends and ends with Unit.
 */
package app.core;

import kotlin.Unit;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import util.ViewUtils;

public final class ShowExceptionMessageToast extends N4.j_2 implements U4.p_2 {
    public final PeltadexApplication application;
    public final Exception exception;

    public ShowExceptionMessageToast(PeltadexApplication peltadexApplication, Exception exc, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.application = peltadexApplication;
        this.exception = exc;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowExceptionMessageToast(this.application, this.exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowExceptionMessageToast) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        q5.l_2.J(obj);
        // The message is read when the block runs, not when it is built.
        String message = this.exception.getMessage();
        V4.e_2.c(message);
        ViewUtils.showMessage(this.application, message, false);
        return Unit.INSTANCE;
    }
}
