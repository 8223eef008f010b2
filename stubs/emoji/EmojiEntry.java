// Compile-only stand-in for a shrunk AndroidX emoji class; no job reaches it.
package emoji;

import app.support.MultiHandler;

import flatbuffer.FlatTable;

public class EmojiEntry {
    public EmojiEntry(MultiHandler metadataRepo, int index) {
    }

    public FlatTable metadataItem() {
        return null;
    }

    public int codepointsLength() {
        return 0;
    }
}
