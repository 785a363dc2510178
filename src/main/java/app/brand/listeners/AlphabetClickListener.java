/*
 * Handles taps on the alphabet buttons of BrandChaSearchFragment. Each listener instance keeps a
 * fixed index chosen at construction, and onClick maps that index to one letter or symbol, or to a
 * reset. For a letter, it changes visibility on the fragment's binding so the per-letter list
 * replaces the full brand list, asks the fragment to search by that letter, and attaches a scroll
 * listener for that letter to rvLetterBrands. All state lives in the fragment: this class only
 * reads its binding and calls searchByLetter or clearAll, so the binding must be non-null when a
 * tap arrives.
 */
package app.brand.listeners;

import android.view.View;

import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment;
import com.jalroza.centrailized.ui.brand.PaginationScrollListener10;
import com.jalroza.centrailized.ui.brand.PaginationScrollListener2;
import com.jalroza.centrailized.ui.brand.PaginationScrollListener3;
import com.jalroza.centrailized.ui.brand.PaginationScrollListener5;
import com.jalroza.centrailized.ui.brand.PaginationScrollListener6;
import com.jalroza.centrailized.ui.brand.PaginationScrollListener8;
import com.jalroza.centrailized.ui.brand.ScrollListenerHash;
import com.jalroza.centrailized.ui.brand.ScrollListenerX;
import com.jalroza.centrailized.ui.brand.ScrollListenerZ;

// Custom click listener for alphabet buttons
public final class AlphabetClickListener implements View.OnClickListener {
    /**
     * Fragment whose binding fields and search methods every branch of onClick acts on.
     */
    public final BrandChaSearchFragment searchFragment;
    /**
     * Selects the branch in onClick. Indices do not follow alphabetical order: 0 is G, 12 is B, 13
     * is D and 5 is the reset, so check the switch before giving an index to a button.
     */
    public final int index;

    /**
     * Stores both values as given. Nothing checks the index, so any value outside 0 to 13 reaches
     * the default branch.
     */
    public AlphabetClickListener(BrandChaSearchFragment fragment, final int index) {
        this.index = index;
        this.searchFragment = fragment;
    }

    /**
     * Reads index on every tap and runs one branch. Apart from index 5, the branches differ only
     * in the header text, the search key and the scroll listener class.
     */
    @Override
    public final void onClick(View view) {
        // Each letter branch runs the same steps. It hides the alphabet grid, shows the chosen
        // letter, swaps rvBrands for rvLetterBrands, searches, and then passes a new scroll
        // listener for that letter to addOnScrollListener.
        switch (index) {
            // Index 0 uses the same string, G, for the displayed text and the search key, so the
            // header matches the query.
            case 0: {
                BrandChaSearchFragment fragment = searchFragment;
                // Hiding the alphabet grid and showing tvSelectedLetter switches the screen from
                // choosing a letter to showing results for one letter.
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("G");
                // rvBrands and rvLetterBrands are toggled as a pair, so only one brand list is
                // visible at a time.
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                // The search key must match the text set on tvSelectedLetter above; changing one
                // without the other makes the header disagree with the results.
                fragment.searchByLetter("G");
                // The scroll listener receives this same fragment; PaginationScrollListener5 is
                // the class paired with G.
                fragment.binding.rvLetterBrands.addOnScrollListener(new PaginationScrollListener5(fragment));
                break;
            }
            // Index 1 selects I, with PaginationScrollListener8 as its scroll listener.
            case 1: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("I");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("I");
                fragment.binding.rvLetterBrands.addOnScrollListener(new PaginationScrollListener8(fragment));
                break;
            }
            // Index 2 selects K, with PaginationScrollListener10.
            case 2: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("K");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("K");
                fragment.binding.rvLetterBrands.addOnScrollListener(new PaginationScrollListener10(fragment));
                break;
            }
            // Index 3 selects M; its scroll listener is the nested class
            // BrandChaSearchFragment.ScrollListenerM, not a top-level class.
            case 3: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("M");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("M");
                fragment.binding.rvLetterBrands.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerM(fragment));
                break;
            }
            // Index 4 selects O, again with a scroll listener nested in the fragment.
            case 4: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("O");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("O");
                fragment.binding.rvLetterBrands.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerO(fragment));
                break;
            }
            // Index 5 is the only branch with no letter: it sets no visibility and adds no
            // listener here, and all of its effect comes from the fragment's clearAll.
            case 5: {
                searchFragment.clearAll();

                break;
            }
            // Index 6 selects R; indices 6 to 8 all use scroll listeners nested in the fragment.
            case 6: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("R");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("R");
                fragment.binding.rvLetterBrands.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerR(fragment));
                break;
            }
            // Index 7 selects T with ScrollListenerT.
            case 7: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("T");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("T");
                fragment.binding.rvLetterBrands.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerT(fragment));
                break;
            }
            // Index 8 selects V with ScrollListenerV.
            case 8: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("V");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("V");
                fragment.binding.rvLetterBrands.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerV(fragment));
                break;
            }
            // Index 9 selects X; from here on the scroll listeners are top-level classes again.
            case 9: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("X");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("X");
                fragment.binding.rvLetterBrands.addOnScrollListener(new ScrollListenerX(fragment));
                break;
            }
            // Index 10 selects Z with ScrollListenerZ.
            case 10: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("Z");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("Z");
                fragment.binding.rvLetterBrands.addOnScrollListener(new ScrollListenerZ(fragment));
                break;
            }
            // Index 11 passes the literal # as both the header text and the search key, so
            // searchByLetter receives a symbol rather than a letter here.
            case 11: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("#");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("#");
                fragment.binding.rvLetterBrands.addOnScrollListener(new ScrollListenerHash(fragment));
                break;
            }
            // Index 12 selects B with PaginationScrollListener2.
            case 12: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("B");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("B");
                fragment.binding.rvLetterBrands.addOnScrollListener(new PaginationScrollListener2(fragment));
                break;
            }
            // Index 13 selects D with PaginationScrollListener6.
            case 13: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("D");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("D");
                fragment.binding.rvLetterBrands.addOnScrollListener(new PaginationScrollListener6(fragment));
                break;
            }
            // Default covers F and also every index outside 0 to 13, negatives included, so an
            // unexpected index shows F results instead of failing.
            default: {
                BrandChaSearchFragment fragment = searchFragment;
                fragment.binding.layoutAlphabet.setVisibility(View.GONE);
                fragment.binding.tvSelectedLetter.setVisibility(View.VISIBLE);
                fragment.binding.tvSelectedLetter.setText("F");
                fragment.binding.rvBrands.setVisibility(View.GONE);
                fragment.binding.rvLetterBrands.setVisibility(View.VISIBLE);
                fragment.searchByLetter("F");
                fragment.binding.rvLetterBrands.addOnScrollListener(new PaginationScrollListener3(fragment));
                break;
            }
        }
    }
}
