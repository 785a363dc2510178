package com.jalroza.centrailized.ui.registration;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalroza.mypet.R;

import te.v_2;

/**
 * Host activity for registration. v_2.c(this) runs before the layout is set, and that order is
 * kept.
 */
public final class RegistrationActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call sits between super.onCreate and setContentView.
        v_2.c(this);
        this.setContentView(R.layout.activity_registration);
    }
}
