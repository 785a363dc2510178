/*
 * Gives the lazy view model a no-argument function that returns the activity's view-model store,
 * where the created view model is kept and reused.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Supplies the activity's view-model store
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
       this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = activity.getViewModelStore();
      return store;
   }
}
