/*
 * Custom FrameLayout that shows attachments in a RecyclerView grid, with an add button and an
 * empty-state text. The constructor inflates the layout, reads optional XML attributes for span
 * count, display mode, enabled and upload mode, and picks the AttachmentAdapter variant from the
 * span count. onFinishInflate then sets visibility and deletability by display mode, and in add
 * mode inserts a placeholder item. Callers fill the list through setResources and read it back as
 * models or ids through getAllResources, getAllResourcesIdList and getAttachmentIds.
 */
package com.peltadex.tenancyapp.common.attachments;

import app.core.CenterSnapHelper;
import core.ResourcesBinding;

import app.attachment.ActionClickListener;
import app.attachment.AttachmentAdapter;

import attrs.Styleables;

import kotlin.jvm.functions.Function1;

import shared.AttachmentActionListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.data.model.AttachmentModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ui.ViewFinder;
import util.ViewUtils;

public final class ResourcesView
    extends FrameLayout {
     public static final int DEFAULT_ZERO = 0;
     /**
      * Mode values: modeSingle and modeAdd are both 1, modeView is 2 and modeEmpty is 3. spanCount
      * is compared with modeSingle, and displayMode with the other three.
      */
     public final int modeSingle;
     public final int modeAdd;
     public final int modeView;
     public final int modeEmpty;
     /**
      * Only picks the adapter variant, because the grid always uses four columns.
      */
     public int spanCount;
     public int displayMode;
     public boolean enabled;
     public final AttachmentAdapter adapter;
     /**
      * Only stored and returned here.
      */
     public String jobId;
     public Function1 onImageAddRemoveListener;
     public int resourceViewUploadMode;
     public final ResourcesBinding binding;

     public final void setDeletable(boolean conditionVal) {
          this.adapter.setAllDeletable(conditionVal);
     }

     public final String getJobId() {
          return this.jobId;
     }

     public final void setJobId(String jobId) {
          this.jobId = jobId;
     }

     public final ArrayList<AttachmentModel> getAllResources() {
          return this.adapter.getVisibleAttachments();
     }

     /**
      * Adds one entry per visible attachment, with null for a null model, so the result has the
      * same size as getAllResources.
      */
     public final ArrayList<String> getAllResourcesIdList() {
          ArrayList<String> idList = new ArrayList<>();

          for (AttachmentModel obj : (ArrayList<AttachmentModel>) adapter.getVisibleAttachments()) {
               idList.add(obj != null ? obj.getAttachment_id() : null);
          }
          return idList;
     }

     /**
      * Returns null rather than an empty list when nothing is visible. Throws NullPointerException
      * if any model or its id is null.
      */
     public final ArrayList<String> getAttachmentIds() {
          ArrayList<String> ids = null;
          ArrayList<AttachmentModel> models = getAllResources();
          if (0 < models.size()) {
               ids = new ArrayList<>();
               for (AttachmentModel model : models) {
                    Objects.requireNonNull(model);
                    String attachmentId = model.getAttachment_id();
                    ids.add(Objects.requireNonNull(attachmentId));
               }
          }
          return ids;
     }

     public final Function1 getOnImageAddRemoveListener() {
          return this.onImageAddRemoveListener;
     }

     public final void setOnImageAddRemoveListener(Function1 listener) {
          this.onImageAddRemoveListener = listener;
     }

     public final int getResourceViewUploadMode() {
          return this.resourceViewUploadMode;
     }

     public final void setResourceViewUploadMode(int mode) {
          this.resourceViewUploadMode = mode;
     }

     public ResourcesView(Context context, AttributeSet attrs) {
          // Field defaults are set first so they apply when no XML attributes are given.
          super(context, attrs, 0);
          this.modeSingle = 1;
          this.modeAdd = 1;
          this.modeView = 2;
          this.modeEmpty = 3;
          this.spanCount = 2;
          this.displayMode = 3;
          this.resourceViewUploadMode = 1;
          this.enabled = true;

          View rootView = LayoutInflater.from(this.getContext()).inflate(2131558485, this, false);
          this.addView(rootView);

          int id = 2131362294;
          ImageView ivAdd = (ImageView) ViewFinder.findChild(rootView, id);

          if (ivAdd != null) {
               id = 2131362577;
               RecyclerView rvResources = (RecyclerView) ViewFinder.findChild(rootView, id);

               if (rvResources != null) {
                    id = 2131362802;
                    TextView tvEmpty = (TextView) ViewFinder.findChild(rootView, id);

                    if (tvEmpty != null) {
                         Object sharedInstance = ResourcesBinding.sharedInstance;
                         FrameLayout root = (FrameLayout) rootView;
                         this.binding = new ResourcesBinding(ivAdd, rvResources, tvEmpty, 2);
                         if (attrs != null) {
                              // Indices refer to positions in Styleables.resourcesView. The
                              // defaults repeat the field defaults, and recycle must follow the
                              // reads.
                              TypedArray a = context.obtainStyledAttributes(attrs, Styleables.resourcesView, 0, 0);

                              int defaultValue = 2;
                              this.spanCount = a.getInt(1, defaultValue);

                              defaultValue = 3;
                              this.displayMode = a.getInt(2, defaultValue);
                              this.enabled = a.getBoolean(0, true);

                              defaultValue = 1;
                              this.resourceViewUploadMode = a.getInt(3, defaultValue);
                              a.recycle();
                         }

                         // For example, spanCount 2 gives AttachmentAdapter(2), while 1 or 3 gives
                         // AttachmentAdapter(1).
                         int resource = this.spanCount;
                         if (resource == 2) {
                              this.adapter = new AttachmentAdapter(2);
                         } else {
                              this.adapter = new AttachmentAdapter(1);
                         }

                         // The column count is fixed at 4 and does not depend on spanCount.
                         rvResources.setLayoutManager(new GridLayoutManager(context, 4));
                         rvResources.setAdapter(this.adapter);
                         CenterSnapHelper snapHelper = new CenterSnapHelper();
                         snapHelper.attachToRecyclerView(rvResources);
                         // Both the add button listener and the adapter's action listener receive
                         // this view, so they can call back into it.
                         ivAdd.setOnClickListener(new ActionClickListener(0, context, this));
                         this.adapter.actionListener = new AttachmentActionListener(2, context, this);

                         return;
                    }
               }
          }

          // Reached when the add icon, the list or the empty text is missing from the layout.
          String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
          throw new NullPointerException(message);
     }

     @Override
     public final void onFinishInflate() {
          super.onFinishInflate();
          AttachmentAdapter attachmentAdapter = this.adapter;
          // With modeEmpty (3, the default) the list is shown and items are not deletable. With
          // modeAdd (1) everything is hidden, a placeholder is added and updateEmptyState shows
          // the list again. With modeView (2) all three views stay hidden. Any other value changes
          // nothing.
          int mode = this.displayMode;
          if (mode == this.modeEmpty) {
               ViewUtils.show((RecyclerView) this.binding.rvResources);
               ViewUtils.hide((TextView) this.binding.tvEmpty);
               ViewUtils.hide((ImageView) this.binding.ivAdd);
               attachmentAdapter.setAllDeletable(false);
          } else if (mode == this.modeAdd) {
               ViewUtils.hide((RecyclerView) this.binding.rvResources);
               ViewUtils.hide((TextView) this.binding.tvEmpty);
               ViewUtils.hide((ImageView) this.binding.ivAdd);
               attachmentAdapter.setAllDeletable(true);
               // Placeholder item that lets the user add a new resource
               AttachmentModel addItem = new AttachmentModel(null, null, null, null, "addResource", null, null, false, null);

               attachmentAdapter.addAttachment(addItem);
               this.updateEmptyState();
          } else if (mode == this.modeView) {
               ViewUtils.hide((RecyclerView) this.binding.rvResources);
               ViewUtils.hide((TextView) this.binding.tvEmpty);
               ViewUtils.hide((ImageView) this.binding.ivAdd);
               attachmentAdapter.setAllDeletable(true);
          }
     }

     public final void setResources(List<AttachmentModel> list) {
          AttachmentAdapter attachmentAdapter = this.adapter;
          if (list != null) {
               // The adapter's flag is read once, and every incoming model is given that flag.
               boolean deletable = attachmentAdapter.deletable;
               Iterator<AttachmentModel> iterator = list.iterator();
               while (true) {
                    boolean hasNext = iterator.hasNext();
                    if (hasNext) {
                         AttachmentModel model = iterator.next();
                         if (model != null) {
                              model.setDeletable(deletable);
                         }

                         // Null models are skipped here, but they are still copied into the
                         // adapter list below.
                         if (model == null) {
                              continue;
                         }

                         Boolean displayFileName = Boolean.FALSE;
                         model.setWantToDisplayFileNameAndDateTime(displayFileName);
                         continue;
                    }

                    // The adapter's own list instance is cleared and refilled instead of being
                    // replaced, then redrawn in full.
                    ArrayList attachments = attachmentAdapter.attachments;
                    attachments.clear();
                    attachments.addAll((Collection) list);
                    attachmentAdapter.notifyDataSetChanged();
                    break;
               }
          }
     }

     public final void updateEmptyState() {
          ResourcesBinding currentBinding = this.binding;
          // The empty text is shown only when spanCount is 1 and displayMode is 2. The list is
          // shown in every case.
          if (this.spanCount == this.modeSingle && this.displayMode == this.modeView) {
               ViewUtils.show((TextView) currentBinding.tvEmpty);
          }

          ViewUtils.show((RecyclerView) currentBinding.rvResources);
     }
}
