package com.jalroza.centrailized.ui.notification;

import androidx.activity.ComponentActivity;

import se.a_2;
import te.j_2;

// Supplies the activity's default view-model creation extras
public final class CreationExtrasProvider extends j_2 implements a_2 {
   public final ComponentActivity activity;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
       this.activity = activity;
   }

   @Override
   public final Object d() {
      return activity.getDefaultViewModelCreationExtras();
   }
}
