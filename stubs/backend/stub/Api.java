// Endpoints of the stand-in for the app's REST backend, written for this project: the 54 routes of the app's APIService.
package stub;

import com.google.gson.*;
import stub.Backend.Call;
import stub.Backend.Fail;
import stub.Store.FileRec;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.*;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static stub.Store.*;

/** Each handler answers the envelope's data (or a PDF), or throws Fail for the error envelope. */
final class Api {
    static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[@#$%^&*!/,.]).{7,}$");
    static final String[] INVOICE_STATUS = {"Unpaid", "Paid", "Part paid", "Cancelled"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final String BAD_CODE = "The verification code is not valid.", NO_ACCOUNT = "No account uses this e-mail address.",
            REGISTERED = "This e-mail address is already registered. Please log in.";
    final Backend b;
    final Store st;

    Api(Backend b, Store st) {
        this.b = b;
        this.st = st;
        // account: the open routes are those the app calls before it holds a token
        b.open("POST account/login", c -> {
            JsonObject r = c.json(), u = st.user(s(r, "email_address"));
            if (u != null && !registered(u)) throw new Fail(400, "This account is not active yet: sign up first.");
            if (u == null || !String.valueOf(s(r, "password")).equals(s(u, "password"))) throw new Fail(400, "Wrong e-mail address or password.");
            return new JsonPrimitive(b.token(u));
        });
        b.open("POST Account/User/SocialLogin", c -> { // the token is trusted as the sign-in stand-in's: its email (or sub) names the user
            JsonObject claims = Backend.payload(required(c.json(), "auth_token"));
            JsonObject u = claims == null ? null : st.user(s(claims, "email") != null ? s(claims, "email") : s(claims, "sub"));
            if (u == null) throw new Fail(400, "No account is linked to this sign-in.");
            if (!registered(u)) u.addProperty("social_provider", String.valueOf(s(claims, "iss")));
            return new JsonPrimitive(b.token(u));
        });
        b.open("POST Account/User/SignUp", c -> {
            JsonObject r = c.json(), u = invited(r, "invitation");
            if (registered(u)) throw new Fail(400, REGISTERED);
            code(r, "email_validation_code", "e-mail", s(u, "email"));
            setPassword(u, s(r, "new_password"));
            return new JsonPrimitive(b.token(u));
        });
        b.open("POST Account/User/Verify", c -> {
            JsonObject r = c.json(); // an address no one holds, asked without invitation: a new address to verify (the settings' e-mail change)
            if (st.user(s(r, "email_address")) == null && Objects.toString(s(r, "auth_token"), "").isBlank()) return sent("e-mail", required(r, "email_address"));
            JsonObject u = invited(c.json(), "auth_token");
            return registered(u) ? status(false, REGISTERED) : sent("e-mail", s(u, "email"));
        });
        b.open("POST account/verifyemail", c -> { // signed in: any address (a new one); anonymous: a user's address
            String email = required(c.json(), "email_address");
            if (c.user() == null && st.user(email) == null) throw new Fail(400, NO_ACCOUNT);
            return sent("e-mail", email);
        });
        b.open("POST Account/VerifyEmailAnonymous", c -> sent("e-mail", s(known(c.json()), "email")));
        b.open("POST Account/ValidateEmailVerificationCode", c -> validate(c, "e-mail", "email_address"));
        b.open("POST Account/VerifyMobile", c -> sent("sms", required(c.json(), "mobile_number")));
        b.open("POST Account/ValidateMobileVerificationCode", c -> validate(c, "sms", "mobile_number"));
        b.open("POST account/ResetPassword", c -> {
            JsonObject r = c.json(), u = known(r);
            code(r, "email_validation_code", "e-mail", s(u, "email"));
            setPassword(u, s(r, "new_password"));
            return new JsonPrimitive("Your password has been reset.");
        });
        b.auth("PUT Account/ChangePassword", c -> {
            JsonObject r = c.json();
            if (!String.valueOf(s(r, "current_password")).equals(s(c.me(), "password"))) throw new Fail(400, "The current password is incorrect.");
            setPassword(c.me(), s(r, "new_password"));
            return status(true, "Your password has been changed.");
        });
        b.auth("GET Account", c -> {
            JsonObject u = c.me(), p = mine(u).get(0);
            return with(pick(u, "first_name", "last_name", "preferred_name", "mobile_number", "date_of_birth", "is_verified_mobile_number"),
                    "email_address", u.get("email"), "companyReference", p.get("company_reference"), "contactReference", p.get("contact_reference"),
                    "propertyReference", p.get("property_reference"));
        });
        b.auth("PUT Account", c -> { // a new mobile number needs the code sent to it
            JsonObject r = c.json(), u = c.me();
            String email = s(r, "new_email_address");
            if (email != null) { // and so does a new e-mail address
                code(r, "email_validation_code", "e-mail", email);
                if (st.user(email) != null) throw new Fail(400, "This e-mail address is already in use.");
                u.addProperty("email", email.trim());
                st.forget("e-mail", email);
            }
            String mobile = s(r, "mobile_number");
            if (mobile != null && !mobile.equals(s(u, "mobile_number"))) {
                code(r, "mobile_validation_code", "sms", mobile);
                with(u, "mobile_number", mobile, "is_verified_mobile_number", true);
            }
            for (String k : List.of("first_name", "last_name", "preferred_name", "date_of_birth")) if (s(r, k) != null) u.add(k, r.get(k));
            return new JsonPrimitive("Your details have been updated.");
        });
        b.auth("POST PushNotification/AddToken", c -> { // one entry per token and per device
            JsonObject r = c.json();
            String token = required(r, "token"), device = String.valueOf(s(r, "DeviceID"));
            c.me().add("_push_tokens", array(objs(c.me(), "_push_tokens").stream().filter(t -> !token.equals(s(t, "token"))
                    && !device.equals(s(t, "DeviceID")))));
            append(c.me(), "_push_tokens", with(pick(r, "token", "os_type", "DeviceID"), "added", now()));
            return null;
        });
        b.open("POST PushNotification/DeleteToken", c -> { // sent as the session ends: the token itself says which goes
            String token = s(c.json(), "token");
            for (JsonObject u : st.users) u.add("_push_tokens", array(objs(u, "_push_tokens").stream().filter(t -> !s(t, "token").equals(token))));
            return null;
        });
        b.auth("GET PushNotification/GetPushNotificationSetting", c -> c.me().get("notifications"));
        b.auth("POST PushNotification/UpdatePushNotificationSetting", c -> {
            JsonObject r = c.json(), settings = c.me().getAsJsonObject("notifications");
            for (String k : settings.keySet()) if (r.get(k) instanceof JsonPrimitive v) settings.add(k, v);
            return settings;
        });
        // home
        b.auth("GET Home/Profiles", c -> mine(c.me()).isEmpty() ? null : o("profiles", array(mine(c.me()).stream().map(Store::pub)))); // no tenancy left: no data
        b.auth("GET Home/OptionalFeatures/{c}/{ct}", c -> o("optional_features", profile(c.me(), c.p(0), c.p(1), null).get("_optional_features")));
        b.auth("GET Tenancies/{c}/{ct}/{t}/home", c -> {
            JsonObject t = tenancy(profile(c, 0));
            double owing = objs(t, "_invoices").stream().mapToDouble(Api::outstanding).sum();
            return array(Stream.of(o("key", "agentDetails", "value", t.get("agent_details")), o("key", "propertyDetails", "value", t.get("property")),
                    o("key", "tenancyDetails", "value", with(t.getAsJsonObject("tenancy").deepCopy(), "has_outstanding_invoices", owing > 0,
                            "outstanding_invoices", money(owing)))));
        });
        b.auth("GET Tenancies/{c}/{ct}/{t}/totals", c -> { // upcoming inspections, open requests, invoices with a balance
            JsonObject p = profile(c, 0), t = tenancy(p);
            return o("documents_count", objs(t, "_other_documents").size(), "receipts_count", objs(t, "_receipts").size(),
                    "inspections_count", objs(t, "_inspections").stream().filter(x -> i(x, "status", 0) == 4
                            && parse(s(x, "inspection_date")).isAfter(LocalDateTime.now())).count(),
                    "maintenance_requests_count", objs(t, "_maintenance").stream().filter(x -> i(x, "status", 0) == 1).count(),
                    "invoices_count", objs(t, "_invoices").stream().filter(x -> outstanding(x) > 0).count(),
                    "attachments_count", st.files.values().stream().filter(f -> s(p, "contact_reference").equals(f.owner())).count());
        });
        b.auth("GET Tenancies/{c}/{ct}/{t}/TenancyContact", c -> {
            JsonObject t = tenancy(profile(c, 0)), agent = agent(t), agency = t.getAsJsonObject("agent_details").getAsJsonObject("agency");
            return o("tenant", array(st.profiles.stream().filter(p -> s(p, "tenancy_reference").equals(s(t, "tenancy_reference"))).map(p -> {
                JsonObject u = st.userById(s(p, "_user"));
                return person(with(pick(u, "email"), "name", name(u), "phone", u.get("mobile_number"), "contact_reference", p.get("contact_reference")));
            })), "agent", array(Stream.of(person(agent))), "agency", array(Stream.of(person(agency))));
        });
        // messages
        b.auth("GET Messages/{type}/{c}/{ct}/{m}/{t}/MessageThreadsV2", c -> threads(profile(c, 1), ""));
        b.auth("GET Messages/{term}/{type}/{c}/{ct}/{m}/SearchThreads", c -> threads(profile(c, 2), c.p(0)));
        b.auth("GET Messages/{c}/{ct}/{p}/GetUnreadMessageCount", c -> o("unread_count", objs(profile(c, 0), "_threads").stream().filter(Api::unread).count()));
        b.auth("GET Messages/{c}/{ct}/{t}/AgencyContact", c -> {
            JsonObject p = profile(c, 0);
            return with(pick(agent(tenancy(p)), "contact_reference", "name"), "company_reference", p.get("company_reference"),
                    "contact_reference_type", 2, "unread_messages", objs(p, "_threads").stream().filter(Api::unread).count());
        });
        b.auth("GET Messages/{c}/{thread}", c -> { // opening a thread marks it read
            JsonObject th = thread(c.me(), c.p(0), c.p(1));
            th.addProperty("has_unread_messages", false);
            String me = name(c.me()), them = s(th.getAsJsonObject("_with"), "display_name");
            return array(objs(th, "_messages").stream().map(m -> {
                boolean mine = m.get("_from_tenant").getAsBoolean();
                return withFiles(with(pick(m, "sent", "message"), "from", mine ? me : them, "participants", me + ", " + them, "is_user", mine), m);
            }));
        });
        b.auth("POST Messages/Compose", c -> {
            JsonObject r = c.json(), p = profile(c.me(), s(r, "company_reference"), s(r, "contact_reference"), s(r, "profile_reference"));
            JsonObject to = r.get("address_to") instanceof JsonObject a ? a : new JsonObject();
            JsonObject th = o("thread_id", st.newId("THR-"), "subject", required(r, "subject"), "has_unread_messages", false, "_with",
                    with(pick(to, "display_name", "company_reference", "contact_reference_type"), "contact_reference", required(to, "contact_reference")));
            append(th, "_messages", message(r));
            append(p, "_threads", th);
            return th.get("thread_id");
        });
        b.auth("POST Messages/Reply", c -> {
            JsonObject r = c.json(), th = thread(c.me(), null, s(r, "thread_id"));
            append(th, "_messages", message(r));
            return th.get("thread_id");
        });
        // inspections, maintenance
        b.auth("GET Inspections/{c}/{ct}/{p}/Inspection",
                c -> array(objs(tenancy(profile(c, 0)), "_inspections").stream().sorted(newest("inspection_date").reversed()).map(Store::pub)));
        b.auth("GET Tenancies/{c}/{ct}/{t}/MaintenanceRequests/{page}/{size}/{status}", c -> { // status "" is all, else 1 open, 2 cancelled, 3 done
            JsonObject p = profile(c, 0);
            String status = c.p(5).trim();
            List<JsonObject> all = objs(tenancy(p), "_maintenance").stream().filter(x -> status.isEmpty() || i(x, "status", 0) == number(status))
                    .sorted(newest("created_date")).toList();
            return o("maintenance_mobile_summaries", page(all, c.p(3), c.p(4), r -> with(pub(r), "company_reference", p.get("company_reference"),
                    "property_reference", p.get("property_reference"), "reference", r.get("maintenance_request_reference"),
                    "created_date_display", day(s(r, "created_date")), "number_of_jobs", String.valueOf(objs(r, "_jobs").size()),
                    "has_quote_approval_pending", String.valueOf(objs(r, "_jobs").stream().anyMatch(j -> "true".equals(s(j, "has_quote_approval_pending")))),
                    "has_approval_pending", "false")), "total_count", all.size());
        });
        b.auth("POST Maintenance/{c}/{ct}", c -> {
            JsonObject r = c.json(), p = profile(c.me(), c.p(0), c.p(1), s(r, "mangement_reference"));
            JsonObject m = o("maintenance_request_reference", st.newId("MR-"), "summary", required(r, "summary"), "details", required(r, "details"),
                    "created_date", now(), "status_change_date", now(), "status", 1, "display_status", "Open", "requested_by", name(c.me()),
                    "contact_reference", p.get("contact_reference"), "maintenance_request_type_id", r.get("maintenance_request_type_id"),
                    "_files", fileIds(r.get("attachments")));
            append(tenancy(p), "_maintenance", m);
            return status(true, "Your maintenance request " + s(m, "maintenance_request_reference") + " has been submitted.");
        });
        b.auth("GET Tenancies/{c}/{ct}/{mr}/Jobs", c -> array(objs(request(c), "_jobs").stream().map(Store::pub)));
        b.auth("GET Tenancies/{c}/{ct}/{mr}/Jobs/{job}", c -> {
            JsonObject j = find(objs(request(c), "_jobs"), "job_refernece", c.p(3));
            return withFiles(pub(j), j);
        });
        // Maintenance+
        b.auth("GET ExternalMaintenance/ServiceType", c -> st.serviceTypes);
        b.auth("POST ExternalMaintenance", this::postJob);
        b.auth("GET ExternalMaintenance/{ext}/JobCount", c -> o("maintenance_request_count", objs(external(c.me(), c.p(0)), "_external_jobs").size()));
        b.auth("GET ExternalMaintenance/{page}/{size}/{provider}/{ext}", c -> {
            List<JsonObject> all = objs(external(c.me(), c.p(3)), "_external_jobs").stream()
                    .filter(x -> i(x, "provider", 23) == number(c.p(2))).sorted(newest("last_updated_date")).toList();
            return o("jobs", page(all, c.p(0), c.p(1), x -> pick(x, "id", "title", "description", "last_updated_date", "job_status_id",
                    "service_type_id")), "total_count", all.size());
        });
        b.auth("GET ExternalMaintenance/{job}/{provider}/{ext}", c -> {
            JsonObject t = external(c.me(), c.p(2)), j = find(objs(t, "_external_jobs"), "id", c.p(0));
            return withFiles(with(pick(j, "id", "title", "description", "last_updated_date", "last_service_type_id", "urgency_id", "due_date",
                    "job_status_id"), "address", t.getAsJsonObject("property").get("address")), j);
        });
        b.auth("POST ExternalMaintenance/UploadAttachment/{ext}",
                c -> attachment(store(c, s(external(c.me(), c.p(0)), "external_tenancy_reference"), c.q().get("jobID"))));
        b.auth("DELETE ExternalMaintenance/DeleteAttachment", c -> {
            FileRec f = st.files.get(String.valueOf(c.q().get("fileId")));
            external(c.me(), f == null ? null : f.owner());
            return remove(f);
        });
        // attachments
        b.auth("POST Attachments/{c}/{ct}", c -> array(Stream.of(attachment(store(c, contact(c), null)))));
        b.auth("GET Attachments/{c}/{ct}", c -> array(st.files.values().stream().filter(f -> contact(c).equals(f.owner())).map(this::attachment)));
        b.auth("DELETE Attachments/{c}/{ct}/{id}", c -> {
            FileRec f = st.files.get(c.p(2));
            if (f == null || !contact(c).equals(f.owner())) throw new Fail(404, "This file was not found.");
            return remove(f);
        });
        // documents
        b.auth("GET Tenancies/{c}/{ct}/{t}/documents", c -> {
            JsonObject t = tenancy(profile(c, 0));
            JsonArray all = array(Stream.of(objs(t, "_invoices").stream().map(this::invoiceDoc), objs(t, "_receipts").stream().map(this::receiptDoc),
                    objs(t, "_other_documents").stream().map(this::otherDoc)).flatMap(x -> x));
            return o("tenancy_document_model", all, "total_count", all.size());
        });
        b.auth("GET Tenancies/{c}/{ct}/{t}/TenancyInvoices/{overdue}/{page}/{size}", this::invoicePage);
        b.auth("GET Tenancies/{c}/{ct}/{t}/TenancyInvoices/{overdue}/{page}/{size}/{status}", this::invoicePage);
        b.auth("GET Tenancies/{c}/{ct}/{t}/TenancyReceipts/{page}/{size}", c -> docPage(c, "_receipts", this::receiptDoc));
        b.auth("GET Tenancies/{c}/{ct}/{t}/TenancyOtherDocuments/{page}/{size}", c -> docPage(c, "_other_documents", this::otherDoc));
        b.auth("GET Tenancies/{c}/{ct}/{t}/Invoices", c -> array(objs(tenancy(profile(c, 0)), "_invoices").stream().map(x -> with(pick(x,
                "invoice_reference", "due_date", "invoice_number", "description"), "due_date_display", day(s(x, "due_date"))))));
        b.auth("GET Tenancies/{c}/{ct}/{t}/Receipts", c -> array(objs(tenancy(profile(c, 0)), "_receipts").stream().map(x -> with(pick(x,
                "receipt_reference", "receipt_date", "receipt_number", "receipt_type"), "receipt_date_display", day(s(x, "receipt_date"))))));
        b.auth("GET Invoices/TenancyInvoices/{c}/{ct}/{ref}", c -> pdf(c, "_invoices", "invoice_reference"));
        b.auth("GET Receipts/{c}/{ct}/{ref}", c -> pdf(c, "_receipts", "receipt_reference"));
        b.auth("GET Tenancies/{c}/{ct}/{t}/LedgerReport", this::ledger);
    }

    // ---- account ----

    JsonObject invited(JsonObject r, String invitationField) {
        JsonObject u = st.user(s(r, "email_address"));
        String invitation = s(r, invitationField);
        if (u == null || invitation != null && !invitation.isBlank() && !invitation.equals(s(u, "invitation"))) {
            throw new Fail(400, "No invitation matches this e-mail address.");
        }
        return u;
    }

    JsonObject known(JsonObject r) {
        JsonObject u = st.user(s(r, "email_address"));
        if (u == null || !registered(u)) throw new Fail(400, NO_ACCOUNT);
        return u;
    }

    void code(JsonObject r, String field, String channel, String address) {
        if (!st.checkCode(channel, address, s(r, field))) throw new Fail(400, BAD_CODE);
    }

    /** A right code answers status_code true; a mobile number of a user is then verified. */
    Object validate(Call c, String channel, String field) {
        JsonObject r = c.json();
        code(r, "verification_code", channel, s(r, field));
        for (JsonObject u : st.users) {
            if (channel.equals("sms") && key(s(r, field)).equals(key(s(u, "mobile_number")))) u.addProperty("is_verified_mobile_number", true);
        }
        return status(true, "Verified.");
    }

    void setPassword(JsonObject u, String password) {
        if (password == null || !PASSWORD.matcher(password).find()) throw new Fail(400, "The password needs 7 characters, a digit and a symbol.");
        u.addProperty("password", password);
        st.forget("e-mail", s(u, "email"));
    }

    JsonObject sent(String channel, String address) {
        st.sendCode(channel, address);
        return status(true, "A code was sent to " + address + ".");
    }

    // ---- messages ----

    Object threads(JsonObject p, String term) {
        Predicate<JsonObject> hit = th -> {
            StringBuilder text = new StringBuilder(s(th, "subject") + " " + s(th.getAsJsonObject("_with"), "display_name"));
            for (JsonObject m : objs(th, "_messages")) text.append(' ').append(s(m, "message").replaceAll("<[^>]*>", " "));
            return text.toString().toLowerCase().contains(term.trim().toLowerCase());
        };
        JsonObject me = o("display_name", name(st.userById(s(p, "_user"))), "company_reference", p.get("company_reference"),
                "contact_reference", p.get("contact_reference"), "contact_reference_type", 4);
        return array(objs(p, "_threads").stream().filter(hit).sorted(Comparator.comparing((JsonObject th) -> parse(latest(th))).reversed()).map(th ->
                with(pub(th), "latest_message_date", latest(th), "participants", array(Stream.of(th.get("_with"), me)),
                        "has_attachments", objs(th, "_messages").stream().anyMatch(m -> !strings(m, "_files").isEmpty()),
                        "participants_hash", Integer.toHexString((s(me, "contact_reference") + "|" + s(th.getAsJsonObject("_with"), "contact_reference")).hashCode()))));
    }

    JsonObject thread(JsonObject user, String company, String id) {
        for (JsonObject p : mine(user)) {
            for (JsonObject th : objs(p, "_threads")) if ((company == null || company.equals(s(p, "company_reference"))) && s(th, "thread_id").equals(id)) return th;
        }
        throw new Fail(404, "No such conversation.");
    }

    JsonObject message(JsonObject r) {
        return o("_from_tenant", true, "sent", now(), "message", required(r, "message"), "_files", fileIds(r.get("attachments")));
    }

    // ---- maintenance ----

    JsonObject request(Call c) {
        JsonObject p = profile(c.me(), c.p(0), c.p(1), null);
        return find(objs(tenancy(p), "_maintenance"), "maintenance_request_reference", c.p(2));
    }

    JsonObject external(JsonObject user, String ext) {
        return tenancy(mine(user).stream().filter(p -> s(p, "external_tenancy_reference").equals(ext)).findFirst()
                .orElseThrow(() -> new Fail(404, "No tenancy of yours matches.")));
    }

    /** Stores (or, for a known id, updates) a job post; files uploaded with its id as jobID join it. */
    Object postJob(Call c) {
        JsonObject r = c.json(), t = external(c.me(), s(r, "external_tenancy_reference"));
        String id = s(r, "id") == null || s(r, "id").isBlank() ? UUID.randomUUID().toString() : s(r, "id");
        JsonObject j = objs(t, "_external_jobs").stream().filter(x -> id.equals(s(x, "id"))).findFirst().orElse(null);
        if (j == null) append(t, "_external_jobs", j = new JsonObject());
        JsonElement service = Stream.of("last_service_type_id", "secondary_service_type_id", "primary_service_type_id").map(r::get)
                .filter(x -> x != null && !x.isJsonNull()).findFirst().orElse(null);
        Set<String> files = new LinkedHashSet<>();
        for (JsonElement a : r.get("attachments") instanceof JsonArray list ? list : new JsonArray()) {
            if (a instanceof JsonObject att && s(att, "attachment_id") != null) files.add(s(att, "attachment_id"));
        }
        st.files.values().stream().filter(f -> id.equals(f.jobId())).forEach(f -> files.add(f.id()));
        with(j, "id", id, "title", required(r, "job_post_title"), "description", r.get("job_post_description"), "last_updated_date", now(),
                "job_status_id", i(r, "job_status_id", 2), "service_type_id", service, "last_service_type_id", service,
                "_files", fileIds(array(files.stream().map(JsonPrimitive::new))));
        for (String k : List.of("primary_service_type_id", "secondary_service_type_id", "urgency_id", "due_date", "provider")) j.add(k, r.get(k));
        if (s(j, "due_date") != null) j.addProperty("due_date", DATE.format(date(s(j, "due_date")).atStartOfDay())); // as the seeded jobs carry it
        return new JsonPrimitive(id);
    }

    // ---- files ----

    FileRec store(Call c, String owner, String jobId) {
        Object[] part = Backend.multipartFile(c.contentType(), c.body());
        String name = part[0] == null || ((String) part[0]).isBlank() ? "file" : (String) part[0], type = (String) part[1];
        return st.addFile(name, type.isBlank() || type.equals("application/octet-stream") ? mime(name) : type, (byte[]) part[2], owner, jobId);
    }

    JsonObject attachment(FileRec f) {
        return o("attachment_id", f.id(), "file_name", f.name(), "url", b.fileUrl(f), "extension", extension(f.name()), "mime_type", f.mime(),
                "category", category(f), "deletable", f.owner() != null, "created_date", f.created());
    }

    static int category(FileRec f) {
        return f.mime().startsWith("image/") ? 23 : f.mime().startsWith("video/") ? 24 : 25;
    }

    Object remove(FileRec f) {
        st.files.remove(f.id());
        return null;
    }

    /** Adds "attachments" for the record's stored files. */
    JsonObject withFiles(JsonObject o, JsonObject rec) {
        return with(o, "attachments", array(strings(rec, "_files").stream().filter(st.files::containsKey).map(id -> attachment(st.files.get(id)))));
    }

    JsonArray fileIds(JsonElement list) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : list instanceof JsonArray a ? a : new JsonArray()) {
            if (!st.files.containsKey(e.getAsString())) throw new Fail(400, "Attachment " + e.getAsString() + " was not found.");
            ids.add(e.getAsString());
        }
        return ids;
    }

