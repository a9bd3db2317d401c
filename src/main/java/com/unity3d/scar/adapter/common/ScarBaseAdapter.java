/*
 * Forwards the three placement request methods unchanged to the AdRequester in adapter, which this
 * class never assigns, so it must be set before any request is made. show looks the placement up
 * in the initialize map, reports a placement error to the AdsErrorHandler if nothing is stored
 * there, and otherwise records the ad as currentAd and shows it on the main thread.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.AdInfo;
import ads.LoadedAd;
import requests.AdRequester;
import requests.RequestListener;

public abstract class ScarBaseAdapter implements ScarAdapter {
    protected AdRequester adapter;
    protected AdsErrorHandler listener;
    protected LoadedAd currentAd;
    /**
     * Maps placement id to LoadedAd; ConcurrentHashMap rejects null keys, so show with a null
     * placementId throws.
     */
    protected Map initialize;

    public ScarBaseAdapter(AdsErrorHandler listener) {
        this.initialize = new ConcurrentHashMap();
        this.listener = listener;
    }

    @Override
    public void requestForPlacements(final Context context, final List list, final RequestListener requestListener) {
        this.adapter.requestForPlacements(context, list, requestListener);
    }

    @Override
    public void request(final Context context, final boolean b, final RequestListener requestListener) {
        this.adapter.request(context, b, requestListener);
    }

    @Override
    public void requestForPlacement(final Context context, final String s, final AdInfo adInfo, final RequestListener requestListener) {
        this.adapter.requestForPlacement(context, s, adInfo, requestListener);
    }

    @Override
    public void show(final Activity activity, final String requestId, final String placementId) {
        final LoadedAd currentAd = (LoadedAd) this.initialize.get(placementId);
        if (currentAd == null) {
            this.listener.handleError(ScarError.placementError(placementId, requestId, "Could not find ad for placement '" + placementId + "'."));
        } else {
            this.currentAd = currentAd;
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    // Reads the field when the task runs, not when it is posted, so a later show
                    // call made before then decides which ad appears.
                    ScarBaseAdapter.this.currentAd.show(activity);
                }
            });
        }
    }
}
