package unnamed;
import org.junit.experimental.theories.ParameterSignature;

import java.util.List;

import org.junit.experimental.theories.PotentialAssignment;

public abstract class ParameterSupplier {
    /**
     * Returns a list of potential values to pass to annotated fields and parameters.
     *
     * @param sig The class of parameter or field that needs values
     * @return A list of {@link PotentialAssignment} items.
     * @throws Throwable if an error occurs
     */
    public abstract List<PotentialAssignment> getValues(ParameterSignature sig)
            throws Throwable;
}
