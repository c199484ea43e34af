package messages.compose.navigation;

import messagedetails.MessageDetailsViewModel;

/**
 * The thread view model as the view-model factory builds it (ProviderFactory kind 7, which sets
 * messageDomain and messages).
 */
public class MessageListViewModel extends MessageDetailsViewModel {
}
