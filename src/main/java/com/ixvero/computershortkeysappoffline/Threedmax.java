/*
 * Displays a fixed list of keyboard-shortcut entries in a ListView. Each entry pairs a key
 * combination with a description, and the list narrows through the adapter's filter as the user
 * types in a search box. onCreate does all setup in one pass: it inflates the layout, builds the
 * list, hands it to ShortcutAdapter and wires the search box. It then initialises the ads SDK,
 * attaches and loads a banner, and requests an interstitial. onDestroy releases both ad objects.
 * share sends plain text through a system app picker.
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
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import app.ads.EditTextUtils;
import app.ads.PairListUtils;
import app.ads.ThreedmaxAdListener;

import base.BaseActivity;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import java.util.ArrayList;

public class Threedmax extends BaseActivity {

    /**
     * Bound in onCreate right after setContentView; it is null before that.
     */
    public ListView listView;
    /**
     * Declared as a raw ArrayList, so the compiler does not check what PairListUtils.addPair or
     * items.add put into it. ShortcutAdapter receives this same list object.
     */
    public ArrayList items;
    /**
     * Created once in onCreate over the finished list; the search watcher calls its filter method
     * on every edit.
     */
    public ShortcutAdapter adapter;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Static nested class, so it keeps no reference to the activity, only to the EditText passed
     * to its constructor.
     */
    private static final class SearchActionListener implements TextView.OnEditorActionListener {
        private final EditText editText;
        SearchActionListener(EditText editText) {
            this.editText = editText;
        }
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Done action triggers EditTextUtils.requireText; any other action id, such
            // as Search, Go or Next, falls through without effect.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(editText);
            }
            // Returning false reports the action as not consumed, so the framework still applies
            // its default handling for it.
            return false;
        }
    }
    /**
     * Listener for the banner load request; of its four callbacks only onError does anything.
     */
    private static final class AdLoadListener implements com.facebook.ads.AdListener {
        @Override
        public void onAdLoaded(Ad ad) {
        }
        @Override
        public void onError(Ad ad, AdError adError) {
            // The AdError is joined by string concatenation, so its toString text is what gets
            // printed; on Android, standard output is routed to the system log.
            System.out.println("-- error ads load fb " + adError);
        }
        @Override
        public void onAdClicked(Ad ad) {
        }
        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
    /**
     * Instance field created with the activity and passed to the banner's load configuration in
     * onCreate.
     */
    public Threedmax.AdLoadListener adListener = new Threedmax.AdLoadListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires this super call; an activity whose onCreate skips it fails with an
        // exception.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise the lookups return null
        // and the later setAdapter and addView calls throw.
        setContentView(R.layout.activity_threedmax);
        listView = findViewById(R.id.listView);
        {
            // Entries keep the order of these calls. In each pair the first argument is the key
            // combination and the second is its description.
            items = new ArrayList<ShortcutItem>();
            PairListUtils.addPair("Ctrl+N", "New scene", items);
            PairListUtils.addPair("F2", "Shade selected faces", items);
            PairListUtils.addPair("F3", "Wireframe/smooth and highlight", items);
            PairListUtils.addPair("F4", "View edged faces", items);
            PairListUtils.addPair("Space", "Selection lock", items);
            PairListUtils.addPair("Q", "Select", items);
            PairListUtils.addPair("Ctrl+Left mouse click", "Add to selection", items);
            PairListUtils.addPair("Alt+Left mouse click", "Remove from selection", items);
            PairListUtils.addPair("W", "Move", items);
            PairListUtils.addPair("E", "Rotate", items);
            PairListUtils.addPair("R", "Scale", items);
            PairListUtils.addPair("G", "Hide grids", items);
            PairListUtils.addPair("S", "Snaps", items);
            PairListUtils.addPair("A", "Angle snap", items);
            PairListUtils.addPair("Angle snap", "Percent snap", items);
            PairListUtils.addPair("Ctrl+C", "Create camera from view", items);
            PairListUtils.addPair("F5", "Restrict movement along specific axis", items);
            PairListUtils.addPair("F8", "Restrict plane cycle", items);
            PairListUtils.addPair("F9", "Render last", items);
            PairListUtils.addPair("F10", "Render scene dialogue", items);
            PairListUtils.addPair("0", "Render to texture dialogue", items);
            PairListUtils.addPair("Shift+Q", "Quick render", items);
            PairListUtils.addPair("M", "Material editor", items);
            PairListUtils.addPair("6", "Particle view", items);
            PairListUtils.addPair("9", "Open advanced lighting panel", items);
            PairListUtils.addPair("F11", "Open MAXScript listener", items);
            PairListUtils.addPair("Alt+Ctrl+Q", "Open last used explorer", items);
            PairListUtils.addPair("Alt+Q", "Isolate selection", items);
            PairListUtils.addPair("Alt+W", "Maximise viewport", items);
            PairListUtils.addPair("Ctrl+H", "Place highlight", items);
            PairListUtils.addPair("H", "Select by name/select Delect from scene", items);
            PairListUtils.addPair("Ctrl+D", "Select none", items);
            PairListUtils.addPair("Ctrl+I", "Select invert", items);
            PairListUtils.addPair("Page up", "Select ancestor", items);
            PairListUtils.addPair("Ctrl+V", "Clone", items);
            PairListUtils.addPair("Ctrl+Z", "Undo scene operation", items);
            PairListUtils.addPair("Ctrl+X", "Expert mode(single Viewport)", items);
            PairListUtils.addPair("Ctrl+Y", "Redo scene operation", items);
            PairListUtils.addPair("Shift+F", "Show safeframes", items);
            PairListUtils.addPair("Shift+C", "Hide/ show cameras", items);
            items.add(new ShortcutItem("Shift+E", "Extrude mode"));
        }

        // The adapter is built only after the list is fully populated.
        adapter = new ShortcutAdapter(this, items);
        listView.setAdapter(adapter);
        final EditText etSearchLoc = findViewById(R.id.etSearchLoc);
        etSearchLoc.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Runs after every change, including deletions and pastes, with the whole current
            // text; clearing the box passes an empty string to filter.
            public void afterTextChanged(Editable s) {
                // adapter is assigned before this watcher is registered, so the check matters only
                // if the public field is cleared later.
                if(adapter != null)
                    adapter.filter(s.toString());
            }
        });
        // Pressing Done on the keyboard goes through SearchActionListener, while typing itself
        // goes through the watcher above.
        etSearchLoc.setOnEditorActionListener(new Threedmax.SearchActionListener(etSearchLoc));
        // The SDK is initialised before any ad object below is created or loaded.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from the fbBannerAd string resource; BANNER_HEIGHT_50 fixes the
        // banner at 50dp tall.
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // banner_container must be a LinearLayout in activity_threedmax, or this
        // line throws ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // Load failures reach adListener, which only prints them; nothing else in this activity
        // reacts to a failed banner.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        // Uses a separate placement id, read from the fbInterstitialAd string resource.
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // ThreedmaxAdListener is handed this activity, so the interstitial's callbacks can act on
        // it; onCreate itself only requests the load and never shows the ad.
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new ThreedmaxAdListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }
    public final void share(String text, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url +  "\nHi there. I am using " + getApplicationContext().getResources().getString(R.string.app_name) + "" +
                "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.computershortkeysappoffline");
        intent.setType("text/plain");
        // createChooser makes the system show an app picker each time rather than going straight
        // to a default handler.
        startActivity(Intent.createChooser(intent, "Share " + getApplicationContext().getResources().getString(R.string.app_name)));
    }
    /**
     * Has the View-argument signature that layout onClick handlers need. It starts a new instance
     * of this same activity on top of the current one.
     */
    public void btnOpenActivity(View v) { startActivity(new Intent(this, Threedmax.class)); }
    @Override
    public final void onDestroy() {
        // The null checks cover the case where onCreate stopped before these fields were assigned.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Ad objects are destroyed before the super call, so they are released while the activity
        // is still alive.
        super.onDestroy();
    }
}
