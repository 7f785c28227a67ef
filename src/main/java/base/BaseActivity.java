/*
 * onCreate runs a fixed sequence: layout, view binding and extras, then the hooks initExtras,
 * setupToolbar, initViews and onAfterSetup, so every hook can use bound views and the start
 * fields. checkAppLock runs from onResume once per instance, and replaceFragment is the shared way
 * to swap fragments.
 */
package base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout the subclass names, binds its views, reads the
 * launch extras (EXTRA_URL, NEW_TAB_ID, EXTRA_ID) and then calls the subclass hooks.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** URL the screen was opened with (extra EXTRA_URL). */
    public String startUrl;
    /** Tab row id the screen was opened with (extra NEW_TAB_ID), -1 when none. */
    public long startTabId = -1;
    /** Bottom-navigation item to show first (extra EXTRA_ID), 0 when none. */
    public int selectedMenuItemId;
    /** True once this screen has run its lock check; the unlock screen closing must not reopen it. */
    private boolean lockChecked;

    /**
     * Must return a layout resource; it is inflated before binding, so bound fields exist by the
     * time any hook runs.
     */
    public abstract int getLayoutId();

    public void initExtras() {
    }

    public void setupToolbar() {
    }

    public void initViews() {
    }

    public void onAfterSetup() {
    }

    public void checkAppLock() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, which looks up the bound views in the
        // inflated layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getLongExtra and getIntExtra return the same -1 and 0 when an extra is absent, so a
        // missing extra and a missing intent leave the same values.
        if (intent != null) {
            startUrl = intent.getStringExtra("EXTRA_URL");
            startTabId = intent.getLongExtra("NEW_TAB_ID", -1);
            selectedMenuItemId = intent.getIntExtra("EXTRA_ID", 0);
        }
        initExtras();
        setupToolbar();
        initViews();
        onAfterSetup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is an instance field and is never saved, so a recreated activity, for example
        // after rotation, runs the check again.
        if (!lockChecked) {
            lockChecked = true;
            checkAppLock();
        }
    }

    /** Puts the fragment into the container, on the back stack when asked. */
    public void replaceFragment(boolean addToBackStack, int containerId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commitAllowingStateLoss lets the swap go through even after onSaveInstanceState, where
        // commit would throw; the cost is that the change can be lost if the activity is later
        // restored.
        transaction.commitAllowingStateLoss();
    }
}
