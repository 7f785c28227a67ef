/*
 * Plays several roles depending on the constructor used. Built from a ChildSourceOwner, it relays
 * media load events from a child source, mapping period keys and times into the owner's terms
 * before dispatching. Built from four objects, it requests query info for an ad, runs a render
 * call, or assembles a composite component. The four holder fields hold different types in each
 * role, and each method casts them to what its role expects, so calling a method of the other role
 * throws ClassCastException.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import adapi.AdFormatType;
import adclient.AdClientRegistry;
import adclient.AdRequestData;
import adclient.AdRequestParcel;
import adclient.AdRequestParcelConverter;
import adclient.ClientFactory;
import adclient.QueryInfoGeneratorLoader;
import callbacks.AdEventCallback;
import components.CompositeComponent;
import components.PrimaryComponent;
import components.SecondaryComponent;
import provider.ThemeSource;
import provider.ThemeSourceFactory;
import wrappers.ObjectHandle;

public final class RequestWrapper
        implements TaskFunction, MediaSourceListener, DrmListener, ThemeSource {

    /**
     * One generator is shared by all instances and created under the class lock in
     * getQueryInfoGenerator.
     */
    public static QueryInfoGenerator queryInfoGenerator;

    public final Object contextHolder;
    public Object listenerHolder;
    public final Object loadState;
    public Object requestHolder;


    /**
     * Child-source form: both dispatchers start with the owner's listeners and no period key, and
     * contextHolder keeps the child id passed to every owner mapping call.
     */
    public RequestWrapper(ChildSourceOwner owner, Object childId) {
        loadState = owner;
        SourceEventDispatcher dispatcher = owner.eventDispatcher;
        listenerHolder = new SourceEventDispatcher(dispatcher.listeners, null);
        DrmEventNotifier drmNotifier = owner.drmNotifier;
        requestHolder = new DrmEventNotifier(drmNotifier.listeners, null);
        contextHolder = childId;
    }

    public RequestWrapper(Object context, Object listener, Object request, Object loadState) {
        contextHolder = context;
        listenerHolder = listener;
        requestHolder = request;
        this.loadState = loadState;
    }

    /**
     * The input object is ignored; the renderer is called with the three stored holders as
     * transaction, source and parameters.
     */
    @Override
    public Object apply(Object object) throws RenderException, LoadException {
        return ((RenderTask) contextHolder).renderer
                .render((ServerTransaction) listenerHolder, (AdSource) requestHolder,
                        (AdParameters) loadState);
    }

    /**
     * Lazily loads the generator while holding the class lock, so concurrent first callers share
     * one instance. If the loader returns null the field stays null and the next call tries again.
     */
    public static QueryInfoGenerator getQueryInfoGenerator(Context context) {
        synchronized (RequestWrapper.class) {
            if (queryInfoGenerator == null) {
                ClientFactory factory = AdClientRegistry.instance.clientFactory;
                AdapterFactory adapterFactory = new AdapterFactory();
                Objects.requireNonNull(factory);
                queryInfoGenerator = (QueryInfoGenerator) new QueryInfoGeneratorLoader(context, adapterFactory)
                        .load(context, false);
            }
            return queryInfoGenerator;
        }
    }

    @Override
    public Object provide() {
        // The primary and secondary sources are called right away, while the other two sources are
        // passed through ThemeSourceFactory.lazyOf.
        return new CompositeComponent((PrimaryComponent) ((ThemeSource) contextHolder).provide(),
                ThemeSourceFactory.lazyOf((ThemeSource) listenerHolder),
                (SecondaryComponent) ((ThemeSource) requestHolder).provide(),
                ThemeSourceFactory.lazyOf((ThemeSource) loadState));
    }


    @Override
    public void onFormatChanged(int windowIndex, MediaPeriodKey periodKey, LoadTimingData loadData) {
        // Events whose period key the owner cannot map are dropped; otherwise the dispatcher,
        // possibly replaced by updateWindowIndex, receives the times mapped by withLoadTimes.
        if (updateWindowIndex(0, periodKey)) {
            ((SourceEventDispatcher) listenerHolder).formatChanged(withLoadTimes(loadData));
        }
    }

    public void fetchQueryInfo(AdEventCallback callback) {
        Context context;
        QueryInfoGenerator generator = getQueryInfoGenerator((Context) contextHolder);
        // A missing generator is reported through the callback instead of throwing, and no request
        // is sent.
        if (generator == null) {
            callback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        context = (Context) contextHolder;
        AdRequestData requestData = (AdRequestData) requestHolder;
        ObjectHandle handle = new ObjectHandle((Context) context);
        AdRequestParcel requestParcel;
        // Without request data, fixed default values are passed positionally, so their order must
        // match the AdRequestParcel constructor exactly.
        if (requestData == null) {
            // No request data supplied: build a default request parcel.
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = new Bundle();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            requestParcel = new AdRequestParcel(8, -1L, bundle, -1, arrayList, false, -1, false, null, null, null, null, bundle2, bundle3, arrayList2, null, null, false, null, -1, null, arrayList3, 60000, null, 0);
        } else {
            requestParcel = AdRequestParcelConverter.instance.toParcel((Context) contextHolder, requestData);
        }
        try {
            // loadState supplies the string and listenerHolder the format whose name is sent.
            // Results arrive through QueryInfoCallback; a RemoteException from the call is
            // reported as a generic failure.
            generator.requestQueryInfo(handle, new QueryInfoRequest((String) loadState, ((AdFormatType) listenerHolder).name(), null, requestParcel), new QueryInfoCallback(callback));
        } catch (RemoteException remoteException) {
            callback.onFailure("Internal Error.");
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodKey periodKey, LoadDetails loadDetails, LoadTimingData loadData) {
        // Same flow as onFormatChanged: dropped when unmappable, otherwise dispatched with mapped
        // times.
        if (updateWindowIndex(0, periodKey)) {
            ((SourceEventDispatcher) listenerHolder).loadCompleted(loadDetails, withLoadTimes(loadData));
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodKey periodKey, LoadDetails loadDetails, LoadTimingData loadData) {
        if (updateWindowIndex(0, periodKey)) {
            ((SourceEventDispatcher) listenerHolder).loadCanceled(loadDetails, withLoadTimes(loadData));
        }
    }

    @Override
    public void onLoadFailed(int windowIndex, MediaPeriodKey periodKey, LoadDetails loadDetails, LoadTimingData loadData, IOException exception, boolean wasCanceled) {
        if (updateWindowIndex(0, periodKey)) {
            ((SourceEventDispatcher) listenerHolder).loadFailed(loadDetails, withLoadTimes(loadData), exception, wasCanceled);
        }
    }

    /**
     * Maps the start and end times to the owner's media time; the same loadData object is returned
     * when neither changes.
     */
    public LoadTimingData withLoadTimes(LoadTimingData loadData) {
        // Example: if the owner maps 1000 to 1000 and 5000 to 5000, the original object is
        // returned with no allocation; any change yields a new object with trackType and format
        // copied.
        long startTimeMs = ((ChildSourceOwner) loadState).mapMediaTime(contextHolder, loadData.startTimeMs);
        long endTimeMs = ((ChildSourceOwner) loadState).mapMediaTime(contextHolder, (long) loadData.endTimeMs);
        if (startTimeMs == loadData.startTimeMs && endTimeMs == loadData.endTimeMs) {
            return loadData;
        }
        return new LoadTimingData(loadData.trackType, loadData.format, startTimeMs, endTimeMs);
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodKey periodKey, LoadDetails loadDetails, LoadTimingData loadData) {
        if (updateWindowIndex(0, periodKey)) {
            ((SourceEventDispatcher) listenerHolder).loadStarted(loadDetails, withLoadTimes(loadData));
        }
    }

    /**
     * Returns false only when a non-null period key maps to null; a null key stays null and
     * passes. Each dispatcher is rebuilt only when its period key differs from the mapped one, so
     * repeated events for the same period reuse it.
     */
    public boolean updateWindowIndex(int windowIndex, MediaPeriodKey periodKey) {
        if (periodKey != null && (periodKey = ((ChildSourceOwner) loadState).mapPeriodKey(contextHolder, periodKey)) == null) {
            return false;
        }
        ((ChildSourceOwner) loadState).mapWindowIndex(contextHolder, 0);
        SourceEventDispatcher dispatcher = (SourceEventDispatcher) listenerHolder;
        Objects.requireNonNull(dispatcher);
        if (!MediaUtil.areEqual(dispatcher.periodKey, periodKey)) {
            // The new dispatcher takes the owner's current listeners, not those of the replaced
            // one.
            listenerHolder = new SourceEventDispatcher(((ChildSourceOwner) loadState).eventDispatcher.listeners, periodKey);
        }
        DrmEventNotifier drmNotifier = (DrmEventNotifier) requestHolder;
        Objects.requireNonNull(drmNotifier);
        if (!MediaUtil.areEqual(drmNotifier.periodKey, periodKey)) {
            requestHolder = new DrmEventNotifier(((ChildSourceOwner) loadState).drmNotifier.listeners, periodKey);
        }
        return true;
    }
}
