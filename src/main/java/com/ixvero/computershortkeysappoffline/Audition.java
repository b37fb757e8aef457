/*
 * Shows a searchable list of Audition keyboard and mouse shortcuts. onCreate fills the shortcuts
 * list in a fixed order, binds it through a ShortcutAdapter to the ListView, and makes the search
 * EditText re-filter the adapter on each edit and send its Done action to
 * EditTextUtils.requireText. It then initializes the Audience Network SDK and loads a banner and
 * an interstitial ad. onDestroy releases both ads before calling super.onDestroy.
 */
package com.ixvero.computershortkeysappoffline;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import base.BaseActivity;
import adapters.ShortcutAdapter;
import app.ads.AuditionAdListener;
import app.ads.EditTextUtils;
import app.ads.PairListUtils;
import models.ShortcutItem;

import java.util.ArrayList;

public class Audition extends BaseActivity {

    /**
     * Bound to R.id.listView in onCreate and null until then.
     */
    public ListView listView;
    /**
     * Created and loaded in onCreate, and destroyed in onDestroy.
     */
    public InterstitialAd interstitialAd;
    /**
     * Rows in insertion order, one key text and one description each.
     */
    public ArrayList<ShortcutItem> shortcuts;

    /**
     * Built from shortcuts in onCreate and filtered by the search watcher.
     */
    public ShortcutAdapter adapter;
    public AdView adView;
    /**
     * AuditionAdLoadListener is a static nested class, so this instance keeps no reference to the
     * activity.
     */
    public AuditionAdLoadListener adListener = new AuditionAdLoadListener();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Required first: the framework throws SuperNotCalledException if super.onCreate is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audition);

        listView = findViewById(R.id.listView);

        // A new list on each onCreate, so a recreated activity does not append the entries twice.
        shortcuts = new ArrayList<>();
        // Reused for every entry; each pair is handed on before the next assignment overwrites it.
        String ctrlString, descString;


        ctrlString = "8";
        descString = "Toggle between Waveform and Multitrack Editor";
        // Rows appear in the order of these calls.
        PairListUtils.addPair(ctrlString, descString, shortcuts);

        ctrlString = "Spacebar";
        descString = "Start and stop playback";
        PairListUtils.addPair(ctrlString, descString, shortcuts);

        ctrlString = "Home";
        descString = "Move current-time indicator to beginning of timeline";
        PairListUtils.addPair(ctrlString, descString, shortcuts);

        ctrlString = "End";
        descString = "Move current-time indicator to end of timeline";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Left Arrow";
        descString = "Move current-time indicator to previous marker, clip, or selection edge";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Right Arrow";
        descString = "Move current-time indicator to next marker, clip, or selection edge";
        PairListUtils.addPair(ctrlString, descString, shortcuts);



        ctrlString = "Shift+X";
        descString = "Toggle preference for Return CTI To Start Position On Stop";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "=";
        descString = "Zoom in horizontally";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Alt+=";
        descString = "Zoom in vertically";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "-";
        descString = "Zoom out horizontally";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Alt+minus sign";
        descString = "Zoom out vertically";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        // One row can list alternative keys in a single key text; it stays one row.
        ctrlString = "M or * (asterisk)";
        descString = "Add marker";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Alt+Left Arrow";
        descString = "Move to previous marker";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Alt+Right Arrow";
        descString = "Move to next marker";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Shift+R";
        descString = "Repeat previous command (opening its dialog box and clicking OK)";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+R";
        descString = "Repeat previous command (opening its dialog box but not clicking OK)";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Shift+T";
        descString = "Open Convert Sample Type dialog box";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Shift+P";
        descString = "Capture a noise reduction profile for the Noise Reduction effect";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Up arrow";
        descString = "Activate left channel of a stereo file for editing";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Down arrow";
        descString = "Activate right channel of a stereo file for editing";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Alt+up or down arrow";
        descString = "Make spectral display more logarithmic or linear";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Alt+Page Up or Down";
        descString = "Make spectral display fully logarithmic or linear";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Shift+Ctrl+up or down arrow";
        descString = "Increase or decrease spectral resolution";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+shift-select";
        descString = "Select the same input or output for all audio tracks";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+shift-click";
        descString = "Activate or deactivate Mute, Solo, Arm For Record, or Monitor Input in all tracks";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        // The key text differs only by letter case from the later shift-drag entry, so the two
        // rows have different text.
        ctrlString = "Shift-drag";
        descString = "Adjust knobs in large increments";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        // The same key text is added again at the end with another description; both rows stay,
        // since nothing here checks for repeats.
        ctrlString = "Ctrl-drag";
        descString = "Adjust knobs in small increments";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Alt+comma";
        descString = "Nudge selected clip to the left";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Alt+period";
        descString = "Nudge selected clip to the right";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Alt+up arrow";
        descString = "Nudge selected clip up";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Alt+down arrow";
        descString = "Nudge selected clip down";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "shift-drag";
        descString = "Maintain keyframe time position or parameter value";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        // The last entry uses the ShortcutItem constructor directly instead of
        // PairListUtils.addPair; after it the list is complete.
        ctrlString = "Ctrl-drag";
        descString = "Reposition envelope segment without creating keyframe";
        shortcuts.add(new ShortcutItem(ctrlString, descString));


        // Built only after every entry is in place; the adapter gets this same list object.
        adapter = new ShortcutAdapter(this, shortcuts);
        listView.setAdapter(adapter);

        // Local variable because both listeners below need this view.
        EditText editTextLoc = findViewById(R.id.etSearchLoc);


        // Only afterTextChanged does any work.
        editTextLoc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(adapter != null)
                {
                    // Passes the whole current text on each edit, so the filter always sees the
                    // full query; an empty box passes an empty string.
                    adapter.filter(s.toString());
                }

            }
        });

        // The keyboard's editor actions go to SearchActionListener, which holds this same
        // EditText.
        editTextLoc.setOnEditorActionListener(new Audition.SearchActionListener(editTextLoc));



        // Runs before either ad object is created or loaded.
        AudienceNetworkAds.initialize(this);

        // The placement id comes from the fbBannerAd string resource; BANNER_HEIGHT_50 gives a
        // banner 50dp tall.
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad

        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


        // A separate placement id from fbInterstitialAd; its load callbacks go to an
        // AuditionAdListener that is given this activity.
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // Create listeners for the Interstitial Ad
        AuditionAdListener interstitialAdListener = new AuditionAdListener(this);

        // Load a new interstitial ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }



    /**
     * A public void method taking a View, the signature android:onClick needs; it starts Audition
     * again through an explicit Intent.
     */
    public void btnOpenActivity(View view) {

        Intent i = new Intent(Audition.this, Audition.class);
        startActivity(i);

    }

    /**
     * The ads are destroyed before super.onDestroy, and the null checks cover an onCreate that
     * ended before they were assigned.
     */
    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }


        if (interstitialAd != null) {
            interstitialAd.destroy();
        }


        super.onDestroy();



    }

    /**
     * Only onError does any work, printing the SDK error message to standard output, which Android
     * routes to logcat.
     */
    public static final class AuditionAdLoadListener implements AdListener
    {
        @Override
        public void onError(Ad ad, AdError adError)
        {
            System.out.println("-- error ads load fb " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad)
        {

        }

        @Override
        public void onAdClicked(Ad ad)
        {

        }

        @Override
        public void onLoggingImpression(Ad ad)
        {

        }
    }

    /**
     * Handles editor actions from the search box it was built with.
     */
    public static final class SearchActionListener implements TextView.OnEditorActionListener
    {
        public final EditText editTextLoc;

        public SearchActionListener(EditText editText)
        {
            this.editTextLoc = editText;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {

            // Only the Done action calls requireText.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(editTextLoc);
            }

            // false leaves the action unconsumed, so the keyboard's default handling still runs.
            return false;
        }
    }
}
