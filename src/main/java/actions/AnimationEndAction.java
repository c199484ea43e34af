package actions;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.microsoft.azure.storage.blob.ListBlobItem;
import com.peltadex.tenancyapp.common.AzureManager;

/**
 * End actions of view animations, under one name, told apart by kind. 3: a title faded out gets
 * its new text and fades back in. 4 (run on its own thread): each blob of the Maintenance+
 * service-type container (target, an AzureManager) is handed to the handler (value) as its URL.
 */
public final class AnimationEndAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public AnimationEndAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                AzureManager azureManager = (AzureManager) target;
                Handler handler = (Handler) value;
                try {
                    for (ListBlobItem blob : azureManager.container.listBlobs()) {
                        Message message = handler.obtainMessage();
                        message.obj = blob.getUri().toString();
                        handler.sendMessage(message);
                    }
                } catch (RuntimeException e) {
                    android.util.Log.e("AzureManager", "listing the service-type container failed", e);
                }
                return;
            }
            default: {
                TextView textView = (TextView) target;
                textView.setText((CharSequence) value);
                textView.animate().alpha(1.0f).setDuration(300L).start();
                return;
            }
        }
    }
}
