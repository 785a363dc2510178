package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import se.a_2;
import te.j_2;

// Supplies the activity's view-model store
public final class ViewModelStoreProvider extends j_2 implements a_2 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
       this.activity = activity;
   }

   @Override
   public final Object d() {
      ViewModelStore store = activity.getViewModelStore();
      return store;
   }
}
