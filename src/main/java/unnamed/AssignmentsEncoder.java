/*
 * Encodes an object by reading the assignments list from its holder and writing it to the encoder
 * context under the single "assignments" field key.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldDescriptor ASSIGNMENTS_KEY = FieldDescriptor.of("assignments");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        AssignmentsSource source = (AssignmentsSource) o;
        ObjectEncoderContext encoder = (ObjectEncoderContext) o1;
        // The source must also be an AssignmentsHolder, or this cast throws ClassCastException.
        List assignments = ((AssignmentsHolder) source).assignments;
        encoder.add(ASSIGNMENTS_KEY, assignments);
    }
}
