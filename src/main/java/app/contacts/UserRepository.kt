package app.contacts

import app.data.RemoteDataSource
import app.notification.NotificationHelper
import com.peltadex.tenancyapp.base.BaseRepository
import com.peltadex.tenancyapp.data.source.local.LocalDataSource

/**
 * The user's account repository: the local preferences and session, and the remote API. Callers
 * reach the two sources under several names.
 */
class UserRepository(
    localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource,
    val notificationHelper: NotificationHelper
) : BaseRepository(localDataSource, remoteDataSource) {
    val remote: RemoteDataSource get() = remoteDataSource
    val repository: RemoteDataSource get() = remoteDataSource
    val loginservice: RemoteDataSource get() = remoteDataSource

}
