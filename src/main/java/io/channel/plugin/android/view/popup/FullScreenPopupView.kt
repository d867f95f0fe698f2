/*
 * Shows a marketing message as a full-screen popup, with text, a file row and a swipeable media
 * pager holding either the message's web page or its previewable files. onShow fills the views
 * from a Message, registers the pager's page callback and then calls onPageChanged(0) directly.
 * Each page change updates the "n/total" counter, shows or hides the volume button and tells the
 * adapter the new position. onClear resets the shown state, detaches the adapter and unregisters
 * the page callback, which onShow registers again. The volume state is kept here and passed to the
 * adapter on every toggle.
 */
package io.channel.plugin.android.view.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.action.MarketingAction
import com.dordavel.channel.plugin.android.databinding.ChPluginViewPushFullScreenBinding
import com.dordavel.channel.plugin.android.model.entity.Previewable
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.Marketing
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.view.listener.OnPopupClickListener
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.feature.popup.adapter.FullScreenPopUpListAdapter
import io.channel.plugin.android.util.UrlUtils
import io.channel.plugin.android.view.popup.viewbinding.FullScreenPopupViewBinding

internal class FullScreenPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): BasePopupView<ChPluginViewPushFullScreenBinding>(
    context,
    attrs,
    defStyleAttr,
) {
    override val popupBinding: FullScreenPopupViewBinding by lazy { FullScreenPopupViewBinding(binding) }

    private var marketing: Marketing? = null
    private var previewableFiles: List<File>? = null
    /**
     * Posting to the pager runs onPageChanged later on the main thread, not inside ViewPager2's
     * own callback dispatch.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.chViewPopUpMedia.post {
                onPageChanged(position)
            }
        }
    }
    /**
     * Clicks on any pager item are forwarded to the popup's shared click handling.
     */
    private val viewPagerAdapter = FullScreenPopUpListAdapter { onPopupClick() }
    override var onPopupClickListener: OnPopupClickListener? = null
    private var webPage: WebPage? = null
    /**
     * Starts muted, and onClear sets it back to muted to match the reset icon.
     */
    private var volumeOn = false

    init {
        with(binding.chViewPopUpMedia) {
            // Keeps up to three pages on each side of the current one built, so nearby media are
            // not recreated on every swipe.
            offscreenPageLimit = 3
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(onPageChangeCallback)
            (getChildAt(0) as? RecyclerView)?.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                itemAnimator = null
            }
        }
        binding.chButtonPopUpVolume.setOnClickListener { onClickVolumeButton() }
        binding.chButtonPopUpLabelClose.setOnClickListener(CloseLabelClickListener)
    }

    override fun initBinding(): ChPluginViewPushFullScreenBinding {
        return ChPluginViewPushFullScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun onClickVolumeButton() {
        volumeOn = !volumeOn
        // Each toggle sends a click event for the current marketing, which may be null if onShow
        // has not run.
        MarketingAction.sendClickEvent(marketing, null)
        binding.chImagePopUpVolume.setImageResource(
            if (volumeOn) {
                R.drawable.ch_icon_volume_up_filled
            } else {
                R.drawable.ch_icon_volume_off_filled
            }
        )
        viewPagerAdapter.changeVolume(volumeOn)
    }

    internal fun onPageChanged(position: Int) {
        // -1 stands for "no file list", for example when a web page is shown. The counter is only
        // rewritten for two or more files: position 1 with 3 files gives "2/3".
        val fileCount = previewableFiles?.size.orElse(-1)
        if (fileCount > 1) {
            binding.chTextPopUpImageMultiple.text = "${position + 1}/${fileCount}"
        }
        // The button shows for any file whose isVideo is true, or whenever the web page URL yields
        // a YouTube video id, whatever the page index.
        val isYouTubeVideo = previewableFiles?.getOrNull(position)?.isVideo == true
            || UrlUtils.getYouTubeVideoId(webPage?.url) != null
        if (isYouTubeVideo) {
            binding.chButtonPopUpVolume.visibility = View.VISIBLE
        } else {
            binding.chButtonPopUpVolume.visibility = View.GONE
        }
        viewPagerAdapter.changePosition(position)
    }

    private fun setPreviewable(message: Message, previewables: List<Previewable>) {
        (binding.chViewPopUpMedia.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.dimensionRatio = getRatio(
                previewables.firstOrNull()?.getWidth(),
                previewables.firstOrNull()?.getHeight()
            )
        }

        binding.chViewPopUpMedia.visibility = View.VISIBLE
        // The adapter is attached before it gets data, so the pager renders the new list at once.
        binding.chViewPopUpMedia.adapter = viewPagerAdapter
        viewPagerAdapter.setPreviewables(message.id, previewables)

        // Only a multi-item set shows the counter icon, starting at "1/total"; onPageChanged keeps
        // it current afterwards.
        if (previewables.size > 1) {
            binding.chImagePopUpImageMultiple.visibility = View.VISIBLE
            binding.chTextPopUpImageMultiple.text = "1/${previewables.size}"
        } else {
            binding.chImagePopUpImageMultiple.visibility = View.GONE
        }
    }

    private fun setText(blocks: List<Block>, webPage: WebPage?, hasPreview: Boolean) {
        with(binding.chViewPopUpMessage) {
            // Blocks win over the web page. A web page title or URL is shown only when there are
            // no blocks and no preview; otherwise the view is hidden and emptied.
            when {
                blocks.isNotEmpty() -> {
                    visibility = View.VISIBLE
                    maxLines = hasPreview.ifTrue(4, 8)
                    setBlocks(blocks)
                }
                webPage != null && !hasPreview -> {
                    visibility = View.VISIBLE
                    maxLines = 8
                    text = webPage.title.orElse(webPage.url) ?: ""
                }
                else -> {
                    visibility = View.GONE
                    text = ""
                }
            }
        }
    }

    override fun handleOnSetContentLayout(message: Message) {
        when {
            // The content area stays visible if the message has blocks or buttons, or has files or
            // a web page that are not shown as a preview.
            message.blocks != null || !message.buttons.isNullOrEmpty() -> binding.chLayoutPopupContentLayout.visibility = View.VISIBLE
            message.hasFiles() && !message.hasPreview() -> binding.chLayoutPopupContentLayout.visibility = View.VISIBLE
            !message.hasPreview() && message.webPage != null -> binding.chLayoutPopupContentLayout.visibility = View.VISIBLE
            else -> binding.chLayoutPopupContentLayout.visibility = View.GONE
        }

        // Exactly one close control is visible: the labelled button with a preview, the plain
        // close button without one.
        if (message.hasPreview()) {
            binding.chButtonPopUpLabelClose.visibility = View.VISIBLE
        } else {
            binding.chButtonPopUpLabelClose.visibility = View.GONE
        }

        if (!message.hasPreview()) {
            binding.chButtonPopUpClose.visibility = View.VISIBLE
        } else {
            binding.chButtonPopUpClose.visibility = View.GONE
        }
    }

    override fun handleOnSetFileRow(message: Message) {
        // Sorted the same way as in onShow, so the row names the first file of that order together
        // with the total count.
        val files = message.files?.sortedWith(fileComparator)
        with(binding.chTextPopUpFileName) {
            when {
                message.hasFiles() && !message.hasPreview() -> {
                    visibility = View.VISIBLE
                    setFile(files?.get(0), files?.size.orElse(0))
                }
                else -> visibility = View.GONE
            }
        }
    }

    override fun handleOnSetProfile(message: Message) {
        with(binding.chLayoutPopupProfileContentLayout) {
            // The profile area is hidden only for a preview with no blocks, leaving the media
            // alone on screen.
            if (!message.hasBlocks() && message.hasPreview()) visibility = View.GONE
            else visibility = View.VISIBLE
        }
    }

    override fun onClear() {
        // marketing is not cleared here; the next onShow replaces it.
        previewableFiles = null
        webPage = null
        volumeOn = false

        binding.chViewPopUpMedia.visibility = View.GONE
        binding.chImagePopUpImageMultiple.visibility = View.GONE
        // The pager is reset to page 0 before its adapter is removed, so a later show starts from
        // the first item.
        binding.chViewPopUpMedia.currentItem = 0
        binding.chViewPopUpMedia.adapter = null
        // Unregistering here pairs with the registration in onShow, so a cleared popup gets no
        // page events.
        binding.chViewPopUpMedia.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.chImagePopUpVolume.setImageResource(R.drawable.ch_icon_volume_off_filled)

        viewPagerAdapter.clear()
    }

    override fun onShow(message: Message) {
        marketing = message.marketing
        webPage = message.webPage

        setText(message.blocks.orEmpty(), message.webPage, message.hasPreview())

        // Files are kept only when there is no web page, so a web page always takes the pager and
        // file counts in onPageChanged become -1.
        previewableFiles = message.files?.sortedWith(fileComparator)?.filter { it.isPreviewable }
            .takeIf { message.webPage == null }
        when {
            message.webPage != null -> setPreviewable(
                message = message,
                previewables = message.webPage?.let { listOf(it) }.orEmpty()
            )
            // With nothing to preview the adapter is emptied, and the pager keeps whatever
            // visibility onClear or an earlier show left.
            previewableFiles.isNullOrEmpty() -> viewPagerAdapter.clear()
            else -> previewableFiles?.let {
                setPreviewable(
                    message = message,
                    previewables = it
                )
            }
        }

        binding.chViewPopUpMedia.registerOnPageChangeCallback(onPageChangeCallback)
        // Registering does not report the current page, so page 0 is applied by hand to set the
        // counter, volume button and adapter position.
        onPageChanged(0)

        // A view event is sent on every show, after the views are filled.
        MarketingAction.sendViewEvent(message.marketing)
    }
}
