// Stand-in for the Compose runtime's SlotTable helpers under this obfuscated name: c is the index of
// a group's first slot (its data anchor, past the node, object-key and aux slots that the flag bits
// of its group info mark). A group takes five ints: key, info, parent, size, data anchor.
package J0;

public final class R0_2 {
    public static int c(int group, int[] groups) {
        int address = group * 5;
        return groups[address + 4] + Integer.bitCount(groups[address + 1] >>> 28 & 7);
    }
}
