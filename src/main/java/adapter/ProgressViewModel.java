/*
 * Starts background document work from a view model. Each start method first passes a START
 * ProgressStatusModel, tagged "Sub" or "Main", to progressLiveData.i, then launches a coroutine in
 * the view model's scope. That scope is cancelled when the view model is cleared, so the work
 * stops with it. The two "Main" starters use the same tag, so an observer of progressLiveData
 * can't tell them apart.
 */
package adapter;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.B_2;
import app.account.DocumentViewModel;
import app.base.BaseViewModel;

import com.peltadex.tenancyapp.data.model.DocumentModel;
import com.peltadex.tenancyapp.data.model.FileModel;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import d5.CoroutineLauncher;

import java.util.List;

public final class ProgressViewModel extends BaseViewModel {

    /**
     * Not assigned in this class, so it stays null until set from outside.
     */
    public DocumentViewModel repository;

    /** The downloaded invoice or receipt file. */
    public B_2<FileModel> mainStatusLiveData = new B_2<>();

    public B_2<String> subStatusLiveData = new B_2<>();

    /** Total count of the list being paged. */
    public B_2<Integer> mainLiveData = new B_2<>();

    /** One page of documents. */
    public B_2<List<DocumentModel>> subLiveData = new B_2<>();

    /** Set when a page came back without documents. */
    public B_2<Boolean> endReachedLiveData = new B_2<>();

    public final void startSubProgress(int total, String masterId) {
        ProgressStatusModel status = new ProgressStatusModel(ProgressStatus.START, "Sub");
        progressLiveData.i(status);
        // Only this starter forwards a masterId; DocumentDownloader gets total, this view model
        // and masterId.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DocumentDownloader(total, this, masterId), 3);
    }

    public final void startMainProgress(int total) {
        ProgressStatusModel status = new ProgressStatusModel(ProgressStatus.START, "Main");
        progressLiveData.i(status);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new OtherDocumentLoader(this, total), 3);
    }

    public final void startMainTask(int total) {
        ProgressStatusModel status = new ProgressStatusModel(ProgressStatus.START, "Main");
        progressLiveData.i(status);
        // Differs from startMainProgress only in launching ReceiptLoader instead of
        // OtherDocumentLoader.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ReceiptLoader(this, total), 3);
    }
}
