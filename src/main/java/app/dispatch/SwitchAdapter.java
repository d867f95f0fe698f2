/*
 * Packs many small callbacks into one object chosen by id. apply converts strings, contexts, users
 * and parse nodes, and its ids 26, 27, 28 and default are the stages of building a text-block
 * parser from a string. getKey picks the map key of a typing-text pair, session, message or
 * entity, and test filters strings and integers. updated compares old and new state, and accept
 * hands a subscription to ExpirableEntityMapState. Each switch sends unlisted ids to its default
 * branch.
 */
package app.dispatch;

import android.app.KeyguardManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.dordavel.channel.plugin.android.antlr.TextBlockLexer;
import com.dordavel.channel.plugin.android.antlr.TextBlockParser;
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType;
import com.dordavel.channel.plugin.android.global.PrefSupervisor;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramChildren;
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramChildrenData;
import com.dordavel.channel.plugin.android.network.ProgressRequestBody;
import com.dordavel.channel.plugin.android.network.UserAgentInterceptor;
import com.dordavel.channel.plugin.android.selector.ChannelSelector;
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore;
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback;
import com.dordavel.channel.plugin.android.store.callback.StateCallback;
import com.dordavel.channel.plugin.android.store.state.BooleanState;
import com.dordavel.channel.plugin.android.store.state.EnumState;
import com.dordavel.channel.plugin.android.store.state.ExpirableEntityMapState;
import com.dordavel.channel.plugin.android.util.AssetUtils;
import com.dordavel.channel.plugin.android.util.ParseUtils;
import com.dordavel.channel.plugin.android.util.draw.Display;
import com.dordavel.channel.plugin.android.util.io.FilenameUtils;
import com.dordavel.channel.plugin.android.util.message.MessageParser;
import com.dordavel.com.annimon.stream.function.Consumer;
import com.dordavel.com.annimon.stream.function.Function;
import com.dordavel.com.annimon.stream.function.Predicate;
import com.dordavel.okhttp3.MediaType;
import com.dordavel.org.antlr.v4.runtime.CharStreams;
import com.dordavel.org.antlr.v4.runtime.CodePointCharStream;
import com.dordavel.org.antlr.v4.runtime.CommonTokenStream;
import com.dordavel.org.antlr.v4.runtime.tree.TerminalNode;
import com.dordavel.rx.Subscription;

import io.channel.plugin.android.model.entity.Entity;

import core.ValuePair;
import util.Invocable;

// One class serves several callbacks; id selects the behaviour.
public final class SwitchAdapter implements Invocable, Function, Predicate, MapStateCallback, StateCallback, Consumer {
    public final int id;

    @Override
    public final Object apply(Object obj) {
        // The parser stages chain: a string becomes a char stream, then a lexer, a token stream
        // and finally a parser, so each stage's output is the next stage's input. Ids 9 to 17, 21
        // and any id above 28 are unlisted and also build a parser.
        switch (this.id) {
            case 0:
                return DayOfWeekType.fromString((String) obj);
            case 1:
                return InstagramChildren.a((InstagramChildrenData) obj);
            case 2:
                return FilenameUtils.getExtension((String) obj);
            case 3:
                return ProgressRequestBody.a((String) obj);
            case 4:
                return MediaType.parse((String) obj);
            case 5:
                return ((Context) obj).getContentResolver();
            case 6:
                return UserAgentInterceptor.a((Context) obj);
            case 7:
                return ((User) obj).getId();
            case 8:
                return PrefSupervisor.getJwt((Context) obj);
            case 18:
                return ParseUtils.b(obj);
            case 19:
                return ((TelephonyManager) obj).getSimCountryIso();
            case 20:
                // toUpperCase without a locale uses the default locale, so the result can vary
                // with device settings.
                return ((String) obj).toUpperCase();
            case 22:
                return Display.b((Context) obj);
            case 23:
                return Display.a((KeyguardManager) obj);
            case 24:
                return MessageParser.b((TextBlockParser.TagContext) obj);
            case 25:
                return ((TerminalNode) obj).getText();
            case 26:
                return CharStreams.fromString((String) obj);
            case 27:
                return new TextBlockLexer((CodePointCharStream) obj);
            case 28:
                return new CommonTokenStream((TextBlockLexer) obj);
            default:
                return new TextBlockParser((CommonTokenStream) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Runs the same call for every id, so a SwitchAdapter used as a Consumer ignores its id.
        ExpirableEntityMapState.b((Subscription) obj);
    }

    @Override
    public final Object getKey(Object obj) {
        // Ids 10 to 12 read specific keys. Any other id treats the argument as an Entity and keys
        // it by its id.
        switch (this.id) {
            case 10:
                return TypingTextSaveStore.a((ValuePair) obj);
            case 11:
                return ((Session) obj).getChatId();
            case 12:
                return ((Message) obj).getChatId();
            default:
                return ((Entity) obj).getId();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches only cast and call getClass, so invoke checks the listener's type and
        // non-null without calling it.
        switch (this.id) {
            case 0:
                ((StoreSuccess) obj).getClass();
                return;
            case 1:
            default:
                ((StoreSuccess) obj).getClass();
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Ids 9 and 17 test strings. Every other id casts to Integer, so a string passed with
        // another id throws ClassCastException.
        switch (this.id) {
            case 9:
                return ChannelSelector.b((String) obj);
            case 17:
                return AssetUtils.a((String) obj);
            default:
                return ParseUtils.a((Integer) obj);
        }
    }

    @Override
    public final boolean updated(Object obj, Object obj2) {
        // Id 13 compares booleans and every other id compares enums, so an adapter for
        // BooleanState must be built with id 13.
        switch (this.id) {
            case 13:
                return BooleanState.a((Boolean) obj, (Boolean) obj2);
            default:
                return EnumState.a((Enum) obj, (Enum) obj2);
        }
    }

    public SwitchAdapter(int i) {
        this.id = i;
    }

    public SwitchAdapter(ThumbnailClickListener factory, String value, int i) {
        this.id = i;
    }
}
