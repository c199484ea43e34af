/*
 * Holds a message thread's subject, date, flags and entity details, plus its participants and a
 * lookup for the first participant whose type is not 4.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message

/**
 * Only the first four fields default to null; the remaining six must be passed, though each
 * accepts null.
 */
data class MessageThread (
        var subject: String? = null,
        var thread_id: String? = null,
        var latest_message_date: String? = null,
        var participants : List<Participant>? = null,
        var has_attachments: Boolean?,
        var has_unread_messages: Boolean?,
        var participants_hash: String?,
        var entity_name: String?,
        var entity_type: Int?,
        var entity_reference: String?
) {
    // First participant whose contact reference type is not 4 (the tenant)
    fun getNonTenantParticipant(): Participant? = participants?.firstOrNull { it == null || it.contact_reference_type != 4 }
}
