/*
 * Wraps a ByteString array as a fixed random-access list: get indexes the array directly, and
 * getSize is the array length.
 */
package bytestream;

import okio.ByteString;
import java.util.RandomAccess;

/**
 * A read-only list view over byteStrings; getSize() gives its size.
 */
public final class Options extends kotlin.collections.AbstractList implements RandomAccess {
    public final ByteString[] byteStrings;
    public final int[] trie;

    public Options(ByteString[] byteStringArr, int[] iArr) {
        this.byteStrings = byteStringArr;
        this.trie = iArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // An argument that is not a ByteString short-circuits to false here, or to -1 in indexOf
        // and lastIndexOf, before the inherited search runs.
        return !(obj instanceof ByteString) ? false : super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return this.byteStrings[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof ByteString) ? -1 : super.indexOf((ByteString) obj);
    }

    @Override
    public final int getSize() {
        return this.byteStrings.length;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof ByteString) ? -1 : super.lastIndexOf((ByteString) obj);
    }
}
