/*
 * Holds the compose screen's state, which MessageComposeFragment copies in from its arguments, and
 * starts the send. sendMessage first gives progressStatus a START status tagged "Main" and then
 * chooses a sender by composeType. TYPE_NEW and RESCHEDULE_INSPECTION share MessageComposeSender,
 * which receives the plain and HTML text, the attachments and this view model. TYPE_REPLY uses
 * SendReplySuspend, which receives only the HTML text and the attachments.
 */
package com.peltadex.tenancyapp.ui.messages.compose;

import kotlinx.coroutines.Dispatchers;
import app.base.BaseViewModel;

import app.account.MessageManager;

import app.messages.compose.SendReplySuspend;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModelKt;

import com.peltadex.tenancyapp.data.model.ContactModel;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant;

import d5.v_2;

import java.util.ArrayList;

public final class MessageComposeViewModel extends BaseViewModel {
    public MessageManager messageDomain;
    public MessageComposeFragment.MessageComposeType composeType;
    public String threadId;
    public String subject;
    public Participant messageTo;
    public Integer inspectionId;
    public ContactModel contact;
    public B_2 sendResult;

    public final void sendMessage(final String message, final String htmlMessage, final ArrayList attachmentList) {
        ProgressStatusModel pStatus = new ProgressStatusModel(ProgressStatus.START, "Main");
        progressStatus.i(pStatus);
        MessageComposeFragment.MessageComposeType type = this.composeType;
        // When composeType is null, neither send branch is taken: only the start status is given
        // and nothing is sent.
        if (type != MessageComposeFragment.MessageComposeType.TYPE_NEW && type != MessageComposeFragment.MessageComposeType.RESCHEDULE_INSPECTION) {
            if (type == MessageComposeFragment.MessageComposeType.TYPE_REPLY) {
                v_2.h(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new SendReplySuspend(this, htmlMessage, attachmentList, null), 2);
                return;
            }

            return;
        }

        v_2.h(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new MessageComposeSender(message, htmlMessage, attachmentList, this, null), 2);
    }

}
