/*
 * Runnable that starts one interstitial load and records the loader in the adapter's loaders map
 * once it succeeds.
 */
package ads2;

import loaders.InterstitialAdLoader;

import requests.AdLoadListener;
import requests.AdRequest;

public class InterstitialLoader implements Runnable {
  public final ScarAdapter adapter;
  public final InterstitialAdLoader loader;
  public final AdRequest request;

  public InterstitialLoader(ScarAdapter adapter, InterstitialAdLoader loader,
                            AdRequest request) {
    this.adapter = adapter;
    this.loader = loader;
    this.request = request;
  }

  public void run() {
    loader.load(new AdLoadListener() {
      @Override
      public void onAdLoaded() {
        // Keyed by request id, so a later success for the same id replaces the earlier loader.
        adapter.loaders.put(request.id, loader);
      }
    });
  }
}
