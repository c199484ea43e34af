// A stand-in for Azure Blob storage (account devstoreaccount1, container job-types), written for this project.
package stub;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * What the azure-storage client sends under path-style URLs (/devstoreaccount1/job-types[/name]): container
 * properties, list blobs (XML), blob GET/HEAD with ranges. No signature is checked. The container holds one blob,
 * services.zip, made at start from the seed's service types, with the entry services.json.
 */
final class Blobs {
    static final String ACCOUNT = "devstoreaccount1", CONTAINER = "job-types", BLOB = "services.zip";
    /** The storage emulator's published development key; signatures are not checked, so any base64 would do. */
    static final String KEY = "Eby8vdM02xNOcqFlqUwJPLlmEtlCDXJ1OUzFT50uSRZ6IFsuFq2UVErCz4I6tq/K1SZFPTOtr/KBHBeksoGMGw==";

    private final byte[] zip;
    private final String modified = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).withNano(0));
    private final String etag = "\"0x8D" + Long.toHexString(System.nanoTime()).toUpperCase() + "\"";

    Blobs(JsonArray serviceTypes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("services.json"));
            z.write(Backend.GSON.toJson(serviceTypes).getBytes(StandardCharsets.UTF_8));
        }
        zip = out.toByteArray();
    }

    /** path is the raw path after "/devstoreaccount1/". */
    void handle(HttpExchange ex, String path) throws IOException {
        Headers h = ex.getResponseHeaders(), in = ex.getRequestHeaders();
        String query = String.valueOf(ex.getRequestURI().getRawQuery());
        h.set("x-ms-request-id", java.util.UUID.randomUUID().toString());
        h.set("x-ms-version", in.containsKey("x-ms-version") ? in.getFirst("x-ms-version") : "2019-02-02");
        h.set("ETag", etag);
        h.set("Last-Modified", modified);
        if (path.equals(CONTAINER) && query.contains("comp=list")) {
            boolean listed = BLOB.startsWith(Backend.query(query).getOrDefault("prefix", ""));
            // Marker and maxresults are ignored: every match comes in one page with an empty
            // NextMarker, whereas Azure pages the listing.
            send(ex, 200, "<?xml version=\"1.0\" encoding=\"utf-8\"?><EnumerationResults ServiceEndpoint=\"http://" + in.getFirst("Host") + "/"
                    + ACCOUNT + "/\" ContainerName=\"" + CONTAINER + "\"><Blobs>" + (!listed ? "" : "<Blob><Name>" + BLOB + "</Name><Properties>"
                    + "<Last-Modified>" + modified + "</Last-Modified><Etag>" + etag + "</Etag><Content-Length>" + zip.length + "</Content-Length>"
                    + "<Content-Type>application/zip</Content-Type><BlobType>BlockBlob</BlobType><LeaseStatus>unlocked</LeaseStatus>"
                    + "<LeaseState>available</LeaseState></Properties></Blob>") + "</Blobs><NextMarker /></EnumerationResults>");
        } else if (path.equals(CONTAINER)) {
            // Any other container request, whatever its method, gets an empty 200 here, where
            // Azure would refuse, for example, creating a container that already exists.
            ex.sendResponseHeaders(200, -1);
        } else if (!path.equals(CONTAINER + "/" + BLOB) || !ex.getRequestMethod().matches("GET|HEAD")) {
            // Uploads and deletes of the blob get 404 BlobNotFound as well, where Azure would
            // accept them.
            h.set("x-ms-error-code", "BlobNotFound");
            ex.sendResponseHeaders(404, -1);
        } else {
            String range = in.containsKey("x-ms-range") ? in.getFirst("x-ms-range") : in.getFirst("Range");
            int from = 0, to = zip.length - 1;
            if (range != null && range.startsWith("bytes=")) {
                String[] r = range.substring(6).split("-", -1);
                // A start past the end is clamped, giving an empty 206 reply, where Azure answers
                // 416.
                from = Math.min(Integer.parseInt(r[0].trim()), zip.length);
                if (!r[1].isBlank()) to = (int) Math.min(to, Long.parseLong(r[1].trim()));
                h.set("Content-Range", "bytes " + from + "-" + to + "/" + zip.length);
            }
            h.set("Content-Type", "application/zip");
            h.set("Content-Length", String.valueOf(to - from + 1));
            h.set("Accept-Ranges", "bytes");
            h.set("x-ms-blob-type", "BlockBlob");
            boolean head = ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(range == null ? 200 : 206, head ? -1 : to - from + 1);
            if (!head) ex.getResponseBody().write(zip, from, to - from + 1);
        }
    }

    private static void send(HttpExchange ex, int status, String xml) throws IOException {
        byte[] b = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }
}
