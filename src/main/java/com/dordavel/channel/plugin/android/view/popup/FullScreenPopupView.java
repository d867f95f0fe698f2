/*
 * Full-screen popup that pages through previewable files, or one web page, in a ViewPager2 backed
 * by FullScreenPopUpListAdapter. During bindContent the base class fills the adapter through
 * setAttachment or setWebPage, and the adapter is attached afterwards. show then registers a page
 * callback and applies page 0. Each later page change updates the counter, shows the volume button
 * for videos or YouTube pages, and passes the position to the adapter. resetView undoes all of
 * this and restores the profile, content and close-button state.
 */
package com.dordavel.channel.plugin.android.view.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.action.MarketingAction;
import com.dordavel.channel.plugin.android.action.UserAction;
import com.dordavel.channel.plugin.android.extension.Views;
import com.dordavel.channel.plugin.android.model.entity.Previewable;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.channel.plugin.android.store.PopupStore;
import com.dordavel.com.annimon.stream.Optional;
import com.dordavel.com.annimon.stream.Stream;

import e2.j_2;

import io.channel.plugin.android.feature.popup.adapter.FullScreenPopUpListAdapter;

import java.util.List;
import java.util.Locale;

import ne.r_2;

import v.g_2;

public class FullScreenPopupView extends BasePopupView {

    private boolean volumeOn = false;

    /**
     * Shadows the base field and is looked up by the same view id, so the base class's visibility
     * calls reach this pager.
     */
    private ViewPager2 viewPopUpMedia;
    private AppCompatTextView textImageMultiple;
    private FrameLayout buttonVolume;
    private AppCompatImageView imageVolume;
    private View buttonPopupLabelClose;

