/*
 * Reacts to a category Resource for CategoryFragment: on SUCCESS it starts the YouTube player,
 * shows or hides the video area, loads a thumbnail built from the video URL and fills the related
 * sub-category list; on ERROR it only hides the loading layout. A separate CategoryObserver
 * instance is handed to YouTubePlayerInitializer, and when the player reports ready, that
 * instance's onYouTubePlayerReady() attaches a PlaybackRunnable bound to the same fragment. All
 * state this code reads or writes lives on the fragment and its binding.
 */
package app.category

import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.response.CategoryData
import com.jalroza.centrailized.model.response.SubCategory
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.search.CategoryFragment
import com.jalroza.centrailized.ui.search.SubCategoryAdapter
import com.jalroza.mypet.R
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView
import welbeNo.DispatchClickListener
import youtube.player.YouTubePlayer
import youtube.player.YouTubePlayerInitializer
import youtube.player.YouTubePlayerReadyListener
import java.util.regex.Pattern

/**
 * Observes a category Resource for CategoryFragment. Through onYouTubePlayerReady() it also acts as the YouTubePlayerReadyListener
 * callback handed to the player.
 */
class CategoryObserver(private val fragment: CategoryFragment) : Observer<Any>,
    YouTubePlayerReadyListener {
    /**
     * The value arrives as Any and is cast to Resource, so a non-Resource value throws
     * ClassCastException before any view is touched.
     */
    override fun onChanged(resource: Any) {
        val fragmentInstance = fragment
        resource as Resource<*>
        when (resource.status) {
            Status.SUCCESS -> {
                fragmentInstance.isVideoPlaying = true
                val binding = fragmentInstance.binding
                // The loading layout is hidden here only when the player already reports ready;
                // otherwise it stays visible on SUCCESS.
                if (fragmentInstance.isPlayerReady) {
                    binding.loadingLayout.visibility = View.GONE
                    binding.layoutCategorySearch.visibility = View.VISIBLE
                }
                // Registering the player view as a lifecycle observer lets it follow the
                // fragment's lifecycle events.
                fragmentInstance.lifecycle.addObserver(binding.videoPlayer)
                // Watch connectivity and start the player right away when online
                val playerView: YouTubePlayerView = binding.videoPlayer
                playerView.context.registerReceiver(
                    playerView.networkReceiver,
                    IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                )
                // A fresh CategoryObserver is passed in, so its onYouTubePlayerReady() supplies the PlaybackRunnable.
                playerView.asyncInitialization = YouTubePlayerInitializer(playerView, CategoryObserver(fragmentInstance))
                // Initialization is called now only when connected; otherwise asyncInitialization
                // is set but not invoked here.
                if (animation.notification.NetworkChecker.isConnected(playerView.context)) {
                    (playerView.asyncInitialization as YouTubePlayerInitializer).initialize()
                }
                // SUCCESS requires data and its videoUrl to be non-null, since the !! below throws
                // otherwise.
                val videoUrl = (resource.data as CategoryData?)?.videoUrl
                binding.layoutVideoView.visibility =
                    if (videoUrl!!.length > 0) View.VISIBLE else View.GONE
                val shareView = binding.ivThumbnail
                // A whitespace-only URL passes the length check above, so the video layout shows
                // but no thumbnail is loaded.
                if (!videoUrl.isBlank()) {
                    val url = "https://img.youtube.com/vi/${
                        Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                            .matcher(videoUrl)
                            .let {
                                if (it.find()) it.group() else "error"
                            }
                    }/0.jpg"
                    val context = fragmentInstance.requireContext()
                    Glide.with(context)
                        .load(url)
                        .error(R.drawable.ic_preview_broken)
                        .into(shareView)
                }
                binding.coverImage.setOnClickListener(
                    DispatchClickListener(
                        videoUrl,
                        fragmentInstance, 2
                    )
                )
                // The list is cast to ArrayList, so data.subCategory must be an ArrayList
                // instance.
                fragmentInstance.categoryAdapter = SubCategoryAdapter(
                    (resource.data as CategoryData).subCategory as ArrayList<SubCategory>,
                    fragmentInstance
                )
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                binding.relatedRecycler.layoutManager =
                    LinearLayoutManager(fragmentInstance.requireContext(), 1, false)
                binding.relatedRecycler.setHasFixedSize(true)
                binding.relatedRecycler.adapter = fragmentInstance.categoryAdapter
            }

            Status.ERROR -> {
                fragmentInstance.binding.loadingLayout.visibility = View.GONE
            }

            Status.LOADING -> {}
        }
    }

    /**
     * Hands a PlaybackRunnable for this player to player.addListener.
     */
    override fun onYouTubePlayerReady(player: YouTubePlayer) {
        // Each ready callback registers a new PlaybackRunnable for the fragment and this player.
        com.jalroza.centrailized.ui.search.PlaybackRunnable(fragment, player).also { player.addListener(it) }
    }
}
