package app.contacts

import app.data.RemoteDataSource
import com.peltadex.tenancyapp.base.BaseRepository
import com.peltadex.tenancyapp.data.source.local.LocalDataSource

/**
 * The notification settings' repository: NotificationSettingsManager reaches the push
 * notification setting endpoints of the API through its remote data source.
 */
class NotificationSettingsRepository(
    localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource
) : BaseRepository(localDataSource, remoteDataSource)
