package app.sources

import app.data.RemoteDataSource
import com.peltadex.tenancyapp.base.BaseRepository
import com.peltadex.tenancyapp.data.source.local.LocalDataSource
import com.peltadex.tenancyapp.mplus.data.model.ServiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServiceTypeSource(
    localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource
) : BaseRepository(localDataSource, remoteDataSource) {

    /** The stored service type with this Id, or null; read on the IO dispatcher. */
    suspend fun findById(id: String?): ServiceType? = withContext(Dispatchers.IO) {
        localDataSource.serviceTypeDao.findById(id)
    }
}
