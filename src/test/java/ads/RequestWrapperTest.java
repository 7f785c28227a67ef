/*
 * Checks two uses of RequestWrapper. It forwards a child source's load events to the owner's
 * listeners with the period key and times mapped. It reports an error when query info is fetched
 * without a generator. The Owner stub maps one known key and shifts every time by 1000 ms. The
 * Recorder keeps each event's name with its mapped time range and the last period key it saw.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import adapi.AdFormatType;
import callbacks.AdEventCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestWrapperTest {

    /** Child periods map to own periods except the unknown one; child times are 1000 ms later. */
    static class Owner extends ChildSourceOwner {
        /**
         * known is the only child key the owner maps, and own is the key it maps to.
         */
        final MediaPeriodKey known = new MediaPeriodKey();
        final MediaPeriodKey own = new MediaPeriodKey();

        @Override
        public MediaPeriodKey mapPeriodKey(Object childId, MediaPeriodKey periodKey) {
            // Any other key maps to null, so the test can see what the wrapper does with unmapped
            // periods.
            return periodKey == known ? own : null;
        }

        @Override
        public long mapMediaTime(Object childId, long mediaTimeMs) {
            return mediaTimeMs + 1000;
        }
    }

    static class Recorder implements MediaSourceListener {
        final List<String> events = new ArrayList<>();

        /**
         * The recorded times are the ones after the owner's shift, so a 0 to 500 range reads
         * 1000-1500.
         */
        private void add(String name, MediaPeriodKey key, LoadTimingData data) {
            events.add(name + " " + data.startTimeMs + "-" + data.endTimeMs);
            last = key;
        }

        MediaPeriodKey last;

        public void onLoadStarted(int w, MediaPeriodKey k, LoadDetails d, LoadTimingData data) { add("started", k, data); }
        public void onLoadCompleted(int w, MediaPeriodKey k, LoadDetails d, LoadTimingData data) { add("completed", k, data); }
        public void onLoadCanceled(int w, MediaPeriodKey k, LoadDetails d, LoadTimingData data) { add("canceled", k, data); }
        public void onLoadFailed(int w, MediaPeriodKey k, LoadDetails d, LoadTimingData data, IOException e, boolean c) { add("failed", k, data); }
        public void onFormatChanged(int w, MediaPeriodKey k, LoadTimingData data) { add("format", k, data); }
    }

    @Test
    public void childEventsReachTheOwnersListenersWithMappedPeriodAndTimes() {
        Owner owner = new Owner();
        Recorder recorder = new Recorder();
        owner.eventDispatcher.listeners.add(recorder);
        // The child id "child" is passed through, but the stub ignores it.
        RequestWrapper wrapper = new RequestWrapper(owner, "child");
        // The last two values come back as 1000-1500, so they are the start and end times that get
        // shifted.
        LoadTimingData data = new LoadTimingData(1, null, 0, 500);
        wrapper.onLoadStarted(0, owner.known, new LoadDetails(), data);
        wrapper.onLoadFailed(0, owner.known, new LoadDetails(), data, new IOException(), false);
        // An unknown period maps to null, and this completed event never reaches the recorder.
        wrapper.onLoadCompleted(0, new MediaPeriodKey(), new LoadDetails(), data);
        // A null period key still delivers the format event, with null as its period.
        wrapper.onFormatChanged(0, null, data);
        assertEquals(List.of("started 1000-1500", "failed 1000-1500", "format 1000-1500"), recorder.events);
        // last is null because the format event came last and carried no period.
        assertEquals(null, recorder.last);
        wrapper.onLoadCanceled(0, owner.known, new LoadDetails(), data);
        // The canceled event with the known key arrives mapped to own.
        assertSame(owner.own, recorder.last);
    }

    @Test
    public void fetchQueryInfoReportsAMissingGenerator() {
        Context context = RuntimeEnvironment.getApplication();
        String[] failure = new String[1];
        // A null generator makes fetchQueryInfo report the failure through the callback's
        // onFailure.
        new RequestWrapper(context, AdFormatType.BANNER, null, "unit").fetchQueryInfo(new AdEventCallback() {
            @Override
            public void onFailure(String message) {
                failure[0] = message;
            }
        });
        assertEquals("Internal Error, query info generator is null.", failure[0]);
    }
}
