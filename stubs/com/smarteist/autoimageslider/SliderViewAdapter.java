// Stand-in for com.smarteist:autoimageslider's SliderViewAdapter, which the registry does not serve.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/** Gives SliderView its pages: how many there are, a holder per page, and the binding of each. */
public abstract class SliderViewAdapter {

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract int getCount();

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    /** One page's root view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
