/*
 * Shows one intro page: onCreate reads the page index from the "int_data" argument, and
 * onViewCreated uses it to pick the background drawable and the two text lines in the inflated
 * layout. The Fragment lifecycle runs onCreate before onViewCreated, so mPage is set when the
 * views are filled. Every view creation also asks AdsHelper to show an ad.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.AdsHelper;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class IntroFragment extends Fragment {
    /**
     * Page index: 0, 1 and 2 have content; any other value leaves the layout's own image and
     * texts.
     */
    public int mPage = 0;

    public ImageView imageView;
    public TextView socialTwoText;
    public TextView socialThreeText;

    public IntroFragment() {
        //Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the arguments are null the page falls back to 0.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when "int_data" is missing, so arguments without that key
            // also show page 0.
            mPage = getArguments().getInt("int_data");
        } else {
            mPage = 0;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * androidx.fragment.app.Fragment#onCreateView(android.view
     * .LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.abc_frag_main_intro, container, false);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * androidx.fragment.app.Fragment#onViewCreated(android.view
     * .View, android.os.Bundle)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        imageView = (ImageView) view.findViewById(R.id.imgBackImage);
        socialTwoText = view.findViewById(R.id.txtSocialTwo);
        socialThreeText = view.findViewById(R.id.txtSocialThree);
        // Runs for every page; pages 1 and 2 call it once more inside their branch.
        AdsHelper.showAdOnCreate(getContext());
        // Example: int_data 1 loads intro_2 with the one-click text, and 2 loads intro_4 with the
        // social media text; the third text line is the same string on every page.
        if (mPage == 0) {
            ((RequestBuilder) Glide.with(this).load(R.drawable.xvdownloader_ic_htd_intro_1).centerCrop()).into(imageView);
            socialTwoText.setText(getString(R.string.manage_file_on_device));
            socialThreeText.setText(getString(R.string.free_application_for_download));
        } else if (mPage == 1) {
            AdsHelper.showAdOnCreate(getContext());
            ((RequestBuilder) Glide.with(this).load(R.drawable.xvdownloader_ic_htd_intro_2).centerCrop()).into(imageView);
            socialTwoText.setText(getString(R.string.one_click_download));
            socialThreeText.setText(getString(R.string.free_application_for_download));
        } else if (mPage == 2) {
            AdsHelper.showAdOnCreate(getContext());
            ((RequestBuilder) Glide.with(this).load(R.drawable.xvdownloader_ic_htd_intro_4).centerCrop()).into(imageView);
            socialTwoText.setText(getString(R.string.social_media_video_download));
            socialThreeText.setText(getString(R.string.free_application_for_download));
        }
    }
}
