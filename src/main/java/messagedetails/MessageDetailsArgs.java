package messagedetails;

import android.os.Bundle;

import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant;

import o1.g_2;

/**
 * Typed arguments of the thread screen, as the message list puts them: the thread's subject, its
 * id and the participant a reply goes to.
 */
public final class MessageDetailsArgs implements g_2 {
    public final String subject;
    public final String threadId;
    public final Participant replyTo;

    public MessageDetailsArgs(String subject, String threadId, Participant replyTo) {
        this.subject = subject;
        this.threadId = threadId;
        this.replyTo = replyTo;
    }

    public static MessageDetailsArgs fromBundle(Bundle bundle) {
        // Lets the bundle unmarshal the app's Participant with this class's loader.
        bundle.setClassLoader(MessageDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("threadId")) {
            throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
        }
        return new MessageDetailsArgs(bundle.getString("subject"), bundle.getString("threadId"), (Participant) bundle.getParcelable("replyTo"));
    }
}
