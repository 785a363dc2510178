/*
 * Reads everything from the ProductDetailViewModel scoped to the activity, so it shows whatever
 * the earlier screen left there and fetches nothing itself. The title is set only when highlight
 * data exists; otherwise the layout's own title text stays. The body text is turned from plain
 * line breaks into HTML before display.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners.ViewClickListener;
import app.viewmodel2.ProductDetailViewModel;

import com.jalroza.centrailized.model.response.HighlightMain;
import com.jalroza.mypet.R;

/**
 * Shows the whole product highlight: its title from the detail data, and the body text the detail
 * screen kept in the shared ProductDetailViewModel's productCode.
 */
public final class HighlightFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_highlight, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ProductDetailViewModel viewModel = new ViewModelProvider(requireActivity()).get(ProductDetailViewModel.class);
        // The back button gets the shared ViewClickListener with this fragment and the code 21.
        view.findViewById(R.id.ivBackHighlight).setOnClickListener(new ViewClickListener(this, 21));
        HighlightMain highlight = viewModel.p2ProductDetail.getHighLightMain();
        if (highlight != null) {
            ((TextView) view.findViewById(R.id.tvTitleHighlight)).setText(highlight.getTitle());
        }
        // Both real newline characters and the two-character text backslash-n become <br/>,
        // because fromHtml would otherwise fold them into spaces; any HTML tags already in the
        // text are interpreted as well.
        String body = viewModel.productCode.replace("\n", "<br/>").replace("\\n", "<br/>");
        ((TextView) view.findViewById(R.id.tvDescHighlight)).setText(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }
}
