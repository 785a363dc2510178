package com.jalroza.centrailized.ui.registration;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalroza.mypet.R;

import util.StatusBarHelper;

/**
 * Host activity for registration. The status bar is set up before the layout is set, and that order is
 * kept.
 */
public final class RegistrationActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call sits between super.onCreate and setContentView.
        StatusBarHelper.applyStatusBar(this);
        this.setContentView(R.layout.activity_registration);
    }
}
