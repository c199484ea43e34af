package app.core;

import kotlin.Unit;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import util.ViewUtils;

/**
 * Shows the string held in holder.value. create ignores its first argument and shares the same holder
 * with the new instance.
 */
public final class ShowHolderStringToast extends N4.j_2 implements U4.p_2 {
    public final PeltadexApplication application;
    public final app.jvm.internal.MutableObject holder;

    public ShowHolderStringToast(PeltadexApplication peltadexApplication, app.jvm.internal.MutableObject holder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.application = peltadexApplication;
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowHolderStringToast(this.application, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowHolderStringToast) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        q5.l_2.J(obj);
        // holder.value is read when this block runs, not at construction. It must be a String, or the
        // cast fails.
        ViewUtils.showMessage(this.application, (String) this.holder.value, false);
        return Unit.INSTANCE;
    }
}
