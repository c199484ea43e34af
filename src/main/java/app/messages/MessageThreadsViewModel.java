package app.messages;

import app.account.MessageManager;

/**
 * The message-list view model as the view-model factory builds it (ProviderFactory kind 8, under
 * the key ContactListBottomSheet).
 */
public final class MessageThreadsViewModel extends ContactListBottomSheet {
    public MessageThreadsViewModel(MessageManager messageManager) {
        super(messageManager);
    }
}
