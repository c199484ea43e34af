/*
 * A repository with no members of its own; it only passes both data sources to BaseRepository.
 */
package app.contacts

import app.data.RemoteDataSource
import com.peltadex.tenancyapp.base.BaseRepository
import com.peltadex.tenancyapp.data.source.local.LocalDataSource

class MaintenanceRepository(
    localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource
) : BaseRepository(localDataSource, remoteDataSource)
