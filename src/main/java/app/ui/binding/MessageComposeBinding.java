/*
 * Holds the message compose screen's views in final fields, filled from views the caller passes
 * in, with no lookup or checks. Seven views are stored a second time under another name. Each pair
 * is the same object, so a change made through one name shows through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.Chip;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;

/**
 * View binding of fragment_message_compose. The compose screen's listeners read several views
 * under a second name (contactName, sendButton, pgComposeSend, pbComposeContentLoading,
 * attachmentsView, messageInput, subjectInput); those fields hold the same views.
 */
public final class MessageComposeBinding {
    public final NestedScrollView root;
    public final Chip addRecipientButton;
    public final View cardViewLine;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView imageButtonNext;
    public final LinearLayout linRecipientInput;
    public final ProgressBar progSendReply;
    public final ProgressBar progressX;
    public final ResourcesView resourceView;
    public final RockEditText rcpntInput;
    public final RockEditText rcpntSubject;
    public final TextView subTitleText;
    public final TextView titleText;

    /**
     * Aliases: contactName is addRecipientButton, sendButton is imageButtonNext, pgComposeSend is
     * progSendReply and pbComposeContentLoading is progressX. Likewise, attachmentsView is
     * resourceView, messageInput is rcpntInput and subjectInput is rcpntSubject.
     */
    public final Chip contactName;
    public final ImageView sendButton;
    public final ProgressBar pgComposeSend;
    public final ProgressBar pbComposeContentLoading;
    public final ResourcesView attachmentsView;
    public final RockEditText messageInput;
    public final RockEditText subjectInput;

    /**
     * Views must arrive in this exact order. progSendReply and progressX share a type, as do
     * rcpntInput and rcpntSubject and the two TextViews, so a swap compiles and binds the wrong
     * view.
     */
    public MessageComposeBinding(NestedScrollView root, Chip addRecipientButton, View cardViewLine, ImageView iconLeft,
                                 ImageView iconRight, ImageView imageButtonNext, LinearLayout linRecipientInput,
                                 ProgressBar progSendReply, ProgressBar progressX, ResourcesView resourceView,
                                 RockEditText rcpntInput, RockEditText rcpntSubject, TextView subTitleText,
                                 TextView titleText) {
        this.root = root;
        this.addRecipientButton = addRecipientButton;
        this.cardViewLine = cardViewLine;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.imageButtonNext = imageButtonNext;
        this.linRecipientInput = linRecipientInput;
        this.progSendReply = progSendReply;
        this.progressX = progressX;
        this.resourceView = resourceView;
        this.rcpntInput = rcpntInput;
        this.rcpntSubject = rcpntSubject;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        // The aliases are set from the same arguments after the primary fields. cardViewLine,
        // iconLeft, iconRight, linRecipientInput, subTitleText and titleText get no second name.
        this.contactName = addRecipientButton;
        this.sendButton = imageButtonNext;
        this.pgComposeSend = progSendReply;
        this.pbComposeContentLoading = progressX;
        this.attachmentsView = resourceView;
        this.messageInput = rcpntInput;
        this.subjectInput = rcpntSubject;
    }
}
