/*
 * Drives an in-app popup that previews one chat message. show resets the view, stores the message,
 * binds the sender's profile and the content, triggers AlarmCenter when the popup-alarm preference
 * is on, and then makes the view visible. bindContent hides every optional part first, then
 * reveals message text, one media preview and the link buttons. It hands layout choice, sizing and
 * media binding to the abstract hooks a subclass implements. Tapping the body reports the chat id
 * and hides the popup; a link button opens a mail, phone or URL target, records a marketing click
 * and closes the popup.
 */
package com.dordavel.channel.plugin.android.view.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.action.MarketingAction;
import com.dordavel.channel.plugin.android.action.UserAction;
import com.dordavel.channel.plugin.android.enumerate.ButtonColor;
import com.dordavel.channel.plugin.android.enumerate.LinkType;
import com.dordavel.channel.plugin.android.global.PrefSupervisor;
import com.dordavel.channel.plugin.android.model.entity.Previewable;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.channel.plugin.android.selector.ProfileSelector;
import com.dordavel.channel.plugin.android.store.PopupStore;
import com.dordavel.channel.plugin.android.util.AlarmCenter;
import com.dordavel.channel.plugin.android.util.CompareUtils;
import com.dordavel.channel.plugin.android.util.Executor;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.util.TimeUtils;
import com.dordavel.channel.plugin.android.util.UriUtils;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.listener.OnPopupClickListener;
import com.dordavel.channel.plugin.android.view.textview.FileRowTextView;
import com.dordavel.com.annimon.stream.Stream;

import io.channel.plugin.android.model.entity.ProfileEntity;

import java.util.Comparator;
import java.util.List;

public abstract class BasePopupView extends LinearLayout {
    protected Context context;
    protected View root;
    protected View itemRoot;

    protected AvatarLayout avatarPopup;
    protected TextView textPopupName;
    protected TextView textPopupTime;
    protected TextMessageView viewPopupMessage;

    protected View layoutProfile;
    protected View layoutContent;
    protected FileRowTextView viewFileRow;
    protected View viewPopUpMedia;
    protected View imagePopUpImageMultiple;

    protected View buttonPopupClose;
    protected LinearLayout layoutLinkButton;

    protected OnPopupClickListener onPopupClickListener;
    /**
     * Message currently shown: show sets it, resetView clears it, and the subclass max-line hooks
     * and the click handlers read it, so it is null whenever the popup is hidden.
     */
    protected Message item;

    // Videos first, then images, otherwise ordered by id
    protected Comparator<File> fileComparator = (f1, f2) -> {
        // Two images or two videos compare equal, so the sort decides their relative order. A
        // video against an image gives -1 and an image against a video gives 1, and only pairs
        // with no video that are not both images reach the id comparison.
        if (f1.isImage() && f2.isImage()
                || f1.isVideo() && f2.isVideo())
            return 0;

        if (f1.isVideo())
            return -1;
        else if (f2.isVideo())
            return 1;

        return CompareUtils.compare(f1.getId(), f2.getId());
    };

    /**
     * Used for the message text when the message has a previewable file or a web page;
     * getDefaultTextMaxLine is used otherwise.
     */
    public abstract int getAttachmentTextMaxLine();

    public abstract int getDefaultTextMaxLine();

    /**
     * Called from init while the superclass constructor is still running, so an implementation
     * must not rely on subclass fields.
     */
    public abstract int getLayoutId();

    /**
     * Receives only previewable files, already sorted with fileComparator, and only when the
     * message has no web page.
     */
    public abstract void setAttachment(Message item, List<File> files);

    public abstract void setMediaSize(Previewable previewable);

    /**
     * Reached only when the web page has a non-null preview URL.
     */
    public abstract void setWebPage(Message message, WebPage webPage);

    public BasePopupView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BasePopupView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BasePopupView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor runs this inside the LinearLayout constructor. Subclass overrides that
     * assign fields here need those fields to have no initializers, because an initializer would
     * overwrite the value once super returns.
     */
    @Initializer
    public void init(Context context) {
        this.context = context;

        // With attachToRoot true the inflater returns this view, so root is the popup itself and
        // hiding root hides everything until the next show.
        root = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        root.setVisibility(GONE);

        itemRoot = root.findViewById(R.id.ch_rootPopUp);
        itemRoot.setOnClickListener(this::handleRootClick);

        avatarPopup = root.findViewById(R.id.ch_avatarPopUp);
        textPopupName = root.findViewById(R.id.ch_textPopUpName);
        textPopupTime = root.findViewById(R.id.ch_textPopUpTime);
        viewPopupMessage = root.findViewById(R.id.ch_viewPopUpMessage);

        layoutContent = root.findViewById(R.id.ch_layoutPopupContentLayout);
        layoutProfile = root.findViewById(R.id.ch_layoutPopupProfileContentLayout);
        viewFileRow = root.findViewById(R.id.ch_textPopUpFileName);
        viewPopUpMedia = root.findViewById(R.id.ch_viewPopUpMedia);
        imagePopUpImageMultiple = root.findViewById(R.id.ch_imagePopUpImageMultiple);

        buttonPopupClose = root.findViewById(R.id.ch_buttonPopUpClose);
        buttonPopupClose.setOnClickListener(this::closePopup);
        layoutLinkButton = root.findViewById(R.id.ch_layoutPopUpLinkButtons);

    }

    /**
     * The listener is called only when a message with a chat id is showing and a listener is set;
     * the popup is hidden in every case.
     */
    public void onClickPopup() {
        if (item != null && item.getChatId() != null && onPopupClickListener != null) {
            onPopupClickListener.onPopupClick(item.getChatId());
        }
        hide();
    }

    private void handleRootClick(View view) {
        onClickPopup();
    }

