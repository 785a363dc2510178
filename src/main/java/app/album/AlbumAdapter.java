/*
 * RecyclerView adapter that renders Album rows, each with a square thumbnail, a name and an item
 * count. Rows are inflated from album_item with the thumbnail sized to thumbnailSize on both
 * sides, and every row view gets a DispatchClickListener holding this adapter and its holder.
 * Thumbnails load through the shared ImageAdapter, and album ids double as stable item ids.
 */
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

import app.album2.Album;
import images.ImageAdapter;

public final class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AlbumClickListener albumClickListener;
    public final int thumbnailSize;
    public final ImageAdapter selectionListener;
    /**
     * The list is replaced from outside, and the adapter does not notify itself when it changes.
     */
    public List<Album> albums;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        Album album = albums.get(pos);
        Uri thumbnail = Uri.parse(album.metaData.thumbnailPath);
        ImageAdapter listener = holder.selectionListener;
        // A null ImageAdapter leaves the thumbnail view untouched, keeping whatever image a
        // recycled row last showed.
        if (listener != null) {
            listener.loadImage(holder.thumbnailView, thumbnail);
        }
        // Tags the row with its Album, overwriting the tag left by any earlier binding of this
        // recycled view.
        holder.itemView.setTag(album);
        holder.albumNameView.setText(album.displayName);
        holder.albumCountView.setText(String.valueOf(album.metaData.count));
    }

    public AlbumAdapter(AlbumClickListener albumClickListener, int thumbnailSize, ImageAdapter selectionListener) {
        super();
        this.albumClickListener = albumClickListener;
        this.thumbnailSize = thumbnailSize;
        this.selectionListener = selectionListener;
        // Starts empty so getItemCount returns 0 until a list is assigned.
        albums = java.util.Collections.emptyList();
        // Stable ids come from getItemId, so albumId values must be unique within the list.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return albums.size();
    }

    @Override
    public final long getItemId(int pos) {
        return albums.get(pos).albumId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new AlbumViewHolder(parent, thumbnailSize, selectionListener);
        holder.itemView.setOnClickListener(new DispatchClickListener(this, holder, 9));
        return holder;
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ImageAdapter selectionListener;
        public final SquareImageView thumbnailView;
        public final TextView albumNameView;
        public final TextView albumCountView;

        public AlbumViewHolder(ViewGroup parent, int thumbnailSize, ImageAdapter selectionListener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.album_item, parent, false));
            View view = itemView;
            this.selectionListener = selectionListener;
            thumbnailView = (SquareImageView) view.findViewById(R.id.img_album_thumb);
            albumNameView = (TextView) view.findViewById(R.id.txt_album_name);
            albumCountView = (TextView) view.findViewById(R.id.txt_album_count);
            thumbnailView.setLayoutParams(new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
        }

        /**
         * Returns the holder's adapter position, or RecyclerView.NO_POSITION (-1) when it is not
         * bound.
         */
        public int e() {
            return getBindingAdapterPosition();
        }
    }
}
