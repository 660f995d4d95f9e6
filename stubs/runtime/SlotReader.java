// Stand-in for the Compose runtime's SlotReader under R8's member names: the groups (b), group count
// (c) and slot count (e); l tells whether a group is a node, n is its node, h a slot of it; c()
// closes the reader.
package runtime;

public class SlotReader {
    public final SlotTable table;
    public final int[] b;
    public final int c;
    public final int e;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.b = table.groups;
        this.c = table.b;
        this.e = table.slots.length;
    }

    public boolean l(int group) {
        return (b[group * 5 + 1] & (1 << 30)) != 0;
    }

    public Object n(int group) {
        return l(group) ? table.slots[b[group * 5 + 4]] : null;
    }

    public Object h(int group, int index) {
        return table.slots[J0.R0_2.c(group, b) + index];
    }

    public void c() {
        table.openReaders--;
    }
}
