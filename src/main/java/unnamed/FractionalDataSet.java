/*
 * Chart data made of SeriesDataSet series, with a fillRatio field that starts at 0.85.
 */
package unnamed;

import java.util.List;

public class FractionalDataSet extends ChartData<SeriesDataSet> {
    public float fillRatio = 0.85f;
    public FractionalDataSet() {
        super();
    }
    public FractionalDataSet(List<SeriesDataSet> list) {
        super(list);
    }
}
