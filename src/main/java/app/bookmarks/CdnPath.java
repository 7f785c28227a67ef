/*
 * Serves as a shared callback object whose behaviour depends on kind, with the untyped fields
 * target and owner cast to a different type for each role. With kind 3, set by the TaskQueue
 * constructor, it finishes a queued task. On success it puts the task back at the front of the
 * queue; on error it only clears the current slot. The TsDemuxer constructor sets kind 1 and a
 * 4-byte BitBuffer, which consume uses to parse program association entries. onFailure and
 * onSuccess pass ad-load outcomes to the RemoteAdListener in target, and the default onError
 * branch reports failure through an AdLoadState and an AdLoadCallback.
 */
package app.bookmarks;

import android.os.RemoteException;

import ads.AdCallbackInfo;
import ads.AdContext;
import ads.AdLoadCallback;
import ads.AdLoadState;
import ads.AdMobGmListener;
import ads.AdResponseWrapper;
import ads.AdResult;
import ads.AdSession;
import ads.BitBuffer;
import ads.ChannelSlot;
import ads.ChannelWriter;
import ads.Log2;
import ads.PacketReader;
import ads.RemoteAdListener;
import ads.StreamHandler;
import ads.SuccessHandler;
import ads.Task;
import ads.TaskQueue;
import ads.ThemeMessage;
import ads.ThemeProvider;
import ads.TsDemuxer;

import common.AdPayload;

import mediation.AdPayloadListener;
import mediation.FbInterstitialLoadListener;

public class CdnPath implements StreamHandler, AdPayloadListener, SuccessHandler, ThemeProvider {

    /**
     * The kind value and the constructor used fix what these hold, and methods cast them to match,
     * so a mismatched kind throws ClassCastException.
     */
    public Object target, owner;
    public final int kind;

    public CdnPath(Object a, Object b, int kind) {
        this.kind = kind;
        target = a;
        owner = b;
    }

    @Override
    public void init(AdSession adSession, AdMobGmListener adMobGmListener, AdCallbackInfo adCallbackInfo) {

    }

    @Override
    public void onResult(Object o) {
        switch (kind) {
            case 3: {
                Void param = (Void) o;
                // Locking the queue makes clearing current, requeuing the task and starting the
                // next run one step relative to other code that holds this lock.
                synchronized ((TaskQueue) owner) {
                    ((TaskQueue) owner).current = null;
                    ((TaskQueue) owner).pending.addFirst((Task) target);
                    // The next run starts only when the queue's state is 1; otherwise the task
                    // waits at the head of pending.
                    if (((TaskQueue) owner).state == 1) {
                        ((TaskQueue) owner).runNext();
                    }

                    return;
                }
            }
            default: {
                return;
            }
        }


    }

    @Override
    public void accept(Object o) {
        ThemeMessage wrappedAd = (ThemeMessage) o;
    }

    // Reads a program association section and adds a reader for each program map PID
    @Override
    public void consume(PacketReader reader) {
        if (reader.readUnsignedByte() != 0) {
            return;
        }
        // The top bit of the second byte is the section syntax indicator, and sections without it
        // are ignored. The six skipped bytes are the rest of the header: length low byte,
        // transport stream id, version and current flag, section number and last section number.
        if ((reader.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        reader.skipBytes(6);
        // Each program entry takes four bytes, so 12 bytes left gives 3 entries.
        int size = reader.bytesLeft() / 4;
        for (int i = 0; i < size; i++) {
            reader.readBytes((BitBuffer) target, 4);
            // Each entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
            int pid = ((BitBuffer) target).readBits(16);
            (((BitBuffer) target)).skipBits(3);
            // Program number 0 maps the network PID, which gets no reader.
            if (pid == 0) {
                (((BitBuffer) target)).skipBits(13);
            } else {
                pid = (((BitBuffer) target)).readBits(13);
                // A reader is added only for a PID not yet registered, and pendingPmts counts
                // those additions.
                if (((TsDemuxer) owner).readers.get(pid) == null) {

                    ((TsDemuxer) owner).readers
                            .put(pid, new ChannelSlot(new ChannelWriter((TsDemuxer) owner, pid)));
                    ((TsDemuxer) owner).pendingPmts++;
                }


            }

        }
        (((TsDemuxer) owner).readers).remove(0);

    }

    @Override
    public void onFailure(AdPayload error) {
        // The payload is converted with toRemote and forwarded; a RemoteException is logged and
        // not rethrown.
        try {
            ((RemoteAdListener) target).reportError(error.toRemote());
        } catch (RemoteException e) {
            Log2.error("", e);
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (kind) {
            case 3: {
                // On error the task is not requeued and runNext is not called; only current is
                // cleared.
                synchronized ((TaskQueue) owner) {
                    ((TaskQueue) owner).current = null;
                    return;
                }
            }
            default: {
                // The throwable is recorded and failure is marked before the state goes to the
                // callback.
                AdLoadState adLoadState = ((AdLoadState) owner);


                adLoadState.setError(th);

                adLoadState.setSucceeded(false);
                ((AdLoadCallback) target).onComplete(adLoadState);
            }
        }
    }


    @Override
    public Object onSuccess(Object obj) {
        final FbInterstitialLoadListener loadedAd = (FbInterstitialLoadListener) obj;
        AdResult result = null;
        // A null ad is reported as an error message and yields null. Otherwise the loaded ad is
        // reported and an AdResult built on owner is returned. A RemoteException from the listener
        // is only logged, so it never changes the return value.
        if (loadedAd == null) {
            Log2.warn("Adapter incorrectly returned a null ad. The onFailure() " + "callback should be called if an adapter fails to load an ad.");
            try {
                ((RemoteAdListener) target).reportErrorMessage("Adapter returned null.");
            } catch (RemoteException e) {
                Log2.error("", e);
            }


        } else {
            try {
                ((RemoteAdListener) target).reportLoaded(new AdResponseWrapper(loadedAd));
            } catch (RemoteException e) {
                Log2.error("", e);
            }

            result = new AdResult((AdContext) owner);

        }
        return result;
    }


    public CdnPath(TsDemuxer demuxer) {
        kind = 1;
        owner = demuxer;
        target = new BitBuffer(new byte[4], 4);
    }


    public CdnPath(TaskQueue taskQueue, Task task) {
        kind = 3;
        owner = taskQueue;
        target = task;
    }


}
