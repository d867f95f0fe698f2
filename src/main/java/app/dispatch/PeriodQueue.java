/*
 * Tracks the media periods a player is reading, playing and loading, plus an ordered queue of
 * period keys. It keeps a map from each relevant key to the timeline that key belongs to.
 * findCurrentPeriod works out which queued key matches the player's present period and ad state.
 * updatePeriods rebuilds the key-to-timeline map after a timeline change, reusing the previous
 * map's entry for keys the new timeline no longer contains.
 */
package app.dispatch;

import player.CourseDetailsState;
import player.MediaTimeline;
import player.PeriodInfo;
import player.PlaybackControl;

import com.google.android.gms.internal.measurement.i3_2;
import com.google.common.collect.p0_2;
import com.google.common.collect.s0_2;
import com.google.common.collect.u1_2;
import com.google.common.collect.w0_2;
import com.google.common.collect.z1_2;

import builders.MapBuilder;
import source.MediaPeriodKey;
import util.Util;

public final class PeriodQueue {
    public final PeriodInfo period;
    public MediaPeriodKey loadingPeriod;
    public MediaPeriodKey playingPeriod;
    public MediaPeriodKey readingPeriod;
    public s0_2 queue;
    public z1_2 periodTimelines;

    public PeriodQueue(PeriodInfo period) {
        this.period = period;
        p0_2 emptyIterator = s0_2.b;
        this.queue = u1_2.f;
        this.periodTimelines = z1_2.n;
    }

    /**
     * Returns the first queued key that matches the player's current period uid and ad position.
     * If the queue is empty and the fallback matches, it returns the fallback; otherwise it
     * returns null.
     */
    public static MediaPeriodKey findCurrentPeriod(PlaybackControl control, s0_2 queue, MediaPeriodKey fallback, PeriodInfo period) {
        CourseDetailsState player = (CourseDetailsState) control;
        MediaTimeline timeline = player.getTimeline();
        int periodIndex = player.getPeriodIndex();
        Object periodUid = null;
        // An empty timeline leaves periodUid null, so no key can match and the method ends with
        // null.
        if (!timeline.isEmpty()) {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        int i = -1;
        if (!player.isPlayingAd() && !timeline.isEmpty()) {
            // While content plays, finds the index of the next ad group after the content
            // position. The position is passed through msToUs and offset by the period's position
            // in its window. During an ad, or on an empty timeline, i stays -1.
            i = timeline.getPeriod(periodIndex, period).getAdGroupIndexAfter(Util.msToUs(player.getContentPosition()) - period.getPositionInWindow());
        }
        for (int i2 = 0; i2 < queue.size(); i2++) {
            MediaPeriodKey candidate = (MediaPeriodKey) queue.get(i2);
            if (matchesPeriod(candidate, periodUid, player.isPlayingAd(), player.getAdGroupIndex(), player.getAdIndexInGroup(), i)) {
                return candidate;
            }
        }
        // The fallback is considered only when the queue is empty. With any queued key present, a
        // queue with no match returns null.
        if (queue.isEmpty() && fallback != null && matchesPeriod(fallback, periodUid, player.isPlayingAd(), player.getAdGroupIndex(), player.getAdIndexInGroup(), i)) {
            return fallback;
        }
        return null;
    }

    public static boolean matchesPeriod(MediaPeriodKey key, Object obj, boolean z, int i, int i2, int i3) {
        if (key.periodUid.equals(obj)) {
            // During an ad, the key must name the same ad group and the same index in it. During
            // content, the key must have adGroupIndex -1 and the same next ad group. For example,
            // content whose next ad group is 2 matches a key with adGroupIndex -1 and
            // nextAdGroupIndex 2.
            return (z && key.adGroupIndex == i && key.adIndexInGroup == i2) || (!z && key.adGroupIndex == -1 && key.nextAdGroupIndex == i3);
        }
        return false;
    }

    public final void addPeriod(MapBuilder builder, MediaPeriodKey key, MediaTimeline timeline) {
        if (key != null) {
            // If the new timeline lacks the key's period, the timeline previously stored for that
            // key is reused. A key with neither is left out of the new map.
            if (timeline.getIndexOfPeriod(key.periodUid) == -1) {
                timeline = (MediaTimeline) this.periodTimelines.get(key);
                if (timeline == null) {
                    return;
                }
            }
            builder.put(key, timeline);
        }
    }

    public final void updatePeriods(MediaTimeline timeline) {
        MapBuilder builder = w0_2.a();
        if (this.queue.isEmpty()) {
            // With an empty queue, only the reading, loading and playing keys are mapped, in that
            // order.
            addPeriod(builder, this.readingPeriod, timeline);
            if (!i3_2.p(this.loadingPeriod, this.readingPeriod)) {
                addPeriod(builder, this.loadingPeriod, timeline);
            }
            if (!i3_2.p(this.playingPeriod, this.readingPeriod) && !i3_2.p(this.playingPeriod, this.loadingPeriod)) {
                addPeriod(builder, this.playingPeriod, timeline);
            }
        } else {
            for (int i = 0; i < this.queue.size(); i++) {
                addPeriod(builder, (MediaPeriodKey) this.queue.get(i), timeline);
            }
            // The playing key is added separately when it is not among the queued keys, so it
            // keeps a timeline after leaving the queue.
            if (!this.queue.contains(this.playingPeriod)) {
                addPeriod(builder, this.playingPeriod, timeline);
            }
        }
        // The old map is replaced whole, so any key not added above drops out.
        this.periodTimelines = builder.build();
    }
}
