/*
 * Packs many small callbacks into one object. apply maps parser nodes, messages, files, strings
 * and player positions to derived values. test filters blocks and files, createExtractors supplies
 * AMR or FLV extractors, sendTo fires DRM session callbacks, and invoke touches a StoreSuccess
 * listener. Every method reads the same id field, which either constructor sets once. apply lists
 * 0–6, 8–10, 12 and 14–21, test lists 7 and 11, sendTo lists 23–27, and createExtractors lists 28.
 * Any id a method does not list falls to its default branch, so an adapter built for one role
 * still answers through another interface with that default.
 */
package app.dispatch;

import com.dordavel.channel.plugin.android.antlr.TextBlockParser;
import com.dordavel.channel.plugin.android.model.rest.Block;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView;
import com.dordavel.channel.plugin.android.view.popup.BubblePopupView;
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView;
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView;
import com.dordavel.com.annimon.stream.function.Function;
import com.dordavel.com.annimon.stream.function.Predicate;
import com.dordavel.com.google.android.exoplayer2.SimpleExoPlayer;
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.dordavel.com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher;
import com.dordavel.org.antlr.v4.runtime.tree.TerminalNode;

import util.Invocable;

import java.util.List;

// One class serves several callbacks; id selects the behaviour.
public final class FunctionalAdapter implements Invocable, Function, Predicate, EventDispatcher.Event, ExtractorsFactory {
    /**
     * Final, so an instance keeps one behaviour for its whole life. A different behaviour needs a
     * new adapter.
     */
    public final int id;

    @Override
    public final Object apply(Object obj) {
        // Cases 1 and 2 are identical, as are 19 and 21. Ids 7, 11, 13, anything above 21 and
        // negatives reach the default, which casts the argument to Long.
        switch (this.id) {
            case 0:
                return ((com.dordavel.channel.plugin.android.antlr.TextBlockParser.AttributeContext) obj).TAG_NAME();
            case 1:
                return ((TerminalNode) obj).getText();
            case 2:
                return ((TerminalNode) obj).getText();
            case 3:
                return ((TextBlockParser.VariableFallbackContext) obj).getText();
            case 4:
                return obj.toString();
            case 5:
                return ((TextBlockParser.EscapeContext) obj).getText();
            case 6:
                return ((InstagramMediaEntity) obj).getMediaType();
            case 8:
                return ((Block) obj).getFormattedSpanMessage();
            case 9:
                return ((String) obj).toLowerCase();
            case 10:
                return FileAttachmentView.c((String) obj);
            case 12:
                return ((Message) obj).getPrimaryFile();
            case 14:
                return BubblePopupView.h((File) obj);
            case 15:
                // Boxes the list size; for example, a three-element list gives Integer 3.
                return Integer.valueOf(((List) obj).size());
            case 16:
                return ((WebPage) obj).getPublisher();
            case 17:
                return AbsVideoPlayerView.b((String) obj);
            case 18:
                return AbsVideoPlayerView.c((String) obj);
            case 19:
                // Reads the player's playback position at call time and boxes it as a Long.
                return Long.valueOf(((SimpleExoPlayer) obj).getCurrentPosition());
            case 20:
                return AttachmentVideoPlayerView.j((Long) obj);
            case 21:
                return Long.valueOf(((SimpleExoPlayer) obj).getCurrentPosition());
            default:
                return AttachmentVideoPlayerView.f((Long) obj);
        }
    }

    public FunctionalAdapter(int i) {
        this.id = i;
    }

    public FunctionalAdapter(ThumbnailClickListener factory, int position, int i) {
        this.id = i;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Only id 28 yields AMR extractors. Every other id, including the function ids, yields FLV
        // extractors.
        switch (this.id) {
            case 28:
                return AmrExtractor.a();
            default:
                return FlvExtractor.a();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // All five branches cast to StoreSuccess and call getClass, and none calls a listener
        // method. invoke therefore only checks the argument's type and that it is not null.
        switch (this.id) {
            case 0:
                ((StoreSuccess) obj).getClass();
                return;
            case 1:
                ((StoreSuccess) obj).getClass();
                return;
            case 2:
                ((StoreSuccess) obj).getClass();
                return;
            case 3:
                ((StoreSuccess) obj).getClass();
                return;
            case 4:
            default:
                ((StoreSuccess) obj).getClass();
                return;
        }
    }

    @Override
    public final void sendTo(Object obj) {
        // Ids 23 and 26 both report keys restored. Id 27, and any id not listed, reports the
        // session acquired.
        switch (this.id) {
            case 23:
                ((DefaultDrmSessionEventListener) obj).onDrmKeysRestored();
                return;
            case 24:
                ((DefaultDrmSessionEventListener) obj).onDrmKeysLoaded();
                return;
            case 25:
                ((DefaultDrmSessionEventListener) obj).onDrmSessionReleased();
                return;
            case 26:
                ((DefaultDrmSessionEventListener) obj).onDrmKeysRestored();
                return;
            case 27:
            default:
                ((DefaultDrmSessionEventListener) obj).onDrmSessionAcquired();
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Id 7 checks a Block and id 11 a File's previewability. Every other id delegates to
        // BubblePopupView.g, so the argument must then be a File or the cast throws.
        switch (this.id) {
            case 7:
                return TextMessageView.g((Block) obj);
            case 11:
                return ((File) obj).isPreviewable();
            default:
                return BubblePopupView.g((File) obj);
        }
    }
}
