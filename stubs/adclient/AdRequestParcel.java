// Stand-in for an ad SDK internal (not served): an ad request as sent to the ad service.
package adclient;

import android.os.Bundle;

import java.util.List;

public final class AdRequestParcel {
    public AdRequestParcel(int version, long birthday, Bundle extras, int gender, List keywords, boolean isTesting,
            int childDirected, boolean manualImpressions, Object publisherProvidedId, Object searchParams,
            Object location, Object contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions,
            Object requestAgent, Object requestPackage, boolean designedForFamilies, Object adInfo, int tagForUnderAge,
            Object maxAdContentRating, List neighboringUrls, int httpTimeoutMs, Object adString, int requestOrigin) {
    }
}
