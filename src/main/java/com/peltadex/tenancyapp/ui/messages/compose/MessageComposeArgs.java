/*
 * Carries the arguments the message compose screen is opened with: the compose type, an optional
 * subject, an inspection id, the message-to and reply-to participants and a thread id. fromBundle
 * reads them from an Android Bundle and fills each absent key with a default. The constructor
 * stores the values in public final fields. equals, hashCode and toString then work over all six
 * fields.
 */
package com.peltadex.tenancyapp.ui.messages.compose;

import V4.e_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment.MessageComposeType;

import java.io.Serializable;

import o1.g_2;

/**
 * Immutable once built, since every field is final and set once in the constructor.
 */
public final class MessageComposeArgs implements g_2 {

    public final MessageComposeType compose_type;

    public final String subject;

    /**
     * Defaults to -1 in fromBundle when the bundle has no inspectionId key; being a primitive, it
     * is never null.
     */
    public final int inspection_id;

    public final Participant reply_to;

    public final Participant message_to;
    public final String thread_id;

    /**
     * Takes messageTo before replyTo, the reverse of the field declaration order, so positional
     * callers must follow the parameter list and not the fields. composeType goes through e_2.f
     * under its own name before being stored; the other five values are stored as given, with no
     * checks.
     */
    public MessageComposeArgs(MessageComposeType composeType, String subject, int inspectionId, Participant messageTo, Participant replyTo, String threadId) {
        e_2.f(composeType, "composeType");
        this.compose_type = composeType;
        this.subject = subject;
        this.inspection_id = inspectionId;
        this.message_to = messageTo;
        this.reply_to = replyTo;
        this.thread_id = threadId;
    }

    /**
     * Builds the arguments key by key, using a default for each key the bundle lacks. Example: a
     * bundle holding only threadId "t1" yields TYPE_NEW, subject null, inspectionId -1, both
     * participants null and threadId "t1".
     */
    public static final MessageComposeArgs fromBundle(Bundle bundle) {
        e_2.f(bundle, "bundle");
        // The bundle needs this class's class loader to rebuild Parcelable values such as
        // Participant when it unparcels its contents.
        bundle.setClassLoader(MessageComposeArgs.class.getClassLoader());
        MessageComposeType composeType;
        if (bundle.containsKey("composeType")) {
            if (!Parcelable.class.isAssignableFrom(MessageComposeType.class) && !Serializable.class.isAssignableFrom(MessageComposeType.class)) {
                throw new UnsupportedOperationException(MessageComposeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A composeType key that is present but holds null is rejected just below, while a
            // missing key falls back to TYPE_NEW.
            composeType = (MessageComposeType) bundle.get("composeType");
            if (composeType == null) {
                throw new IllegalArgumentException("Argument \"composeType\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            composeType = MessageComposeType.TYPE_NEW;
        }

        String subject;
        if (bundle.containsKey("subject")) {
            // A key that is present with a null value gives null, the same as a missing key.
            subject = bundle.getString("subject");
        }
        else {
            subject = null;
        }

        int inspectionId;
        if (bundle.containsKey("inspectionId")) {
            inspectionId = bundle.getInt("inspectionId");
        }
        else {
            inspectionId = -1;
        }

        Participant messageToArg;
        if (bundle.containsKey("messageTo")) {
            if (!Parcelable.class.isAssignableFrom(Participant.class) && !Serializable.class.isAssignableFrom(Participant.class)) {
                throw new UnsupportedOperationException(Participant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // Read without a null check, so a stored null leaves messageTo null, the same as a
            // missing key; replyTo below follows the same rule.
            messageToArg = (Participant) bundle.get("messageTo");
        }
        else {
            messageToArg = null;
        }

        Participant replyToArg;
        if (bundle.containsKey("replyTo")) {
            if (!Parcelable.class.isAssignableFrom(Participant.class) && !Serializable.class.isAssignableFrom(Participant.class)) {
                throw new UnsupportedOperationException(Participant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            replyToArg = (Participant) bundle.get("replyTo");
        }
        else {
            replyToArg = null;
        }

        String threadId;
        if (bundle.containsKey("threadId")) {
            threadId = bundle.getString("threadId");
        }
        else {
            threadId = null;
        }

        return new MessageComposeArgs(composeType, subject, inspectionId, messageToArg, replyToArg, threadId);
    }


    /**
     * Compares compose_type by reference, which is enough for enum constants, and then passes each
     * remaining field pair to e_2.a in declaration order, returning false at the first pair that
     * fails.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof MessageComposeArgs)) {
            return false;
        }
        else {
            MessageComposeArgs that = (MessageComposeArgs) other;
            if (this.compose_type != that.compose_type) {
                return false;
            }
            else if (!e_2.a(this.subject, that.subject)) {
                return false;
            }
            else if (this.inspection_id != that.inspection_id) {
                return false;
            }
            else if (!e_2.a(this.message_to, that.message_to)) {
                return false;
            }
            else if (!e_2.a(this.reply_to, that.reply_to)) {
                return false;
            }
            else {
                return e_2.a(this.thread_id, that.thread_id);
            }
        }
    }

    /**
     * Folds the six fields with a multiply-by-31 chain and counts each null field as 0.
     * compose_type adds Enum's identity hash, so the result can differ between processes. Example:
     * with all nullable fields null and inspection_id -1, the result is ((h*31+0)*31-1)*31*31*31,
     * where h is the enum's hash, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        String subjectValue = this.subject;
        int subjectHash;
        if (subjectValue != null) {
            subjectHash = subjectValue.hashCode();
        }
        else {
            subjectHash = 0;
        }

        int result = ((this.compose_type.hashCode() * 31 + subjectHash) * 31 + Integer.hashCode(this.inspection_id)) * 31;
        Participant messageTo = this.message_to;
        int messageToHash;
        if (messageTo != null) {
            messageToHash = messageTo.hashCode();
        }
        else {
            messageToHash = 0;
        }

        int combined = (result + messageToHash) * 31;
        Participant replyTo = this.reply_to;
        int replyToHash;
        if (replyTo != null) {
            replyToHash = replyTo.hashCode();
        }
        else {
            replyToHash = 0;
        }

        String threadId = this.thread_id;
        int threadIdHash;
        if (threadId != null) {
            threadIdHash = threadId.hashCode();
        }
        else {
            threadIdHash = 0;
        }

        return ((combined + replyToHash) * 31 + threadIdHash);
    }

    @Override
    public final String toString() {
        // The output is labelled MessageComposeFragmentArgs rather than this class's name, so
        // search logs for that label.
        return "MessageComposeFragmentArgs(composeType=" + this.compose_type + ", subject=" + this.subject + ", inspectionId=" + this.inspection_id + ", messageTo=" + this.message_to + ", replyTo=" + this.reply_to + ", threadId=" + this.thread_id + ")";
    }

}
