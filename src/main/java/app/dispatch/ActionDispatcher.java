package app.dispatch;

import C3.N_2;

import D0.f_2;

import O.a0_2;

import W2.g_2;

import X0.u_2;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.inputmethod.InputContentInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.TabsBinding;

import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.encoders.EncodingException;
import com.peltadex.tenancyapp.ui.documents.DocumentsFragment;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.maintenance.list.MaintenanceListFragment;
import com.peltadex.tenancyapp.ui.splash.SplashActivity;

import d5.v_2;

import e3.j_2;
import e3.k_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k.d1_2;
import k.r_2;

import l3.e_2;

import login.LoginViewModel;
import login.RegisterTokenContinuation;

import m0.t_2;

import util.collect.D_2;

import o1.A_2;
import o1.C_2;
import o1.F_2;
import o1.x_2;

import q2.n;

import v0.w_2;

import w2.i_2;

import x2.h;

/**
 * Callback implementation shared by several call sites; {@link #kind} selects the behaviour
 * and {@link #target} holds the captured object.
 */
public final class ActionDispatcher implements f_2, k_2, e_2, m0.c_2, g_2, ActivityResultCallback, OnCompleteListener, P.d_2,
        m0.g_2, OnSuccessListener, OnFailureListener, w_2, y2.a_2 {
    public final int kind;

    public final Object target;

    /**
     * Every method casts target to the type its kind expects, so a target of the wrong type fails
     * with ClassCastException only when that method runs.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object o) {
        a1.a_2 result = (a1.a_2) o;
        ((D_2) this.target).a(result);
    }

    @Override
    public Object apply(Object o) {
        u_2 result = (u_2) o;
        return result;
    }

    @Override
    public boolean b(MenuItem item) {
        boolean handled = true;
        Object target = this.target;
        switch (this.kind) {
            case 5:
                {
                    HomeActivity activity = (HomeActivity) target;
                    NavHostFragment navHostFragment = activity.navHostFragment;
                    C_2 navController = navHostFragment.i();
                    x_2 destination = navController.f();
                    Integer currentId;
                    if (destination != null) {
                        currentId = destination.r_3;
                    } else {
                        currentId = null;
                    }
                    // Menu items without an entry in the map report false, leaving the selection
                    // unhandled.
                    Number mappedId = (Integer) activity.navItemIdMap.get(item.getItemId());
                    if (mappedId != null) {
                        int destinationId = mappedId.intValue();
                        // If the mapped destination is already current, nothing is pushed, but the
                        // item still reports handled.
                        if (currentId == null || currentId.intValue() != destinationId) {
                            // The fourth option is true only when the target id equals the fixed
                            // id also passed as the third option.
                            navController.j(destinationId, null,
                                    new F_2(false, false, 2131362263, destinationId == 2131362263, false, -1, -1, -1, -1));
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    C_2 navController = (C_2) target;
                    x_2 destination = navController.f();
                    A_2 navGraph = destination.l;
                    int enterAnim;
                    int exitAnim;
                    int popEnterAnim;
                    int popExitAnim;
                    // Items whose id resolves to an o1.b_2 node get the first animation set; all
                    // others get the second.
                    if (navGraph.k(item.getItemId(), true) instanceof o1.b_2) {
                        enterAnim = 2130772012;
                        exitAnim = 2130772013;
                        popEnterAnim = 2130772014;
                        popExitAnim = 2130772015;
                    } else {
                        enterAnim = 2130837538;
                        exitAnim = 2130837539;
                        popEnterAnim = 2130837540;
                        popExitAnim = 2130837541;
                    }
                    boolean result = false;
                    boolean saveState;
                    int popUpToId;
                    // Items outside the secondary category pop up to the graph's start destination.
                    if ((item.getOrder() & 0x30000) == 0) {
                        popUpToId = i3.b_2.o(navController.g()).r_3;
                        saveState = true;
                    } else {
                        popUpToId = -1;
                        saveState = false;
                    }
                    F_2 navOptions = new F_2(true, true, popUpToId, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
                    // An IllegalArgumentException from j is swallowed, and the item then reports
                    // false.
                    try {
                        navController.j(item.getItemId(), null, navOptions);
                        x_2 newDestination = navController.f();
                        // Success requires that the new destination exists and matches the item id
                        // according to i3.b_2.E.
                        if (newDestination == null || !i3.b_2.E(newDestination, item.getItemId())) {
                            handled = false;
                        }
                        result = handled;
                    } catch (IllegalArgumentException e) {}
                    return result;
                }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        SecureCredentialsManager.a((SecureCredentialsManager) this.target, (ActivityResult) o);
    }

    @Override
    public int d(Object o) {
        v0.k_2 codecInfo = (v0.k_2) o;
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.target;
        String formatMimeType = format.m;
        String codecMimeType = codecInfo.b;
        // A codec qualifies if its MIME type equals the format's own or the one from v0.x_2.b, and
        // c accepts the format. The result is 1 or 0.
        boolean mimeTypeMatches = codecMimeType.equals(formatMimeType) || codecMimeType.equals(v0.x_2.b(format));
        return mimeTypeMatches && codecInfo.c(format, false) ? 1 : 0;
    }

    @Override
    public void e(e3.g_2 tab, int position) {
        switch (this.kind) {
            case 2:
                {
                    DocumentsFragment fragment = (DocumentsFragment) this.target;
                    LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
                    d1_2 binding = fragment.binding;
                    N_2 tabView = N_2.u(inflater.inflate(2131558644, (TabLayout) binding.f, false));
                    TextView title = (TextView) tabView.n;
                    title.setAllCaps(false);
                    CardView card = (CardView) tabView.m;
                    ConstraintLayout root = (ConstraintLayout) tabView.l;
                    // Positions 0, 1 and 2 get fixed titles. Position 0 alone gets a different
                    // text appearance, colour and corner radius; other positions are left
                    // untouched.
                    if (position != 0) {
                        if (position != 1) {
                            if (position == 2) {
                                title.setText("Others");
                                title.setTextAppearance(2132083349);
                                card.setCardBackgroundColor(fragment.getResources().getColor(2131099747));
                                card.setRadius(0.0F);
                                tab.c = root;
                                j_2 view = tab.e;
                                // tab.e can be null, so d() is called only when it exists.
                                if (view != null) {
                                    view.d();
                                }
                            }
                        } else {
                            title.setText("Receipt");
                            title.setTextAppearance(2132083349);
                            card.setCardBackgroundColor(fragment.getResources().getColor(2131099747));
                            card.setRadius(0.0F);
                            tab.c = root;
                            j_2 view = tab.e;
                            if (view != null) {
                                view.d();
                            }
                        }
                    } else {
                        title.setText("Invoice");
                        title.setTextAppearance(2132083348);
                        card.setCardBackgroundColor(fragment.getResources().getColor(2131099677));
                        card.setRadius(fragment.getResources().getDimension(2131165399));
                        tab.c = root;
                        j_2 view = tab.e;
                        if (view != null) {
                            view.d();
                        }
                    }
                    return;
                }
            default:
                {
                    MaintenanceListFragment fragment = (MaintenanceListFragment) this.target;
                    LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
                    TabsBinding binding = fragment.binding;
                    N_2 tabView = N_2.u(inflater.inflate(2131558644, binding.tabLayout, false));
                    new FrameLayout(fragment.requireContext());
                    TextView title = (TextView) tabView.n;
                    title.setAllCaps(false);
                    CardView card = (CardView) tabView.m;
                    String text;
                    if (position != 0) {
                        if (position != 1) {
                            // For positions other than 0 and 1 the text stays null, and the
                            // inflated view is never attached to the tab.
                            text = null;
                        } else {
                            title.setTextAppearance(2132083349);
                            card.setCardBackgroundColor(fragment.getResources().getColor(2131099747));
                            card.setRadius(0.0F);
                            text = fragment.getString(2132018238);
                        }
                    } else {
                        title.setTextAppearance(2132083348);
                        card.setCardBackgroundColor(fragment.getResources().getColor(2131099677));
                        card.setRadius(fragment.getResources().getDimension(2131165399));
                        text = fragment.getString(2132018325);
                    }
                    if (text != null) {
                        title.setText(text);
                        tab.c = (ConstraintLayout) tabView.l;
                        j_2 view = tab.e;
                        if (view != null) {
                            view.d();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 27:
                {
                    h eventStore = (h) this.target;
                    // With l.w() at 1,000,000 and n.d at 600,000, the cutoff is 400,000, and rows
                    // whose timestamp_ms is below that are deleted.
                    long cutoff = eventStore.l.w() - eventStore.n.d;
                    SQLiteDatabase database = eventStore.a();
                    // If delete throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls back. The deleted row count is the result.
                    database.beginTransaction();
                    int deleted;
                    try {
                        deleted = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return deleted;
                }
            default:
                {
                    i_2 uploader = (i_2) this.target;
                    SQLiteDatabase database = ((h) uploader.b).a();
                    database.beginTransaction();
                    ArrayList list;
                    try {
                        // DISTINCT lists each context that has at least one event only once,
                        // however many events it has.
                        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                new String[0]);
                        try {
                            list = new ArrayList<>();
                            while (true) {
                                boolean hasNext = cursor.moveToNext();
                                byte[] extras = null;
                                if (!hasNext) {
                                    break;
                                }
                                N_2 builder = r2.b_2.a();
                                builder.P(cursor.getString(1));
                                builder.n = A2.a_2.b(cursor.getInt(2));
                                String encodedExtras = cursor.getString(3);
                                if (encodedExtras != null) {
                                    // Extras are stored as Base64 text and decoded with default
                                    // flags. A null column leaves extras null.
                                    extras = Base64.decode(encodedExtras, 0);
                                }
                                builder.m = extras;
                                list.add(builder.v());
                            }
                        } finally {
                            cursor.close();
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Contexts are handed to c.a only after the transaction has ended, so the
                    // database is not held during those calls.
                    for (r2.b_2 context : (ArrayList<r2.b_2>) list) {
                        uploader.c.a(context, 1, false);
                    }
                    return null;
                }
        }
    }

    public com.google.protobuf.f_2 sendRequest(Object o) throws IOException {
        p2.b_2 request = (p2.b_2) o;
        p2.c_2 backend = (p2.c_2) this.target;
        q3.b_2.g("CctTransportBackend", "Making request to: %s", request.a);
        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 is returned with its Location so the
        // caller can choose the next URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.0.0 android/");
        // The request body is always gzip-compressed. The response is decompressed only when the
        // server's Content-Encoding says gzip.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // ConnectException and UnknownHostException are subclasses of IOException, so their catch
        // must come first. Connection failures map to 500 and write or encode failures to 400,
        // both with no URL and a wait of 0.
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
            backend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
            return new com.google.protobuf.f_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
            return new com.google.protobuf.f_2(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusLine = com.google.android.gms.measurement.internal.a_2.c(responseCode, "Status Code: ");
        Log.i("TransportRuntime.".concat("CctTransportBackend"), statusLine);
        String contentTypeLine = "Content-Type: " + connection.getHeaderField("Content-Type");
        Log.i("TransportRuntime.".concat("CctTransportBackend"), contentTypeLine);
        String contentEncodingLine = "Content-Encoding: " + connection.getHeaderField("Content-Encoding");
        Log.i("TransportRuntime.".concat("CctTransportBackend"), contentEncodingLine);
        // Redirects return the code and a URL, any other non-200 code returns just the code, and
        // only a 200 body is parsed.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new com.google.protobuf.f_2(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                    InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream)
                            : inputStream) {
                // The parsed response's a value becomes the third field; every other path passes
                // 0.
                long nextRequestWait = n.a(new BufferedReader(new InputStreamReader(stream))).a;
                return new com.google.protobuf.f_2(responseCode, null, nextRequestWait);
            }
        }
        // If Location is absent, new URL(null) throws MalformedURLException, which propagates to
        // the caller as an IOException.
        String location = connection.getHeaderField("Location");
        return new com.google.protobuf.f_2(responseCode, new URL(location), 0L);
    }

    public boolean onCommitContent(A.b_2 contentInfo, int flags, Bundle extras) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25+ with flag bit 1 set, the permission is requested before anything else; if
        // that throws, the method returns false without building a payload.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((R.g_2) contentInfo.l).i();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            InputContentInfo info = (InputContentInfo) ((R.g_2) contentInfo.l).g();
            // The caller's extras are copied into a new Bundle rather than changed in place; a
            // null bundle becomes an empty one.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        R.g_2 contentImpl = (R.g_2) contentInfo.l;
        ClipData data = new ClipData(contentImpl.e(), new ClipData.Item(contentImpl.h()));
        O.d_2 builder;
        // API 31+ and older releases use different builders, but both receive the same clip and
        // source value 2.
        if (sdkInt >= 31) {
            builder = new A.b_2(data, 2);
        } else {
            O.e_2 compatBuilder = new O.e_2();
            builder = compatBuilder;
            compatBuilder.l = data;
            compatBuilder.m = 2;
        }
        builder.j(contentImpl.k());
        builder.setExtras(extras);
        O.g_2 payload = builder.c();
        // The content counts as handled only when a0_2.j returns null for the built payload; any
        // non-null result reports false.
        if (a0_2.j((r_2) this.target, payload) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public long h(long timeUs) {
        D0.w_2 metadata = (D0.w_2) this.target;
        // Microseconds become an index via timeUs * e / 1,000,000, clamped to [0, j - 1]. For
        // example, e = 44,100 and 500,000 µs give 22,050.
        return t_2.i(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L);
    }

    @Override
    public void invoke(Object o) {
        // Each kind forwards target to a different listener method. Kinds without a case do
        // nothing.
        switch (this.kind) {
            case 12:
                ((j0.C_2) o).c((j0.x_2) this.target);
                return;
            case 13:
                ((j0.C_2) o).f((j0.N_2) this.target);
                return;
            case 14:
                ((j0.C_2) o).D((l0.c_2) this.target);
                return;
            case 15:
                ((j0.C_2) o).c(((q0.x_2) this.target).k.Y);
                return;
            case 16:
                ((j0.C_2) o).h((Metadata) this.target);
                return;
            case 18:
                ((r0.j_2) o).n = (ExoPlaybackException) this.target;
                return;
            case 19:
                {
                    r0.j_2 listener = (r0.j_2) o;
                    q0.e_2 counters = (q0.e_2) this.target;
                    // The counts are added to the listener's running totals, so they accumulate
                    // across calls.
                    listener.x += counters.g;
                    listener.y += counters.e;
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // A failed task is only logged. A successful one starts RegisterTokenContinuation with
        // that task.
        if (!task.isSuccessful()) {
            Log.e(LoginViewModel.class.getSimpleName(), "Notification registration failed.");
            return;
        }
        v_2.h(v_2.a(d5.D_2.b), null, new RegisterTokenContinuation((LoginViewModel) this.target, task, null), 3);
    }

    @Override
    public void onFailure(Exception e) {
        ((SplashActivity) this.target).continueStartup();
    }

    @Override
    public void onSuccess(Object o) {
        Object target = this.target;
        switch (this.kind) {
            case 23:
                ((t4.c_2) target).invoke(o);
                return;
            default:
                ((t4.c_2) target).invoke(o);
                return;
        }
    }

    public ActionDispatcher(r0.a_2 source, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This overload always sets kind 20.
     */
    public ActionDispatcher(r0.a_2 source, Object target, long value) {
        this.kind = 20;
        this.target = target;
    }
}
