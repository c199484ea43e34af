package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;

/**
 * View binding of activity_messages_item, one message of a thread: a collapsed group (sender and
 * a short text) and an expanded group (the full text and the attachments). The raised container
 * is also read as cardView.
 */
public final class MessageItemBinding {
    public final MaterialCardView root;
    public final ConstraintLayout messageContainer;
    public final ConstraintLayout cardView;
    public final Group collapsedGroup;
    public final Group expandedGroup;
    public final ResourcesView resourcesView;
    public final TextView fromText;
    public final TextView fullMessageText;
    public final TextView messageText;
    public final TextView sentDateText;

    public MessageItemBinding(MaterialCardView root, ConstraintLayout messageContainer, Group collapsedGroup,
                              Group expandedGroup, ResourcesView resourcesView, TextView fromText,
                              TextView fullMessageText, TextView messageText, TextView sentDateText) {
        this.root = root;
        this.messageContainer = messageContainer;
        this.cardView = messageContainer;
        this.collapsedGroup = collapsedGroup;
        this.expandedGroup = expandedGroup;
        this.resourcesView = resourcesView;
        this.fromText = fromText;
        this.fullMessageText = fullMessageText;
        this.messageText = messageText;
        this.sentDateText = sentDateText;
    }
}
