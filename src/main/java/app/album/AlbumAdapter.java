package app.album;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import welbeNo.DispatchClickListener;

import com.jalroza.mypet.R;
import com.sangcomz.fishbun.util.SquareImageView;

import java.util.List;

/**
 * Shows one row per entry in albums, keyed by each album's a field.
 */
public final class AlbumAdapter extends RecyclerView.e_2 {
    public final wc.a_2 albumClickListener;
    public final int thumbnailSize;
    public final rc.a_2 selectionListener;
    public List<xc.a_2> albums;

    @Override
    public final void h(RecyclerView.b0_2 viewHolder, int pos) {
        AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        xc.a_2 album = albums.get(pos);
        Uri.parse(album.c.b);
        rc.a_2 listener = holder.selectionListener;
        // selectionListener may be null, in which case binding skips it.
        if (listener != null) {
            listener.b();
        }
        // The tag is set on every bind, so a reused row view never keeps the album it showed
        // before.
        holder.t.setTag(album);
        holder.albumNameView.setText(album.b);
        // The count is shown as decimal text, so 42 becomes "42".
        holder.albumCountView.setText(String.valueOf(album.c.a));
    }

    public AlbumAdapter(wc.a_2 albumClickListener, int thumbnailSize, rc.a_2 selectionListener) {
        super();
        this.albumClickListener = albumClickListener;
        this.thumbnailSize = thumbnailSize;
        this.selectionListener = selectionListener;
        albums = je.m_2.t;
        p();
    }

    @Override
    public final int c() {
        return albums.size();
    }

    @Override
    public final long d(int pos) {
        // The row id is the album's a field, so each album needs a distinct value.
        return albums.get(pos).a;
    }

    @Override
    public final RecyclerView.b0_2 j(ViewGroup parent, int viewType) {
        // The click listener is attached once per created holder, not on every bind.
        RecyclerView.b0_2 holder = new AlbumViewHolder(parent, thumbnailSize, selectionListener);
        holder.t.setOnClickListener(new DispatchClickListener(this, holder, 9));
        return holder;
    }

    public static final class AlbumViewHolder extends RecyclerView.b0_2 {
        public final rc.a_2 selectionListener;
        public final SquareImageView thumbnailView;
        public final TextView albumNameView;
        public final TextView albumCountView;

        public AlbumViewHolder(ViewGroup parent, int thumbnailSize, rc.a_2 selectionListener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.album_item, parent, false));
            View view = t;
            this.selectionListener = selectionListener;
            thumbnailView = (SquareImageView) view.findViewById(R.id.img_album_thumb);
            albumNameView = (TextView) view.findViewById(R.id.txt_album_name);
            albumCountView = (TextView) view.findViewById(R.id.txt_album_count);
            // The thumbnail is forced square in pixels, so a thumbnailSize of 200 gives 200 by
            // 200.
            thumbnailView.setLayoutParams(new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
        }
    }
}
