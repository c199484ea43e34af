/*
 * Bundles many small zero-argument functions into one class: kind picks what invoke returns, after
 * casting source to the type that branch expects. Most branches return a fragment's arguments
 * Bundle and throw IllegalStateException when it is null. Others return a saved-state ViewModel,
 * the source itself or a List, copy a connection's peer certificates into a list, build a
 * NavInflater, or set the loading state on an AttachmentPickerDialog. The single-argument
 * constructor fixes kind 7 and wraps another function whose result is returned. A source of the
 * wrong type fails with ClassCastException only when invoke runs, not at construction.
 */
package app.attachment;

import androidx.lifecycle.SavedStateHandleSupport;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.jvm.internal.Intrinsics;
import app.jvm.internal.Lambda;
import okhttp3.Handshake;

import com.peltadex.tenancyapp.mplus.ui.detail.MPJobDetailFragment;
import com.peltadex.tenancyapp.ui.maintenance.details.MaintenanceDetailFragment;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment;
import com.peltadex.tenancyapp.ui.messages.details.MessageDetailsFragment;
import com.peltadex.tenancyapp.ui.settings.legal.WebViewFragment;

import okhttp3.Connection;

import kotlin.Unit;

import app.jvm.functions.ClickAction;

import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ProviderFunction extends Lambda implements ClickAction {
    /**
     * Selects the branch in invoke; any value outside 0 to 10 is treated as a WebViewFragment
     * source.
     */
    public final int kind;
    public final Object source;

    public ProviderFunction(ClickAction clickAction) {
        super(0);
        kind = 7;
        // Stored as a Lambda; case 7 casts it back to ClickAction to call it.
        source = (Lambda) clickAction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Integer valueOf = 2132018439;
                AttachmentPickerDialog instance = AttachmentPickerDialog.instance;
                ((AttachmentPickerDialog) source).setLoading(true, valueOf);
                // Unit is returned because this branch exists only for its side effect.
                return Unit.INSTANCE;
            case 1:
                MPJobDetailFragment jobDetailFragment = (MPJobDetailFragment) source;
                Bundle arguments = jobDetailFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + jobDetailFragment + " has null arguments");
            case 2:
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) source);
            case 3:
                return source;
            case 4:
                MaintenanceDetailFragment maintenanceFragment = (MaintenanceDetailFragment) source;
                Bundle arguments2 = maintenanceFragment.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException("Fragment " + maintenanceFragment + " has null arguments");
            case 5:
                MessageComposeFragment composeFragment = (MessageComposeFragment) source;
                Bundle arguments3 = composeFragment.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException("Fragment " + composeFragment + " has null arguments");
            case 6:
                return (List) source;
            case 7:
                try {
                    // the wrapped function does not declare SSLPeerUnverifiedException
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A SSLPeerUnverifiedException from the wrapped call becomes an empty list;
                    // any other exception propagates to the caller.
                    return (List) ((ClickAction) (Lambda) source).invoke();
                } catch (SSLPeerUnverifiedException peerUnverified) {
                    return EmptyList.INSTANCE;
                }
            case 8:
                MessageDetailsFragment detailsFragment = (MessageDetailsFragment) source;
                Bundle arguments4 = detailsFragment.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException("Fragment " + detailsFragment + " has null arguments");
            case 9:
                // A connection without a handshake fails checkNotNull. Each peer certificate is
                // then cast to X509Certificate, so a certificate of any other type throws
                // ClassCastException.
                Handshake handshake = ((Connection) source).handshake();
                Intrinsics.checkNotNull(handshake);
                Iterable iterable = (Iterable) handshake.peerCertificates();
                ArrayList certificates = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                for (Object o : iterable) {
                    certificates.add((X509Certificate) o);
                }

                return certificates;
            case 10:
                NavController navController = (NavController) source;
                // Builds a new NavInflater on every call, from the controller's context and
                // navigator provider.
                return new NavInflater(navController.getContext(), navController.getNavigatorProvider());
            default:
                WebViewFragment webViewFragment = (WebViewFragment) source;
                Bundle arguments5 = webViewFragment.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException("Fragment " + webViewFragment + " has null arguments");
        }
    }

    /**
     * General constructor; source must match the type that the chosen kind casts it to.
     */
    public ProviderFunction(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }
}
