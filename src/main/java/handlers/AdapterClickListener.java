package handlers;

import android.view.View;

import com.jalroza.centrailized.ui.home.BannerAdapter;

/**
 * A banner slide's click: tells the adapter's listener which slider it came from (the adapter's maxCount, 1 for
 * the first banner slider, 2 for the second).
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final int kind;

    public AdapterClickListener(BannerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onBannerClick(adapter.maxCount);
    }
}