    String contact(Call c) {
        return s(profile(c.me(), c.p(0), c.p(1), null), "contact_reference");
    }

    // ---- documents ----

    /** overdue 1: overdue only; status 0-3 filters, 4 (all) or none does not, 9 means overdue. */
    Object invoicePage(Call c) {
        String status = c.p().size() > 6 ? c.p(6) : "4";
        boolean overdueOnly = c.p(3).equals("1") || status.equals("9");
        int wanted = status.equals("9") ? 4 : number(status);
        List<JsonObject> all = objs(tenancy(profile(c, 0)), "_invoices").stream()
                .filter(x -> (!overdueOnly || overdue(x)) && (wanted == 4 || i(x, "status", 0) == wanted)).sorted(newest("due_date")).toList();
        return o("tenancy_document_model", page(all, c.p(4), c.p(5), this::invoiceDoc), "total_count", all.size());
    }

    Object docPage(Call c, String key, Function<JsonObject, JsonObject> view) {
        List<JsonObject> all = objs(tenancy(profile(c, 0)), key);
        return o("tenancy_document_model", page(all, c.p(3), c.p(4), view), "total_count", all.size());
    }

    JsonObject invoiceDoc(JsonObject x) {
        return o("document_reference", x.get("invoice_reference"), "document_date", x.get("due_date"), "display_name", x.get("description"),
                "number", x.get("invoice_number"), "document_type", 2, "invoice_status", INVOICE_STATUS[i(x, "status", 0)],
                "display_status", i(x, "status", 0), "is_overdue", overdue(x));
    }

