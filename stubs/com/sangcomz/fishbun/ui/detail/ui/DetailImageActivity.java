// Stand-in for FishBun's DetailImageActivity (com.sangcomz:fishbun is not served).
package com.sangcomz.fishbun.ui.detail.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import android.content.Intent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sangcomz.fishbun.util.RadioWithTextButton;

import imagedetail.ImageDetailPresenter;

import java.util.ArrayList;

/**
 * Pages through the images given in EXTRA_IMAGES, starting at EXTRA_POSITION, with a count mark in
 * the corner; finishActivity closes it.
 */
public class DetailImageActivity extends Activity implements ImageDetailPresenter.View {
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_MAX_COUNT = "max_count";
    public static final String EXTRA_SELECTED = "selected";
    public static final int Y = 0;

    public ViewPager W;
    public ImageDetailPresenter U;

    public RadioWithTextButton btnDetailCount;
    public ViewPager vpDetailPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<Uri> images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        vpDetailPager = new ViewPager(this);
        vpDetailPager.setId(View.generateViewId());
        vpDetailPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images == null ? 0 : images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                container.addView(image);
                Glide.with(image).load(images.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        vpDetailPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        // No click listener is set on the count mark, so tapping it picks or unpicks nothing in
        // this stub. In FishBun's detail screen, that button toggles the shown image's selection.
        btnDetailCount = new RadioWithTextButton(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(vpDetailPager);
        root.addView(btnDetailCount, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        W = vpDetailPager;
        U = new ImageDetailPresenter(new ImageDetailPresenter.Model(images,
                getIntent().getIntExtra(EXTRA_MAX_COUNT, Integer.MAX_VALUE), false), this);
    }

    @Override
    public void showLimitReached(int maxCount) {
        Toast.makeText(this, "You can pick up to " + maxCount + " images", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishSelection() {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_SELECTED, U.model.selected));
        finish();
    }

    @Override
    public void showSelection(int number) {
        btnDetailCount.setText(number == 0 ? "" : String.valueOf(number));
    }

    /** Closes the detail screen. */
    public void finishActivity() {
        finish();
    }

    public void l() {
        finishActivity();
    }
}
