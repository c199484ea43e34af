package app.contacts

import app.data.RemoteDataSource
import com.peltadex.tenancyapp.base.BaseRepository
import com.peltadex.tenancyapp.data.source.local.LocalDataSource

/**
 * The messages' repository: MessageManager reaches the message endpoints of the API through its
 * remote data source.
 */
class MessageRepository(
    localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource
) : BaseRepository(localDataSource, remoteDataSource)
