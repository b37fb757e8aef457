/*
 * Presents Illustrator keyboard shortcuts as a searchable list, with an Audience Network banner
 * and an interstitial. onCreate first fills items with key/description pairs, roughly ninety of
 * them. It wraps them in a ShortcutAdapter on the ListView, then attaches a text watcher that
 * forwards each edit to that adapter's filter. Ad setup follows: the SDK is initialized, a banner
 * is created and placed in banner_container, and an interstitial is loaded. onDestroy destroys
 * both ads before handing off to the superclass.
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

import app.ads.EditTextUtils;

import app.ads.IllustratorAdListener;

import app.ads.PairListUtils;

import base.BaseActivity;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import java.util.ArrayList;

public class Illustrator extends BaseActivity {

    /**
     * The banner view is created in code rather than taken from the layout. It is null until
     * onCreate reaches the ad section, which is why onDestroy checks it.
     */
    public AdView adView;
    public ListView listView;
    /**
     * The adapter is kept as a field so the search watcher can reach it after onCreate returns.
     */
    public ShortcutAdapter adapter;
    public ArrayList<ShortcutItem> items;
    /**
     * Assigned only after the banner is set up. Nothing in this class shows it, and onDestroy is
     * what releases it.
     */
    public InterstitialAd interstitialAd;
    /**
     * A shared, activity-free listener that is attached to the banner only.
     */
    public AdEventListener adListener = new AdEventListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illustrator);
        listView = findViewById(R.id.listView);
        items = new ArrayList<>();
        // File commands come first, in menu order: new, open, revert, close, the save variants,
        // setup, print and exit.
        PairListUtils.addPair("Ctrl+N", "New", items);
        PairListUtils.addPair("Ctrl+O", "Open", items);
        PairListUtils.addPair("F12", "Revert", items);
        PairListUtils.addPair("Ctrl+W", "Close", items);
        PairListUtils.addPair("Ctrl+S", "Save", items);
        PairListUtils.addPair("Ctrl+Shift+S", "Save as", items);
        PairListUtils.addPair("Ctrl+Alt+S", "Save a copy", items);
        PairListUtils.addPair("Ctrl+Shift+Alt+S", "Save for web", items);
        PairListUtils.addPair("Ctrl+Alt+P", "Document Setup", items);
        PairListUtils.addPair("Ctrl+P", "Print", items);
        PairListUtils.addPair("Ctrl+Q", "Exit", items);
        // Edit commands follow; Ctrl+Shift+Z is listed for redo here, unlike the Ctrl+Y used in
        // the other lists.
        PairListUtils.addPair("Ctrl+Z", "Undo", items);
        PairListUtils.addPair("Ctrl+Shift+Z", "Redo", items);
        PairListUtils.addPair("Ctrl+X", "Cut", items);
        PairListUtils.addPair("Ctrl+C", "Copy", items);
        PairListUtils.addPair("Ctrl+F", "Paste in Front", items);
        PairListUtils.addPair("Ctrl+V ", "Paste", items);
        PairListUtils.addPair("Ctrl+B", "Paste in Back", items);
        PairListUtils.addPair("Delete", "Clear", items);
        PairListUtils.addPair("Ctrl+Shift+Alt+K", "Keyboard shortcuts", items);
        PairListUtils.addPair("Ctrl+K", "General Preferences", items);
        // Object, path, type and selection commands that use Ctrl, Ctrl+Alt or Ctrl+Shift
        // combinations.
        PairListUtils.addPair("Ctrl+D", "Transform again", items);
        PairListUtils.addPair("Ctrl+Shift+M", "Transform -> move", items);
        PairListUtils.addPair("Ctrl+G", "Group", items);
        PairListUtils.addPair("Ctrl+Shift+G", "Un group", items);
        PairListUtils.addPair("Ctrl+2", "Lock -> selection", items);
        PairListUtils.addPair("Ctrl+Alt+2", "Unlock all", items);
        PairListUtils.addPair("Ctrl+3", "Hide -> Selection", items);
        PairListUtils.addPair("Ctrl+Alt+3", "Show all", items);
        PairListUtils.addPair("Ctrl+J", "Path -> join", items);
        PairListUtils.addPair("Ctrl+Alt+J", "Path -> Averaage", items);
        PairListUtils.addPair("Ctrl+Alt+B", "Blend -> Make", items);
        PairListUtils.addPair("Ctrl+7", "Clipping Mask -> Make", items);
        PairListUtils.addPair("Ctrl+Alt+7", "Compound Mask -> Release", items);
        PairListUtils.addPair("Ctrl+8", "Compound Path -> Make", items);
        PairListUtils.addPair("Ctrl+Alt+8", "Compound Path -> Release", items);
        PairListUtils.addPair("Ctrl+Al+Shift+M", "Font", items);
        PairListUtils.addPair("Ctrl+Shift+O", "Create Outlines", items);
        PairListUtils.addPair("Ctrl+A", "Select All", items);
        PairListUtils.addPair("Ctrl+Shift+A", "Deselect All", items);
        PairListUtils.addPair("Ctrl+6", "Reselect", items);
        PairListUtils.addPair("Ctrl+Alt+]", "Next object Above", items);
        PairListUtils.addPair("Ctrl+Alt+[", "Next object below", items);
        PairListUtils.addPair("Ctrl+E", "Apply last filter", items);
        PairListUtils.addPair("Ctrl+Alt+E", "Last Filter", items);
        // From here on the rows are tool keys: mostly a single letter, or Shift plus a letter for
        // a related tool, in the order the tools were entered.
        PairListUtils.addPair("Shift+O", "Art board Tool", items);
        PairListUtils.addPair("V", "Selection tool", items);
        PairListUtils.addPair("A", "Direct selection tool", items);
        PairListUtils.addPair("Y", "Magic wand tool", items);
        PairListUtils.addPair("Q", "Lasso tool", items);
        PairListUtils.addPair("P", "Pen tool", items);
        PairListUtils.addPair("Shift + ~", "Curvature tool", items);
        PairListUtils.addPair("Shift+B", "Blob Brush Tool", items);
        PairListUtils.addPair("+", "Add Anchor Point tool", items);
        PairListUtils.addPair("-", "Delete Anchor Point Tool", items);
        PairListUtils.addPair("Shift + C", "Switch to another point tool", items);
        PairListUtils.addPair("T", "Type Tool", items);
        PairListUtils.addPair("M", "Rectangle tool", items);
        PairListUtils.addPair("L", "Ellipse tool", items);
        PairListUtils.addPair("B", "Paintbrush tool", items);
        PairListUtils.addPair("N", "Pencil tool", items);
        PairListUtils.addPair("Shift+N", "Sharper tool", items);
        PairListUtils.addPair("R", "Rotate tool.", items);
        PairListUtils.addPair("O", "Reflect tool", items);
        PairListUtils.addPair("S", "Scale tool", items);
        PairListUtils.addPair("Shift+R", "Wrap tool", items);
        PairListUtils.addPair("E", "Free transformation tool", items);
        PairListUtils.addPair("Shift+M", "Shape Builder tool", items);
        PairListUtils.addPair("Shift+P", "Prespective grid tool", items);
        PairListUtils.addPair("Shift+S", "Symbol Sprayer tool", items);
        PairListUtils.addPair("J", "Column Graph tool", items);
        PairListUtils.addPair("U", "Mesh tool", items);
        PairListUtils.addPair("G", "Gradient tool", items);
        PairListUtils.addPair("I", "Eyedropper tool", items);
        PairListUtils.addPair("W", "Blend tool", items);
        PairListUtils.addPair("K", "Live paint bucket tool", items);
        PairListUtils.addPair("Shift +L", "Live paint selection tool", items);
        PairListUtils.addPair("Shift +K", "Slice tool", items);
        PairListUtils.addPair("Shift+E", "Erase tool", items);
        PairListUtils.addPair("C", "Scissors tool", items);
        PairListUtils.addPair("H", "hand tool", items);
        PairListUtils.addPair("Z", "Zoom tool", items);
        // The final row is added directly rather than through addPair. Its description string
        // begins with a space, which is kept as written.
        items.add(new ShortcutItem("Alt", " Switch to smooth tool while using Blob Brush tool"));
        // The adapter is built only after the list is complete, so it sees every row, including
        // the one added directly.
        adapter = new ShortcutAdapter(this, items);
        listView.setAdapter(adapter);
        final EditText edtSearch = findViewById(R.id.etSearchLoc);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });
        edtSearch.setOnEditorActionListener(new SearchEnterListener(edtSearch));
        // Initialization must come before the banner and interstitial are built. The banner's
        // placement ID is read from a string resource, and the view is added to its container
        // before loadAd.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The interstitial's events go to an IllustratorAdListener built with this activity, not
        // to adListener.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new IllustratorAdListener(this)).build());
    }

    /**
     * The public method takes one View, the shape a layout onClick binding requires. Its Intent
     * targets Illustrator itself.
     */
    public void btnOpenActivity(View btn) {
        Intent toOpenActivity = new Intent(Illustrator.this, Illustrator.class);
        startActivity(toOpenActivity);
    }

    /**
     * Each ad is destroyed only if onCreate got far enough to create it. super.onDestroy runs
     * after both, so the activity is still valid while they are released.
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

    public static final class SearchEnterListener implements TextView.OnEditorActionListener {
        public final EditText text;

        public SearchEnterListener(EditText text) {
            this.text = text;
        }

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(text);
                return false;
            }
            return false;
        }
    }

    public static final class AdEventListener implements AdListener {
        @Override
        public final void onError(Ad ad, AdError adError) {
            System.out.println("-- error ads load fb " + adError.getErrorMessage());
        }

        @Override
        public final void onAdLoaded(Ad ad) {
        }

        @Override
        public final void onAdClicked(Ad ad) {

        }

        @Override
        public final void onLoggingImpression(Ad ad) {

        }
    }
}
