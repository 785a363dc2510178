/*
 * Drives a BrandChaSearchFragment from one tab click: each listener holds a tab index and the
 * fragment, and onClick switches on that index. Every letter branch runs the same steps in the
 * same order. It hides footerLayout, shows subtitleText with the letter, hides headerLayout, shows
 * itemList, calls filterByLetter with that letter, then attaches a newly built scroll listener for
 * that letter. The fragment's filterCleared flag is the only fragment state read here, and only
 * index 0 reads it.
 */
package app.brand.listeners;

import android.view.View;

import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment;
import com.jalroza.centrailized.ui.brand.PaginationScrollListener1;
import com.jalroza.centrailized.ui.brand.PaginationScrollListener4;
import com.jalroza.centrailized.ui.brand.PaginationScrollListener7;
import com.jalroza.centrailized.ui.brand.PaginationScrollListener9;
import com.jalroza.centrailized.ui.brand.ScrollListenerA;
import com.jalroza.centrailized.ui.brand.ScrollListenerAll;
import com.jalroza.centrailized.ui.brand.ScrollListenerW;
import com.jalroza.centrailized.ui.brand.ScrollListenerY;
import androidx.navigation.fragment.NavHostFragment;

// Index 0 clears the letter filter or, once cleared, navigates up; the other indexes filter by a letter.
public final class LetterTabClickListener implements View.OnClickListener {

