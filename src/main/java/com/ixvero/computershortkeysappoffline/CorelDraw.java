/*
 * Presents a searchable list of drawing-program shortcuts, each row pairing a labelled key
 * combination such as "Save: Ctrl + S" with a description. onCreate fills the list, binds it to a
 * ShortcutAdapter and hooks the search box to the adapter's filter. It also starts a banner ad
 * load and an interstitial ad load. shareShortcut turns one command and its description into a
 * plain-text share intent, and onDestroy releases the ad objects created in onCreate.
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

import app.ads.CorelDrawAdListener;
import app.ads.EditTextUtils;
import app.ads.PairListUtils;

import adapters.ShortcutAdapter;

import base.BaseActivity;

import models.ShortcutItem;

import java.util.ArrayList;

/**
 * Fields below are assigned in onCreate; the search listener reads adapter, and onDestroy reads
 * the two ad fields.
 */
public class CorelDraw extends BaseActivity {

    /**
     * Raw list of ShortcutItem rows kept in display order; this class fills it only in onCreate.
     */
    public  ArrayList shortcuts;
    public ListView listView;
    public ShortcutAdapter adapter;
    public  AdView bannerAd;
    public  InterstitialAd interstitialAd;

    /**
     * A single AdErrorLogger instance serves as the banner's load listener.
     */
    public  AdErrorLogger adListener=new AdErrorLogger();
    /**
     * Only onError has a body, and it prints the SDK's error message to standard output; the
     * loaded, clicked and impression callbacks do nothing.
     */
    public static final class AdErrorLogger implements AdListener {
        @Override
        public final void onAdLoaded(Ad ad) {}

        @Override
        public final void onError(Ad ad, AdError adError) {
            // Because output goes to System.out, a failed load shows the user no message.
            System.out.println("-- error ads load fb " + adError.getErrorMessage());
        }

        @Override
        public final void onAdClicked(Ad ad) {}


        @Override
        public final void onLoggingImpression(Ad ad) {}
    }


