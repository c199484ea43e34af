/*
 * Provides static helpers that blend two ARGB colours, encrypt and decrypt bytes with AES/CBC
 * under a key kept in the Android Keystore, and map integer invoice and job status codes to colour
 * resource ids and labels. getOrCreateKey supplies the key, encrypt returns the ciphertext
 * together with the IV the cipher chose, and decrypt needs that same IV back. Status codes that
 * are not listed fall to shared fallbacks.
 */
package app.core;

import android.graphics.Color;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

import app.tuples.Pair;

public final class AppUtils {
    /**
     * Each channel is computed as to*f + from*(1-f) and truncated by the int cast, so f = 0 gives
     * from and f = 1 gives to. Example: blending alpha 0 toward alpha 255 at f = 0.5 gives 127.5,
     * which is stored as 127.
     */
    public static final int blendColors(int from, float f, int to) {
        return Color.argb((int) ((((float) Color.alpha(to)) * f) + (((float) Color.alpha(from)) * (1.0f - f))), (int) ((((float) Color.red(to)) * f) + (((float) Color.red(from)) * (1.0f - f))), (int) ((((float) Color.green(to)) * f) + (((float) Color.green(from)) * (1.0f - f))), (int) ((((float) Color.blue(to)) * f) + (((float) Color.blue(from)) * (1.0f - f))));
    }

    /**
     * Mode 2 is Cipher.DECRYPT_MODE. The IV must be the one encrypt returned for this ciphertext,
     * because CBC chains every block from it. Any failure is rethrown unchanged through
     * sneakyThrow.
     */
    public static final byte[] decrypt(byte[] data, Key key, IvParameterSpec ivParameterSpec) {
        try {
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(2, key, ivParameterSpec);
            return instance.doFinal(data);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE and no IV is given, so the provider picks a random one. That
     * IV is read back and returned second in the Pair, after the ciphertext. A
     * GeneralSecurityException yields null instead of an exception, so callers must check for
     * null.
     */
    public static final Pair encrypt(byte[] data, Key key) {
        try {
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(1, key);
            byte[] encrypted = instance.doFinal(data);
            byte[] iv = instance.getIV();
            return new Pair(encrypted, iv);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** Makes sure the Keystore key the saved credentials are encrypted with exists. */
    public static final void initialize() {
        // The returned key is dropped; the call matters only for creating the key on first use.
        getOrCreateKey();
    }

    public static final Key getOrCreateKey() {
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            if (!instance.containsAlias("PeltadexKeyAlias")) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // Purpose 3 is PURPOSE_ENCRYPT combined with PURPOSE_DECRYPT, and the block mode
                // and padding must match the cipher transformation used by encrypt and decrypt.
                // The generated key is stored under the same alias, so later calls take the getKey
                // path.
                KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("PeltadexKeyAlias", 3).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").build();
                keyGenerator.init(build);
                Key generateKey = keyGenerator.generateKey();
                return generateKey;
            }
            Key key = instance.getKey("PeltadexKeyAlias", null);
            return key;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Returns a color resource id for an invoice status
    public static final int invoiceStatusColor(int i) {
        if (i == 0) {
            return 2131099779;
        }
        if (i == 1) {
            return 2131099755;
        }
        if (i == 2) {
            return 2131099756;
        }
        // Only codes 0 to 3 and 9 get their own ids. Anything else, including 4, which
        // invoiceStatusText labels "All", gets the fallback id that jobStatusColor also uses as
        // its default.
        if (i != 3) {
            return i != 9 ? 2131099705 : 2131099754;
        }
        return 2131099714;
    }

    // Returns a color resource id for a job status
    public static final int jobStatusColor(int i) {
        // Codes that have a label in jobStatusText but no case here, such as 1, 8, 12 and 108 to
        // 111, fall to the default id, the same fallback invoiceStatusColor uses.
        switch (i) {
            case 2:
            case 4:
            case 7:
            case 9:
            case 10:
            case 101:
            case 102:
                return 2131099733;
            case 3:
            case 5:
            case 6:
            case 107:
            case 204:
            case 205:
            case 206:
                return 2131099753;
            case 11:
            case 103:
            case 104:
            case 105:
            case 106:
                return 2131099761;
            default:
                return 2131099705;
        }
    }

    public static final String invoiceStatusText(int i) {
        if (i == 0) {
            return "Unpaid";
        }
        if (i == 1) {
            return "Paid";
        }
        if (i == 2) {
            return "Part paid";
        }
        if (i == 3) {
            return "Cancelled";
        }
        if (i != 4) {
            return i != 9 ? "N/A" : "Overdue";
        }
        return "All";
    }

    /**
     * Codes 1 to 12 resolve in the outer switch. Any other code starts as "Job award rejected",
     * which the second switch overwrites for 101 to 111 except 108 and 110. Codes the second
     * switch does not match reach the third switch for 204 to 206, and anything else becomes
     * "N/A". Example: 108 gives "Job award rejected" and 0 gives "N/A".
     */
    public static final String jobStatusText(int i) {
        String str;
        switch (i) {
            case 1:
                str = "Job drafted";
                break;
            case 2:
                str = "Job posted";
                break;
            case 3:
                str = "Job quotes available";
                break;
            case 4:
                str = "Job quote accepted";
                break;
            case 5:
                str = "Waiting for approval";
                break;
            case 6:
                str = "Waiting for owner approval";
                break;
            case 7:
                str = "Job completed";
                break;
            case 8:
                str = "Job archived";
                break;
            case 9:
                str = "Approved by owner";
                break;
            case 10:
                str = "Job approved by PM";
                break;
            case 11:
                str = "Rejected by owner";
                break;
            case 12:
                str = "Invoice pending review";
                break;
            default:
                str = "Job award rejected";
                switch (i) {
                    case 101:
                        str = "Quote placed";
                        break;
                    case 102:
                        str = "Awarded";
                        break;
                    case 103:
                        str = "Quote rejected";
                        break;
                    case 104:
                        str = "Job cancelled";
                        break;
                    case 105:
                        str = "Bid cancelled";
                        break;
                    case 106:
                        str = "Job rejected";
                        break;
                    case 107:
                        str = "Job approval pending";
                        break;
                    case 108:
                    case 110:
                        break;
                    case 109:
                        str = "Job ceased";
                        break;
                    case 111:
                        str = "Job pending for invoice";
                        break;
                    default:
                        switch (i) {
                            case 204:
                                str = "Job award pending approval";
                                break;
                            case 205:
                                str = "Awaiting job completion";
                                break;
                            case 206:
                                str = "Job inactive";
                                break;
                            default:
                                str = "N/A";
                                break;
                        }
                }
        }
        return str;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed.
        // Erasure makes the cast a no-op, and the original exception is thrown as it is. The
        // method never returns; its return type only lets callers write throw sneakyThrow(t).
        throw (T) throwable;
    }
}
