// Stand-in for the Compose runtime's SlotTable under R8's member names: groups of five ints (key,
// info, parent, size, data anchor; info bit 30 marks a node, bits 28-30 the node, object-key and aux
// slots before the group's own slots), the slots, the group count (b); c opens a reader.
package runtime;

public class SlotTable {
    public final int[] groups;
    public final Object[] slots;
    public final int b;
    public int openReaders;

    public SlotTable(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
        this.b = groups.length / 5;
    }

    public SlotReader c() {
        openReaders++;
        return new SlotReader(this);
    }
}
