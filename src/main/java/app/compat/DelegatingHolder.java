/*
 * Packs unrelated adapters into one class. A constructor stores a delegate in target and a tag in
 * kind, and most instance methods cast target to the single type they need, so a method works only
 * on an instance built by the matching constructor; with any other target the cast throws
 * ClassCastException. Kind affects only toString in the shown code. The repository methods read
 * profile references and call the remote service with a continuation, returning its result or the
 * suspension marker. A static check compares the service_type table in the database against a
 * hard-coded TableSpec.
 */
package app.compat;

import video.RenderedRunnable;
import video.EventDispatcher;
import video.PlaybackHandler;
import video.VideoRenderer;

import content.ContentInfoHelper;

import tasks.CancellableTask;

import common.BiometricHelper;
import common.ValueHolder;
import app.core.ResultListener;
import app.core.MultiValueHolder;


import viewcompat.InsetsImpl;
import viewcompat.WindowInsetsWrapper;
import viewcompat.WindowInsetsControllerApi30;
import viewcompat.WindowInsetsControllerApi26;
import viewcompat.ViewHelper;
import viewcompat.ContentInfoImpl;
import viewcompat.ContentInfoWrapper;
import viewcompat.BuilderCompat;
import viewcompat.OnApplyInsetsListener;

import auth.Authenticator;
import auth.ProxyAuthenticator;

import providers.AuthHolder;

import dialogs.SheetDialog;
import dialogs.SheetInsetsCallback;
import dialogs.ValidationResult;

import database.SupportDb;

import schema.ColumnSpec;
import schema.ForeignKeyRow;
import schema.ForeignKeySpec;
import schema.IndexSpec;
import schema.TableSpec;


import asserts.Assertions;

import checks.NullChecks;

import cache.CacheMap;

import patterns.PatternSpec;

import suspension.CoroutineState;

import results.UnitValue;

import kotlin.coroutines.Continuation;

import app.data.RemoteDataSource;

import media.MediaTypes;

import upload.UploadParts;

import inputcontent.UriContentInfo;

import scrolling.ScrollHandler;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.MimeTypeMap;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.peltadex.tenancyapp.base.BaseRepository;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ProfileModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.firebase.RequestRegisterToken;

import http.ContentType;
import http.FileRequestBody;
import okhttp3.MultipartBody;

