// Compile-only stand-in for a shrunk AndroidX emoji metadata class; no job reaches it.
package emojimeta;

import flatbuffer.FlatTable;

public class MetadataTable extends FlatTable {
}
