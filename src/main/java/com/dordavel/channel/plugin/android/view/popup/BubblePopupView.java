/*
 * Compact popup that shows one media item in a PopupMediaView and limits message text to one or
 * two lines. The base class drives binding. setAttachment and setWebPage pass the first image or
 * video, or the web page, to setMedia, while setMediaSize picks an aspect ratio and hides the
 * avatar. After the base binding, show adds a file row when files exist and the message has no
 * text blocks or no previewable file.
 */
package com.dordavel.channel.plugin.android.view.popup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.model.entity.Previewable;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.com.annimon.stream.Optional;
import com.dordavel.com.annimon.stream.Stream;

import io.channel.plugin.android.view.video.PopupMediaView;

import java.util.List;
import java.util.Locale;

import ne.r_2;

import v.g_2;

public class BubblePopupView extends BasePopupView {
    /**
     * setMedia binds this and resetView clears it, so each show starts with an empty media view.
     */
    private PopupMediaView popupMediaView;

    public BubblePopupView(@NonNull Context context) {
        super(context);
    }

    public BubblePopupView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubblePopupView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getAttachmentTextMaxLine() {
        return getDefaultTextMaxLine();
    }

    /**
     * One line when the message's file is not previewable; otherwise two, including when item or
     * its file is null.
     */
    @Override
    public int getDefaultTextMaxLine() {
        return Optional.ofNullable(item)
                .map(Message::getFile)
                .filter(BubblePopupView::isNotPreviewable)
                .map(BubblePopupView::toOneLine)
                .orElse(2);
    }

    private static boolean isNotPreviewable(File file) {
        return !file.isPreviewable();
    }

    private static Integer toOneLine(File item) {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ch_plugin_view_push_bubble;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        this.popupMediaView = root.findViewById(R.id.ch_popUpMedia);
    }

    @Override
    public void resetView() {
        super.resetView();
        popupMediaView.reset();
    }

    @Override
    public void setAttachment(final Message item, final List<File> files) {
        // Files arrive sorted with videos first, so a video wins over an image; if the first file
        // is neither, the media view is reset.
        File file = files.get(0);
        setMedia(item, (file.isVideo() || file.isImage()) ? file : null);
    }

    @Override
    public void setMediaSize(Previewable previewable) {
        // This runs after bindProfileData has shown the avatar, so popups with media show no
        // avatar.
        avatarPopup.setVisibility(GONE);

        // Zero height leaves the ratio unchanged. Otherwise 600x800 gives 1:1, 2000x1000 gives
        // 16:9, and 800x600 keeps 800:600.
        if (previewable.getHeight() != 0) {
            float ratio = (float) previewable.getWidth() / previewable.getHeight();

            String dimensionRatio = (ratio < 1) ? "1:1" :
                    ((ratio > 16f / 9f) ? "16:9" :
                            String.format(Locale.ENGLISH, "%d:%d", previewable.getWidth(), previewable.getHeight()));

            ((g_2) viewPopUpMedia.getLayoutParams()).G = dimensionRatio;
        }
    }

    @Override
    public void setWebPage(Message item, WebPage webpage) {
        if (webpage != null) {
            setMedia(item, webpage);
        } else {
            setMedia(item, null);
        }

        // Web page text fills the message view only when the message has no blocks, so existing
        // text is never replaced; the title wins over the URL.
        if (webpage != null && this.item != null && this.item.getBlocks() == null) {
            viewPopupMessage.setVisibility(VISIBLE);
            viewPopupMessage.setMaxLines(2);
            if (webpage.getTitle() != null) {
                viewPopupMessage.setText(webpage.getTitle());
            } else if (webpage.getUrl() != null) {
                viewPopupMessage.setText(webpage.getUrl());
            }
        }
    }

    @Override
    public void show(final Message item) {
        super.show(item);

        // Unlike bindContent, this list is not filtered, so non-previewable files count toward the
        // file row.
        final List<File> files = Stream.ofNullable(item.getFiles())
                .sorted(fileComparator)
                .toList();

        if (files != null && !files.isEmpty()
                && (item.getBlocks() == null || !item.containsPreviewableFile())) {
            viewFileRow.setVisibility(VISIBLE);
            viewFileRow.setFile(files.get(0), files.size());
        }
    }

    private void setMedia(Message item, Previewable previewable) {
        if (previewable != null) {
            popupMediaView.bind(item.getId(), previewable, true, false, true, this::onMediaClick);
        } else {
            popupMediaView.reset();
        }
    }

    private r_2 onMediaClick() {
        onClickPopup();
        return r_2.a;
    }
}
