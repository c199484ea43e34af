/*
 * Locates frame boundaries in a byte stream so a seeker can bracket a target sample. searchForSync
 * steps forward one byte at a time until a two-byte word equal to the sync code passes a frame
 * header check, leaving the input positioned at that frame. f calls it twice, reading the position
 * after each call, and turns the two sample values into a seek result. The scratch object receives
 * the value filled in by an accepted header check, and searchForSync returns that value.
 */
package app.dispatch;

import D0.g_2;
import D0.h;
import D0.k_2;
import D0.u_2;
import D0.w_2;

import m0.m_2;

public final class SyncSearcher implements h {
    public final w_2 config;

    public final int syncCode;

    public final u_2 scratch;

    public SyncSearcher(w_2 config, int syncCode) {
        this.config = config;
        this.syncCode = syncCode;
        this.scratch = new u_2(0);
    }

    /**
     * Scans forward for the next frame header accepted by the frame reader; at the end of the
     * input the position moves to the end and {@code config.j} is returned instead.
     */
    public final long searchForSync(k_2 input) {
        long length;
        u_2 scratch;
        w_2 config;
        while (true) {
            long position = input.j();
            length = input.m;
            scratch = this.scratch;
            config = this.config;
            // Stops six bytes before the known length, so header reads never run past the end of
            // the input.
            if (position >= length - 6L) {
                break;
            }
            long frameStart = input.j();
            byte[] header = new byte[2];
            input.i(header, 0, 2, false);
            int headerWord = (header[0] & 0xff) << 8 | header[1] & 0xff;
            int syncCode = this.syncCode;
            boolean found;
            if (headerWord == syncCode) {
                m_2 parsableByteArray = new m_2(16);
                System.arraycopy(header, 0, parsableByteArray.a, 0, 2);
                byte[] parsableArray = parsableByteArray.a;
                int bytesRead;
                int peeked;
                // Peeks up to 14 bytes after the two sync bytes, 16 in all. A -1 from the input
                // ends the loop early, and the array limit is then set to the count actually read.
                for (bytesRead = 0; bytesRead < 14; bytesRead += peeked) {
                    peeked = input.o(parsableArray, 2 + bytesRead, 14 - bytesRead);
                    if (peeked == -1) {
                        break;
                    }
                }
                parsableByteArray.E(bytesRead);
                // Resets the peek state and returns to the frame start, so the header check
                // consumes nothing; on a miss, the loop then advances exactly one byte.
                input.p = 0;
                input.d((int) (frameStart - input.n), false);
                found = D0.b_2.b(parsableByteArray, config, syncCode, scratch);
            } else {
                input.p = 0;
                input.d((int) (frameStart - input.n), false);
                found = false;
            }
            if (found) {
                break;
            }
            input.d(1, false);
        }
        if (input.j() >= length - 6L) {
            input.d((int) (length - input.j()), false);
            return config.j;
        }
        return scratch.a;
    }

    /**
     * Compares the target with the sample found at the current position and the one found after
     * skipping at least 6 bytes or config.c. Example: with first 1000 and next 2000, a target of
     * 1500 returns the first frame's position, a target of 2500 returns the next sample and
     * position, and a target of 500 returns the first sample with the search start.
     */
    @Override
    public final g_2 f(k_2 input, long targetSample) {
        long searchStart = input.n;
        long firstSample = this.searchForSync(input);
        long firstPosition = input.j();
        input.d(Math.max(6, this.config.c), false);
        long nextSample = this.searchForSync(input);
        long nextPosition = input.j();
        if (firstSample <= targetSample && nextSample > targetSample) {
            return new g_2(0, -9223372036854775807L, firstPosition);
        }
        if (nextSample <= targetSample) {
            return new g_2(-2, nextSample, nextPosition);
        }
        return new g_2(-1, firstSample, searchStart);
    }
}
