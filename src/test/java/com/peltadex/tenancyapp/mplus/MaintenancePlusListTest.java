package com.peltadex.tenancyapp.mplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.mplus.ui.list.MPMaintenanceListFragment;
import com.peltadex.tenancyapp.ui.home.HomeActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Executors;

import org.junit.Test;

import app.dao.ServiceTypeDao;

/**
 * J17, the Maintenance+ list, with 53 jobs (50 posted to the backend stand-in before the app
 * starts, and the seed's 3): two pages of 50.
 */
public class MaintenancePlusListTest extends MaintenancePlus {

    /** The master file lands in service_type with every entry; the list loads and pages. */
    @Test
    public void listLoadsAndPages() throws Exception {
        // The jobs are posted before `toList` so the list's first fetch already counts all 53
        // jobs.
        for (int i = 1; i <= 50; i++) {
            postJob("Gutter clean " + i);
        }
        MPMaintenanceListFragment list = toList(new HomeActivity[1]);
        RecyclerView rows = list.binding.recyclerView;
        // A page holds 50 rows, so 53 jobs give a `lastPage` of 2.
        waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 50);
        assertEquals(1, list.getMpMaintenanceListVM().currentPage);
        assertEquals(2, list.getMpMaintenanceListVM().lastPage);

        ServiceTypeDao dao = list.getMpMaintenanceListVM().masterDataDomain.repository.getLocalDataSource().serviceTypeDao;
        for (JsonElement type : backend.store().state().getAsJsonArray("service_types")) {
            String id = type.getAsJsonObject().get("Id").getAsString();
            // The lookup runs on its own thread, and `get()` waits for it; the id doubles as the
            // failure message.
            assertNotNull(id, Executors.newSingleThreadExecutor().submit(() -> dao.findById(id)).get());
        }

        rows.smoothScrollToPosition(49);
        // Idling the main looper lets the smooth scroll run to its end, which starts the load of
        // page 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 53);
        assertEquals(2, list.getMpMaintenanceListVM().currentPage);
        rows.scrollToPosition(52);
        waitUntil("the oldest job", () -> row(rows, 52) != null);
        // The last row is one of the seed's jobs, so the 50 posted jobs are listed before the
        // older seed entries.
        assertEquals("Smoke alarm beeping", text(row(rows, 52), R.id.tv_jobs_item_title));
        assertEquals("Smoke alarm", text(row(rows, 52), R.id.tv_jobs_item_service_type));
    }

    /** A job posted for the signed-in tenant's Maintenance+ tenancy, straight to the stand-in. */
    private static void postJob(String title) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(backend.baseUrl() + "ExternalMaintenance").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Bearer " + backend.issueToken(EMAIL));
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = post.getOutputStream()) {
            // The title is spliced into the JSON as it is, so it must not contain quotes or
            // backslashes.
            body.write(("{\"external_tenancy_reference\":\"XTN-1001\",\"job_post_title\":\"" + title
                    + "\",\"last_service_type_id\":\"5e7a0000-0000-4000-8000-000000000020\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // `getResponseCode` sends the request and waits for the answer; anything but 200 fails the
        // test before the app starts.
        assertEquals(200, post.getResponseCode());
        post.disconnect();
    }
}
