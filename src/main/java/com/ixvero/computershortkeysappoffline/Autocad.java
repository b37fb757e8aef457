/*
 * Screen that lists AutoCAD keyboard shortcuts and command aliases, lets the user narrow the list
 * by typing, and shows Audience Network ads. onCreate builds the whole list in memory as key and
 * description pairs and gives it to a ShortcutAdapter bound to the ListView. It then wires a
 * search field whose every edit is sent to the adapter's filter. Next it initializes the ad SDK,
 * loads a banner into the layout's banner container, and loads an interstitial whose events go to
 * an AutocadAdListener built with this activity. The ad objects are kept in fields so onDestroy
 * can release them.
 */
package com.ixvero.computershortkeysappoffline;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.ads.AutocadAdListener;
import app.ads.PairListUtils;

import adapters.ShortcutAdapter;

import base.BaseActivity;

import models.ShortcutItem;

import java.util.ArrayList;

/**
 * All state lives in instance fields filled by the constructor or by onCreate; no field is set
 * anywhere else in this class.
 */
public class Autocad extends BaseActivity
{
    /**
     * Bound in onCreate after setContentView, so it is null before then.
     */
    public ListView listView;
    /**
     * Created once in onCreate from shortcutList. The search watcher reads this field on every
     * edit and skips filtering while it is still null.
     */
    public ShortcutAdapter shortcutAdapter;
    /**
     * Raw list of shortcut entries that the adapter is built from. Entries with the same
     * description, such as Ctrl+[ and ESC, stay as separate items.
     */
    public ArrayList shortcutList;
    /**
     * Created in onCreate and destroyed in onDestroy; it stays null if onCreate never reaches the
     * ad setup.
     */
    public AdView bannerAd;
    /**
     * This class only creates, loads and destroys the interstitial; no method here shows it.
     */
    public InterstitialAd interstitialAd;
    
    /**
     * Passed to the banner's load config, so a banner failure only produces a console line and no
     * other reaction.
     */
    public AdErrorLogListener adListener;
    
    public Autocad()
    {
        // Created at construction so it already exists when onCreate hands it to the banner load
        // config.
        adListener = new AdErrorLogListener();
    }
    
    /**
     * Sends one shortcut as plain text through the system share sheet. The text is the key, a
     * newline, the description, a newline, and then a fixed invitation that includes the app name
     * read from resources. For example, shareShortcut("Ctrl+G", "Toggle Grid") shares text whose
     * first line is Ctrl+G and whose second line is Toggle Grid. Neither argument is checked, so a
     * null key or description is concatenated as the word null.
     */
    public final void shareShortcut(String key, String description)
    {
        String adContent = key + "\n" + description + "\n" +
                "Hi there. I am using " + this.getApplicationContext().getResources().getString(R.string.app_name) + "  "
                + "Please download the app from play store for more computer short keys offline, "
                + "Thanks https://play.google.com/store/apps/details?id=com.example.app";
        // ACTION_SEND with EXTRA_TEXT and the type text/plain lets any installed app that accepts
        // shared text receive the message.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, adContent);
        sendIntent.setType("text/plain");
        // Wrapping the intent in createChooser makes Android show the app picker each time, titled
        // Share followed by the app name, rather than going straight to a default target.
        Intent shareIntent = Intent.createChooser(sendIntent, "Share "
                + this.getApplicationContext().getResources().getString(R.string.app_name));
        startActivity(shareIntent);
    }
    
    /**
     * Opens another Autocad screen on top of this one, and that screen rebuilds the list and
     * reloads both ads in its own onCreate. The View parameter matches the form Android expects
     * for an onClick handler declared in layout XML, and it is not used.
     */
    public void btnOpenActivity(View view)
    {
        startActivity(new Intent(this, Autocad.class));
    }
    
