/*
 * Shows the activity_member_benefits layout: the layout id given to the AppCompatActivity
 * constructor is inflated as the content view during super.onCreate, so onCreate calls no
 * setContentView.
 */
package com.jalroza.centrailized.ui.member_point;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalroza.mypet.R;

public final class MemberBenefitsActivity extends AppCompatActivity {
    public MemberBenefitsActivity() {
        super(R.layout.activity_member_benefits);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
