// Stand-in for ZXing's PDF417 Codeword: its row number and value.
package pdf;

public class CodewordCell {
    public final int row;
    public final int value;

    public CodewordCell(int row, int value) {
        this.row = row;
        this.value = value;
    }
}
