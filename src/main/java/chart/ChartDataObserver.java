/*
 * Relays a data set's change notifications to its ChartView by calling onDataChanged on each
 * onChanged; onInvalidated keeps the DataSetObserver default.
 */
package chart;

import android.database.DataSetObserver;

public final class ChartDataObserver extends DataSetObserver {

    public final ChartView chart;

    public ChartDataObserver(ChartView chart) {
        this.chart = chart;
    }

    @Override
    public void onChanged() {
        this.chart.onDataChanged();
    }
}