    private FullScreenPopUpListAdapter viewPagerAdapter;
    /**
     * Set by setAttachment; onPageChanged uses it for the counter and to check whether the current
     * page is a video.
     */
    private List<File> previewableFiles;
    private WebPage webPage;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    public FullScreenPopupView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenPopupView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ch_plugin_view_push_full_screen;
    }

    @Override
    public int getAttachmentTextMaxLine() {
        return 4;
    }

    @Override
    public int getDefaultTextMaxLine() {
        return 8;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        this.viewPopUpMedia = root.findViewById(R.id.ch_viewPopUpMedia);
        this.textImageMultiple = root.findViewById(R.id.ch_textPopUpImageMultiple);
        this.buttonVolume = root.findViewById(R.id.ch_buttonPopUpVolume);
        this.imageVolume = root.findViewById(R.id.ch_imagePopUpVolume);
        this.buttonPopupLabelClose = root.findViewById(R.id.ch_buttonPopUpLabelClose);
        this.buttonPopupLabelClose.setOnClickListener(this::closePopup2);

        this.viewPagerAdapter = new FullScreenPopUpListAdapter(this::onMediaClick);
        viewPopUpMedia.setOffscreenPageLimit(3);
        viewPopUpMedia.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // ViewPager2 keeps its pages in a RecyclerView as its first child; over-scroll and item
        // animations are turned off there.
        RecyclerView recyclerView = (RecyclerView) viewPopUpMedia.getChildAt(0);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setItemAnimator(null);

        buttonVolume.setOnClickListener(view -> onClickVolumeButton());
    }

    @Override
    public void resetView() {
        super.resetView();

        layoutProfile.setVisibility(VISIBLE);
        layoutContent.setVisibility(VISIBLE);
        buttonVolume.setVisibility(GONE);

        previewableFiles = null;
        webPage = null;
        volumeOn = false;

        // Volume always restarts muted.
        imageVolume.setImageResource(R.drawable.ch_icon_volume_off_filled);
        // Unregister the page change callback
        ((List) viewPopUpMedia.d.b).remove(onPageChangeCallback);
        // The callback is already removed here, so moving back to page 0 does not run
        // onPageChanged.
        viewPopUpMedia.setCurrentItem(0);

        activateCloseLabelButton(false);

        // bindContent attaches the adapter again after the base class has refilled it.
        viewPopUpMedia.setAdapter(null);
        viewPagerAdapter.clear();
    }

    /**
     * Exactly one close button is visible: the label button while media is shown, the plain one
     * otherwise.
     */
    private void activateCloseLabelButton(boolean active) {
        Views.setVisibility(buttonPopupLabelClose, active);
        Views.setVisibility(buttonPopupClose, !active);
    }

    @Override
    public void setAttachment(final Message item, final List<File> files) {
        viewPagerAdapter.setPreviewables(item.getId(), files);
        previewableFiles = files;

        activateCloseLabelButton(true);

        // Example: three files set the counter to 1/3; with one item the text is left as it is.
        int size = viewPagerAdapter.getItemCount();
        if (size > 1) {
            textImageMultiple.setText("1/" + size);
        }
    }

    @Override
    public void bindContent(Message message) {
        super.bindContent(message);

        viewPopUpMedia.setAdapter(viewPagerAdapter);
        // A message with a preview and no text blocks shows the media alone, with the profile and
        // text areas hidden.
        if (!message.hasBlocks() && message.hasPreview()) {
            layoutContent.setVisibility(GONE);
            layoutProfile.setVisibility(GONE);
        }
    }

    @Override
    public void setMediaSize(Previewable previewable) {
        if (previewable.getHeight() != 0) {
            float ratio = (float) previewable.getWidth() / previewable.getHeight();

            // Same ratio rule as the compact popup, but the in-between case carries an "H, "
            // prefix, so 800x600 gives "H, 800:600".
            String dimensionRatio = (ratio < 1) ? "1:1" :
                    ((ratio > 16f / 9f) ? "16:9" :
                            String.format(Locale.ENGLISH, "H, %d:%d", previewable.getWidth(), previewable.getHeight()));

            ((g_2) viewPopUpMedia.getLayoutParams()).G = dimensionRatio;
        }
    }

    @Override
    public void setWebPage(Message item, WebPage webpage) {
        activateCloseLabelButton(true);
        this.webPage = webpage;

        viewPagerAdapter.setWebPage(item.getId(), webpage);
    }

    @Override
    public void show(final Message item) {
        super.show(item);

        MarketingAction.sendViewEvent(item.getMarketing());

        final List<File> files = Stream.ofNullable(item.getFiles())
                .sorted(fileComparator)
                .toList();

        // The file row appears only for files with no preview, using the first sorted file and the
        // total count.
        if (item.hasFiles() && !item.hasPreview()) {
            viewFileRow.setVisibility(VISIBLE);
            viewFileRow.setFile(files.get(0), files.size());
        }

        // Register the page change callback
        viewPopUpMedia.a(onPageChangeCallback);
        // Applies page 0 directly, so the counter and the volume button match the first page at
        // once.
        onPageChanged(0);
    }

    private void setPageCounter(int position, Integer size) {
        this.textImageMultiple.setText(position + 1 + "/" + size);
    }

    /**
     * Example: with files [video, image], page 1 sets the counter to 2/2 and hides the volume
     * button unless the web page provider is YouTube; no web page gives an empty provider.
     */
    private void onPageChanged(int position) {
        Optional.ofNullable(previewableFiles)
                .map(List::size)
                .filter(it -> it > 1)
                .ifPresent(it -> setPageCounter(position, it));

        String provider = Optional.ofNullable(webPage)
                .map(WebPage::getProvider)
                .orElse("");

        Views.setVisibility(buttonVolume,
                previewableFiles != null && previewableFiles.size() > position && previewableFiles.get(position).isVideo()
                        || provider.equals("YouTube"));
        viewPagerAdapter.changePosition(position);
    }

    private final j_2 onPageChangeCallback = new j_2() {
        private void notifyPageChanged(int position) {
            onPageChanged(position);
        }

        @Override
        public void onPageSelected(final int position) {
            // Posting defers onPageChanged to the pager's message queue instead of running it
            // inside the selection callback.
            viewPopUpMedia.post(() -> notifyPageChanged(position));
        }
    };

    private r_2 onMediaClick() {
        onClickPopup();
        return r_2.a;
    }

    /**
     * Each toggle records a marketing click with no URL when the message has marketing data, then
     * updates the icon and the adapter's volume.
     */
    private void onClickVolumeButton() {
        volumeOn = !volumeOn;
        if (item != null && item.getMarketing() != null) {
            MarketingAction.sendClickEvent(item.getMarketing(), null);
        }
        imageVolume.setImageResource(volumeOn ? R.drawable.ch_icon_volume_up_filled : R.drawable.ch_icon_volume_off_filled);
        viewPagerAdapter.changeVolume(volumeOn);
    }

    /**
     * Bound to the label close button; it clears the stored popup message just as the base close
     * button does.
     */
    private void closePopup2(View view) {
        PopupStore.get().popupMessage.set(null);
        UserAction.closePopUp();
    }
}
