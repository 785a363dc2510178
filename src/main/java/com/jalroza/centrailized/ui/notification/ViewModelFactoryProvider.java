package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import se.a_2;
import te.j_2;

// Supplies the activity's default view-model factory
public final class ViewModelFactoryProvider extends j_2 implements a_2 {
   public final ComponentActivity activity;

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
       this.activity = activity;
   }

   @Override
   public final Object d() {
      ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
      return factory;
   }
}
