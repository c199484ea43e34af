/*
 * Adds nothing to BaseRepository; MPMaintenanceDomain reads the profile and remote API through its
 * inherited members.
 */
package app.sources

import app.data.RemoteDataSource
import com.peltadex.tenancyapp.base.BaseRepository
import com.peltadex.tenancyapp.data.source.local.LocalDataSource

class MaintenanceSource(
    localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource
) : BaseRepository(localDataSource, remoteDataSource)
