package com.jalroza.centrailized.ui.profile.petList;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Pet ID screen; its close control (address.ViewClickListener case 5) finishes it.
 */
public final class PetIDActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
}
