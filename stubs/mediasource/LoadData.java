// Stand-in for media3's MediaLoadData: the type of data a load was for.
package mediasource;

public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
