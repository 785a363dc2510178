// Stand-in for FishBun's AlbumActivity (com.sangcomz:fishbun is not served).
package com.sangcomz.fishbun.ui.album.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the images in MediaStore; the user ticks some and taps Done, and the activity finishes
 * with RESULT_OK and their Uris in the EXTRA_PATH list.
 */
public class AlbumActivity extends Activity {
    public static final String EXTRA_PATH = "intent_path";

    private final ArrayList<Uri> images = new ArrayList<>();
    private final AlbumPresenter presenter = new AlbumPresenter();
    private ListView list;

    /** Acts on the album screen's buttons. */
    public final class AlbumPresenter {
        /** Finishes with the ticked images. */
        public void onClickMenuDone() {
            ArrayList<Uri> picked = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            for (int i = 0; i < images.size(); i++) {
                if (checked.get(i)) {
                    picked.add(images.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_PATH, picked));
            finish();
        }

        /** The album screen's done action, as the app's click dispatcher calls it. */
        public void e() {
            onClickMenuDone();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ArrayList<String> names = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(collection,
                new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                names.add(String.valueOf(cursor.getString(1)));
            }
        }
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        setContentView(list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, android.R.id.button1, Menu.NONE, android.R.string.ok)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.button1) {
            presenter.onClickMenuDone();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final AlbumPresenter getPresenter() {
        return presenter;
    }

    public final AlbumPresenter E0() {
        return getPresenter();
    }
}
