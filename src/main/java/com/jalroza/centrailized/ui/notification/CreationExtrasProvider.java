/*
 * Wraps the activity's default view-model creation extras in a no-argument function, which the
 * notification screen's lazy view model calls when it first builds its view model.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Supplies the activity's default view-model creation extras
public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
       this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return activity.getDefaultViewModelCreationExtras();
   }
}
