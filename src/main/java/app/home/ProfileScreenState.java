/*
 * View-model state holder with a MessageManager and five B_2 fields, one of them typed to Integer.
 */
package app.home;

import app.base.BaseViewModel;

import androidx.lifecycle.B_2;

import app.account.MessageManager;

public final class ProfileScreenState extends BaseViewModel {
    public MessageManager domain;
    public B_2 listObserver;
    public B_2<Integer> itemObserver;
    public B_2 detailObserver;
    public B_2 errorObserver;
    public B_2 loadingObserver;
}
