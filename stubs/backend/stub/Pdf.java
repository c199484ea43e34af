// PDF maker for the stand-in for the app's REST backend, written for this project: one A4 page of text lines.
package stub;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** A minimal valid one-page PDF (Helvetica) with a title and up to 52 lines (the last "..." when cut). */
final class Pdf {
    private Pdf() {
    }

    static byte[] make(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 792 Td 18 TL (" + esc(title) + ") Tj T* /F1 11 Tf 14 TL T*");
        for (int k = 0; k < Math.min(lines.size(), 52); k++) text.append(" (").append(esc(k == 51 && lines.size() > 52 ? "..." : lines.get(k))).append(") Tj T*");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + (text.length() + 3) + " >>\nstream\n" + text + " ET\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : String.valueOf(s).toCharArray()) b.append(c == '\\' || c == '(' || c == ')' ? "\\" + c : c < 32 || c > 255 ? "?" : c);
        return b.toString();
    }
}
