/*
 * Declares a u48 extension for reading bytes: readByte and j0 may throw EOFException, while
 * request returns a boolean.
 */
package unnamed;

import java.io.EOFException;

public interface rh9 extends u48 {

    public boolean B();

    public g41 d();

    public void j0(long byteCount) throws EOFException;

    public j78 peek();

    public byte readByte() throws EOFException;

    public boolean request(long byteCount);

}
