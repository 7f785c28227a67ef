/*
 * Runnable that starts one rewarded load and records the loader in the adapter's loaders map once
 * it succeeds.
 */
package ads2;

import loaders.RewardedAdLoader;

import requests.AdLoadListener;
import requests.AdRequest;

public class RewardedLoader implements Runnable {
  public final ScarAdapter adapter;
  public final RewardedAdLoader loader;
  public final AdRequest request;

  public RewardedLoader(ScarAdapter adapter, RewardedAdLoader loader,
                        AdRequest request) {
    this.adapter = adapter;
    this.loader = loader;
    this.request = request;
  }

  public void run() {
    loader.load(new AdLoadListener() {
      @Override
      public void onAdLoaded() {
        // Nothing is stored unless the load calls onAdLoaded; the request id is the key.
        adapter.loaders.put(request.id, loader);
      }
    });
  }
}
