/*
 * Binds a list of AttachmentModel rows to RecyclerView items, all of which share one thumbnail
 * layout. getItemViewType returns each model's category, onCreateViewHolder maps that category to
 * one of four holder classes, and onBindViewHolder fills the holder according to its class. Image
 * and video rows load the model URL through Glide, file rows load an icon chosen from the file
 * extension, and category 27 rows show only rootTag. The adapter keeps a deletable flag and copies
 * it onto models in addAttachment and setAllDeletable; bind reads it back from each model. Bind
 * copies the current actionListener into the click listeners, so changing it later only reaches
 * rows bound after the change.
 */
package app.attachment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.jvm.internal.Intrinsics;
import app.ui.binding.ThumbnailsBinding;

import bitmap.CropTransform;
import bitmap.OutlineTransform;
import bitmap.VideoFrameOptions;

import shared.AttachmentActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.AttachmentModel;

import constraint.ConstraintBinder;
import constraint.ConstraintLayoutParams;

import load.CacheKey;
import load.ImageTransform;
import load.MultiTransform;

import request.BaseImageOptions;
import request.ImageOptions;

import signature.AppVersionSignature;
import signature.ResourceSignature;
import signature.StringKey;

import util.ViewBindings;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AttachmentAdapter extends RecyclerView.Adapter {
    /**
     * Category values double as view types: getItemViewType returns a model's category and
     * onCreateViewHolder switches on it. So 23 builds a DetailHolder, 24 a ClickableItemHolder, 25
     * and 26 a SectionHolder, and 27 a SummaryHolder; any other category makes onCreateViewHolder
     * throw AppException. Category 27 is also the value getVisibleAttachments filters out.
     */
    private static final int ATTACHMENT_TAG = 27;
    private static final int CHECKABLE_DETAIL_CATEGORY = 23;
    /**
     * Compared with layoutMode during bind; only mode 2 resizes the thumbnail and re-applies the
     * circular constraint, and only for image and video rows.
     */
    private static final int CHECKABLE_STYLE_DETAILED_LAYOUT = 2;
    private static final int CHECKABLE_SUMMARY_CATEGORY = 25;
    private static final int CLICKABLE_DETAIL_CATEGORY = 24;
    private static final int CLICKABLE_SUMMARY_CATEGORY = 26;

    /**
     * Read at bind time and captured into each row's click listeners; if it is null, the null is
     * passed into those listeners as is.
     */
    public AttachmentActionListener actionListener;
    /**
     * Default stamped onto each model passed to addAttachment; setAllDeletable changes it together
     * with every existing model.
     */
    public boolean deletable;
    /**
     * Replaced by every onCreateViewHolder call, so it holds only the binding of the most recently
     * created row; each holder keeps its own reference.
     */
    public ThumbnailsBinding itemBinding;
    /**
     * Raw list of AttachmentModel in display order. Entries may be null, which the filtering loops
     * tolerate but getItemViewType and binding do not.
     */
    public final ArrayList attachments = new ArrayList<>();
    public int layoutMode;

    /**
     * The Integer is unboxed into layoutMode and replaces the initial value of 1.
     */
    public AttachmentAdapter(Integer layoutMode) {
        this.layoutMode = 1;
        this.layoutMode = layoutMode;
    }

    /**
     * Stamps the adapter-wide deletable flag and a hidden file name onto the model, then appends
     * it and reports an insert at the new last index. For example, when the list grows from 3 to 4
     * entries the insert is at position 3. The caller's model object is changed in place and keeps
     * these flags.
     */
    public final void addAttachment(AttachmentModel attachmentModel) {
        attachmentModel.setDeletable(deletable);
        attachmentModel.setWantToDisplayFileNameAndDateTime(Boolean.FALSE);
        attachments.add(attachmentModel);
        notifyItemInserted(attachments.size() - 1);
    }

    /**
     * Builds a new list of every entry whose category is not 27. Null entries are kept, because
     * the category check only runs for non-null models. The adapter's own list is left unchanged.
     */
    public final ArrayList getVisibleAttachments() {
        ArrayList list = new ArrayList<>();
        for (AttachmentModel attachmentModel : (ArrayList<AttachmentModel>) attachments) {
            boolean isAll = false;
            if (attachmentModel != null && attachmentModel.getCategory() == ATTACHMENT_TAG) {
                isAll = true;
            }
            if (!isAll) {
                list.add(attachmentModel);
            }
        }
        return list;
    }

    /**
     * Stores the flag first so later addAttachment calls follow it, then updates every non-null
     * model. All rows are then rebound, because each row's delete icon visibility comes from its
     * model.
     */
    public final void setAllDeletable(boolean deletable) {
        this.deletable = deletable;
        for (AttachmentModel attachmentModel : (ArrayList<AttachmentModel>) attachments) {
            if (attachmentModel != null) {
                attachmentModel.setDeletable(deletable);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return attachments.size();
    }

    /**
     * Uses the model's category directly as the view type; a null entry fails the check and
     * throws.
     */
    @Override
    public final int getItemViewType(int i) {
        Object obj = attachments.get(i);
        Intrinsics.checkNotNull(obj);
        return ((AttachmentModel) obj).getCategory();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseBindingHolder holder = (BaseBindingHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders are recycled, so every branch resets listeners, visibility and clickability on
        // each bind instead of relying on what a previously bound row left behind.
        if (holder instanceof DetailHolder) {
            DetailHolder imageHolder = (DetailHolder) holder;
            AttachmentModel attachmentModel = (AttachmentModel) attachments.get(i);
            AttachmentActionListener attachmentActionListener = actionListener;
            ThumbnailsBinding thumbnailsBinding = imageHolder.binding;
            // In mode 2 the thumbnail becomes 75 by 112 dp with 4 dp margins on every side. Each
            // dp value is converted to pixels using the row's context.
            if (layoutMode == CHECKABLE_STYLE_DETAILED_LAYOUT) {
                int height = (int) ViewUtils.dpToPx(112, ((ConstraintLayout) thumbnailsBinding.rootView).getContext());
                ConstraintLayout constraintLayout = (ConstraintLayout) thumbnailsBinding.rootView;
                int width = (int) ViewUtils.dpToPx(75, constraintLayout.getContext());
                ViewGroup.MarginLayoutParams params = new ConstraintLayoutParams(width, height);
                params.setMargins((int) ViewUtils.dpToPx(4, constraintLayout.getContext()), (int) ViewUtils.dpToPx(4, constraintLayout.getContext()), (int) ViewUtils.dpToPx(4, constraintLayout.getContext()), (int) ViewUtils.dpToPx(4, constraintLayout.getContext()));
                ((ImageView) thumbnailsBinding.titleView).setLayoutParams(params);
                // Copies the current constraints of imageTop, adds a circular constraint built
                // from 218.0f, two child ids and a 65 dp distance, and applies the result back to
                // the same layout.
                ConstraintBinder constraintBinder = new ConstraintBinder();
                ConstraintLayout constraintLayout2 = (ConstraintLayout) thumbnailsBinding.imageTop;
                constraintBinder.copyFrom(constraintLayout2);
                constraintBinder.constrainCircle(218.0f, 2131362311, 2131362310, (int) ViewUtils.dpToPx(65, constraintLayout.getContext()));
                constraintBinder.applyTo(constraintLayout2);
                // Clears any constraint set stored on the layout so it cannot override the
                // constraints just applied, then requests a new layout pass.
                constraintLayout2.setConstraintSet(null);
                constraintLayout2.requestLayout();
            }
            // Listeners are rebuilt on every bind so they refer to this row's holder and model
            // rather than a previously bound one. The item listener receives the whole list and
            // the binding; the icon listener receives the model and the action listener.
            imageHolder.itemView.setOnClickListener(new AttachmentClickListener(imageHolder, attachments, thumbnailsBinding, 2));
            ((ImageView) thumbnailsBinding.imageStart).setOnClickListener(new AttachmentClickListener(attachmentActionListener, attachmentModel, imageHolder, 3));
            // Image rows never show subtitleView; video rows show it with their own handler.
            ViewUtils.hide((ImageView) thumbnailsBinding.subtitleView);
            // Either a null model or a null deletable flag makes checkNotNull throw, so every
            // bound model needs the flag set, as addAttachment does.
            Boolean isDeletable = attachmentModel != null ? attachmentModel.isDeletable() : null;
            Intrinsics.checkNotNull(isDeletable);
            ImageView imageView = (ImageView) thumbnailsBinding.imageStart;
            // Deletable rows get a visible, clickable, focusable icon. Otherwise the icon is
            // hidden and also made non-clickable and non-focusable, so focus navigation cannot
            // reach it.
            if (isDeletable) {
                imageView.setClickable(true);
                imageView.setFocusable(true);
                ViewUtils.show(imageView);
            } else {
                imageView.setClickable(false);
                imageView.setFocusable(false);
                ViewUtils.hideInPlace(imageView);
            }
            // When this flag is set, footerView receives the file name and both text views are
            // shown; detailView's text is not set here. addAttachment always sets the flag to
            // false.
            Boolean wantToDisplay = attachmentModel.isWantToDisplayFileNameAndDateTime();
            Intrinsics.checkNotNull(wantToDisplay);
            TextView textView = (TextView) thumbnailsBinding.detailView;
            TextView textView2 = (TextView) thumbnailsBinding.footerView;
            if (wantToDisplay) {
                textView2.setText(attachmentModel.getFile_name());
                ViewUtils.show(textView2);
                ViewUtils.show(textView);
            } else {
                ViewUtils.hide(textView2);
                ViewUtils.hide(textView);
            }
            // Glide is tied to the row's context. The crop and outline transforms are combined
            // into a single MultiTransform, so both apply to the loaded drawable before it lands
            // in titleView.
            RequestManager requestManager = Glide.with(((ConstraintLayout) thumbnailsBinding.rootView).getContext());
            String url = attachmentModel.getUrl();
            RequestBuilder requestBuilder = requestManager.as(Drawable.class);
            requestBuilder.load(url);
            BaseImageOptions options = new ImageOptions();
            ImageTransform[] transforms = {new CropTransform(), new OutlineTransform()};
            ((RequestBuilder) requestBuilder.apply(options.transform(new MultiTransform(transforms),
                    true))).into((ImageView) thumbnailsBinding.titleView);
        } else if (holder instanceof ClickableItemHolder) {
            // Video rows get the same mode-2 sizing and the same deletable and file-name handling
            // as image rows. The difference is that subtitleView is shown with its own
            // ClickHandler and the thumbnail comes from a frame of the video.
            ClickableItemHolder videoHolder = (ClickableItemHolder) holder;
            AttachmentModel attachmentModel2 = (AttachmentModel) attachments.get(i);
            AttachmentActionListener attachmentActionListener2 = actionListener;
            ThumbnailsBinding thumbnailsBinding2 = videoHolder.binding;
            if (layoutMode == CHECKABLE_STYLE_DETAILED_LAYOUT) {
                int height2 = (int) ViewUtils.dpToPx(112, ((ConstraintLayout) thumbnailsBinding2.rootView).getContext());
                ConstraintLayout constraintLayout3 = (ConstraintLayout) thumbnailsBinding2.rootView;
                int width2 = (int) ViewUtils.dpToPx(75, constraintLayout3.getContext());
                ViewGroup.MarginLayoutParams params2 = new ConstraintLayoutParams(width2, height2);
                params2.setMargins((int) ViewUtils.dpToPx(4, constraintLayout3.getContext()), (int) ViewUtils.dpToPx(4, constraintLayout3.getContext()), (int) ViewUtils.dpToPx(4, constraintLayout3.getContext()), (int) ViewUtils.dpToPx(4, constraintLayout3.getContext()));
                ((ImageView) thumbnailsBinding2.titleView).setLayoutParams(params2);
                ConstraintBinder constraintBinder2 = new ConstraintBinder();
                ConstraintLayout constraintLayout4 = (ConstraintLayout) thumbnailsBinding2.imageTop;
                constraintBinder2.copyFrom(constraintLayout4);
                constraintBinder2.constrainCircle(218.0f, 2131362311, 2131362310, (int) ViewUtils.dpToPx(65, constraintLayout3.getContext()));
                constraintBinder2.applyTo(constraintLayout4);
                constraintLayout4.setConstraintSet(null);
                constraintLayout4.requestLayout();
            }
            // Item and delete-icon listeners use codes 4 and 5 here, compared with 2 and 3 for
            // image rows and 0 plus the shorter constructor for file rows.
            videoHolder.itemView.setOnClickListener(new AttachmentClickListener(videoHolder, attachments, thumbnailsBinding2, 4));
            ((ImageView) thumbnailsBinding2.subtitleView).setOnClickListener(new ClickHandler(videoHolder, 1));
            AttachmentClickListener attachmentClickListener = new AttachmentClickListener(attachmentActionListener2, attachmentModel2, videoHolder, 5);
            ImageView imageView2 = (ImageView) thumbnailsBinding2.imageStart;
            imageView2.setOnClickListener(attachmentClickListener);
            ViewUtils.show((ImageView) thumbnailsBinding2.subtitleView);
            Boolean isDeletable2 = attachmentModel2 != null ? attachmentModel2.isDeletable() : null;
            Intrinsics.checkNotNull(isDeletable2);
            if (isDeletable2) {
                imageView2.setClickable(true);
                imageView2.setFocusable(true);
                ViewUtils.show(imageView2);
            } else {
                imageView2.setClickable(false);
                imageView2.setFocusable(false);
                ViewUtils.hideInPlace(imageView2);
            }
            Boolean wantToDisplay2 = attachmentModel2.isWantToDisplayFileNameAndDateTime();
            Intrinsics.checkNotNull(wantToDisplay2);
            TextView textView3 = (TextView) thumbnailsBinding2.detailView;
            TextView textView4 = (TextView) thumbnailsBinding2.footerView;
            if (wantToDisplay2) {
                textView4.setText(attachmentModel2.getFile_name());
                ViewUtils.show(textView4);
                ViewUtils.show(textView3);
            } else {
                ViewUtils.hide(textView4);
                ViewUtils.hide(textView3);
            }
            RequestManager requestManager2 = Glide.with(((ConstraintLayout) thumbnailsBinding2.rootView).getContext());
            String url2 = attachmentModel2.getUrl();
            RequestBuilder requestBuilder2 = requestManager2.as(Drawable.class);
            requestBuilder2.load(url2);
            // thumbnail taken from the video frame at 100000 microseconds
            BaseImageOptions options2 = (ImageOptions) new ImageOptions().set(VideoFrameOptions.FRAME_TIME, 100000L);
            ImageTransform[] transforms2 = {new CropTransform(), new OutlineTransform()};
            ((RequestBuilder) requestBuilder2.apply(options2.transform(new MultiTransform(transforms2),
                    true))).into((ImageView) thumbnailsBinding2.titleView);
        } else if (holder instanceof SectionHolder) {
            // File rows skip the mode-2 resizing; their thumbnail is a drawable resource picked
            // from the file extension instead of a remote image.
            SectionHolder fileHolder = (SectionHolder) holder;
            AttachmentModel attachmentModel3 = (AttachmentModel) attachments.get(i);
            AttachmentActionListener attachmentActionListener3 = actionListener;
            ThumbnailsBinding thumbnailsBinding3 = fileHolder.binding;
            fileHolder.itemView.setOnClickListener(new AttachmentClickListener(fileHolder, attachments, thumbnailsBinding3, 0));
            ((ImageView) thumbnailsBinding3.imageStart).setOnClickListener(new AttachmentClickListener(attachmentActionListener3, attachmentModel3, fileHolder));
            ViewUtils.hide((ImageView) thumbnailsBinding3.subtitleView);
            Boolean isDeletable3 = attachmentModel3 != null ? attachmentModel3.isDeletable() : null;
            Intrinsics.checkNotNull(isDeletable3);
            ImageView imageView3 = (ImageView) thumbnailsBinding3.imageStart;
            if (isDeletable3) {
                imageView3.setClickable(true);
                imageView3.setFocusable(true);
                ViewUtils.show(imageView3);
            } else {
                imageView3.setClickable(false);
                imageView3.setFocusable(false);
                ViewUtils.hideInPlace(imageView3);
            }
            Boolean wantToDisplay3 = attachmentModel3.isWantToDisplayFileNameAndDateTime();
            Intrinsics.checkNotNull(wantToDisplay3);
            TextView textView5 = (TextView) thumbnailsBinding3.detailView;
            TextView textView6 = (TextView) thumbnailsBinding3.footerView;
            if (wantToDisplay3) {
                textView6.setText(attachmentModel3.getFile_name());
                ViewUtils.show(textView6);
                ViewUtils.show(textView5);
            } else {
                ViewUtils.hide(textView6);
                ViewUtils.hide(textView5);
            }
            // A null extension throws. Otherwise ViewBindings maps it to a drawable resource id,
            // which Glide loads like any other model.
            String extension = attachmentModel3.getExtension();
            Intrinsics.checkNotNull(extension);
            int iconRes = ViewBindings.iconForExtension(extension);
            RequestManager requestManager3 = Glide.with(((ConstraintLayout) thumbnailsBinding3.rootView).getContext());
            Integer icon = iconRes;
            RequestBuilder requestBuilder3 = requestManager3.as(Drawable.class);
            requestBuilder3.load((Object) icon);
            ConcurrentHashMap keysByPackage = AppVersionSignature.keysByPackage;
            // The cache signature combines the app version key with the night-mode bits. This
            // stops Glide from reusing an icon cached under a different app version or day/night
            // theme for the same resource id.
            Context context = ((ConstraintLayout) thumbnailsBinding3.rootView).getContext();
            String packageName = context.getPackageName();
            ConcurrentHashMap packageKeys = AppVersionSignature.keysByPackage;
            // one version key per package, random when the package info cannot be read
            CacheKey versionKey = (CacheKey) packageKeys.get(packageName);
            // The version key is created only on the first lookup for this package. When two binds
            // race, putIfAbsent returns the key already stored, or null if this stringKey was
            // stored, and in that case stringKey is used. Either way every caller ends up with the
            // same key.
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                StringKey stringKey = new StringKey(version);
                versionKey = (CacheKey) packageKeys.putIfAbsent(packageName, stringKey);
                if (versionKey == null) {
                    versionKey = stringKey;
                }
            }
            // The 0x30 mask is Configuration.UI_MODE_NIGHT_MASK, so only the night-mode bits of
            // uiMode are kept.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            ResourceSignature resourceSignature = new ResourceSignature(nightMode, versionKey);
            ((RequestBuilder) requestBuilder3.apply((ImageOptions) new ImageOptions()
                    .signature(resourceSignature))).into((ImageView) thumbnailsBinding3.titleView);
        } else if (holder instanceof SummaryHolder) {
            // Category 27 rows show only rootTag, which is wired to the action listener through
            // ClickHandler; the thumbnail and the delete icon are hidden.
            BaseBindingHolder addHolder = (SummaryHolder) holder;
            AttachmentModel attachmentModel4 = (AttachmentModel) attachments.get(i);
            AttachmentActionListener attachmentActionListener4 = actionListener;
            ThumbnailsBinding thumbnailsBinding4 = addHolder.binding;
            ViewUtils.show((ImageView) thumbnailsBinding4.rootTag);
            ClickHandler clickHandler = new ClickHandler(attachmentActionListener4, 0);
            ((ImageView) thumbnailsBinding4.rootTag).setOnClickListener(clickHandler);
            ViewUtils.hide((ImageView) thumbnailsBinding4.titleView);
            ViewUtils.hide((ImageView) thumbnailsBinding4.imageStart);
        }
    }

    /**
     * Inflates the shared row layout without attaching it, then looks up six children in a fixed
     * order. missingId is advanced before each lookup so the exception names the first id that was
     * not found. For example, if the first three children are present and the fourth is missing,
     * the message carries the fourth id's resource name.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int materialStyle) {
        try {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558547, viewGroup, false);
            ConstraintLayout layout = (ConstraintLayout) view;
            int missingId = 2131362294;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362294);
            if (imageView != null) {
                missingId = 2131362310;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362310);
                if (imageView2 != null) {
                    missingId = 2131362311;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362311);
                    if (imageView3 != null) {
                        missingId = 2131362312;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131362312);
                        if (imageView4 != null) {
                            missingId = 2131362917;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362917);
                            if (textView != null) {
                                missingId = 2131362918;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362918);
                                if (textView2 != null) {
                                    // The same ConstraintLayout is passed twice, once as rootView
                                    // and once as the layout.
                                    this.itemBinding = new ThumbnailsBinding(layout, layout, imageView, imageView2, imageView3, imageView4, textView, textView2);
                                    BaseBindingHolder holder;
                                    // The view type is the model category from getItemViewType.
                                    // Categories 25 and 26 both produce a SectionHolder, so both
                                    // bind as file rows.
                                    switch (materialStyle) {
                                        case CHECKABLE_DETAIL_CATEGORY: {
                                            ThumbnailsBinding thumbnailsBinding = itemBinding;
                                            Intrinsics.checkNotNull(thumbnailsBinding);
                                            holder = new DetailHolder(thumbnailsBinding);
                                            break;
                                        }
                                        case CLICKABLE_DETAIL_CATEGORY: {
                                            ThumbnailsBinding thumbnailsBinding2 = itemBinding;
                                            Intrinsics.checkNotNull(thumbnailsBinding2);
                                            holder = new ClickableItemHolder(thumbnailsBinding2);
                                            break;
                                        }
                                        case CHECKABLE_SUMMARY_CATEGORY: {
                                            ThumbnailsBinding thumbnailsBinding3 = itemBinding;
                                            Intrinsics.checkNotNull(thumbnailsBinding3);
                                            holder = new SectionHolder(thumbnailsBinding3);
                                            break;
                                        }
                                        case CLICKABLE_SUMMARY_CATEGORY: {
                                            ThumbnailsBinding thumbnailsBinding4 = itemBinding;
                                            Intrinsics.checkNotNull(thumbnailsBinding4);
                                            holder = new SectionHolder(thumbnailsBinding4);
                                            break;
                                        }
                                        case ATTACHMENT_TAG: {
                                            ThumbnailsBinding thumbnailsBinding5 = itemBinding;
                                            Intrinsics.checkNotNull(thumbnailsBinding5);
                                            holder = new SummaryHolder(thumbnailsBinding5);
                                            break;
                                        }
                                        default:
                                            throw new AppException(Integer.valueOf(2132018482));
                                    }
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } catch (Throwable throwable) {
            // Every throwable, including the AppException and NullPointerException above, is
            // rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast satisfies the compiler. The method never returns normally; its
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
