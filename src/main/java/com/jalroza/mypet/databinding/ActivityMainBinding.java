/*
 * Binds the main activity layout: the bottom navigation bar, the navigation host, the main content
 * layout and three included layouts, each wrapped in its own binding. inflate builds the view tree
 * without a parent and hands it to bind. bind finds every required view by id and throws if any is
 * absent.
 */
package com.jalroza.mypet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.FirstWelcomeBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalroza.mypet.R;

/**
 * Binding for activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final BottomNavigationView bottomNavBar;
    /**
     * Bindings of the included layouts, each built by its nested binding's own bind. Two of the
     * includes share the LayoutWelcomeBinding type.
     */
    public final FirstWelcomeBinding includeFirstWelcome;
    public final LayoutWelcomeBinding includeWelcome;
    public final LayoutWelcomeBinding includeWelcome1;
    public final ConstraintLayout layoutMain;
    public final FragmentContainerView navHostFragment;

    public ActivityMainBinding(FrameLayout rootView, BottomNavigationView bottomNavBar, FirstWelcomeBinding includeFirstWelcome, LayoutWelcomeBinding includeWelcome, LayoutWelcomeBinding includeWelcome1, ConstraintLayout layoutMain, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.bottomNavBar = bottomNavBar;
        this.includeFirstWelcome = includeFirstWelcome;
        this.includeWelcome = includeWelcome;
        this.includeWelcome1 = includeWelcome1;
        this.layoutMain = layoutMain;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToRoot false, the root's layout_ attributes have no parent to
     * apply to. The caller attaches the returned root.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        // id always holds the last id looked up, so when a search fails the exception below names
        // that view. For example, if includeWelcome is absent, the message names includeWelcome.
        int id = R.id.bottomNavBar;
        BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavBar != null) {
            id = R.id.includeFirstWelcome;
            View includeFirstWelcome = ViewBindings.findChildViewById(rootView, id);
            if (includeFirstWelcome != null) {
                id = R.id.includeWelcome;
                View includeWelcome = ViewBindings.findChildViewById(rootView, id);
                if (includeWelcome != null) {
                    id = R.id.includeWelcome1;
                    View includeWelcome1 = ViewBindings.findChildViewById(rootView, id);
                    if (includeWelcome1 != null) {
                        id = R.id.layoutMain;
                        ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
                        if (layoutMain != null) {
                            id = R.id.navHostFragment;
                            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
                            if (navHostFragment != null) {
                                // rootView must be a FrameLayout, or this cast throws
                                // ClassCastException.
                                return new ActivityMainBinding((FrameLayout) rootView, bottomNavBar, FirstWelcomeBinding.bind(includeFirstWelcome), LayoutWelcomeBinding.bind(includeWelcome), LayoutWelcomeBinding.bind(includeWelcome1), layoutMain, navHostFragment);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view was missing; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
