/*
 * Holds typed references to the views of the language-choice layout. There are card, radio, title
 * and description sets named for English, Unicode and ZawGyi, plus the change-language button,
 * back and logo icons, and labels. The class has no inflate or bind method, so a caller must find
 * each view and pass it to the constructor. getRoot returns the ConstraintLayout it was given.
 */
package com.jalroza.mypet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_choose_language.
 */
public final class ActivityChooseLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView btnChangeLanguage;
    public final ImageView icLog;
    public final ImageView iconBackLang;
    public final CardView layoutEnglish;
    public final CardView layoutUnicode;
    public final CardView layoutZawGyi;
    public final RadioButton radEng;
    public final RadioButton radUnicode;
    public final RadioButton radZawGyi;
    public final TextView textDescEnglish;
    public final TextView textDescUnicode;
    public final TextView textDescZawGyi;
    public final TextView textEnglish;
    public final TextView textUnicode;
    public final TextView textZawGyi;
    public final TextView tvChangeLanguage;
    public final TextView tvegChose;
    public final TextView tvmmChose;

    /**
     * Arguments are stored in order with no checks. Several share a type (three RadioButtons, nine
     * TextViews), so swapping two still compiles but binds the wrong view.
     */
    public ActivityChooseLanguageBinding(ConstraintLayout rootView, CardView btnChangeLanguage, ImageView icLog, ImageView iconBackLang, CardView layoutEnglish, CardView layoutUnicode, CardView layoutZawGyi, RadioButton radEng, RadioButton radUnicode, RadioButton radZawGyi, TextView textDescEnglish, TextView textDescUnicode, TextView textDescZawGyi, TextView textEnglish, TextView textUnicode, TextView textZawGyi, TextView tvChangeLanguage, TextView tvegChose, TextView tvmmChose) {
        this.rootView = rootView;
        this.btnChangeLanguage = btnChangeLanguage;
        this.icLog = icLog;
        this.iconBackLang = iconBackLang;
        this.layoutEnglish = layoutEnglish;
        this.layoutUnicode = layoutUnicode;
        this.layoutZawGyi = layoutZawGyi;
        this.radEng = radEng;
        this.radUnicode = radUnicode;
        this.radZawGyi = radZawGyi;
        this.textDescEnglish = textDescEnglish;
        this.textDescUnicode = textDescUnicode;
        this.textDescZawGyi = textDescZawGyi;
        this.textEnglish = textEnglish;
        this.textUnicode = textUnicode;
        this.textZawGyi = textZawGyi;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvegChose = tvegChose;
        this.tvmmChose = tvmmChose;
    }

    /**
     * Satisfies ViewBinding with the layout's root, which is the view a caller sets as content.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
