/*
 * Converts one raw response into a converted response; implementations may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseConverter {
    ConvertedResponse convert(RawResponse arg) throws IOException;
}
