/*
 * Holds typed references to the brand letter search screen: twenty-eight RelativeLayouts, rlA to
 * rlZ plus rlAll and rlHash, together with the result list and its labels. The constructor stores
 * what it is given, then points nine more fields at the same objects. As a result, some views can
 * be reached under two or three names; for example, llMainChar, footerLayout and layoutAlphabet
 * all hold one LinearLayout.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for fragment_brand_cha_search.xml (brands by first letter); the fragment builds it from the looked-up views. */
public final class FragmentBrandChaSearchBinding implements ViewBinding {
    /**
     * Returned by getRoot with this narrower ConstraintLayout type.
     */
    public final ConstraintLayout rootView;
    public final ImageButton backBtn;
    public final ImageView ivCloseBrandSearchCha;
    public final ImageView ivResultNotFound;
    public final LinearLayout llMainBrandCharSearchResult;
    public final LinearLayout llMainChar;
    /**
     * The twenty-eight RelativeLayouts are declared in alphabetical order of their names, so rlAll
     * follows rlA and rlHash follows rlH, and the constructor takes them in that same order.
     */
    public final RelativeLayout rlA;
    public final RelativeLayout rlAll;
    public final RelativeLayout rlB;
    public final RelativeLayout rlC;
    public final RelativeLayout rlD;
    public final RelativeLayout rlE;
    public final RelativeLayout rlF;
    public final RelativeLayout rlG;
    public final RelativeLayout rlH;
    public final RelativeLayout rlHash;
    public final RelativeLayout rlI;
    public final RelativeLayout rlJ;
    public final RelativeLayout rlK;
    public final RelativeLayout rlL;
    public final RelativeLayout rlM;
    public final RelativeLayout rlN;
    public final RelativeLayout rlO;
    public final RelativeLayout rlP;
    public final RelativeLayout rlQ;
    public final RelativeLayout rlR;
    public final RelativeLayout rlS;
    public final RelativeLayout rlT;
    public final RelativeLayout rlU;
    public final RelativeLayout rlV;
    public final RelativeLayout rlW;
    public final RelativeLayout rlX;
    public final RelativeLayout rlY;
    public final RelativeLayout rlZ;
    public final RecyclerView rvBrandChaSearchResult;
    public final TextView tvBrandCharSearchResult;
    public final TextView tvChar;

    // The letter listeners reach the same views under these names.
    public final LinearLayout headerLayout;
    /**
     * Same object as llMainChar, which layoutAlphabet also holds.
     */
    public final LinearLayout footerLayout;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout layoutAlphabet;
    public final TextView tvSelectedLetter;
    /**
     * A LinearLayout, the same one as headerLayout and llMainBrandCharSearchResult. The result
     * RecyclerView is rvLetterBrands, that is rvBrandChaSearchResult.
     */
    public final LinearLayout rvBrands;
    public final RecyclerView rvLetterBrands;

    /**
     * Takes thirty-seven views; the nine alias fields are filled from them rather than passed in.
     * The twenty-eight RelativeLayout parameters come in a row, so a swapped pair still compiles
     * and attaches to the wrong cell.
     */
    public FragmentBrandChaSearchBinding(ConstraintLayout rootView, ImageButton backBtn, ImageView
            ivCloseBrandSearchCha, ImageView ivResultNotFound, LinearLayout llMainBrandCharSearchResult, LinearLayout
            llMainChar, RelativeLayout rlA, RelativeLayout rlAll, RelativeLayout rlB, RelativeLayout rlC,
            RelativeLayout rlD, RelativeLayout rlE, RelativeLayout rlF, RelativeLayout rlG, RelativeLayout rlH,
            RelativeLayout rlHash, RelativeLayout rlI, RelativeLayout rlJ, RelativeLayout rlK, RelativeLayout rlL,
            RelativeLayout rlM, RelativeLayout rlN, RelativeLayout rlO, RelativeLayout rlP, RelativeLayout rlQ,
            RelativeLayout rlR, RelativeLayout rlS, RelativeLayout rlT, RelativeLayout rlU, RelativeLayout rlV,
            RelativeLayout rlW, RelativeLayout rlX, RelativeLayout rlY, RelativeLayout rlZ, RecyclerView
            rvBrandChaSearchResult, TextView tvBrandCharSearchResult, TextView tvChar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.ivCloseBrandSearchCha = ivCloseBrandSearchCha;
        this.ivResultNotFound = ivResultNotFound;
        this.llMainBrandCharSearchResult = llMainBrandCharSearchResult;
        this.llMainChar = llMainChar;
        this.rlA = rlA;
        this.rlAll = rlAll;
        this.rlB = rlB;
        this.rlC = rlC;
        this.rlD = rlD;
        this.rlE = rlE;
        this.rlF = rlF;
        this.rlG = rlG;
        this.rlH = rlH;
        this.rlHash = rlHash;
        this.rlI = rlI;
        this.rlJ = rlJ;
        this.rlK = rlK;
        this.rlL = rlL;
        this.rlM = rlM;
        this.rlN = rlN;
        this.rlO = rlO;
        this.rlP = rlP;
        this.rlQ = rlQ;
        this.rlR = rlR;
        this.rlS = rlS;
        this.rlT = rlT;
        this.rlU = rlU;
        this.rlV = rlV;
        this.rlW = rlW;
        this.rlX = rlX;
        this.rlY = rlY;
        this.rlZ = rlZ;
        this.rvBrandChaSearchResult = rvBrandChaSearchResult;
        this.tvBrandCharSearchResult = tvBrandCharSearchResult;
        this.tvChar = tvChar;
        // Alias assignments copy references after the originals are set, so headerLayout ==
        // llMainBrandCharSearchResult holds, and changing visibility through either changes one
        // view.
        this.headerLayout = llMainBrandCharSearchResult;
        this.footerLayout = llMainChar;
        this.itemList = rvBrandChaSearchResult;
        this.titleText = tvBrandCharSearchResult;
        this.subtitleText = tvChar;
        this.layoutAlphabet = llMainChar;
        // tvSelectedLetter and subtitleText are both tvChar; titleText is tvBrandCharSearchResult.
        this.tvSelectedLetter = tvChar;
        this.rvBrands = llMainBrandCharSearchResult;
        this.rvLetterBrands = rvBrandChaSearchResult;
    }

    /**
     * Narrows ViewBinding.getRoot's View to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
