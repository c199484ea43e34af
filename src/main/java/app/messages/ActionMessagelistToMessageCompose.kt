/*
 * Supplies the navigation action from the message list to the compose screen. The arguments Bundle
 * is rebuilt on every read, and each key matches its property name. Each object-typed value is
 * stored as Parcelable or Serializable, depending on what its declared class implements.
 */
package app.messages

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment

import java.io.Serializable

data class ActionMessagelistToMessageCompose(
    val composeType: MessageComposeFragment.MessageComposeType,
    val subject: String?,
    val inspectionId: Int,
    val messageTo: Participant?,
    val replyTo: Participant?,
    val threadId: String?
) : NavDirections {
    override val actionId = R.id.actionMessageListToMessageCompose
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the class, not the value, so each type always takes the same
            // branch. If the type is neither Parcelable nor Serializable, no composeType key is
            // written.
            if (Parcelable::class.java.isAssignableFrom(MessageComposeFragment.MessageComposeType::class.java)) {
                result.putParcelable("composeType", this.composeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MessageComposeFragment.MessageComposeType::class.java)) {
                result.putSerializable("composeType", this.composeType as Serializable)
            }
			result.putString("subject", this.subject)
			result.putInt("inspectionId", this.inspectionId)
            if (Parcelable::class.java.isAssignableFrom(Participant::class.java)) {
                // A null messageTo still writes the key with a null value, because the cast
                // targets a nullable type.
                result.putParcelable("messageTo", this.messageTo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Participant::class.java)) {
                result.putSerializable("messageTo", this.messageTo as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Participant::class.java)) {
                result.putParcelable("replyTo", this.replyTo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Participant::class.java)) {
                result.putSerializable("replyTo", this.replyTo as Serializable?)
            }
			result.putString("threadId", this.threadId)
            return result
        }
}
