/*
 * Turns each interstitial, rewarded or banner request into a loader and passes that loader's work
 * to TaskRunner.execute. Each loader is built from the context, the cached AdObject for the
 * request id, the request and the inherited config. Interstitial and rewarded loads go through
 * task objects that put the loader into the inherited loaders map on success. Banner loads pass a
 * null listener and store nothing. The constructor's cache is the one handed to the factory, so
 * both see the same entries.
 */
package ads2;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import model.AdObject;

import adapters.BannerListener;
import adapters.ScarAdapterBase;
import adapters.ScarConfig;
import adapters.ScarListener;

import caching.Cache;

import loaders.BannerAdLoader;
import loaders.InterstitialAdLoader;
import loaders.RewardedAdLoader;

import factories.AdapterFactory;

import requests.AdRequest;

import util.TaskRunner;

public class ScarAdapter extends ScarAdapterBase {
  public Cache<AdObject> cache;

  public ScarAdapter(ScarListener<ScarConfig> listener) {
    super(listener);
    // Must exist before the factory is built, since the factory receives it.
    cache = new Cache<AdObject>();
    factory = new AdapterFactory(cache);
  }

  @Override
  public void loadInterstitial(Context context, AdRequest request,
                               ScarInterstitialAdHandler handler) {
    InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(
        context, cache.get(request.id), request, config, handler);
    TaskRunner.execute(new InterstitialLoader(
        this, interstitialAdLoader, request));
  }

  @Override
  public void loadRewarded(Context context, AdRequest request,
                           ScarRewardedAdHandler handler) {
    RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(
        context, cache.get(request.id), request, config, handler);
    TaskRunner.execute(new RewardedLoader(
        this, rewardedAdLoader, request));
  }

  @Override
  public void loadBanner(Context context, RelativeLayout wrapper,
                         AdRequest request, int width, int height,
                         BannerListener listener) {
    final BannerAdLoader loader = new BannerAdLoader(
        context, cache.get(request.id), wrapper,
        request, width, height,config, listener);
    TaskRunner.execute(new Runnable() {
      public void run() {
        loader.load(null);
      }
    });
  }

}
