package app.attachment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the video was transcoded: the source copy is dropped and the transcoded file is
 * uploaded as a video (24).
 */
public final class CompressionCallback extends Lambda implements Function0 {
    public final File input;
    public final AttachmentPickerDialog dialog;
    public final File output;

    public CompressionCallback(File input, AttachmentPickerDialog dialog, File output) {
        super(0);
        this.input = input;
        this.dialog = dialog;
        this.output = output;
    }

    @Override
    public final Object invoke() {
        input.delete();
        dialog.uploadFile(output, 24);
        return Unit.INSTANCE;
    }
}
