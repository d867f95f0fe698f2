/*
 * Binds a paged feed of clips to looping video items. Each bind builds a fresh ExoPlayer for the
 * holder, attaches it to the player view, prepares the clip's video URL and hands the player and
 * its position to onPrepareListener. The adapter never releases a player itself; that is left to
 * the callback. Like and dislike icons come from the view model's pending maps first and the
 * clip's own user actions second, so a vote still being sent shows at once. Taps go through
 * ClipClickListener (votes, instructor) and PlayerClickListener (mute, full video) back to this
 * adapter's view model and callbacks.
 */
package app.hack

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.features.main.hack.HackViewModel
import com.meltatix.features.main.hack.beginning.HacksBeginningActivity
import com.meltatix.model.Clip
import com.meltatix.model.Instructor
import app.navigation.NavigationLambda as ClickActions
import app.databinding.PlayerBaseBinding
import app.content.ItemDiffCallback as DiffCallbacks
import app.core2.LambdaDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * onPrepareListener gets every newly built player. ClipClickListener calls onInstructorImageClick
 * only with a non-null instructor.
 */
class ClipAdapter(
    val viewModel: HackViewModel,
    val onPrepareListener: (ExoPlayerItem) -> Unit,
    val onInstructorImageClick: (Instructor?) -> Unit,
    val playClick: (Clip) -> Unit
) : PagingDataAdapter<Clip, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The beginning screen's feed: the screen keeps each prepared player; the instructor and
     * full-video taps do nothing there.
     */
    constructor(viewModel: HackViewModel, activity: HacksBeginningActivity) : this(
        viewModel,
        { item -> activity.hackItems[item.position]?.exoPlayer?.release(); activity.hackItems[item.position] = item },
        {},
        {}
    )

    /**
     * Skips binding when the paged item is still null, for example a placeholder that has not
     * loaded yet.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ClipViewHolder
        val clip = getItem(position) ?: return
        val context = holder.itemView.context
        // A new player is built on every bind, including when a recycled holder is bound again.
        // The holder's old player reference is just overwritten here.
        val exoPlayer = ExoPlayer.Builder(context).build()
        holder.exoPlayer = exoPlayer
        val binding = holder.binding
        binding.playerView.player = exoPlayer
        exoPlayer.repeatMode = 1
        val mediaItem = MediaItem.fromUri(clip.videoUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // Only the item at adapter position 0 starts playing on bind. Every other item is prepared
        // but stays paused.
        if (holder.absoluteAdapterPosition == 0) {
            holder.exoPlayer.playWhenReady = true
            holder.exoPlayer.play()
        }
        // The position sent with the player is absoluteAdapterPosition. The beginning-screen
        // constructor uses it as the key into hackItems, releasing any player already stored
        // there.
        holder.adapter.onPrepareListener(
            ExoPlayerItem(
                exoPlayer,
                holder.absoluteAdapterPosition
            )
        )
        // A pending entry wins even when it is false. Pending false with server true gives the
        // outline icon; no pending entry with a null server value also gives the outline.
        val likeState = viewModel.pendingHacks[clip.code ?: ""] ?: clip.userActions?.like?.value
        val likeRes = if (likeState == true) {
            R.drawable.icon_like_fill
        } else {
            R.drawable.icon_like
        }
        binding.likeIcon.setImageResource(likeRes)
        val ivLike = binding.likeLayout
        // Kinds 0 and 1 launch the like and dislike syncs for the clip captured here.
        val likeListener = ClipClickListener(this, clip, 0)
        i3_2.L(ivLike, likeListener)
        val dislikeState = viewModel.pendingResults[clip.code ?: ""] ?: clip.userActions?.dislike?.value
        val dislikeRes = if (dislikeState == true) {
            R.drawable.icon_dislike_fill
        } else {
            R.drawable.icon_dislike
        }
        binding.dislikeIcon.setImageResource(dislikeRes)
        val ivDislike = binding.dislikeLayout
        val dislikeListener = ClipClickListener(this, clip, 1)
        i3_2.L(ivDislike, dislikeListener)
        val playerView = binding.playerView
        // Kind 0 toggles mute when the video is tapped. Kind 1, used for the play button below,
        // pauses and opens the full video.
        val playerListener = PlayerClickListener(holder, 0)
        i3_2.L(playerView, playerListener)
        val playerLayout = binding.profileLayout
        // This argument order selects ClipClickListener's secondary constructor, which sets kind 2
        // for the instructor tap.
        val layoutListener = ClipClickListener(clip, this)
        i3_2.L(playerLayout, layoutListener)
        val originalCode = clip.originalContentCode
        val tvBuy = binding.playButton
        // The full-video handler is attached only when the original content code is non-blank.
        if (originalCode != null && originalCode.isBlank() == false) {
            i3_2.R(tvBuy)
            val buyListener = PlayerClickListener(holder, 1)
            i3_2.L(tvBuy, buyListener)
        } else {
            i3_2.t(tvBuy)
        }
        val requestBuilder = Glide.with(holder.itemView.context)
        val instructorImage = clip.instructor?.profileImageUrl
        val request = requestBuilder.load(instructorImage)
        request.circleCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.profileImage)
        val title = clip.title
        binding.titleText.setText(title)
        val description = clip.description
        val displayDescription = if (description == null || description.isBlank()) {
            "This is what happened when you fail to cover your team-mates in transition nnn This is what happened when you fail to cover your team-mates in transition nnn"
        } else {
            clip.description
        }
        binding.descriptionText.setText(displayDescription)
        val likeTotal = clip.userActions?.like?.total
        // A missing or zero total shows the word label instead of a count. For example, total 12
        // shows "12" and total 0 shows "Like".
        val likeText = if (likeTotal != null && likeTotal != 0) {
            likeTotal.toString()
        } else {
            "Like"
        }
        binding.likeCountText.setText(likeText)
        val dislikeTotal = clip.userActions?.dislike?.total
        val dislikeText = if (dislikeTotal != null && dislikeTotal != 0) {
            dislikeTotal.toString()
        } else {
            "Dislike"
        }
        binding.dislikeCountText.setText(dislikeText)
        val hasOriginalCode = clip.originalContentCode != null
        tvBuy.setEnabled(hasOriginalCode)
        val layInstructor = binding.shareLayout
        i3_2.L(layInstructor, ClickActions(14, clip, holder))
        // Applies pending data-binding changes now, so the item is complete before it is laid out.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PlayerBaseBinding.inflate(inflater, parent, false)
        // PlayerClickListener calls this callback with the holder's bindingAdapterPosition on a
        // full-video tap.
        val listener: (Int) -> Unit = { position -> LambdaDispatcher(this, 12)(position) }
        return ClipViewHolder(this, binding, listener)
    }

    companion object {
        val DIFF_CALLBACK = DiffCallbacks<Clip>(8)
    }
}
