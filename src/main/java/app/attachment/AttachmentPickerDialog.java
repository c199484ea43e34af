/*
 * Lets the user attach a photo, video or document. onViewCreated wires the option rows to click
 * listeners, and the chosen content comes back through onActivityResult. That method copies it
 * into one of the app's external files folders via createOutputFile, then passes it on. Photo
 * results go to coroutines (CacheFileSaver, CacheFileLoader). Videos are checked against a 60
 * second limit and re-encoded by compressVideo. Documents go to uploadFile, which caps the size
 * before launching the upload coroutine. setLoading swaps the option rows for a progress view and
 * blocks cancelling while work runs, and every UI method relies on the binding created in
 * onCreateView.
 */
package app.attachment;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import app.ui.binding.ThumbnailsBinding;
import collections.CollectionUtils;
import app.compat.DelegatingHolder;
import app.di.AppComponent;
import com.peltadex.tenancyapp.base.BaseRepository;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import core.CommandCallback;
import app.core.SelectorFunction;
import d5.CoroutineLauncher;
import d5.Dispatchers;
import app.base.BaseDialogFragment;
import io.StreamCopier;
import app.jvm.internal.Intrinsics;
import app.jvm.internal.MutableObject;
import media.HeaderValidator;
import util.ViewBindings;
import util.ViewUtils;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AttachmentPickerDialog extends BaseDialogFragment {

    /**
     * Request codes for the five pickers. onActivityResult subtracts 10, 20 or 30 from three of
     * them to get the media type createOutputFile expects: 33 - 10 = 23 for pictures, 44 - 20 = 24
     * for movies and 55 - 30 = 25 for documents. Changing a code breaks that mapping.
     */
    public final int requestCodeCamera = 11;
    public final int requestCodeVideoCapture = 22;
    public final int requestCodeImage = 33;
    public final int requestCodeVideoPick = 44;
    public final int requestCodeDocument = 55;
    /**
     * Duration cap for recorded or picked video, compared as (60 + 1) * 1000 = 61000 ms, so a clip
     * must be shorter than 61 seconds.
     */
    public final int maxVideoSeconds = 60;
    /**
     * When non-null as onViewCreated runs, the picker dialog goes straight into its loading state
     * and DeleteAttachmentCoroutine is launched with this value.
     */
    public String pendingUrl;
    public ResourceSlot resourceSlot;
    /**
     * Absolute path of the last pictures file made by createOutputFile with keepPath true.
     */
    public String imagePath;
    /**
     * Path of the video being handled. The video-capture result reads it directly, so it must be
     * set before that result arrives; if it is null, new File throws.
     */
    public String videoPath;
    /**
     * Set in onCreateView. Every UI method asserts it is non-null, so those methods may only run
     * after the view exists.
     */
    public ThumbnailsBinding binding;
    public final DelegatingHolder baseDomain;

    public static AttachmentPickerDialog instance;
    public static String sourceTag;
    /**
     * Static, so every instance shares it. setLoading and onViewCreated read it to decide whether
     * the imageTop row is shown.
     */
    public static boolean showSecondaryAction = true;
    public static UploadMode defaultMediaType = UploadMode.CA;

    /**
     * Requires PeltadexApplication.instance to be set already. Builds a BaseRepository from the
     * app component's local and remote data sources and wraps it in a DelegatingHolder.
     */
    public AttachmentPickerDialog() {
        PeltadexApplication peltadexApplication = PeltadexApplication.instance;
        AppComponent dataComponent = peltadexApplication.getAppComponent();
        this.baseDomain = new DelegatingHolder(new BaseRepository(dataComponent.createLocalDataSource(), dataComponent.createRemoteDataSource()));
    }

    /**
     * Returns a File object without creating it on disk. The folder depends on mediaType: 23 uses
     * pictures with .jpg, 24 uses movies with .mp4, and 25 uses documents with the caller's
     * mediaExt. Any other value returns null. keepPath also stores the path in imagePath (23) or
     * videoPath (24); for 25 it has no effect.
     */
    public final File createOutputFile(final int mediaType, String mediaExt, boolean keepPath) {
        File file = null;
        File file2;
        // The name stamp uses the day of month, minute, second and millisecond fields of the
        // current time.
        String simpleDateFormat = new SimpleDateFormat("ddmmssSSS", Locale.getDefault()).format(new Date());

        // Without a context, file stays null and new File(null, name) treats the name as a plain
        // relative path.
        if (mediaType == 23) {
            Context context = getContext();
            if (context != null) {
                file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            }
            File createTempFile = new File(file, com.google.android.gms.measurement.internal.a_2.d(simpleDateFormat, ".jpg"));
            if (keepPath) this.imagePath = createTempFile.getAbsolutePath();
            file2 = createTempFile;
        } else if (mediaType == 24) {
            Context context3 = getContext();
            if (context3 != null) {
                file = context3.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            }
            File createTempFile2 = new File(file, com.google.android.gms.measurement.internal.a_2.d(simpleDateFormat, ".mp4"));
            if (keepPath) this.videoPath = createTempFile2.getAbsolutePath();
            file2 = createTempFile2;
        } else if (mediaType == 25) {
            Context context5 = getContext();
            if (context5 != null) {
                file = context5.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            }
            file2 = new File(file, com.google.android.gms.measurement.internal.a_2.d(simpleDateFormat, mediaExt));

        } else {
            file2 = null;
        }
        return file2;
    }


    /**
     * true blocks cancelling, hides the five option rows, sets footerView to the statusText string
     * when one is given, and shows the footer, progress bar and spacer. false undoes each step,
     * except that imageTop comes back only when showSecondaryAction is set. A null statusText
     * leaves the footer's earlier text as it was.
     */
    public final void setLoading(final boolean loading, final Integer statusText) {
        ThumbnailsBinding thumbnailsBinding = this.binding;
        Intrinsics.checkNotNull(thumbnailsBinding);
        ((ProgressBar) thumbnailsBinding.imageStart).setIndeterminate(true);
        if (loading) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCancelable(false);
            }

            ThumbnailsBinding thumbnailsBinding2 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding2);
            ViewUtils.hide((TextView)thumbnailsBinding2.subtitleView);
            ThumbnailsBinding thumbnailsBinding3 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding3);
            ViewUtils.hide((TextView)thumbnailsBinding3.rootTag);
            ThumbnailsBinding thumbnailsBinding4 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding4);
            ViewUtils.hide((TextView)thumbnailsBinding4.detailView);
            ThumbnailsBinding thumbnailsBinding5 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding5);
            ViewUtils.hide((TextView)thumbnailsBinding5.titleView);
            ThumbnailsBinding thumbnailsBinding6 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding6);
            ViewUtils.hide((TextView)thumbnailsBinding6.imageTop);
            if (statusText != null) {
                ThumbnailsBinding thumbnailsBinding7 = this.binding;
                Intrinsics.checkNotNull(thumbnailsBinding7);
                Context context = getContext();
                // With no context the footer text becomes null instead of throwing.
                String string = context != null ? context.getString(statusText.intValue()) : null;
                ((TextView)thumbnailsBinding7.footerView).setText(string);
            }
            ThumbnailsBinding thumbnailsBinding8 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding8);
            ViewUtils.show((TextView)thumbnailsBinding8.footerView);

            ThumbnailsBinding thumbnailsBinding9 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding9);
            ViewUtils.show((ProgressBar)thumbnailsBinding9.imageStart);
            ThumbnailsBinding thumbnailsBinding10 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding10);
            ViewUtils.show((Space)thumbnailsBinding10.rootView);
        } else {
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                dialog3.setCancelable(true);
            }

            ThumbnailsBinding thumbnailsBinding12 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding12);
            ViewUtils.show((TextView)thumbnailsBinding12.subtitleView);

            ThumbnailsBinding thumbnailsBinding13 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding13);
            ViewUtils.show((TextView)thumbnailsBinding13.rootTag);

            ThumbnailsBinding thumbnailsBinding14 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding14);
            ViewUtils.show((TextView)thumbnailsBinding14.detailView);

            ThumbnailsBinding thumbnailsBinding15 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding15);
            ViewUtils.show((TextView)thumbnailsBinding15.titleView);

            ThumbnailsBinding thumbnailsBinding16 = null;
            if (showSecondaryAction) {
                ThumbnailsBinding thumbnailsBinding17 = this.binding;
                Intrinsics.checkNotNull(thumbnailsBinding17);
                thumbnailsBinding16 = thumbnailsBinding17;
                ViewUtils.show((TextView)thumbnailsBinding16.imageTop);
            }
            ThumbnailsBinding thumbnailsBinding18 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding18);
            ViewUtils.hide((TextView)thumbnailsBinding18.footerView);
            ThumbnailsBinding thumbnailsBinding19 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding19);
            ViewUtils.hide((ProgressBar)thumbnailsBinding19.imageStart);
            ThumbnailsBinding thumbnailsBinding20 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding20);
            ViewUtils.hide((Space)thumbnailsBinding20.rootView);
        }
    }

    /**
     * Passes the media type i on to AttachmentFetcher on the IO dispatcher for files of at most 25
     * whole megabytes. A larger file cancels the dialog, is deleted and shows a message. A null
     * file only shows a message.
     */
    public final void uploadFile(File file, int i) {
        if (file != null) {
            // Size in whole megabytes
            int i2 = (int) (file.length() / 1048576);
            // Integer division floors, so the real limit is just under 26 MiB: 27,262,975 bytes
            // gives 25 and passes, while 27,262,976 gives 26 and is rejected.
            if (i2 <= 25) {
                // Loading is shown before the launch so the dialog can't be cancelled while
                // AttachmentFetcher runs.
                setLoading(true, 2132018484);
                CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.ioDispatcher), null, new AttachmentFetcher(this, file, i, null), 3);
                return;
            }
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.cancel();
            }
            file.delete();
            Context context = getContext();
            if (context != null) {
                ViewUtils.showMessage(context, 2132018449, null, null, 0, 14);
                return;
            }
            return;
        }
        Context context2 = getContext();
        if (context2 != null) {
            ViewUtils.showMessage(context2, 2132018485, null, null, 0, 14);
        }
    }

    /**
     * Re-encodes input into output and reports through three callbacks. The start callback fires
     * just before the command runs, and CommandCallback routes the outcome to the success or
     * failure callback. An exception while building or starting the command also reaches the
     * failure callback, with its message.
     */
    public final void compressVideo(File input, File output) {
        ProviderFunction onCompressionStart = new ProviderFunction(this, 0);
        CompressionCallback onCompressionSuccess = new CompressionCallback(input, this, output);
        AttachmentsChangeListener onCompressionFailure = new AttachmentsChangeListener(0, this, input);
        try {
            // Arguments in ffmpeg syntax: overwrite the output, encode H.264 with the ultrafast
            // preset, scale to 800 pixels wide keeping the aspect ratio (-1), and encode audio as
            // AAC.
            String[] command = {"-y", "-i", input.getAbsolutePath(), "-vcodec", "libx264", "-preset", "ultrafast", "-vf", "scale=800:-1", "-c:a", "aac", output.getAbsolutePath()};
            // The arguments are joined with single spaces into one command string.
            String cmd = CollectionUtils.join(command, " ", SelectorFunction.IDENTITY);
            onCompressionStart.invoke();
            HeaderValidator.executeCommand(cmd, new CommandCallback(0, onCompressionSuccess, onCompressionFailure));
        } catch (Exception e) {
            onCompressionFailure.invoke("Failed with exception: " + e.getMessage());
        }
    }

    /**
     * Dispatches on the request code only when resultCode is -1 (RESULT_OK). Any other result
     * clears the loading state and shows an error, except for 0 (RESULT_CANCELED). super is called
     * after every branch. Any throwable, including checked ones from openInputStream, escapes
     * unchanged through rethrow.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        try {
            ContentResolver contentResolver ;
            if (i2 == -1) {
                if (i == this.requestCodeCamera) {
                    // The camera result reads no intent data here; CacheFileSaver gets a fresh
                    // MutableObject and this dialog.
                    MutableObject mutableObject = new MutableObject();
                    kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.defaultDispatcher;
                    CoroutineLauncher.launch(CoroutineLauncher.createScope(kotlinx.coroutines.internal.k_2.a), null, new CacheFileSaver(mutableObject, this, null), 3);
                } else if (i == this.requestCodeImage) {
                    // Loading is shown first because the copy below runs inside this callback,
                    // before CacheFileLoader is launched.
                    setLoading(true, 2132018439);
                    MutableObject mutableObject2 = new MutableObject();
                    if ((intent != null ? intent.getData() : null) != null) {
                        Context context2 = getContext();
                        InputStream inputStream = (context2 == null || (contentResolver = context2.getContentResolver()) == null) ? null : contentResolver.openInputStream(intent.getData());
                        // 33 - 10 = 23 picks the pictures folder, and keepPath true records the
                        // copy in imagePath.
                        File outputFile = createOutputFile(this.requestCodeImage - 10, null, true);
                        StreamCopier.copy(inputStream, outputFile);
                        kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.defaultDispatcher;
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(kotlinx.coroutines.internal.k_2.a), null, new CacheFileLoader(mutableObject2, this, outputFile, null), 3);
                    } else {
                        // With no URI, the loading state set just above is undone before the
                        // message is shown.
                        setLoading(false, null);
                        Context context3 = getContext();
                        if (context3 != null) {
                            ViewUtils.showMessage(context3, 2132018475, null, null, 0, 14);
                        }
                    }
                } else if (i == this.requestCodeVideoCapture) {
                    // 24 creates the target movies file for the compressed result. keepPath is
                    // false so that videoPath still points at the recorded clip, which is the
                    // compression input.
                    File outputVideoFile = createOutputFile(24, null, false);
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    long duration;
                    try {
                        retriever.setDataSource(requireContext, Uri.fromFile(new File(this.videoPath)));
                        // Duration comes back as milliseconds in a string. A missing value makes
                        // parseLong throw, and that escapes through the outer catch. The retriever
                        // is released in finally either way.
                        duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    } finally {
                        retriever.release();
                    }
                    // With the 60 second cap the bound is 61000 ms: a 60,999 ms clip is
                    // compressed, while a 61,000 ms clip cancels the dialog, is deleted and shows
                    // a message.
                    if (duration < (this.maxVideoSeconds + 1) * 1000) {
                        compressVideo(new File(this.videoPath), outputVideoFile);

                    } else {
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        new File(this.videoPath).delete();
                        Context context5 = getContext();
                        if (context5 != null) {
                            ViewUtils.showMessage(context5, 2132018471, null, null, 0, 14);
                        }
                    }
                } else if (i == this.requestCodeVideoPick) {
                    if ((intent != null ? intent.getData() : null) != null) {
                        Context context7 = getContext();
                        InputStream inputStream2 = (context7 == null || (contentResolver = context7.getContentResolver()) == null) ? null : contentResolver.openInputStream(intent.getData());
                        // 44 - 20 = 24 creates a movies file and stores it in videoPath. The
                        // picked content is copied there first so its duration can be read from a
                        // local file.
                        File outputVideoFile = createOutputFile(i - 20, null, true);
                        // The compressed output goes beside the copy with a compressed_ prefix, so
                        // a.mp4 becomes compressed_a.mp4.
                        File outputFile = new File(outputVideoFile.getParentFile(), "compressed_" + outputVideoFile.getName());
                        StreamCopier.copy(inputStream2, outputVideoFile);

                        Context requireContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        long pickedDuration;
                        try {
                            retriever.setDataSource(requireContext, Uri.fromFile(outputVideoFile));
                            pickedDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        } finally {
                            retriever.release();
                        }

                        // Same 61000 ms bound as the capture branch. A clip that is too long
                        // deletes the local copy.
                        if (pickedDuration < (this.maxVideoSeconds + 1) * 1000) {
                            compressVideo(outputVideoFile, outputFile);
                        } else {
                            Dialog dialog = getDialog();
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            outputVideoFile.delete();
                            Context context9 = getContext();
                            if (context9 != null) {
                                ViewUtils.showMessage(context9, 2132018471, null, null, 0, 14);
                            }
                        }
                    } else {
                        // This branch never set the loading state, so only the message is shown.
                        Context context8 = getContext();
                        if (context8 != null) {
                            ViewUtils.showMessage(context8, 2132018475, null, null, 0, 14);
                        }
                    }
                } else if (i == this.requestCodeDocument) {
                    // Any failure while handling a document is caught here and shown as a message,
                    // so it never reaches the outer rethrow.
                    try {
                        if ((intent != null ? intent.getData() : null) != null) {
                            Context context11 = getContext();
                            InputStream inputStream3 = (context11 == null || (contentResolver = context11.getContentResolver()) == null) ? null : contentResolver.openInputStream(intent.getData());
                            Uri data = intent.getData();
                            String choose = null;
                            if (data != null) {
                                Context context13 = getContext();
                                ContentResolver contentResolver2;
                                if (context13 != null && (contentResolver2 = context13.getContentResolver()) != null) {
                                    // The extension comes from the content's MIME type through
                                    // MimeTypeMap, so application/pdf gives pdf and the file ends
                                    // in .pdf.
                                    choose = contentResolver2.getType(data);
                                }
                            }
                            // 55 - 30 = 25 picks the documents folder, and the same 25 goes to
                            // uploadFile as the media type.
                            File outputVideoFile = createOutputFile(i - 30, "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(choose), false);
                            StreamCopier.copy(inputStream3, outputVideoFile);
                            uploadFile(outputVideoFile, i - 30);
                        } else {
                            Context context14 = getContext();
                            if (context14 != null) {
                                ViewUtils.showMessage(context14, 2132018475, null, null, 0, 14);
                            }
                        }
                    } catch (Exception e) {
                        Context context15 = getContext();
                        if (context15 != null) {
                            ViewUtils.showMessage(context15, 2132018485, null, null, 0, 14);
                        }
                    }
                }
            } else {
                setLoading(false, 2132018330);
                if (i2 != 0) {
                    Context context16 = getContext();
                    if (context16 != null) {
                        ViewUtils.showMessage(context16, 2132018475, null, null, 0, 14);
                    }
                }
            }

            // Coroutines launched above may still be running when super is called.
            super.onActivityResult(i, i2, intent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates the layout and looks up every required child view. i always holds the ID currently
     * being looked up, so a missing view makes the exception name that resource. The third
     * TextView lookup must succeed but its view is not kept. The root must be a LinearLayout, and
     * on success the binding is stored for the other methods.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131558444, container, false);
        int i = 2131362489;
        ProgressBar imageStart = (ProgressBar) ViewBindings.findView(root, 2131362489);
        if (imageStart != null) {
            i = 2131362660;
            Space rootView = (Space) ViewBindings.findView(root, 2131362660);
            if (rootView != null) {
                i = 2131362719;
                if ((TextView) ViewBindings.findView(root, 2131362719) != null) {
                    i = 2131362806;
                    TextView imageTop = (TextView) ViewBindings.findView(root, 2131362806);
                    if (imageTop != null) {
                        i = 2131362807;
                        TextView rootTag = (TextView) ViewBindings.findView(root, 2131362807);
                        if (rootTag != null) {
                            i = 2131362808;
                            TextView titleView = (TextView) ViewBindings.findView(root, 2131362808);
                            if (titleView != null) {
                                i = 2131362809;
                                TextView subtitleView = (TextView) ViewBindings.findView(root, 2131362809);
                                if (subtitleView != null) {
                                    i = 2131362810;
                                    TextView detailView = (TextView) ViewBindings.findView(root, 2131362810);
                                    if (detailView != null) {
                                        i = 2131362811;
                                        TextView footerView = (TextView) ViewBindings.findView(root, 2131362811);
                                        if (footerView != null) {
                                            LinearLayout view = (LinearLayout) root;
                                            ThumbnailsBinding binding = new ThumbnailsBinding(view, imageStart, rootView, imageTop, rootTag, titleView, subtitleView, detailView, footerView);
                                            this.binding = binding;
                                            return view;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Hides subtitleView and detailView when the device reports no camera. Gives subtitleView,
     * rootTag, detailView, titleView and imageTop a MediaPickerClickListener with index 0 to 4 in
     * that order, then applies showSecondaryAction to imageTop.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        PackageManager packageManager;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context2 = getContext();
        if (!((context2 == null || (packageManager = context2.getPackageManager()) == null) ? null : Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.camera.any"))).booleanValue()) {
            ThumbnailsBinding thumbnailsBinding2 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding2);
            ViewUtils.hide((TextView) thumbnailsBinding2.subtitleView);
            ThumbnailsBinding thumbnailsBinding3 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding3);
            ViewUtils.hide((TextView) thumbnailsBinding3.detailView);
        }
        ThumbnailsBinding thumbnailsBinding4 = this.binding;
        Intrinsics.checkNotNull(thumbnailsBinding4);
        ((TextView) thumbnailsBinding4.subtitleView).setOnClickListener(new MediaPickerClickListener(this, 0));
        ThumbnailsBinding thumbnailsBinding5 = this.binding;
        Intrinsics.checkNotNull(thumbnailsBinding5);
        ((TextView) thumbnailsBinding5.rootTag).setOnClickListener(new MediaPickerClickListener(this, 1));
        ThumbnailsBinding thumbnailsBinding6 = this.binding;
        Intrinsics.checkNotNull(thumbnailsBinding6);
        ((TextView) thumbnailsBinding6.detailView).setOnClickListener(new MediaPickerClickListener(this, 2));
        ThumbnailsBinding thumbnailsBinding7 = this.binding;
        Intrinsics.checkNotNull(thumbnailsBinding7);
        ((TextView) thumbnailsBinding7.titleView).setOnClickListener(new MediaPickerClickListener(this, 3));
        ThumbnailsBinding thumbnailsBinding8 = this.binding;
        Intrinsics.checkNotNull(thumbnailsBinding8);
        ((TextView) thumbnailsBinding8.imageTop).setOnClickListener(new MediaPickerClickListener(this, 4));
        if (showSecondaryAction) {
            ThumbnailsBinding thumbnailsBinding10 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding10);
            ViewUtils.show((TextView)thumbnailsBinding10.imageTop);
        } else {
            ThumbnailsBinding thumbnailsBinding11 = this.binding;
            Intrinsics.checkNotNull(thumbnailsBinding11);
            ViewUtils.hide((TextView)thumbnailsBinding11.imageTop);
        }
        boolean z = this.pendingUrl != null;
        if (z) {
            // Loading is applied to the dialog returned by ViewUtils.findPickerDialog, which need
            // not be this instance. That dialog and pendingUrl are passed to
            // DeleteAttachmentCoroutine on the IO dispatcher.
            AttachmentPickerDialog dialog = ViewUtils.findPickerDialog();
            final String str = this.pendingUrl;
            Intrinsics.checkNotNull(str);

            dialog.setLoading(true, 2132018442);
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.ioDispatcher), null, new DeleteAttachmentCoroutine(dialog, str, null), 3);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable
        // propagates as is. The RuntimeException return type only lets callers write throw
        // rethrow(...); the method never returns.
        throw (T) thrown;
    }
}