    /**
     * Index map as coded: 1 H, 2 J, 3 L, 4 N, 5 P, 6 Q, 7 S, 8 U, 9 W, 10 Y, 11 All, 12 A, 13 C;
     * any other value, negatives and values above 13 included, reaches default and filters by E.
     */
    public final int index;
    /**
     * Set once in the constructor and never replaced, so every click acts on this same fragment
     * and on whatever binding it holds at click time.
     */
    public final BrandChaSearchFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                BrandChaSearchFragment fragment = this.fragment;
                // filterCleared works as a two-press latch: a press with it false clears the
                // filter, and a later press with it true pops the back stack. This listener never
                // sets it back to false, so once it is set, every index-0 press pops the back
                // stack unless the fragment resets it.
                if (fragment.filterCleared) {
                    // findNavController throws IllegalStateException if the fragment has no
                    // navigation controller; the boolean from popBackStack is ignored, so an empty
                    // back stack simply leaves the screen as it is.
                    NavHostFragment.findNavController(fragment).popBackStack();
                } else {
                    // The flag is raised before clearFilter runs, so code inside clearFilter
                    // already sees it as true.
                    fragment.filterCleared = true;
                    fragment.clearFilter();
                }
                return;
            case 1:
                BrandChaSearchFragment fragment1 = this.fragment;
                // The layout is switched before filterByLetter is called, so the list and subtitle
                // are already in their filtered state when the filter is applied.
                fragment1.binding.footerLayout.setVisibility(View.GONE);
                fragment1.binding.subtitleText.setVisibility(View.VISIBLE);
                // The subtitle string and the filterByLetter argument are the same literal in each
                // branch; changing one alone makes the shown letter disagree with the filtered
                // list.
                fragment1.binding.subtitleText.setText("H");
                fragment1.binding.headerLayout.setVisibility(View.GONE);
                fragment1.binding.itemList.setVisibility(View.VISIBLE);
                fragment1.filterByLetter("H");
                // Each click hands a new listener instance to itemList.addOnScrollListener, with a separate listener
                // class for each letter.
                fragment1.binding.itemList.addOnScrollListener(new PaginationScrollListener7(fragment1));
                // Each case returns, so no branch falls through into the next letter.
                return;
            case 2:
                BrandChaSearchFragment fragment2 = this.fragment;
                fragment2.binding.footerLayout.setVisibility(View.GONE);
                fragment2.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment2.binding.subtitleText.setText("J");
                fragment2.binding.headerLayout.setVisibility(View.GONE);
                fragment2.binding.itemList.setVisibility(View.VISIBLE);
                fragment2.filterByLetter("J");
                fragment2.binding.itemList.addOnScrollListener(new PaginationScrollListener9(fragment2));
                return;
            case 3:
                BrandChaSearchFragment fragment3 = this.fragment;
                fragment3.binding.footerLayout.setVisibility(View.GONE);
                fragment3.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment3.binding.subtitleText.setText("L");
                fragment3.binding.headerLayout.setVisibility(View.GONE);
                fragment3.binding.itemList.setVisibility(View.VISIBLE);
                fragment3.filterByLetter("L");
                // For L, N, P, Q, S and U the listener is a nested class of
                // BrandChaSearchFragment; the other letters use top-level classes from the
                // fragment's package, each built with the fragment.
                fragment3.binding.itemList.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerL(fragment3));
                return;
            case 4:
                BrandChaSearchFragment fragment4 = this.fragment;
                fragment4.binding.footerLayout.setVisibility(View.GONE);
                fragment4.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment4.binding.subtitleText.setText("N");
                fragment4.binding.headerLayout.setVisibility(View.GONE);
                fragment4.binding.itemList.setVisibility(View.VISIBLE);
                fragment4.filterByLetter("N");
                fragment4.binding.itemList.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerN(fragment4));
                return;
            case 5:
                BrandChaSearchFragment fragment5 = this.fragment;
                fragment5.binding.footerLayout.setVisibility(View.GONE);
                fragment5.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment5.binding.subtitleText.setText("P");
                fragment5.binding.headerLayout.setVisibility(View.GONE);
                fragment5.binding.itemList.setVisibility(View.VISIBLE);
                fragment5.filterByLetter("P");
                fragment5.binding.itemList.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerP(fragment5));
                return;
            case 6:
                BrandChaSearchFragment fragment6 = this.fragment;
                fragment6.binding.footerLayout.setVisibility(View.GONE);
                fragment6.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment6.binding.subtitleText.setText("Q");
                fragment6.binding.headerLayout.setVisibility(View.GONE);
                fragment6.binding.itemList.setVisibility(View.VISIBLE);
                fragment6.filterByLetter("Q");
                fragment6.binding.itemList.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerQ(fragment6));
                return;
            case 7:
                BrandChaSearchFragment fragment7 = this.fragment;
                fragment7.binding.footerLayout.setVisibility(View.GONE);
                fragment7.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment7.binding.subtitleText.setText("S");
                fragment7.binding.headerLayout.setVisibility(View.GONE);
                fragment7.binding.itemList.setVisibility(View.VISIBLE);
                fragment7.filterByLetter("S");
                fragment7.binding.itemList.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerS(fragment7));
                return;
            case 8:
                BrandChaSearchFragment fragment8 = this.fragment;
                fragment8.binding.footerLayout.setVisibility(View.GONE);
                fragment8.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment8.binding.subtitleText.setText("U");
                fragment8.binding.headerLayout.setVisibility(View.GONE);
                fragment8.binding.itemList.setVisibility(View.VISIBLE);
                fragment8.filterByLetter("U");
                fragment8.binding.itemList.addOnScrollListener(new BrandChaSearchFragment.ScrollListenerU(fragment8));
                return;
            case 9:
                BrandChaSearchFragment fragment9 = this.fragment;
                fragment9.binding.footerLayout.setVisibility(View.GONE);
                fragment9.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment9.binding.subtitleText.setText("W");
                fragment9.binding.headerLayout.setVisibility(View.GONE);
                fragment9.binding.itemList.setVisibility(View.VISIBLE);
                fragment9.filterByLetter("W");
                fragment9.binding.itemList.addOnScrollListener(new ScrollListenerW(fragment9));
                return;
            case 10:
                BrandChaSearchFragment fragment10 = this.fragment;
                fragment10.binding.footerLayout.setVisibility(View.GONE);
                fragment10.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment10.binding.subtitleText.setText("Y");
                fragment10.binding.headerLayout.setVisibility(View.GONE);
                fragment10.binding.itemList.setVisibility(View.VISIBLE);
                fragment10.filterByLetter("Y");
                fragment10.binding.itemList.addOnScrollListener(new ScrollListenerY(fragment10));
                return;
            case 11:
                BrandChaSearchFragment fragment11 = this.fragment;
                fragment11.binding.footerLayout.setVisibility(View.GONE);
                fragment11.binding.subtitleText.setVisibility(View.VISIBLE);
                // "All" goes through the same path as a single letter, so whatever sets it apart
                // from a letter filter happens inside filterByLetter.
                fragment11.binding.subtitleText.setText("All");
                fragment11.binding.headerLayout.setVisibility(View.GONE);
                fragment11.binding.itemList.setVisibility(View.VISIBLE);
                fragment11.filterByLetter("All");
                fragment11.binding.itemList.addOnScrollListener(new ScrollListenerAll(fragment11));
                return;
            case 12:
                BrandChaSearchFragment fragment12 = this.fragment;
                fragment12.binding.footerLayout.setVisibility(View.GONE);
                fragment12.binding.subtitleText.setVisibility(View.VISIBLE);
                // A and C sit at indexes 12 and 13, after All, so index order is not alphabetical
                // and callers must pass these exact numbers to reach A and C.
                fragment12.binding.subtitleText.setText("A");
                fragment12.binding.headerLayout.setVisibility(View.GONE);
                fragment12.binding.itemList.setVisibility(View.VISIBLE);
                fragment12.filterByLetter("A");
                fragment12.binding.itemList.addOnScrollListener(new ScrollListenerA(fragment12));
                return;
            case 13:
                BrandChaSearchFragment fragment13 = this.fragment;
                fragment13.binding.footerLayout.setVisibility(View.GONE);
                fragment13.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment13.binding.subtitleText.setText("C");
                fragment13.binding.headerLayout.setVisibility(View.GONE);
                fragment13.binding.itemList.setVisibility(View.VISIBLE);
                fragment13.filterByLetter("C");
                fragment13.binding.itemList.addOnScrollListener(new PaginationScrollListener4(fragment13));
                return;
            // Any unmatched index lands here and filters by E instead of failing, so a wrong index
            // shows E rather than raising an error.
            default:
                BrandChaSearchFragment fragment14 = this.fragment;
                fragment14.binding.footerLayout.setVisibility(View.GONE);
                fragment14.binding.subtitleText.setVisibility(View.VISIBLE);
                fragment14.binding.subtitleText.setText("E");
                fragment14.binding.headerLayout.setVisibility(View.GONE);
                fragment14.binding.itemList.setVisibility(View.VISIBLE);
                fragment14.filterByLetter("E");
                // E has no case of its own, so PaginationScrollListener1 is attached only through
                // this default branch.
                fragment14.binding.itemList.addOnScrollListener(new PaginationScrollListener1(fragment14));
                return;
        }
    }

    /**
     * Arguments come fragment first, the reverse of the field order; a null fragment is not
     * rejected here and only throws NullPointerException when a click reads it.
     */
    public LetterTabClickListener(BrandChaSearchFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