    /**
     * The layout is set first so the findViewById lookups below find their views. The list is
     * complete before the adapter is built, and AudienceNetworkAds.initialize is called before
     * either ad object exists.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corel_draw);
        listView = findViewById(R.id.listView);
        shortcuts = new ArrayList<>();
        // Each command string puts the action name before a colon and the keys after it; addPair
        // receives that text, the description and the target list.
        PairListUtils.addPair("Align Top: T", "It lets you align the objects that are selected to the top", shortcuts);
        PairListUtils.addPair("Align Bottom: B", "It lets you align the objects that are selected to the bottom", shortcuts);
        PairListUtils.addPair("Align Right: R", "It lets you align the objects that are selected to the right", shortcuts);
        PairListUtils.addPair("Align Left: L", "It lets you align the objects that are selected to the left", shortcuts);
        PairListUtils.addPair("Align Center Vertically: C", "You can vertically align the center of the objects that are selected", shortcuts);
        PairListUtils.addPair("Align Center Horizontally: E", "You can horizontally align the center of the objects that are selected", shortcuts);
        PairListUtils.addPair("Align to baseline: Alt + F12", "It allows you to align text to the baseline", shortcuts);
        PairListUtils.addPair("Window Refresh: Ctrl + W", "You can refresh the window with this shortcut", shortcuts);
        PairListUtils.addPair("Reveal Nonprinting Characters: Ctrl + Shift + C", "Nonprinting characters can be shown", shortcuts);
        PairListUtils.addPair("Display Toggle: Shift + F9", "Toggle can be displayed", shortcuts);
        PairListUtils.addPair("Preview Full-Screen: F9", "Full-Screen can be previewed", shortcuts);
        // Alternative key combinations share one row, separated by a comma inside the command
        // text.
        PairListUtils.addPair("Copy: Ctrl + C, Ctrl + Insert", "You can copy and move one or more objects to the clipboard", shortcuts);
        PairListUtils.addPair("Cut: Ctrl + X, Ctrl + Delete", "You can cut and move one or more objects to the clipboard", shortcuts);
        PairListUtils.addPair("Delete: Delete(Button)", "Selected objects can be deleted using this button", shortcuts);
        PairListUtils.addPair("Paste: Ctrl + V", "You can place the content in the document", shortcuts);
        PairListUtils.addPair("Repeat: Ctrl + R", "The last operation can be repeated", shortcuts);
        PairListUtils.addPair("Redo: Ctrl + Shift + Z", "The last action which was undone can be reapplied using redo", shortcuts);
        PairListUtils.addPair("Duplicate: Ctrl + D", "Selected objects can be duplicated", shortcuts);
        PairListUtils.addPair("Undo: Ctrl + Z, Ctrl + Backspace", "The previous action can be canceled using undo", shortcuts);
        PairListUtils.addPair("Save: Ctrl + S", "The document that is active can be saved", shortcuts);
        PairListUtils.addPair("Save As: Ctrl + Shift + S", "The document that is active can be saved using a new name", shortcuts);
        PairListUtils.addPair("Open: Ctrl + O", "You can open a document that is existing by searching the folder in which the document is present", shortcuts);
        PairListUtils.addPair("New: Ctrl + N", "You can create a new document", shortcuts);
        PairListUtils.addPair("Import: Ctrl + I", "It lets you import a file into the document that is active", shortcuts);
        PairListUtils.addPair("Export: Ctrl + E", "The duplicate of the document can be saved to a different file format", shortcuts);
        PairListUtils.addPair("Print: Ctrl + P", "Printing options can be selected, and then you can print the active document", shortcuts);
        PairListUtils.addPair("Exit: Alt + F4", "It lets you exit CorelDRAW, and you will get a popup to save the active document.", shortcuts);
        PairListUtils.addPair("Contour: Ctrl + F9", "Contour docker window can be opened through this shortcut", shortcuts);
        PairListUtils.addPair("Position: Alt + F7", "The position docker window can be opened through this shortcut", shortcuts);
        PairListUtils.addPair("Rotate: Alt + F8", "Rotate docker window can be opened through this shortcut", shortcuts);
        PairListUtils.addPair("Envelope: Ctrl + F7", "Envelope docker window can be opened through this shortcut", shortcuts);
        PairListUtils.addPair("Lens: Alt + F3", "Lens docker window can be opened through this shortcut", shortcuts);
        PairListUtils.addPair("Graphic And Text Style: Ctrl + F5", "A graphic and text style docker window can be opened through this shortcut", shortcuts);
        PairListUtils.addPair("Linear Dimensions: Alt + F2", "Linear Dimensions docker window can be opened through this shortcut", shortcuts);
        PairListUtils.addPair("Size: Alt + F10", "A size docker window can be opened through this shortcut", shortcuts);
        PairListUtils.addPair("Scale And Mirror: Alt + F9", "Scale and mirror docker window can be opened through this shortcut", shortcuts);
        PairListUtils.addPair("Intensity/Brightness: Ctrl + B", "You can adjust the brightness with this shortcut", shortcuts);
        PairListUtils.addPair("Color Balance: Ctrl + Shift + B", "You can adjust the color balance with this shortcut", shortcuts);
        PairListUtils.addPair("Saturation/Hue: Ctrl + Shift + U", "Saturation can be controlled using this shortcut.", shortcuts);
        PairListUtils.addPair("Uniform Fill: Shift + F11", "It helps you in selecting a hard fill color by using color palettes, color harmonies, color viewers or color blends for an object", shortcuts);
        PairListUtils.addPair("Fountain Fill: F11", "Using a gradient of shades or colors, an object can be filled", shortcuts);
        PairListUtils.addPair("Font Size: Ctrl + Shift + P", "You can adjust the font size with this.", shortcuts);
        PairListUtils.addPair("Increase Font Size: Ctrl + Numpad 8", "Font size can be increased with this", shortcuts);
        PairListUtils.addPair("Decrease Font Size: Ctrl + Numpad 2", "Font size can be decreased with this", shortcuts);
        PairListUtils.addPair("Bold: Ctrl + B", "You can make the text bold", shortcuts);
        PairListUtils.addPair("Italic: Ctrl + I", "You can italicize the text", shortcuts);
        PairListUtils.addPair("Outline Color Dialog: Shift + F12", "Outline color dialog can be opened with this shortcut", shortcuts);
        PairListUtils.addPair("Outline Pen Dialog: F12", "The outline pen dialog can be opened with this shortcut", shortcuts);
        PairListUtils.addPair("Hand: H", "You can select the hand tool", shortcuts);
        PairListUtils.addPair("Artistic Media: I", "With the use of freehand strokes, you can add artistic spray, brush and some calligraphic effects", shortcuts);
        PairListUtils.addPair("Ellipse Tool: F7", "You can select the ellipse tool", shortcuts);
        PairListUtils.addPair("Eraser Tool: X", "You can select the eraser tool", shortcuts);
        PairListUtils.addPair("Freehand Tool: F5", "The freehand tool can be selected", shortcuts);
        PairListUtils.addPair("Mesh Tool: M", "Mesh tool can be selected", shortcuts);
        PairListUtils.addPair("Rectangle Tool: F6", "A rectangle tool can be selected", shortcuts);
        PairListUtils.addPair("Polygon Tool: Y", "Polygon tool can be selected", shortcuts);
        PairListUtils.addPair("Spiral Tool: A", "The spiral tool can be selected", shortcuts);
        PairListUtils.addPair("Text Tool: F8", "The text tool can be selected", shortcuts);
        PairListUtils.addPair("Zoom Out: F3", "You can zoom out", shortcuts);
        PairListUtils.addPair("Zoom: F2", "You can zoom in one shot", shortcuts);
        // The final entry is constructed as a ShortcutItem and added to the list directly instead
        // of through addPair.
        shortcuts.add(new ShortcutItem("Zoom in to all object: F4", "You can zoom in to an object as a whole"));
        // The adapter gets the full list; later text in the search box is passed to its filter
        // method.
        adapter = new ShortcutAdapter(this, shortcuts);
        listView.setAdapter(adapter);
        EditText searchInput = findViewById(R.id.etSearchLoc);
        // Only afterTextChanged has a body; the before and during hooks are empty.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            // The whole current text is sent on every edit, so typing "z" then "o" filters with
            // "z" and then "zo", and erasing the field filters with "". adapter is assigned above
            // before this listener exists, and the check covers it being null.
            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });
        // Sends the soft keyboard's Done action on the search box to EditorActionHider.
        searchInput.setOnEditorActionListener(new EditorActionHider(searchInput));
        // SDK initialization comes before the AdView and InterstitialAd below are constructed.
        AudienceNetworkAds.initialize(this);
        // The placement id is read from a string resource, and BANNER_HEIGHT_50 selects the 50dp
        // banner size.
        bannerAd = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is added to its container before loading, so a filled ad appears in place.
        adContainer.addView(bannerAd);
        // The shared AdErrorLogger is the listener, so only load errors produce output.
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // CorelDrawAdListener is handed this activity, and the interstitial's follow-up after
        // loading is handled there.
        CorelDrawAdListener corelDrawAdListener=new CorelDrawAdListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(corelDrawAdListener).build());
    }
    /**
     * Holds the search EditText and, only for IME_ACTION_DONE, passes it to
     * EditTextUtils.requireText.
     */
    public static final class EditorActionHider implements TextView.OnEditorActionListener {

