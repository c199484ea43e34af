/*
 * Coroutine step that delivers a profile-list result to ProfileDialogFragment. It carries the
 * fragment and a possibly null list. create copies both into a new instance for a given
 * continuation, invoke builds and runs that instance, and invokeSuspend hides the progress bar. It
 * then either gives the list to the fragment's adapter or, when the list is null, shows a message
 * and dismisses the dialog.
 */
package app.home;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.jvm.HomeDetailsContinuation;

import app.functions.Function2;

import android.content.Context;
import android.widget.ProgressBar;

import kotlin.coroutines.Continuation;

import app.core.ViewModelProvider;

import app.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import util.ViewUtils;

import kotlin.ResultKt;

public final class ProfileLoadTask extends HomeDetailsContinuation implements Function2 {
    public final ProfileDialogFragment fragment;
    public final List profiles;

    public ProfileLoadTask(ProfileDialogFragment profileDialogFragment, List list, Continuation continuation) {
        super(continuation);
        this.fragment = profileDialogFragment;
        this.profiles = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileLoadTask(this.fragment, this.profiles, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a fresh instance bound to the caller's continuation.
        ProfileLoadTask profileLoadTask = (ProfileLoadTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileLoadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ProfileDialogFragment profileDialogFragment = this.fragment;
        ViewModelProvider viewModelProvider = profileDialogFragment.binding;
        // The fragment's view must still exist; after onDestroyView binding is null and this
        // throws.
        Intrinsics.checkNotNull(viewModelProvider);
        ViewUtils.hide((ProgressBar) viewModelProvider.progressBar);
        List list = this.profiles;
        // Only a null list counts as a failed load; an empty list still goes to the adapter.
        if (list != null) {
            profileDialogFragment.adapter.setProfileData(list);
        } else {
            Context context = profileDialogFragment.getContext();
            // The message needs a context and is skipped when the fragment is detached, but the
            // dialog is dismissed either way.
            if (context != null) {
                ViewUtils.showMessage(context, new Integer(2132018475), null, null, 0, 14);
            }
            profileDialogFragment.dismiss();
        }
        // The body never suspends, so it always finishes with Unit.
        return Unit.INSTANCE;
    }
}