    JsonObject receiptDoc(JsonObject x) {
        return o("document_reference", x.get("receipt_reference"), "document_date", x.get("receipt_date"), "number", x.get("receipt_number"),
                "display_name", "Receipt " + s(x, "receipt_number") + " - " + s(x, "receipt_type"), "document_type", 1);
    }

    JsonObject otherDoc(JsonObject x) {
        FileRec f = st.files.get(strings(x, "_files").get(0));
        return with(pick(x, "document_reference", "document_date", "display_name"), "document_type", 3, "attachment_id", Integer.valueOf(f.id()),
                "attachment_type", category(f), "mime_type", f.mime(), "url", b.fileUrl(f), "extension", extension(f.name()));
    }

    /** An invoice or receipt of the caller, as a PDF of the stored record. */
    Object pdf(Call c, String key, String refField) {
        JsonObject t = tenancy(profile(c.me(), c.p(0), c.p(1), null)), x = find(objs(t, key), refField, c.p(2));
        List<String> lines = header(t, c.me());
        for (var e : pub(x).entrySet()) {
            JsonElement v = e.getValue();
            lines.add(e.getKey().replace('_', ' ') + ": " + (e.getKey().equals("status") ? INVOICE_STATUS[v.getAsInt()]
                    : v.getAsJsonPrimitive().isNumber() ? money(v.getAsDouble()) : v.getAsString()));
        }
        if (key.equals("_invoices")) lines.add("balance: " + money(outstanding(x)) + (overdue(x) ? " (overdue)" : ""));
        return new Backend.Raw(c.p(2) + ".pdf", Pdf.make(key.equals("_invoices") ? "Tax invoice" : "Receipt", lines));
    }

