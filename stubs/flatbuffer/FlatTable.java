// Compile-only stand-in for a shrunk FlatBuffers table class; no job reaches it.
package flatbuffer;

import java.nio.ByteBuffer;

public class FlatTable {
    public int position;
    public ByteBuffer buffer;

    public int offset(int field) {
        return 0;
    }
}
