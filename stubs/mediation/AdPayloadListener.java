package mediation;

import common.AdPayload;

/** Stand-in for the Google Mobile Ads mediation load callback: an ad, or an error. */
public interface AdPayloadListener {
    Object onSuccess(Object ad);

    void onFailure(AdPayload error);
}