    /** Entries from startDate to endDate (inclusive, either may be absent), with running balances. */
    Object ledger(Call c) {
        JsonObject t = tenancy(profile(c, 0));
        LocalDate from = date(c.q().get("startDate")), to = date(c.q().get("endDate"));
        List<String> lines = header(t, c.me());
        lines.add("Period: " + (from == null ? "start" : DAY.format(from)) + " to " + (to == null ? "today" : DAY.format(to)));
        lines.add("Date  |  Description  |  Debit  |  Credit  |  Balance");
        double balance = 0;
        for (JsonObject e : objs(t, "_ledger").stream().sorted(newest("date").reversed()).toList()) {
            LocalDate d = parse(s(e, "date")).toLocalDate();
            double debit = e.has("debit") ? e.get("debit").getAsDouble() : 0, credit = e.has("credit") ? e.get("credit").getAsDouble() : 0;
            balance += debit - credit;
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) {
                lines.add(DAY.format(d) + "  |  " + s(e, "description") + "  |  " + (debit == 0 ? "" : money(debit)) + "  |  "
                        + (credit == 0 ? "" : money(credit)) + "  |  " + money(balance));
            }
        }
        return new Backend.Raw("Ledger-" + s(t, "tenancy_reference") + ".pdf", Pdf.make("Tenancy ledger", lines));
    }

    List<String> header(JsonObject t, JsonObject u) {
        return new ArrayList<>(List.of(s(t.getAsJsonObject("agent_details").getAsJsonObject("agency"), "name"), "Tenant: " + name(u),
                "Property: " + s(t.getAsJsonObject("property"), "address"), "Tenancy: " + s(t, "tenancy_reference"), ""));
    }

    // ---- shared ----

    List<JsonObject> mine(JsonObject user) {
        return st.profiles.stream().filter(p -> s(user, "id").equals(s(p, "_user"))).toList();
    }

    /** The caller's profile for company and contact at c.p[at], c.p[at+1] and a tenancy-side reference at c.p[at+2]. */
    JsonObject profile(Call c, int at) {
        return profile(c.me(), c.p(at), c.p(at + 1), c.p(at + 2));
    }

    /** ref may be the tenancy (= profile), property or management reference; null matches any. */
    JsonObject profile(JsonObject user, String company, String contact, String ref) {
        return mine(user).stream().filter(p -> s(p, "company_reference").equals(company) && s(p, "contact_reference").equals(contact)
                && (ref == null || ref.isBlank() || Stream.of("tenancy_reference", "property_reference", "management_reference").anyMatch(k -> ref.equals(s(p, k)))))
                .findFirst().orElseThrow(() -> new Fail(404, "No tenancy of yours matches."));
    }

    JsonObject tenancy(JsonObject profile) {
        return st.tenancy(s(profile, "tenancy_reference"));
    }

    static JsonObject agent(JsonObject tenancy) {
        return tenancy.getAsJsonObject("agent_details").getAsJsonObject("agent");
    }

    /** TenancyContact.contact_reference is an Int in the app. */
    static JsonObject person(JsonObject contact) {
        return with(pick(contact, "name", "email", "phone"), "contact_reference", Long.valueOf(s(contact, "contact_reference")));
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        return list.stream().filter(x -> value.equals(s(x, key))).findFirst().orElseThrow(() -> new Fail(404, value + " was not found."));
    }

    static Comparator<JsonObject> newest(String dateKey) {
        return Comparator.comparing((JsonObject x) -> parse(s(x, dateKey))).reversed();
    }

    static JsonArray array(Stream<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    /** Page numbers start at 1 (0 is read as 1). */
    static JsonArray page(List<JsonObject> all, String pageText, String sizeText, Function<JsonObject, JsonObject> view) {
        int page = Math.max(1, number(pageText)), size = number(sizeText);
        if (size <= 0) throw new Fail(400, "The page size must be positive.");
        return array(all.stream().skip((long) (page - 1) * size).limit(size).map(view));
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "'" + s + "' is not a number.");
        }
    }

    /** Accepts 2024-05-31 or 31/05/2024, either with a time after "T" or a space. */
    static LocalDate date(String s) {
        try {
            String d = s == null || s.isBlank() ? null : s.trim().split("[T ]")[0];
            return d == null ? null : d.contains("/") ? LocalDate.parse(d, DateTimeFormatter.ofPattern("d/M/yyyy")) : LocalDate.parse(d);
        } catch (RuntimeException e) {
            throw new Fail(400, "'" + s + "' is not a date such as 2024-05-31.");
        }
    }

    static double outstanding(JsonObject invoice) {
        int status = i(invoice, "status", 0);
        return status == 0 || status == 2 ? invoice.get("amount").getAsDouble() - invoice.get("paid").getAsDouble() : 0;
    }

    static boolean overdue(JsonObject invoice) {
        return outstanding(invoice) > 0 && parse(s(invoice, "due_date")).isBefore(LocalDateTime.now());
    }

    static boolean unread(JsonObject thread) {
        return "true".equals(s(thread, "has_unread_messages"));
    }

    static String latest(JsonObject thread) {
        return objs(thread, "_messages").stream().map(m -> s(m, "sent")).max(Comparator.comparing(Store::parse)).orElse(null);
    }

    static String money(double v) {
        return String.format(Locale.ENGLISH, "$%,.2f", v);
    }

    static String day(String date) {
        return date == null ? "" : DAY.format(parse(date));
    }

    static String name(JsonObject u) {
        return s(u, "first_name") + " " + s(u, "last_name");
    }

    static String required(JsonObject r, String key) {
        if (s(r, key) == null || s(r, key).isBlank()) throw new Fail(400, key + " is required.");
        return s(r, key).trim();
    }

    static JsonObject status(boolean ok, String message) {
        return o("status_code", ok, "response_message", message);
    }

    static JsonObject with(JsonObject o, Object... kv) {
        o.asMap().putAll(o(kv).asMap());
        return o;
    }

    static String extension(String name) {
        return name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')).toLowerCase();
    }

    static String mime(String name) {
        return switch (extension(name)) {
            case ".jpg", ".jpeg" -> "image/jpeg";
            case ".png", ".gif", ".webp" -> "image/" + extension(name).substring(1);
            case ".mp4" -> "video/mp4";
            case ".3gp" -> "video/3gpp";
            case ".pdf" -> "application/pdf";
            default -> "application/octet-stream";
        };
    }
}
