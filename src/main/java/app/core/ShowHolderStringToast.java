package app.core;

import com.peltadex.tenancyapp.common.PeltadexApplication;

import util.ViewUtils;

/**
 * Shows the string held in holder.k. create ignores its first argument and shares the same holder
 * with the new instance.
 */
public final class ShowHolderStringToast extends N4.j_2 implements U4.p_2 {
    public final PeltadexApplication application;
    public final V4.j_2 holder;

    public ShowHolderStringToast(PeltadexApplication peltadexApplication, V4.j_2 holder, L4.d_2 continuation) {
        super(continuation);
        this.application = peltadexApplication;
        this.holder = holder;
    }

    @Override
    public final L4.d_2 create(Object obj, L4.d_2 continuation) {
        return new ShowHolderStringToast(this.application, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowHolderStringToast) create((d5.t_2) obj, (L4.d_2) continuation)).invokeSuspend(I4.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        q5.l_2.J(obj);
        // holder.k is read when this block runs, not at construction. It must be a String, or the
        // cast fails.
        ViewUtils.showMessage(this.application, (String) this.holder.k, false);
        return I4.i_2.a;
    }
}