import callbacks.CallbackHolder;
import factory.ObjectFactory;
import holders.Holder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DelegatingHolder
implements ContentInfoImpl,
PlaybackHandler,
CallbackHolder,
ObjectFactory,
BuilderCompat,
OnApplyInsetsListener,
Holder {
    /**
     * Set by every constructor; only toString branches on a concrete value (23), and the switch in
     * onApplyInsets has nothing but a default.
     */
    public final int kind;
    /**
     * Holds whatever the chosen constructor stored; it is not final and may be null after the
     * int-and-boolean constructor.
     */
    public Object target;

    /**
     * The boolean is ignored and target stays null, so getBaseRepository on such an instance
     * reaches throwUninitialized.
     */
    public DelegatingHolder(int n10, boolean bl2) {
        this.kind = n10;
    }

    /**
     * Platform argument order is rowCount n10, columnCount n11, hierarchical false, selectionMode
     * n12; the result is stored under kind 26.
     */
    public static DelegatingHolder newCollectionInfo(int n10, int n11, int n12) {
        return new DelegatingHolder(AccessibilityNodeInfo.CollectionInfo.obtain((int)n10, (int)n11, (boolean)false, (int)n12), 26);
    }

    /**
     * Platform argument order is rowIndex n10, rowSpan n11, columnIndex n12, columnSpan n13,
     * heading false, selected bl2; the result is stored under kind 27.
     */
    public static DelegatingHolder newCollectionItemInfo(boolean bl2, int n10, int n11, int n12, int n13) {
        return new DelegatingHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain((int)n10, (int)n11, (int)n12, (int)n13, (boolean)false, (boolean)bl2), 27);
    }

    public static ValidationResult validateServiceTypeTable(SupportDb _db) {
        HashMap<String, ColumnSpec> hashMap = new HashMap<String, ColumnSpec>(8);
        // pid is the only expected column with a nonzero primary-key position and notNull true;
        // the other seven are nullable TEXT columns.
        hashMap.put("pid", new ColumnSpec(1, 1, "pid", "INTEGER", null, true));
        hashMap.put("Id", new ColumnSpec(0, 1, "Id", "TEXT", null, false));
        hashMap.put("ParentJobTypeId", new ColumnSpec(0, 1, "ParentJobTypeId", "TEXT", null, false));
        hashMap.put("Name", new ColumnSpec(0, 1, "Name", "TEXT", null, false));
        hashMap.put("Description", new ColumnSpec(0, 1, "Description", "TEXT", null, false));
        hashMap.put("JobGroupId", new ColumnSpec(0, 1, "JobGroupId", "TEXT", null, false));
        hashMap.put("ToolTip", new ColumnSpec(0, 1, "ToolTip", "TEXT", null, false));
        hashMap.put("CountryId", new ColumnSpec(0, 1, "CountryId", "TEXT", null, false));
        HashSet<ForeignKeySpec> foreignKeySet = new HashSet<ForeignKeySpec>(0);
        HashSet<IndexSpec> hashSet = new HashSet<IndexSpec>(1);
        // The expected schema has one unique index, on Id, and no foreign keys.
        hashSet.add(new IndexSpec("index_service_type_Id", true, Arrays.asList("Id")));
        TableSpec expected = new TableSpec(hashMap, foreignKeySet, hashSet);

        // Read the columns the table actually has
        Cursor cursor = _db.query("PRAGMA table_info(`service_type`)");
        HashMap<String, ColumnSpec> columns = new HashMap<String, ColumnSpec>();
        try {
            // With no result columns the map stays empty, and the later comparison reports the
            // mismatch.
            if (cursor.getColumnCount() > 0) {
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int notNullIndex = cursor.getColumnIndex("notnull");
                int primaryKeyIndex = cursor.getColumnIndex("pk");
                int defaultValueIndex = cursor.getColumnIndex("dflt_value");
                while (cursor.moveToNext()) {
                    String name = cursor.getString(nameIndex);
                    String type = cursor.getString(typeIndex);
                    // SQLite reports notnull as 0 or 1, so any nonzero value counts as NOT NULL.
                    boolean notNull = cursor.getInt(notNullIndex) != 0;
                    // SQLite's pk is 0 for columns outside the primary key, otherwise the column's
                    // 1-based position in the key.
                    int primaryKeyPosition = cursor.getInt(primaryKeyIndex);
                    String defaultValue = cursor.getString(defaultValueIndex);
                    // Keyed by column name, matching the name keys of the expected map.
                    columns.put(name, new ColumnSpec(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            cursor.close();
        }

        // Read the foreign keys, grouping the rows of each key by its id
        HashSet<ForeignKeySpec> foreignKeys = new HashSet<ForeignKeySpec>();
        Cursor foreignKeyCursor = _db.query("PRAGMA foreign_key_list(`service_type`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // The loop below moves to each position explicitly, so it does not depend on where
            // this read leaves the cursor.
            ArrayList<ForeignKeyRow> rows = TableSpec.readForeignKeyRows(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int i10 = 0; i10 < count; ++i10) {
                foreignKeyCursor.moveToPosition(i10);
                // A key spanning n columns has n rows with seq 0 to n-1; only the seq 0 row
                // creates a spec. For example, key id 0 with rows seq 0 and 1 gives one
                // ForeignKeySpec with two from and two to columns.
                if (foreignKeyCursor.getInt(seqIndex) == 0) {
                    int id = foreignKeyCursor.getInt(idIndex);
                    ArrayList<String> fromColumns = new ArrayList<String>();
                    ArrayList<String> toColumns = new ArrayList<String>();
                    for (ForeignKeyRow row : rows) {
                        if (row.id == id) {
                            fromColumns.add(row.fromColumn);
                            toColumns.add(row.toColumn);
                        }
                    }
                    // The referenced table and the ON DELETE and ON UPDATE actions come from the
                    // seq 0 row.
                    foreignKeys.add(new ForeignKeySpec(foreignKeyCursor.getString(tableIndex), foreignKeyCursor.getString(onDeleteIndex),
                            foreignKeyCursor.getString(onUpdateIndex), fromColumns, toColumns));
                }
            }
        } finally {
            foreignKeyCursor.close();
        }

        // Read the indices; they stay null when they cannot all be read
        Cursor indexCursor = _db.query("PRAGMA index_list(`service_type`)");
        HashSet<IndexSpec> indices = null;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // getColumnIndex returns -1 for an absent column, and in that case indices remains
            // null.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                HashSet<IndexSpec> found = new HashSet<IndexSpec>();
                boolean complete = true;
                while (indexCursor.moveToNext()) {
                    // SQLite origin "c" marks an index made by CREATE INDEX; "u" (unique
                    // constraint) and "pk" indices are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    // A unique value of 1 marks the index as unique.
                    IndexSpec index = TableSpec.readIndex(_db, indexCursor.getString(nameIndex), indexCursor.getInt(uniqueIndex) == 1);
                    // One unreadable index stops the scan and discards every index found so far,
                    // leaving indices null.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    found.add(index);
                }
                if (complete) {
                    indices = found;
                }
            }
        } finally {
            indexCursor.close();
        }

        TableSpec tableSpec = new TableSpec(columns, foreignKeys, indices);
        if (!expected.equals(tableSpec)) {
            // The message puts the expected and the found descriptions on separate lines so they
            // can be compared.
            return new ValidationResult(false, "service_type(com.peltadex.tenancyapp.mplus.data.model.ServiceType).\n Expected:\n" + expected + "\n" + " Found:\n" + tableSpec);
        }
        return new ValidationResult(true, null);
    }

    /**
     * Needs a ContentInfo target, as stored by the kind 23 constructor.
     */
    @Override
    public ClipData getClip2() {
        return ((ContentInfo)this.target).getClip();
    }

    @Override
    public ContentInfoWrapper buildContentInfoCompat() {
        // Needs a ContentInfo.Builder target; the built ContentInfo is wrapped in a new kind 23
        // holder.
        return new ContentInfoWrapper(new DelegatingHolder(((ContentInfo.Builder)this.target).build()));
    }

    @Override
    public Object create() {
        // Each call builds a new ProxyAuthenticator from the AuthHolder's two fields.
        AuthHolder authHolder = (AuthHolder)this.target;
        return new ProxyAuthenticator((Authenticator)authHolder.authenticator, (ValueHolder)authHolder.valueHolder);
    }

    /**
     * The target is a SheetDialog. The insets are always returned unchanged. (The kinds for a
     * CoordinatorLayout and an AppBarLayout set those classes' private fields and stay out.)
     */
    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        int i10 = 0;
        // With only a default branch, every kind takes the bottom-sheet path.
        switch (this.kind) {
            default: {
                SheetDialog sheetDialog = (SheetDialog)this.target;
                SheetInsetsCallback previous = sheetDialog.insetsCallback;
                // Removing the previous callback first means the behavior stops notifying a
                // callback that was built for older insets.
                if (previous != null) {
                    sheetDialog.behavior.removeBottomSheetCallback(previous);
                }
                (sheetDialog.insetsCallback = new SheetInsetsCallback(sheetDialog.sheetView, insets)).setWindow(sheetDialog.getWindow());
                BottomSheetBehavior behavior = sheetDialog.behavior;
                SheetInsetsCallback callback = sheetDialog.insetsCallback;
                // The behavior's contains check keeps repeated inset passes from adding the same
                // callback twice.
                behavior.addBottomSheetCallback(callback);
                return insets;
            }
        }
    }

    /**
     * Needs a VideoRenderer target whose surface is set, otherwise checkNotNull fails before any
     * event is posted.
     */
    @Override
    public void notifyRendered() {
        VideoRenderer videoRenderer = (VideoRenderer)this.target;
        Assertions.checkNotNull(videoRenderer.surface);
        Surface surface = videoRenderer.surface;
        EventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            // The time is taken before posting, so the event carries the render time rather than
            // the delivery time.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new RenderedRunnable(eventDispatcher, surface, elapsedRealtime));
        }
        // Set even when there is no handler and no event was posted.
        videoRenderer.renderedFirstFrame = true;
    }

    @Override
    public void seekToStart() {
        ((VideoRenderer)this.target).seekTo(0, 1);
    }

    @Override
    public void cancelTask() {
        ((CancellableTask)this.target).cancel();
    }

    @Override
    public int getSource() {
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        // Returns the stored ContentInfo object itself.
        return (ContentInfo)this.target;
    }

    @Override
    public void setLinkUri(Uri uri) {
        // This and the other builder setters need a ContentInfo.Builder target.
        ContentInfoHelper.setLinkUri((ContentInfo.Builder)this.target, uri);
    }

    @Override
    public void setFlags(int n10) {
        ContentInfoHelper.setFlags((ContentInfo.Builder)this.target, n10);
    }

    /**
     * Appends n10 to the list read from preferences and writes the whole list back as JSON under
     * the same key; an id that is already present is added again.
     */
    public void saveRescheduleInspectionId(int n10) {
        SharedPreferences sharedPreferences = this.getBaseRepository().getLocalDataSource().preferences;
        List list = android.support.v4.media.session.b_2.u(sharedPreferences);
        list.add(Integer.valueOf(n10));
        // apply() commits to memory at once and writes to disk in the background.
        sharedPreferences.edit().putString("SHARED_PREF_RESCHEDULE_INSPECTION_ID_LIST", new Gson().toJson(list)).apply();
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder)this.target, bundle);
    }

    /**
     * The profile is fetched before the null check, so getProfile runs even when the id is null.
     */
    public Object deleteAttachment2(String string, Continuation deleteAttachmentCoroutine) {
        try {
            ProfileModel profileModel = this.getBaseRepository().getProfile();
            if (string == null) {
                // The same 400 code and message id are used by both upload methods for missing
                // arguments.
                throw new AppException(400, 2132018475);
            }
            BaseRepository baseRepository = this.getBaseRepository();
            String string2 = profileModel.getCompany_reference();
            NullChecks.checkNotNull(string2);
            String string3 = profileModel.getContact_reference();
            NullChecks.checkNotNull(string3);
            // Returns whatever the service call returns, including a suspension marker.
            return baseRepository.getRemoteDataSource().getService().deleteAttachment(string2, string3, string, deleteAttachmentCoroutine);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged and without being wrapped.
            throw DelegatingHolder.sneakyThrow(throwable);
        }
    }

    /**
     * Needs a BaseRepository target, as set by the kind 4 constructor.
     */
    public BaseRepository getBaseRepository() {
        BaseRepository baseRepository = (BaseRepository)this.target;
        if (baseRepository == null) {
            NullChecks.throwUninitialized("baseRepository");
            // Ends the method even if the helper returned, by raising a NullPointerException.
            throw null;
        }
        return baseRepository;
    }

    /**
     * Needs a MultiValueHolder target whose data is a CacheMap, as built by the kind 9
     * constructor.
     */
    public Pattern getOrCompilePattern(String string) {
        MultiValueHolder holder = (MultiValueHolder)this.target;
        Object object;
        synchronized (holder) {
            object = ((CacheMap)holder.data).get(string);
        }
        Pattern pattern = (Pattern)object;
        // Compiling happens outside both locks, so two threads missing the same key may each
        // compile it, and the later put replaces the earlier entry with an equivalent pattern.
        if (pattern == null) {
            pattern = Pattern.compile(string);
            MultiValueHolder holder2 = (MultiValueHolder)this.target;
            synchronized (holder2) {
                ((CacheMap)holder2.data).put(string, pattern);
            }
        }
        return pattern;
    }

    /**
     * Needs a DelegatingHolder target that holds the pattern cache, as the kind 8 constructor sets
     * up.
     */
    public boolean matchesPattern(CharSequence charSequence, PatternSpec patternSpec) {
        String pattern = patternSpec.pattern;
        // An empty pattern returns false without compiling.
        if (pattern.length() == 0) {
            return false;
        }
        DelegatingHolder delegatingHolder = (DelegatingHolder)this.target;
        Matcher matcher = delegatingHolder.getOrCompilePattern(pattern).matcher(charSequence);
        // A full match implies a prefix match, so the result equals matches(); lookingAt only
        // exits early. For pattern \d+, "12a" passes lookingAt but fails matches, and "a12" fails
        // lookingAt.
        if (matcher.lookingAt()) {
            return matcher.matches();
        }
        return false;
    }

    public void onAuthenticationError(int n10, CharSequence errString) {
        // Needs a BiometricHelper target whose callback is a ResultListener; an unset callback
        // throws.
        ResultListener callback = (ResultListener)((BiometricHelper)this.target).callback;
        if (callback == null) {
            NullChecks.throwUninitialized("callback");
            throw null;
        }
        callback.showError(n10, errString);
    }

    @Override
    public String toString() {
        Object object;
        block0 : {
            // Case 23 falls through to the ContentInfoCompat text built from the ContentInfo's own
            // toString; every other kind breaks out with Object's toString.
            switch (this.kind) {
                default: {
                    object = super.toString();
                    break block0;
                }
                case 23: 
            }
            object = new StringBuilder("ContentInfoCompat{");
            ((StringBuilder)object).append((ContentInfo)this.target);
            ((StringBuilder)object).append("}");
            object = ((StringBuilder)object).toString();
        }
        return (String)object;
    }

    public Object registerToken2(String string, Continuation continuation) {
        // The Firebase instance id goes into the request together with the token.
        String id = FirebaseInstanceId.getInstance().getId();
        RequestRegisterToken requestRegisterToken = new RequestRegisterToken("2", string, id);
        BaseRepository baseRepository = this.getBaseRepository();
        SharedPreferences sharedPreferences = baseRepository.getLocalDataSource().preferences;
        // The token is stored before the network call, so it stays saved even if the request
        // fails.
        sharedPreferences.edit().putString("SHARED_PREF_TOKEN", string).apply();
        Object object = this.getBaseRepository().getRemoteDataSource().getService().registerToken(requestRegisterToken, continuation);
        // The marker is passed up so the caller resumes later; otherwise the call has finished,
        // its value is discarded and Unit is returned.
        if (object == CoroutineState.COROUTINE_SUSPENDED) {
            return object;
        }
        return UnitValue.INSTANCE;
    }

    public Object unregisterToken2(Continuation continuation) {
        String id = FirebaseInstanceId.getInstance().getId();
        SharedPreferences sharedPreferences = this.getBaseRepository().getLocalDataSource().preferences;
        // Reads the token saved by registerToken2; it is null when none was saved and is sent as
        // it is.
        String string = sharedPreferences.getString("SHARED_PREF_TOKEN", null);
        RequestRegisterToken requestRegisterToken = new RequestRegisterToken("2", string, id);
        Object object = this.getBaseRepository().getRemoteDataSource().getService().unregisterToken(requestRegisterToken, continuation);
        if (object == CoroutineState.COROUTINE_SUSPENDED) {
            return object;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Requires a file plus non-null company and contact references; any failure is rethrown
     * unchanged.
     */
    public Object uploadAttachment2(File file, Continuation attachmentFetcher) {
        try {
            ProfileModel profileModel = this.getBaseRepository().getProfile();
            if (file == null) {
                throw new AppException(400, 2132018475);
            }
            BaseRepository baseRepository = this.getBaseRepository();
            String string = profileModel.getCompany_reference();
            NullChecks.checkNotNull(string);
            String string2 = profileModel.getContact_reference();
            NullChecks.checkNotNull(string2);
            RemoteDataSource remoteDataSource = baseRepository.getRemoteDataSource();
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // The MIME type comes from the path's extension, for example photo.jpg gives jpg and
            // then image/jpeg; an unknown extension yields null and fails the check below.
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
            String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
            NullChecks.checkNotNull(mimeType);
            ContentType contentType = MediaTypes.parse(mimeType);
            FileRequestBody fileRequestBody = new FileRequestBody(contentType, file, 0);
            // The multipart part is named after the file's own name.
            MultipartBody.Part fieldPair = UploadParts.createFilePart(file.getName(), fileRequestBody);
            return remoteDataSource.getService().uploadAttachment(fieldPair, string, string2, attachmentFetcher);
        } catch (Throwable throwable) {
            throw DelegatingHolder.sneakyThrow(throwable);
        }
    }

    /**
     * Both the id string and the file must be non-null; the external tenancy reference is used in
     * place of the company and contact references.
     */
    public Object uploadMPlusAttachment2(String string, File file, Continuation attachmentFetcher) {
        try {
            ProfileModel profileModel = this.getBaseRepository().getProfile();
            if (string == null || file == null) {
                throw new AppException(400, 2132018475);
            }
            BaseRepository baseRepository = this.getBaseRepository();
            String externalTenancyReference = profileModel.getExternal_tenancy_reference();
            NullChecks.checkNotNull(externalTenancyReference);
            RemoteDataSource remoteDataSource = baseRepository.getRemoteDataSource();
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
            String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
            NullChecks.checkNotNull(mimeType);
            ContentType contentType = MediaTypes.parse(mimeType);
            FileRequestBody fileRequestBody = new FileRequestBody(contentType, file, 0);
            MultipartBody.Part fieldPair = UploadParts.createFilePart(file.getName(), fileRequestBody);
            // The literal true is passed as the service call's fourth argument.
            return remoteDataSource.getService().uploadMPlusAttachment(externalTenancyReference, fieldPair, string, true, attachmentFetcher);
        } catch (Throwable throwable) {
            throw DelegatingHolder.sneakyThrow(throwable);
        }
    }

    /**
     * General form: stores any target under any kind without checking that they match.
     */
    public DelegatingHolder(Object object, int n10) {
        this.kind = n10;
        this.target = object;
    }

    /**
     * Kind 4 gives the repository-backed methods their target.
     */
    public DelegatingHolder(BaseRepository baseRepository) {
        this.kind = 4;
        this.target = baseRepository;
    }

    /**
     * Only the scroll handler is kept, under kind 15.
     */
    public DelegatingHolder(NestedScrollView nestedScrollView, ScrollHandler scrollHandler) {
        this.kind = 15;
        this.target = scrollHandler;
    }

    /**
     * Kind 9 builds the pattern cache, kind 8 wraps a kind 9 holder for matchesPattern, and every
     * other kind gets a CopyOnWriteArrayList, which can be iterated while other code modifies it.
     */
    public DelegatingHolder(int n10) {
        this.kind = n10;
        switch (n10) {
            default: {
                this.target = new CopyOnWriteArrayList();
                break;
            }
            case 9: {
                MultiValueHolder holder = new MultiValueHolder(null, 100);
                holder.data = new CacheMap(holder, 134);
                this.target = holder;
                break;
            }
            case 8: {
                // As the last case it needs no break.
                this.target = new DelegatingHolder(9);
            }
        }
    }

    /**
     * Chooses the controller by SDK level: 30 or higher gets the Api30 class with the window only,
     * 26 to 29 gets the Api26 class, and below 26 gets the Api30 class with the window and the
     * view; for example, SDK 28 picks Api26.
     */
    public DelegatingHolder(Window window, View view) {
        this.kind = 24;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            this.target = new WindowInsetsControllerApi30(window);
            return;
        }
        if (sdkInt >= 26) {
            this.target = new WindowInsetsControllerApi26(window, view);
            return;
        }
        this.target = new WindowInsetsControllerApi30(window, view);
    }

    public DelegatingHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 28;
        int n10 = Build.VERSION.SDK_INT;
        // From SDK 25 a UriContentInfo is stored; earlier levels get a ValueHolder tagged 8.
        if (n10 >= 25) {
            this.target = new UriContentInfo(uri, clipDescription, uri2);
        } else {
            this.target = new ValueHolder(uri, clipDescription, uri2, 8);
        }
    }

    public DelegatingHolder(ContentInfo contentInfo) {
        this.kind = 23;
        // A null ContentInfo throws NullPointerException before anything is stored.
        Objects.requireNonNull(contentInfo);
        this.target = (ContentInfo)contentInfo;
    }

    public DelegatingHolder(ClipData clipData, int n10) {
        this.kind = 22;
        // Kind 22 holds what the helper creates from the clip and the source value n10; the
        // builder methods expect this target.
        this.target = ContentInfoHelper.create(clipData, n10);
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail and the original throwable is
        // thrown as it is; the RuntimeException return type is never produced and only lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
