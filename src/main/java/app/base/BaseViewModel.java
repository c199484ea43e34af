package app.base;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

/**
 * The app's base view model (the one class serving this role under several names).
 */
public class BaseViewModel extends ViewModel {
    /** Progress of the screen's work (ProgressStatusModel: START / END with a tag). */
    public final B_2<Object> progressLiveData = new B_2<>();
    /** Failures the screen shows (app.core.Result, usually ErrorResult). */
    public final B_2<Object> errorLiveData = new B_2<>();
    /** progressLiveData under the name most screens use (the same LiveData). */
    public final B_2<Object> progressStatus = progressLiveData;
    /** errorLiveData under the name screens that also post successes use (the same LiveData). */
    public final B_2<Object> result = errorLiveData;
    /** progressLiveData under the names the Maintenance+ view models and their steps use (the same LiveData). */
    public final B_2<Object> progressStatusLiveData = progressLiveData;
    public final B_2<Object> progressStatusModel = progressLiveData;
}
