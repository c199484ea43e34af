package app.messages;

import kotlinx.coroutines.Dispatchers;
import app.account.MessageManager;
import app.base.BaseViewModel;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModelKt;

import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import d5.v_2;

/**
 * The message threads of the signed-in profile (view model of the message list, shared with
 * compose through the activity): all threads, or those a search narrows them to.
 */
public class ContactListBottomSheet extends BaseViewModel {
    public final MessageManager messageManager;
    /** The threads shown (List of MessageThread). */
    public final B_2<Object> threadsLiveData = new B_2<>();
    /** True once a search has succeeded; searchQuery then holds its text. */
    public boolean isSearching;
    public String searchQuery;

    public ContactListBottomSheet(MessageManager messageManager) {
        this.messageManager = messageManager;
    }

    /** Loads every thread (progress tagged "Main"). */
    public final void loadMessages() {
        progressStatus.i(new ProgressStatusModel(ProgressStatus.START, "Main"));
        v_2.h(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new LoadThreadsSuspendLambda(this, null), 2);
    }

    /** Narrows the threads to the query (progress tagged "Sub"); a blank query loads them all. */
    public final void searchMessages(String query) {
        progressStatus.i(new ProgressStatusModel(ProgressStatus.START, "Sub"));
        v_2.h(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new LoadSubjectThreadsSuspendLambda(this, query, null), 2);
    }

    /** After a new message: the current search again, or all threads. */
    public final void refreshMessages() {
        if (isSearching && searchQuery != null) {
            searchMessages(searchQuery);
        } else {
            loadMessages();
        }
    }
}
