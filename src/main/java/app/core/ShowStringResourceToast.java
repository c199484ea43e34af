/*
 * A coroutine block that shows a fixed string resource as a message through ViewUtils.showMessage,
 * resolving it from the application's resources at run time. create makes a fresh copy with the
 * same application for each continuation, and invoke builds and runs it at once. The block never
 * suspends and ends with Unit.
 */
package app.core;

import kotlin.Unit;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import util.ViewUtils;

public final class ShowStringResourceToast extends N4.j_2 implements U4.p_2 {
    public final PeltadexApplication application;

    public ShowStringResourceToast(PeltadexApplication peltadexApplication, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.application = peltadexApplication;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowStringResourceToast(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowStringResourceToast) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        q5.l_2.J(obj);
        PeltadexApplication peltadexApplication = this.application;
        // The text is looked up at run time, so it follows the current locale.
        String string = peltadexApplication.getString(2132018476);
        V4.e_2.e(string, "getString(...)");
        ViewUtils.showMessage(peltadexApplication, string, false);
        return Unit.INSTANCE;
    }
}
