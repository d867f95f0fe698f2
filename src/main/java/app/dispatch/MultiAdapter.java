/*
 * Packs many unrelated callbacks into one object keyed by its id. apply serializes report payloads
 * to UTF-8 JSON bytes or client events to binary bytes, or pulls users, ids and reactions from
 * plugin objects. test filters attachment files, handleTask returns a fixed status number,
 * shouldKeep answers true, and applyAsInt unboxes an Integer. Either constructor sets the id once,
 * and each switch sends ids it does not list to its default branch. An adapter built for one role
 * therefore still returns a value when called through another interface.
 */
package app.dispatch;

import android.content.Intent;

import com.meltatix.features.SplashScreenActivity;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog;
import com.dordavel.channel.plugin.android.activity.chat.view.attachment.AttachmentsLayout;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder;
import com.dordavel.channel.plugin.android.model.repo.PluginRepo;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Reaction;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.open.callback.UserUpdateCallback;
import com.dordavel.com.annimon.stream.function.Function;
import com.dordavel.com.annimon.stream.function.Predicate;
import com.dordavel.com.annimon.stream.function.ToIntFunction;

import report.ReportPayload;

import io.channel.plugin.android.model.api.Channel;
import io.channel.plugin.android.model.entity.PersonEntity;

import analytics.AnalyticsTracker;
import binary.BinaryEncoder;
import db.ClientEvent;
import encoding.JsonEncoder;
import mapping.ValueMapper;
import serialize.ReportJson;
import splash.KeepCondition;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tracking.TrackerHandle;
import transform.ReportTransform;
import transport.PayloadTransformer;
import util.Invocable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

// One class serves several callbacks; id selects the behaviour.
public final class MultiAdapter implements Invocable, PayloadTransformer, TaskContinuation, KeepCondition, ValueMapper, UserUpdateCallback, Function, Predicate, ToIntFunction {
    public final int id;

    @Override
    public final Object apply(Object obj) {
        // Ids 9 and 12 encode, and 18–23 and 27 read fields or call helpers. Every other id,
        // including 24 and 25, treats the argument as a PersonEntity.
        switch (this.id) {
            case 9:
                ReportPayload format = (ReportPayload) obj;
                ReportTransform transform = ReportTransform.instance;
                // The getClass calls here only force null checks on the shared transform and
                // encoder before encoding starts.
                transform.getClass();
                JsonEncoder encoder = ReportJson.encoder;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    encoder.encode(stringWriter, format);
                } catch (IOException unused) {
                    // ignored; whatever was written is returned
                }
                // Converts the collected text to UTF-8 bytes; for example, 10 ASCII characters
                // give a 10-byte array.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            case 12:
                ClientEvent message = (ClientEvent) obj;
                message.getClass();
                BinaryEncoder binaryEncoder = com.google.firebase.messaging.n_2.a;
                binaryEncoder.getClass();
                // Output is buffered in memory, so the encoder writes the whole message before
                // toByteArray copies the bytes out.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    binaryEncoder.encode(message, byteArrayOutputStream);
                } catch (IOException unused2) {
                    // ignored; whatever was written is returned
                }
                return byteArrayOutputStream.toByteArray();
            case 18:
                return ((PluginRepo) obj).getUser();
            case 19:
                return ((User) obj).getPopUpChatId();
            case 20:
                return ((Channel) obj).getId();
            case 21:
                return ChatActivity.z((Intent) obj);
            case 22:
                return ChatActivity.j((Intent) obj);
            case 23:
                return ReactionsDialog.f((Reaction) obj);
            case 27:
                return ((Reaction) obj).getCount();
            default:
                return AbsHostMessageHolder.d((PersonEntity) obj);
        }
    }

    @Override
    public final int applyAsInt(Object obj) {
        // Unboxes the argument whatever the id. A null argument throws NullPointerException and a
        // non-Integer throws ClassCastException.
        return ((Integer) obj).intValue();
    }

    @Override
    public final boolean shouldKeep() {
        // The static field is read, but the method returns true in every case, whatever the field
        // holds.
        int code = SplashScreenActivity.zeroCode;
        return true;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches only cast to StoreSuccess and call getClass, so invoke checks the
        // listener's type and non-null without calling it.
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
    public final Object handleTask(PendingTask request) {
        // Id 10 answers 403 and any other id answers -1. The task argument does not affect the
        // result.
        switch (this.id) {
            case 10:
                Object obj2 = com.google.firebase.messaging.i_2.c;
                return 403;
            default:
                Object obj = com.google.firebase.messaging.i_2.c;
                return -1;
        }
    }

    @Override
    public final void onComplete(Exception exception, com.dordavel.channel.plugin.android.open.model.User user) {
        TrackerHandle tracker = AnalyticsTracker.instance;
    }

    public MultiAdapter(int i) {
        this.id = i;
    }

    public MultiAdapter(ThumbnailClickListener factory, String label, long value, long otherValue, int i) {
        this.id = i;
    }

    @Override
    public final boolean test(Object obj) {
        // Ids 24 and 25 test the file kind directly. Any other id delegates to
        // AttachmentsLayout.a.
        switch (this.id) {
            case 24:
                return ((File) obj).isVideo();
            case 25:
                return ((File) obj).isImage();
            default:
                return AttachmentsLayout.a((File) obj);
        }
    }
}
