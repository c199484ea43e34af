package B4;

import java.util.List;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.Constraint;

/**
 * Compressor's Compression under the optimiser's short name: a is the list of constraints the
 * compression applies, in order.
 */
public final class a_2 {
    public final List<Constraint> a;

    public a_2(Compression compression) {
        this.a = compression.getConstraints$compressor_release();
    }
}
