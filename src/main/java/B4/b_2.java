/*
 * Adapts one DefaultConstraint to the Constraint interface: isSatisfied and satisfy pass the image
 * file to it and return its answer unchanged.
 */
package B4;

import java.io.File;

import id.zelory.compressor.constraint.Constraint;
import id.zelory.compressor.constraint.DefaultConstraint;

/**
 * Compressor's DefaultConstraint (612 x 816, JPEG, quality 80) under the optimiser's short name.
 */
public final class b_2 implements Constraint {
    /**
     * Created once with each b_2, so both methods act on the same constraint.
     */
    private final DefaultConstraint constraint = new DefaultConstraint();

    @Override
    public boolean isSatisfied(File imageFile) {
        return constraint.isSatisfied(imageFile);
    }

    @Override
    public File satisfy(File imageFile) {
        return constraint.satisfy(imageFile);
    }
}
