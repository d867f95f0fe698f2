package app.home.ui

import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.model.Jumbotron
import app.core3.ItemViewHolder
import app.databinding.AbstractStyledPlayerBinding
import com.google.android.exoplayer2.MediaItem
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import home.onClickJumbotronFeature
import com.google.android.exoplayer2.ExoPlayer.Builder as ContentCodeLoader
import com.google.android.exoplayer2.ExoPlayer as CourseDetailsState

class JumbotronViewHolder(
  private val adapter: JumbotronAdapter,
  private val binding: AbstractStyledPlayerBinding
) : ItemViewHolder(binding.root) {

  var player: CourseDetailsState? = null

  var feature: Jumbotron.Feature? = null

  /** The preview player, under the name the home row pausing it uses. */
  val videoPlayer: CourseDetailsState? get() = player

  override fun bind(item: Any) {
    item as Jumbotron.Feature

    feature = item

    i3_2.L(binding.root) {
      adapter.clickListener.onClickJumbotronFeature(item)
    }

    i3_2.S(binding.playIconImageView, false)
    item.url?.let { url ->
      val playButton = binding.playIconImageView
      // Only these two link forms show the play icon. When url is null, the icon stays hidden.
      if (url.contains("ofn://play") || url.contains("ofn://contents")) {
        i3_2.S(playButton, true)
      } else {
        i3_2.S(playButton, false)
      }
    }

    val playerView = binding.playerView
    val imageView = binding.thumbnailImageView

    // A video URL wins over an image URL. When both are null, neither view's visibility is
    // changed.
    if (item.videoUrl != null) {
      i3_2.S(playerView, true)
      i3_2.S(imageView, false)

      val mediaItem = MediaItem.fromUri(item.videoUrl.orEmpty())
      player?.setMediaItem(mediaItem)
      player?.prepare()
      player?.playWhenReady = true
      player?.play()
    } else if (item.imageUrl != null) {
      i3_2.S(playerView, false)
      i3_2.S(imageView, true)

      Glide.with(itemView.context)
        .load(item.imageUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView)
    }

    binding.tvInstructorNameAndCareer.text = item.title
    binding.tvPreviewTitle.text = item.description

    binding.executePendingBindings()
  }

  init {
    // player is still null until it is assigned below, so these calls do nothing. The listeners
    // read owner.player later, when it is set.
    if (itemView.isAttachedToWindow) {
      player?.playWhenReady = true
      player?.play()
    } else {
      itemView.addOnAttachStateChangeListener(AttachStateListener(itemView, this, 0))
    }

    if (!itemView.isAttachedToWindow) {
      player?.stop()
    } else {
      itemView.addOnAttachStateChangeListener(AttachStateListener(itemView, this, 1))
    }

    val cacheDataSourceFactory = ContentCodeLoader(itemView.context)
    // A loader may create only one player
    // (ExoPlayer.Builder checks this itself: build() may be called once.)
    // Setting the flag marks this loader as used, so building a second player from it would fail
    // the check above.

    player = cacheDataSourceFactory.build()
    binding.playerView.player = player

    player?.repeatMode = 1
    // Volume 0 mutes the looping preview.
    player?.volume = 0f
  }

}
