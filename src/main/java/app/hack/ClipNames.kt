package app.hack

import app.databinding.PlayerBaseBinding
import com.meltatix.R
import com.meltatix.features.main.MainViewModel
import com.meltatix.model.Clip
import androidx.recyclerview.widget.RecyclerView

// The clip page's views under the names the clip adapter uses.

internal val PlayerBaseBinding.likeIcon get() = ivRewind

internal val PlayerBaseBinding.dislikeIcon get() = ivCover

internal val PlayerBaseBinding.profileImage get() = ivForward

internal val PlayerBaseBinding.titleText get() = tvBadge

internal val PlayerBaseBinding.descriptionText get() = tvTime

internal val PlayerBaseBinding.likeCountText get() = tvSubtitle

internal val PlayerBaseBinding.dislikeCountText get() = tvTitle

/** Opens a content without the access check (a subscriber's "watch the full video"). */
fun MainViewModel.fetchContentDefault(code: String) = fetchContent(false, code)

/** The clip a holder shows now, or null when the holder is not bound to an item. */
private fun ClipViewHolder.currentClip(): Clip? {
    val position = bindingAdapterPosition
    return if (position == RecyclerView.NO_POSITION) null else adapter.peek(position)
}

/**
 * Shows a like that came back from the server on the item it belongs to (the clip re-emitted on
 * the view model's refreshEvents).
 */
class ItemAttachListener(private val adapter: ClipAdapter, private val holder: ClipViewHolder) : suspend (Clip) -> Unit {
    override suspend fun invoke(clip: Clip) {
        if (holder.currentClip()?.code != clip.code) return
        val liked = adapter.viewModel.pendingHacks[clip.code ?: ""] ?: return
        holder.binding.likeIcon.setImageResource(if (liked) R.drawable.icon_like_fill else R.drawable.icon_like)
    }
}

/** The same for a dislike (the clip re-emitted on resultEvents). */
class ViewAttachListener(private val adapter: ClipAdapter, private val holder: ClipViewHolder) : suspend (Clip) -> Unit {
    override suspend fun invoke(clip: Clip) {
        if (holder.currentClip()?.code != clip.code) return
        val disliked = adapter.viewModel.pendingResults[clip.code ?: ""] ?: return
        holder.binding.dislikeIcon.setImageResource(if (disliked) R.drawable.icon_dislike_fill else R.drawable.icon_dislike)
    }
}

/** Whether the content player holds the clips paused. */
val MainViewModel.playbackHeld get() = isPlaying
