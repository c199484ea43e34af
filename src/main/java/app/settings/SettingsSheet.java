/*
 * Extends BaseViewModel with one public UserAccountViewModel field, null until assigned.
 */
package app.settings;

import app.account.UserAccountViewModel;
import app.base.BaseViewModel;

public final class SettingsSheet extends BaseViewModel {
    public UserAccountViewModel userDomain;
}
