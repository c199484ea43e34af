/*
 * Creates a repository on each get call, pairing a local data source made by the domain providers
 * with the remote data source from the injected provider; kind selects the repository class.
 */
package app.contacts;

import com.peltadex.tenancyapp.data.source.local.LocalDataSource;

import app.data.RemoteDataSource;
import app.domain.DomainProviders;
import app.inject.Provider;
import app.notification.NotificationHelper;
import app.sources.MaintenanceSource;

/**
 * Builds a repository over a new local data source and the remote data source; kind picks which:
 * 0 documents, 1 maintenance, 2 messages, 3 property, 4 user, any other the Maintenance+ source.
 */
public final class ContactsProvider implements Provider {
    public final DomainProviders domain;
    public final Provider remoteProvider;
    public final int kind;

    public ContactsProvider(DomainProviders domain, Provider remoteProvider, int kind) {
        this.domain = domain;
        this.remoteProvider = remoteProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Both sources are obtained before the switch, so every kind costs one
        // createLocalDataSource call and one remote provider get.
        LocalDataSource local = domain.createLocalDataSource();
        RemoteDataSource remote = (RemoteDataSource) remoteProvider.get();
        switch (kind) {
            case 0:
                return new DocumentRepository(local, remote);
            case 1:
                return new MaintenanceRepository(local, remote);
            case 2:
                return new MessageRepository(local, remote);
            case 3:
                return new PropertyRepository(local, remote);
            case 4:
                // Only the user repository takes a third dependency, a new notification helper on
                // each call.
                return new UserRepository(local, remote, new NotificationHelper());
            // Kinds outside 0 to 4 end up here rather than failing.
            default:
                return new MaintenanceSource(local, remote);
        }
    }
}
