package adapter;

import androidx.lifecycle.B_2;
import androidx.lifecycle.N_2;

import app.account.DocumentViewModel;
import app.ui.base.BaseViewModel;

import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import d5.CoroutineLauncher;

public final class ProgressViewModel extends BaseViewModel {

    public DocumentViewModel repository;

    public B_2 mainStatusLiveData;

    public B_2 subStatusLiveData;

    public B_2 mainLiveData;

    public B_2 subLiveData;

    /**
     * Posts a "Sub" START on progress before launching the download coroutine. Observers therefore
     * see the start first.
     */
    public final void startSubProgress(int total, String masterId) {
        ProgressStatusModel status = new ProgressStatusModel(ProgressStatus.START, "Sub");
        progress.i(status);
        CoroutineLauncher.launch(N_2.g(this), null, new DocumentDownloader(total, this, masterId, null), 3);
    }

    /**
     * Follows the same pattern labelled "Main". startMainTask uses the same "Main" label, so
     * observers cannot tell the two apart by label.
     */
    public final void startMainProgress(int total) {
        ProgressStatusModel status = new ProgressStatusModel(ProgressStatus.START, "Main");
        progress.i(status);
        CoroutineLauncher.launch(N_2.g(this), null, new OtherDocumentLoader(this, total, null), 3);
    }

    public final void startMainTask(int total) {
        ProgressStatusModel status = new ProgressStatusModel(ProgressStatus.START, "Main");
        progress.i(status);
        CoroutineLauncher.launch(N_2.g(this), null, new ReceiptLoader(this, total, null), 3);
    }
}
