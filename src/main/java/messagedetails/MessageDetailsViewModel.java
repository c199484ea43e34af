package messagedetails;

import app.account.MessageManager;
import app.base.BaseViewModel;

import androidx.lifecycle.B_2;

import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant;

/**
 * The messages of one thread (view model of the thread screen, shared with compose through the
 * activity so a reply reloads the thread): the thread's ids from the navigation arguments, and
 * the messages GET Messages/{c}/{threadId} returns.
 */
public class MessageDetailsViewModel extends BaseViewModel {
    public MessageManager messageDomain;
    /** The thread's messages (List of Message). */
    public B_2 messages;
    public String threadId;
    public String subject;
    /** The other side of the thread, to whom a reply goes. */
    public Participant replyTo;
}
