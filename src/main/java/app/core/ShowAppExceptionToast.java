/*
 * A coroutine block that, when it runs, resolves the string resource id carried by an AppException
 * and shows that text through ViewUtils.showMessage. create builds a fresh copy holding the same
 * application and exception for each continuation, and invoke creates and runs it at once. The
 * block never suspends and ends with Unit.
 */
package app.core;

import kotlin.Unit;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.exception.AppException;

import util.ViewUtils;

public final class ShowAppExceptionToast extends N4.j_2 implements U4.p_2 {
    public final PeltadexApplication application;
    public final Exception exception;

    public ShowAppExceptionToast(PeltadexApplication peltadexApplication, Exception exc, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.application = peltadexApplication;
        this.exception = exc;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowAppExceptionToast(this.application, this.exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowAppExceptionToast) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        q5.l_2.J(obj);
        // The cast throws if the exception is not an AppException.
        Integer messageResId = ((AppException) this.exception).messageResId;
        V4.e_2.c(messageResId);
        // Unboxing here throws NullPointerException if the exception carries no id.
        int intValue = messageResId;
        PeltadexApplication peltadexApplication = this.application;
        // The id is resolved against the application's resources when the block runs.
        String string = peltadexApplication.getString(intValue);
        V4.e_2.e(string, "getString(...)");
        ViewUtils.showMessage(peltadexApplication, string, false);
        return Unit.INSTANCE;
    }
}
