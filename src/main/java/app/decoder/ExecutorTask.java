package app.decoder;

/**
 * One step of media3's SimpleDecoder decode loop under the optimiser's name: decodes the next
 * queued input, waiting for one if needed, and returns false once the decoder is released.
 */
public interface ExecutorTask {
    boolean processNext() throws InterruptedException;
}
