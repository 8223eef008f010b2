// Compile-only stand-in for a shrunk AndroidX emoji class; no job reaches it.
package emoji;

public class CodepointNode {
    public CodepointNode(int size) {
    }

    public void put(EmojiEntry entry, int start, int end) {
    }
}
