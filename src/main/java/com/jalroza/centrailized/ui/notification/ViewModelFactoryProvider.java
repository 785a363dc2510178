/*
 * Wraps the activity's default view-model factory in a no-argument function, so the lazy view
 * model on the notification screen fetches the factory only when it first creates its view model.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Supplies the activity's default view-model factory
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
       this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
      return factory;
   }
}