    /**
     * The steps run in a fixed order: layout, list data, adapter, search wiring, then ads. Every
     * findViewById call depends on setContentView having already run. The list is filled before
     * the adapter is constructed from it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autocad);
        
        listView = findViewById(R.id.listView);
        
        // A new list is made on each onCreate, so a recreated activity builds its entries from
        // scratch instead of adding to an earlier list.
        shortcutList = new ArrayList();
        
        // Keyboard combinations and function keys are registered first and single-word command
        // aliases after them. Every call passes the same shortcutList as its target.
        PairListUtils.addPair("Ctrl+G", "Toggle Grid", shortcutList);
        PairListUtils.addPair("Ctrl+E", "Cycle isometric planes", shortcutList);
        PairListUtils.addPair("Ctrl+F", "Toggle running object snaps", shortcutList);
        PairListUtils.addPair("Ctrl+H", "Toggle Pick Style", shortcutList);
        PairListUtils.addPair("Ctrl+Shift+H", "Toggle Hide pallets", shortcutList);
        PairListUtils.addPair("Ctrl+I", "Toggle Coords", shortcutList);
        PairListUtils.addPair("Ctrl+Shift+I", "Toggle Infer Constraints", shortcutList);
        PairListUtils.addPair("Ctrl+0 (zero)", "Clean Screen", shortcutList);
        PairListUtils.addPair("Ctrl+1", "Property Palette", shortcutList);
        PairListUtils.addPair("Ctrl+2", "Design Center Palette", shortcutList);
        PairListUtils.addPair("Ctrl+3", "Tool Palette", shortcutList);
        PairListUtils.addPair("Ctrl+4", "Sheet Set Palette", shortcutList);
        PairListUtils.addPair("Ctrl+6", "DBConnect Manager", shortcutList);
        PairListUtils.addPair("Ctrl+7", "Markup Set Manager Palette", shortcutList);
        PairListUtils.addPair("Ctrl+8", "Quick Calc", shortcutList);
        PairListUtils.addPair("Ctrl+9", "Command Line", shortcutList);
        PairListUtils.addPair("Ctrl+N", "New Drawing", shortcutList);
        PairListUtils.addPair("Ctrl+S", "Save drawing", shortcutList);
        PairListUtils.addPair("Ctrl+O", "Open drawing", shortcutList);
        PairListUtils.addPair("Ctrl+P", "Plot dialog box", shortcutList);
        PairListUtils.addPair("Ctrl+Tab", "Switch to next", shortcutList);
        PairListUtils.addPair("Ctrl+Shift+Tab", "Switch to previous drawing", shortcutList);
        PairListUtils.addPair("Ctrl+Page Up", "Switch to previous tab in current drawing", shortcutList);
        PairListUtils.addPair("Ctrl+Page Down", "Switch to next tab in current drawing", shortcutList);
        PairListUtils.addPair("Ctrl+Q", "Exit", shortcutList);
        PairListUtils.addPair("Ctrl+Shift+S", "Save drawing as", shortcutList);
        PairListUtils.addPair("F1", "Display Help", shortcutList);
        PairListUtils.addPair("F2", "Toggle text screen", shortcutList);
        PairListUtils.addPair("F3", "Toggle object snap mode", shortcutList);
        PairListUtils.addPair("F4", "Toggle 3DOsnap", shortcutList);
        PairListUtils.addPair("F5", "Toggle Isoplane", shortcutList);
        PairListUtils.addPair("F6", "Toggle Dynamic UCS", shortcutList);
        PairListUtils.addPair("F7", "Toggle grid mode", shortcutList);
        PairListUtils.addPair("F8", "Toggle ortho mode", shortcutList);
        PairListUtils.addPair("F9", "Toggle snap mode", shortcutList);
        PairListUtils.addPair("F10", "Toggle polar mode", shortcutList);
        PairListUtils.addPair("F11", "Toggle object snap tracking", shortcutList);
        PairListUtils.addPair("F12", "Toggle dynamic input mode", shortcutList);
        PairListUtils.addPair("Ctrl+A", "Select all objects", shortcutList);
        PairListUtils.addPair("Ctrl+C", "Copy object", shortcutList);
        PairListUtils.addPair("Ctrl+K", "Insert hyperlink", shortcutList);
        PairListUtils.addPair("Ctrl+X", "Cut object", shortcutList);
        PairListUtils.addPair("Ctrl+V", "Paste object", shortcutList);
        PairListUtils.addPair("Ctrl+Shift+C", "Copy to clipboard with base point", shortcutList);
        PairListUtils.addPair("Ctrl+Shift+V", "Paste data as block", shortcutList);
        PairListUtils.addPair("Ctrl+Z", "Undo last action", shortcutList);
        PairListUtils.addPair("Ctrl+Y", "Redo last action", shortcutList);
        // Ctrl+[ and ESC are two separate entries that share one description.
        PairListUtils.addPair("Ctrl+[", "Cancel current command", shortcutList);
        PairListUtils.addPair("ESC", "Cancel current command", shortcutList);
        
        
        // From here each entry is a command alias. Its description is the full command name, a
        // slash, then a short summary of what the command does.
        PairListUtils.addPair("A", "ARC / Creates an arc", shortcutList);
        PairListUtils.addPair("ADC", "ADCENTER / Manages and inserts content such as blocks, xrefs, and hatch patterns",
                shortcutList);
        PairListUtils.addPair("AA", "AREA / Calculates the area and perimeter of objects or of defined areas",
                shortcutList);
        PairListUtils.addPair("AL", "ALIGN / Aligns objects with other objects in 2D and 3D", shortcutList);
        PairListUtils.addPair("AP", "APPLOAD / Load Application", shortcutList);
        PairListUtils.addPair("AR", "ARRAY / Creates multiple copies of objects in a pattern", shortcutList);
        PairListUtils.addPair("ARR", "ACTRECORD / Starts the Action Recorder", shortcutList);
        PairListUtils.addPair("ARM", "ACTUSERMESSAGE / Inserts a user message into an action macro", shortcutList);
        PairListUtils.addPair("ARU", "ACTUSERINPUT / Pauses for user input in an action macro", shortcutList);
        PairListUtils.addPair("ARS",
                "ACTSTOP / Stops the Action Recorder and provides the option of saving the recorded actions to"
                        + " an action macro file", shortcutList);
        PairListUtils.addPair("ATI", "ATTIPEDIT / Changes the textual content of an attribute within a block",
                shortcutList);
        PairListUtils.addPair("ATT", "ATTDEF / Redefines a block and updates associated attributes", shortcutList);
        PairListUtils.addPair("ATE", "ATTEDIT / Changes attribute information in a block", shortcutList);
        PairListUtils.addPair("B", "BLOCK / Creates a block definition from selected objects", shortcutList);
        PairListUtils.addPair("BC", "BCLOSE / Closes the Block Editor", shortcutList);
        PairListUtils.addPair("BE", "BEDIT / Opens the block definition in the Block Editor", shortcutList);
        // BH carries the same HATCH description as the H entry further down, and both entries are
        // kept.
        PairListUtils.addPair("BH",
                "HATCH / Fills an enclosed area or selected objects with a hatch pattern, solid fill, or gradient fill",
                shortcutList);
        PairListUtils.addPair("BO", "BOUNDARY / Creates a region or a polyline from an enclosed area", shortcutList);
        PairListUtils.addPair("BR", "BREAK / Breaks the selected object between two points", shortcutList);
        PairListUtils.addPair("BS", "BSAVE / Saves the current block definition", shortcutList);
        PairListUtils.addPair("BVS", "BVSTATE / Creates, sets, or deletes a visibility state in a dynamic block",
                shortcutList);
        PairListUtils.addPair("C", "CIRCLE / Creates a circle", shortcutList);
        PairListUtils.addPair("CAM",
                "CAMERA / Sets a camera and target location to create and save a 3D perspective view of objects",
                shortcutList);
        PairListUtils.addPair("CBAR",
                "CONSTRAINTBAR / A toolbar-like UI element that displays the available geometric constraints on an"
                        + " object", shortcutList);
        PairListUtils.addPair("CH", "PROPERTIES / Controls properties of existing objects", shortcutList);
        PairListUtils.addPair("CHA", "CHAMFER / Bevels the edges of objects", shortcutList);
        PairListUtils.addPair("CHK", "CHECKSTANDARDS / Checks the current drawing for standards violations",
                shortcutList);
        PairListUtils.addPair("CLI", "COMMANDLINE / Displays the Command Line window", shortcutList);
        PairListUtils.addPair("COL", "COLOR / Sets the color for new objects", shortcutList);
        PairListUtils.addPair("CO", "COPY / Copies objects a specified distance in a specified direction",
                shortcutList);
        PairListUtils.addPair("CT", "CTABLESTYLE / Sets the name of the current table style", shortcutList);
        PairListUtils.addPair("CUBE", "NAVVCUBE / Controls the visibility and display properties of the ViewCube tool",
                shortcutList);
        PairListUtils.addPair("CYL", "CYLINDER / Creates a 3D solid cylinder", shortcutList);
        PairListUtils.addPair("D", "DIMSTYLE / Creates and modifies dimension styles", shortcutList);
        PairListUtils.addPair("DAN", "DIMANGULAR / Creates an angular dimension", shortcutList);
        PairListUtils.addPair("DAR", "DIMARC / Creates an arc length dimension", shortcutList);
        PairListUtils.addPair("DBA",
                "DIMBASELINE / Creates a linear, angular, or ordinate dimension from the baseline of the previous or"
                        + " selected dimension", shortcutList);
        PairListUtils.addPair("DBC", "DBCONNECT / Provides an interface to external database tables", shortcutList);
        PairListUtils.addPair("DCE", "DIMCENTER / Creates the center mark or the centerlines of circles and arcs",
                shortcutList);
        PairListUtils.addPair("DCO",
                "DIMCONTINUE / Creates a dimension that starts from an extension line of a previously created dimension",
                shortcutList);
        PairListUtils.addPair("DCON", "DIMCONSTRAINT / Applies dimensional constraints to selected objects or points"
                + " on objects", shortcutList);
        PairListUtils.addPair("DDA", "DIMDISASSOCIATE / Removes associativity from selected dimensions", shortcutList);
        PairListUtils.addPair("E", "ERASE / Removes objects from a drawing", shortcutList);
        PairListUtils.addPair("ED",
                "DDEDIT / Edits single-line text, dimension text, attribute definitions, and feature control frames",
                shortcutList);
        PairListUtils.addPair("EL", "ELLIPSE / Creates an ellipse or an elliptical arc", shortcutList);
        PairListUtils.addPair("EPDF", "EXPORTPDF / Exports drawing to PDF", shortcutList);
        PairListUtils.addPair("F", "FILLET / Rounds and fillets the edges of objects", shortcutList);
        PairListUtils.addPair("FI",
                "FILTER / Creates a list of requirements that an object must meet to be included in a selection set",
                shortcutList);
        PairListUtils.addPair("FS", "FSMODE / Creates a selection set of all objects that touch the selected object",
                shortcutList);
        PairListUtils.addPair("FSHOT",
                "FLATSHOT / Creates a 2D representation of all 3D objects based on the current view", shortcutList);
        PairListUtils.addPair("G", "GROUP / Creates and manages saved sets of objects called groups", shortcutList);
        PairListUtils.addPair("GCON",
                "GEOCONSTRAINT / Applies or persists geometric relationships between objects or points on objects",
                shortcutList);
        PairListUtils.addPair("GD", "GRADIENT / Fills an enclosed area or selected objects with a gradient fill",
                shortcutList);
        PairListUtils.addPair("GEO", "GEOGRAPHICLOCATION / Specifies the geographic location information for a drawing"
                + " file", shortcutList);
        PairListUtils.addPair("H",
                "HATCH / Fills an enclosed area or selected objects with a hatch pattern, solid fill, or gradient fill",
                shortcutList);
        PairListUtils.addPair("HE", "HATCHEDIT / Modifies an existing hatch or fill", shortcutList);
        PairListUtils.addPair("HI", "HIDE / Regenerates a 3D wireframe model with hidden lines suppressed", shortcutList);
        PairListUtils.addPair("I", "INSERT / Inserts a block or drawing into the current drawing", shortcutList);
        PairListUtils.addPair("IAD",
                "IMAGEADJUST / Controls the image display of the brightness, contrast, and fade values of images",
                shortcutList);
        PairListUtils.addPair("IAT", "IMAGEATTACH / Inserts a reference to an image file", shortcutList);
        PairListUtils.addPair("ICL", "IMAGECLIP / Crops the display of a selected image to a specified boundary",
                shortcutList);
        PairListUtils.addPair("ID", "ID / Displays the UCS coordinate values of a specified location", shortcutList);
        PairListUtils.addPair("J", "JOIN / Joins similar objects to form a single, unbroken object", shortcutList);
        PairListUtils.addPair("JOG", "DIMJOGGED / Creates jogged dimensions for circles and arcs", shortcutList);
        PairListUtils.addPair("L", "LINE / Creates straight line segments", shortcutList);
        PairListUtils.addPair("LA", "LAYER / Manages layers and layer properties", shortcutList);
        PairListUtils.addPair("M", "MOVE / Moves objects a specified distance in a specified direction", shortcutList);
        PairListUtils.addPair("MA", "MATCHPROP / Applies the properties of a selected object to other objects",
                shortcutList);
        // NORTH repeats the GEOGRAPHICLOCATION text used for GEO, so the list holds two entries
        // with identical descriptions.
        PairListUtils.addPair("NORTH", "GEOGRAPHICLOCATION / Specifies the geographic location information for a drawing"
                + " file", shortcutList);
        PairListUtils.addPair("NSHOT",
                "NEWSHOT / Creates a named view with motion that is played back when viewed with ShowMotion", shortcutList);
        PairListUtils.addPair("NVIEW", "NEWVIEW / Creates a named view with no motion", shortcutList);
        PairListUtils.addPair("O", "OFFSET / Creates concentric circles, parallel lines, and parallel curves", shortcutList);
        PairListUtils.addPair("OFFSETSRF",
                "SURFOFFSET/ Creates a parallel surface or solid by setting an offset distance from a surface",
                shortcutList);
        PairListUtils.addPair("P", "PAN / Adds a parameter with grips to a dynamic block definition", shortcutList);
        PairListUtils.addPair("QC", "QUICKCALC / Opens the QuickCalc calculator", shortcutList);
        PairListUtils.addPair("Q", "QSAVE / Saves the current drawing", shortcutList);
        
        PairListUtils.addPair("R", "REDRAW / Refreshes the display in the current viewport", shortcutList);
        PairListUtils.addPair("S", "STRETCH / Stretches objects crossed by a selection window or polygon", shortcutList);
        
        PairListUtils.addPair("T", "MTEXT / Creates a multiline text object", shortcutList);
        PairListUtils.addPair("UC", "UCSMAN / Manages defined user coordinate systems", shortcutList);
        PairListUtils.addPair("V", "VIEW / Saves and restores named views, camera views, layout views, and preset views",
                shortcutList);
        PairListUtils.addPair("W", "WBLOCK / Writes objects or a block to a new drawing file", shortcutList);
        PairListUtils.addPair("X", "EXPLODE / Breaks a compound object into its component objects", shortcutList);
        // The last entry is built as a ShortcutItem and added to the list directly instead of
        // going through addPair.
        shortcutList.add(new ShortcutItem("Z",
                "ZOOM / Increases or decreases the magnification of the view in the current viewport"));
        
        // The adapter receives this activity and the finished list, and it owns the filtering that
        // the search field drives below.
        shortcutAdapter = new ShortcutAdapter(this, shortcutList);
        listView.setAdapter(shortcutAdapter);
        
        EditText etSearchLoc = findViewById(R.id.etSearchLoc);
        // The watcher is attached after the adapter exists, and it still null-checks the adapter
        // field on each edit.
        etSearchLoc.addTextChangedListener(new TextWatcher()
        {
            // Left empty because only afterTextChanged reacts, once the edit has been applied to
            // the field.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            
            }
            
            @Override
            public void afterTextChanged(Editable text)
            {
                // Copying the field into a local means the null check and the filter call use the
                // same reference.
                ShortcutAdapter sa = shortcutAdapter;
                
                if (sa != null)
                {
                    // The whole current text is filtered on every change, not just the changed
                    // part. Typing Ctrl and then + calls filter("Ctrl") and then filter("Ctrl+"),
                    // and clearing the field calls filter with an empty string.
                    sa.filter(text.toString());
                }
            }
        });
        
        // Editor actions from the search field go to KeyboardHideOnSearchListener, which acts only
        // on the Done action.
        etSearchLoc.setOnEditorActionListener(new KeyboardHideOnSearchListener(etSearchLoc));
        
        // The Audience Network SDK is initialized before either ad object is created or loaded.
        AudienceNetworkAds.initialize(this);
        // The banner's placement id comes from the fbBannerAd string resource, and the banner is
        // 50dp tall.
        bannerAd = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is placed in the layout's container before loading starts, so it shows up
        // there once an ad fills it.
        adContainer.addView(bannerAd);
        // The load config routes banner events to adListener, whose only action is printing load
        // errors.
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());
        
        // The interstitial's placement id comes from the fbInterstitialAd string resource.
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The interstitial listener is built with this activity as its argument.
        InterstitialAdListener interstitialAdListener = new AutocadAdListener(this);
        InterstitialAd.InterstitialLoadAdConfig config = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();
        // Loading starts here, but nothing in this method shows the interstitial.
        interstitialAd.loadAd(config);
    }
    
    /**
     * Releases the ad objects that onCreate created.
     */
    @Override
    public final void onDestroy()
    {
        // Each ad field is null-checked. If onCreate stopped before the ads
        // were created, destroy is skipped instead of throwing.
        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        // The ads are released first, and then the base class runs its own teardown.
        super.onDestroy();
    }
}
