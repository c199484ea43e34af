package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * ViewModelKt under the optimiser's short name.
 */
public final class N_2 {
    private N_2() {
    }

    /** viewModelScope */
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** SavedStateHandleSupport's savedStateHandlesVM: the view model keeping owner's saved-state handles. */
    public static Object f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
