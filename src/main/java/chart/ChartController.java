/*
 * Connects a chart host to a ChartStore and to a DelegateHolder that shares the store's
 * ComponentConfig cache. setConfig writes new options into the store and redraws the host.
 */
package chart;

import app.wrapper.DelegateHolder;
import config.ComponentConfig;
import model.ChartOptions;
import options.ComponentOptions;
import store.ChartStore;

public final class ChartController implements ComponentOptions.Callback {
    public ChartHost host;
    public ChartStore store;
    public DelegateHolder presenter;

    public ChartController(ChartHost host) {
        this.host = host;
        this.store = new ChartStore();
        // 配置对象按需创建
        if (store.cache == null) {
            store.cache = new ComponentConfig();
        }
        ComponentConfig cache = store.cache;

        // The presenter receives the same cache instance that getCache returns, as long as
        // store.cache is not replaced later.
        this.presenter = new DelegateHolder(cache, this);
    }

    /*============对ChartView进行的操作============*/

    public final void setConfig(ChartOptions configuration){
        store.config.options = configuration;
        // The host is cast to ChartView, so a ChartHost of another type causes a
        // ClassCastException here; a null host only skips the redraw.
        if (host != null) {
            ((ChartView) host).invalidate();
        }
    }

    public final ComponentConfig getCache (){
        ChartStore store = this.store;
        if (store.cache == null) {
            store.cache = new ComponentConfig();
        }
        return store.cache;
    }

    public interface ChartHost {
    }
}
