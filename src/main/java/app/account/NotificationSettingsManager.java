/*
 * Loads and saves notification settings through the repository's remote API, guarded by a check
 * that the base repository has a username. Both calls throw AppException with the same codes,
 * before any network work, when the username is null.
 */
package app.account;

import app.compat.DelegatingHolder;
import app.contacts.NotificationSettingsRepository;
import com.peltadex.tenancyapp.base.BaseRepository;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.notifications.RequestNotificationSettings;

import kotlin.coroutines.Continuation;

/**
 * Loads and saves the notification settings of the signed-in user.
 */
public final class NotificationSettingsManager extends DelegatingHolder {
    public NotificationSettingsRepository settingsRepository;

    /**
     * The username serves both as the guard and as the key sent with the lookup.
     */
    public final Object fetchNotificationSettings(Continuation continuation) throws AppException {
        String username = getBaseRepository().getUsername();
        if (username == null) {
            throw new AppException(Integer.valueOf(400), Integer.valueOf(2132018475));
        } else {
            NotificationSettingsRepository repo = settingsRepository;
            if (repo == null) { V4.e_2.l("settingsRepository"); throw null; }
            return repo.getRemoteDataSource().getApi().getNotificationSettings(username, continuation);
        }
    }

    /**
     * Only checks that a username exists. The request is sent exactly as the caller built it, with
     * no username added.
     */
    public final Object saveNotificationSettings2(RequestNotificationSettings request, Continuation continuation) throws AppException {
        if (getBaseRepository().getUsername() == null) {
            throw new AppException(Integer.valueOf(400), Integer.valueOf(2132018475));
        } else {
            NotificationSettingsRepository repo = settingsRepository;
            if (repo == null) { V4.e_2.l("settingsRepository"); throw null; }
            return repo.getRemoteDataSource().getApi().saveNotificationSettings(request, continuation);
        }
    }

    /**
     * SharedProviderFactory kind 1 passes the same repository here and to settingsRepository.
     */
    public NotificationSettingsManager(BaseRepository baseRepository) {
        super(baseRepository);
    }
}
