/*
 * Shows the image URLs passed in the "productImgList" extra as a full-size list and opens
 * ZoomPhotoActivity at a tapped position. onCreate inflates the layout by hand, looks up the back
 * icon and then the RecyclerView, and throws with the missing view's resource name if either
 * lookup fails. FullSizeImageAdapter reports taps through onImageClick, which forwards the whole
 * list and the tapped index.
 */
package com.jalroza.centrailized.ui.productdetail

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import com.jalroza.mypet.R
import app.binding.MultiLayoutBinding
import app.gallery.FullSizeImageAdapter

class ProductImageListActivity : AppCompatActivity(), FullSizeImageAdapter.OnImageClickListener {

    private lateinit var imgListAdapter: FullSizeImageAdapter
    private lateinit var imgList: ArrayList<String>
    private lateinit var binding: MultiLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_product_image_list, null, false)
        // Holds the ID of the lookup in progress; it is advanced before each lookup, so the
        // exception at the end names whichever view was not found.
        var missingId = R.id.iconBackProductImagelist
        val iconBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iconBackProductImagelist)
        if (iconBack != null) {
            missingId = R.id.rvProductImageList
            val imageListView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvProductImageList)
            if (imageListView != null) {
                binding = MultiLayoutBinding(view as RelativeLayout, iconBack, imageListView, 0)
                setContentView(binding.root)

                // imageView is the back icon given to the binding above; tapping it closes the
                // screen.
                binding.imageView.setOnClickListener {
                    finish()
                }
                // The cast throws if the extra is absent, because getStringArrayListExtra then
                // returns null.
                imgList = intent.getStringArrayListExtra("productImgList") as ArrayList<String>
                // The layout manager depends on the count: more than five images use a one-column
                // vertical staggered grid, fewer use a plain linear list; e.g. six URLs get the
                // staggered grid and five get the linear list.
                imgListAdapter = FullSizeImageAdapter(imgList, this)

                (binding.contentView as RecyclerView).layoutManager =
                    if (imgList.size > 5) StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) else LinearLayoutManager(
                        this
                    )
                (binding.contentView as RecyclerView).adapter = imgListAdapter
                // Returning here skips the throw below, which runs only when a lookup failed.
                return
            }
        }
        // missingId still names the view whose lookup failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val companion: Companion = this
    }

    /**
     * Puts the full list and the tapped index under "Url" and "pos", the extras ZoomPhotoActivity
     * reads.
     */
    override fun onImageClick(position: Int) {
        val intent = Intent(this, ZoomPhotoActivity::class.java)
        intent.putExtra("Url", imgList)
        intent.putExtra("pos",position)
        startActivity(intent)
    }
}