        public final EditText editText;

        @Override
        public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(editText);
            }
            // False tells the framework the action was not consumed, so default Done handling
            // continues.
            return false;
        }


        public EditorActionHider(EditText editText) {
            this.editText = editText;
        }
    }
    /**
     * Builds the shared text as the command, a newline, the description, a newline, then a fixed
     * invitation containing the app name read from resources. For shareShortcut("Save: Ctrl + S",
     * "The document that is active can be saved") the text begins with those two lines. The
     * text/plain type and a chooser titled "Share " plus the app name let the user pick a
     * receiving app.
     */
    public final void shareShortcut(String command, String description) {
        // The action string is the platform's ACTION_SEND value written out literally.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.TEXT", command + "\n" + description + "\nHi there. I am using " + getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keyboardshortcuts");
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "Share " + getApplicationContext().getResources().getString(R.string.app_name)));
    }
    /**
     * public void with one View parameter is the form an android:onClick layout attribute calls.
     * It launches an Intent aimed at this same CorelDraw class.
     */
    public void btnOpenActivity(View view) {
        Intent intent = new Intent(this, CorelDraw.class);
        startActivity(intent);
    }


    /**
     * Both ads are destroyed before super.onDestroy, and the null checks handle an onCreate that
     * ended before they were assigned.
     */
    @Override
    public final void onDestroy() {
       if (bannerAd!=null){
       bannerAd.destroy();}
        if (interstitialAd!=null){
        interstitialAd.destroy();}
        super.onDestroy();
    }

}
