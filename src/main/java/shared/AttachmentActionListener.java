package shared;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;
import com.peltadex.tenancyapp.data.model.AttachmentModel;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.attachment.RemoveAttachmentListener;
import app.listener.OnAddRemoveAttachmentListener;
import util.ViewUtils;

/**
 * Two roles under one name. Built from views, it is the media viewer's binding (root, page
 * indicator, pager). Built with kind 2, it is the attachment listener of a ResourcesView: a delete
 * click asks for confirmation, then RemoveAttachmentListener removes the attachment.
 */
public final class AttachmentActionListener implements OnAddRemoveAttachmentListener {
    public Object root;
    public Object pageIndicator;
    public Object viewPager;
    public int kind;
    public Context context;
    public Object resourcesView;

    public AttachmentActionListener(RelativeLayout root, WormDotsIndicator pageIndicator, ViewPager viewPager) {
        this.root = root;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    public AttachmentActionListener(int kind, Context context, ResourcesView resourcesView) {
        this.kind = kind;
        this.context = context;
        this.resourcesView = resourcesView;
    }

    @Override
    public void onAttachmentClicked(AttachmentModel attachment, int position) {
        ViewUtils.showConfirmDialog(context, R.string.attach_delete_confirm, null, null, null,
                R.string.attach_delete, android.R.string.cancel,
                new RemoveAttachmentListener(context, (ResourcesView) resourcesView, attachment, position), null, 0);
    }
}