    public void setPopupClickListener(OnPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    /**
     * resetView runs first so text and buttons from an earlier message are gone. item is assigned
     * before bindContent because the subclass max-line hooks read it.
     */
    public void show(Message item) {
        resetView();

        this.item = item;
        bindProfileData(item.getPersonType(), item.getPersonId());
        bindContent(item);
        if (PrefSupervisor.isEnabledPopupAlarm(context)) {
            AlarmCenter.alarm(context);
        }

        root.setVisibility(VISIBLE);
    }

    private void hide() {
        resetView();
    }

    /**
     * With no stored profile the avatar is still set with null, and the name falls back to
     * ResUtils.getUnknown().
     */
    public void bindProfileData(String personType, String personId) {
        ProfileEntity entity = ProfileSelector.getProfile(personType, personId);

        avatarPopup.setVisibility(VISIBLE);
        avatarPopup.set(entity);
        textPopupName.setText(entity != null ? entity.getName() : ResUtils.getUnknown());
    }

    /**
     * Clears only the text, the buttons and root visibility; bindContent resets the other parts on
     * the next show.
     */
    public void resetView() {
        item = null;

        root.setVisibility(GONE);
        if (viewPopupMessage != null) {
            viewPopupMessage.setText("");
        }
        if (layoutLinkButton != null) {
            layoutLinkButton.removeAllViews();
        }
    }

    /**
     * Every optional part is hidden first, so nothing from an earlier message stays visible.
     */
    public void bindContent(final Message item) {
        viewFileRow.setVisibility(GONE);
        viewPopupMessage.setVisibility(GONE);
        viewPopUpMedia.setVisibility(GONE);
        imagePopUpImageMultiple.setVisibility(GONE);
        layoutLinkButton.setVisibility(GONE);

        textPopupTime.setText(TimeUtils.getTime(item.getCreatedAt()));

        if (item.getBlocks() != null && !item.getBlocks().isEmpty()) {
            viewPopupMessage.setVisibility(VISIBLE);
            // Example: a text-only message uses getDefaultTextMaxLine, while the same text with an
            // image or a web page uses getAttachmentTextMaxLine.
            viewPopupMessage.setMaxLines(!item.containsPreviewableFile() && item.getWebPage() == null
                    ? getDefaultTextMaxLine()
                    : getAttachmentTextMaxLine());
            viewPopupMessage.setBlocks(item.getBlocks());
        }

        // Non-previewable files are dropped here, so the media hooks never see them, and a null
        // file list becomes empty.
        final List<File> files = Stream.ofNullable(item.getFiles())
                .filter(File::isPreviewable)
                .sorted(fileComparator)
                .toList();

        // A web page takes precedence: if a message has both a web page and previewable files, the
        // files are not bound as media.
        if (item.getWebPage() != null) {
            bindWebPage(item, item.getWebPage());
        } else if (!files.isEmpty()) {
            bindPreviewableMedia(item, files);
        }

        List<Button> buttons = item.getButtons();
        if (buttons != null && buttons.size() > 0) {
            Stream.of(buttons).forEach(this::addLinkButtonView);
            layoutLinkButton.setVisibility(VISIBLE);
        }
    }

    private void bindPreviewableMedia(Message item, List<File> files) {
        // The first file alone sets the media size; the multiple-images marker appears when more
        // than one previewable file remains.
        setMediaSize(files.get(0));
        if (files.size() > 1) {
            imagePopUpImageMultiple.setVisibility(VISIBLE);
        }
        viewPopUpMedia.setVisibility(VISIBLE);
        setAttachment(item, files);
    }

    private void bindWebPage(Message item, WebPage webpage) {
        if (webpage.getPreviewUrl() != null) {
            setMediaSize(webpage);
            viewPopUpMedia.setVisibility(VISIBLE);
            setWebPage(item, webpage);
        }
    }

    private void addLinkButtonView(Button linkButton) {
        PopupLinkButtonView linkButtonView = new PopupLinkButtonView(getContext());
        linkButtonView.setText(linkButton.getTitle());
        if (linkButton.getColorVariant() != null) {
            linkButtonView.setPopupButtonColor(ButtonColor.fromString(linkButton.getColorVariant()));
        }

        linkButtonView.setOnClickListener(v -> onLinkButtonClick(v, linkButton));

        // Each button gets full width and weight 1. If adding it with these params throws, it is
        // added with default params.
        try {
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutLinkButton.addView(linkButtonView, layoutParams);
        } catch (Exception error) {
            layoutLinkButton.addView(linkButtonView);
        }
    }

    private void onLinkButtonClick(View view, Button button) {
        String str = button.getUrl();
        onClickLinkButton(str);
    }

    /**
     * With a null context the open and marketing steps are skipped, but the popup is still closed
     * and hidden.
     */
    private void onClickLinkButton(String str) {
        if (context != null) {
            if (UriUtils.isMailToUri(str)) {
                // substring(7) strips the seven-character "mailto:" prefix, so "mailto:x" becomes
                // "x"; substring(4) below strips "tel:" in the same way.
                Executor.openEmail(context, str.substring(7));
            } else if (UriUtils.isTelUri(str)) {
                Executor.openCall(context, str.substring(4));
            } else {
                Executor.executeLinkAction(context, str, LinkType.URL);
            }

            if (item != null && item.getMarketing() != null) {
                MarketingAction.sendClickEvent(item.getMarketing(), str);
            }
        }

        UserAction.closePopUp();
        hide();
    }

    /**
     * Unlike the link-button path, this clears the stored popup message and does not call hide
     * here.
     */
    private void closePopup(View view) {
        PopupStore.get().popupMessage.set(null);
        UserAction.closePopUp();
    }
}
