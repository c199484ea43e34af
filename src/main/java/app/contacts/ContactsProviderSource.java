package app.contacts;

import com.peltadex.tenancyapp.data.source.local.LocalDataSource;

import app.data.RemoteDataSource;
import app.domain.DomainProviders;
import app.inject.Provider;
import app.sources.ServiceTypeSource;

/**
 * Builds a repository over a new local data source and the remote data source; kind picks which:
 * 0 inspections, 1 notification settings, any other the service-type source.
 */
public final class ContactsProviderSource implements Provider {
    public final DomainProviders domain;
    public final Provider remoteProvider;
    public final int kind;

    public ContactsProviderSource(DomainProviders domain, Provider remoteProvider, int kind) {
        this.domain = domain;
        this.remoteProvider = remoteProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        LocalDataSource local = domain.createLocalDataSource();
        RemoteDataSource remote = (RemoteDataSource) remoteProvider.get();
        switch (kind) {
            case 0:
                return new InspectionRepository(local, remote);
            case 1:
                return new NotificationSettingsRepository(local, remote);
            default:
                return new ServiceTypeSource(local, remote);
        }
    }
}
