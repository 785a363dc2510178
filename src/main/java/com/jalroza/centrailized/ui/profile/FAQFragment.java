package com.jalroza.centrailized.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.listeners.ViewClickListener;
import com.jalroza.mypet.R;

/**
 * The FAQ screen of the profile graph: a title and a back control that closes the profile screen.
 */
public final class FAQFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        view.findViewById(R.id.ivBackFaq).setOnClickListener(new ViewClickListener(this, 28));
        return view;
    }
}
