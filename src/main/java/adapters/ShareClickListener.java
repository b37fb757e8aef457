/*
 * Turns a tap on one row of a shortcut list into a plain-text share of that row's title and
 * description. The adapter that creates the listener supplies the hosting activity and the item
 * list, and the row index is fixed at construction. On click, the hosting activity is tested
 * against a series of screen types. For 22 of them the listener builds an ACTION_SEND intent
 * itself, holding a label, the row text and a promotional line naming the app, and opens a system
 * chooser. For the last five it passes the labelled title and the description to a share method on
 * the activity, and if no type matches the tap does nothing.
 */
package adapters;

import android.app.Activity;
import android.view.View;

import com.ixvero.computershortkeysappoffline.AfterEffects;
import com.ixvero.computershortkeysappoffline.Audition;
import com.ixvero.computershortkeysappoffline.Autocad;
import com.ixvero.computershortkeysappoffline.Chrome;
import com.ixvero.computershortkeysappoffline.CorelDraw;
import com.ixvero.computershortkeysappoffline.Edge;
import com.ixvero.computershortkeysappoffline.Excel;
import com.ixvero.computershortkeysappoffline.FireFox;
import com.ixvero.computershortkeysappoffline.Flash;
import com.ixvero.computershortkeysappoffline.General;
import com.ixvero.computershortkeysappoffline.Illustrator;
import com.ixvero.computershortkeysappoffline.Indesign;
import com.ixvero.computershortkeysappoffline.InternetExplorer;
import com.ixvero.computershortkeysappoffline.Lightroom;
import com.ixvero.computershortkeysappoffline.Linux;
import com.ixvero.computershortkeysappoffline.MacBook;
import com.ixvero.computershortkeysappoffline.Notepad;
import com.ixvero.computershortkeysappoffline.Outlook;
import com.ixvero.computershortkeysappoffline.Paint;
import com.ixvero.computershortkeysappoffline.Photoshop;
import com.ixvero.computershortkeysappoffline.PowerPoint;
import com.ixvero.computershortkeysappoffline.PremierPro;
import com.ixvero.computershortkeysappoffline.R;
import com.ixvero.computershortkeysappoffline.Tally;
import com.ixvero.computershortkeysappoffline.Threedmax;
import com.ixvero.computershortkeysappoffline.Windows;
import com.ixvero.computershortkeysappoffline.Word;
import com.ixvero.computershortkeysappoffline.Xd;

/**
 * One instance is made per row index. It keeps no state of its own beyond the two final fields, so
 * a click reads the adapter's activity and list as they are at the moment of the tap, but uses the
 * index captured earlier.
 */
public final class ShareClickListener implements View.OnClickListener {
    /**
     * Gives access to both the hosting activity, which is used for the type tests and to start the
     * chooser, and the item list that position indexes into. It is read on every click, so changes
     * the adapter makes to either after construction are seen here.
     */
    public final ShortcutAdapter adapter;
    /**
     * Zero-based index into adapter.items, captured when the listener is built and never
     * re-resolved. If the list is reordered or shrinks afterwards, the lookup on click reads
     * whatever entry now sits at that index, or none.
     */
    public final int position;

    /**
     * Stores both arguments as given without checks. A null adapter only surfaces as a
     * NullPointerException on the first click, when shortcutAdapter.activity is read.
     */
    public ShareClickListener(ShortcutAdapter shortcutAdapter, int position) {
        this.adapter = shortcutAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The locals mirror the two final fields, and every branch below reads the item through
        // them.
        ShortcutAdapter shortcutAdapter = this.adapter;
        int position = this.position;
        // The blocks that follow are independent if statements, not an else-if chain, so every
        // type test runs on each click. A match does not stop later tests: were the activity an
        // instance of more than one tested type, each matching block would act in turn.
        Activity wordActivity = shortcutAdapter.activity;
        if (wordActivity instanceof Word) {
            Word word = (Word) wordActivity;
            String text = "Word \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            // The action string is the platform's ACTION_SEND value written out literally, so the
            // intent targets apps that accept send requests.
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            // EXTRA_TEXT carries the whole message. The app name is looked up from the string
            // resource through the application context at click time.
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + word.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            // The MIME type decides which send targets the chooser lists. Here it is plain text,
            // matching the single text extra.
            intent.setType("text/plain");
            // createChooser wraps the send intent so the user picks a target on each share rather
            // than a saved default being used. Its title is "Share " plus the app name, looked up
            // a second time. The chooser is started from the hosting activity, so it opens over
            // the current screen.
            word.startActivity(android.content.Intent.createChooser(intent, "Share " + word.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity notepadActivity = shortcutAdapter.activity;
        // This block has the same message layout as the one above and differs only in the leading
        // label. A change to the suffix wording has to be repeated in all 22 inline blocks. Any
        // suffix for the last five types comes from their own methods.
        if (notepadActivity instanceof Notepad) {
            Notepad notepad = (Notepad) notepadActivity;
            // The label is a fixed literal, not taken from the item, so the first line of the
            // shared text is identical for every row shown by this screen.
            String text = "Notepad \n" + shortcutAdapter.items.get(position).title;
            // The item is fetched once for the title and again for the description. Both reads use
            // the same index within one click.
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + notepad.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            notepad.startActivity(android.content.Intent.createChooser(intent, "Share " + notepad.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity windowsActivity = shortcutAdapter.activity;
        // A null activity in the adapter fails every instanceof test, so a click passes through
        // all blocks without effect instead of throwing.
        if (windowsActivity instanceof Windows) {
            Windows windows = (Windows) windowsActivity;
            // Title and description are joined as they are. A null title or description shows up
            // in the message as the text "null", because Java string concatenation converts null
            // that way.
            String text = "Windows \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            // No length limit or trimming is applied, so a long or multi-line description is sent
            // whole and unchanged.
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + windows.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            // The chooser is started on the activity from the adapter, not on the clicked view's
            // context. The view parameter plays no part in the message or the target.
            windows.startActivity(android.content.Intent.createChooser(intent, "Share " + windows.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity tallyActivity = shortcutAdapter.activity;
        if (tallyActivity instanceof Tally) {
            Tally tally = (Tally) tallyActivity;
            String text = "Tally \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + tally.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            tally.startActivity(android.content.Intent.createChooser(intent, "Share " + tally.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        // For an activity that matches exactly one type, the order of these tests has no effect on
        // the result. The order only matters if several blocks were to match.
        Activity powerPointActivity = shortcutAdapter.activity;
        if (powerPointActivity instanceof PowerPoint) {
            PowerPoint powerPoint = (PowerPoint) powerPointActivity;
            // The label ends in a space before the newline, so the first line of the shared text
            // carries a trailing space.
            String text = "PowerPoint \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + powerPoint.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            // The app name is read from resources twice in this block, once for the message and
            // once for the chooser title.
            powerPoint.startActivity(android.content.Intent.createChooser(intent, "Share " + powerPoint.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity photoshopActivity = shortcutAdapter.activity;
        if (photoshopActivity instanceof Photoshop) {
            Photoshop photoshop = (Photoshop) photoshopActivity;
            String text = "Photoshop \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            // The literal after the app name starts with two spaces, so receivers show the name
            // followed by a double space before "Please".
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + photoshop.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            photoshop.startActivity(android.content.Intent.createChooser(intent, "Share " + photoshop.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity paintActivity = shortcutAdapter.activity;
        // Each inline block builds a fresh Intent, so no extras from an earlier share carry over
        // to the next click.
        if (paintActivity instanceof Paint) {
            Paint paint = (Paint) paintActivity;
            String text = "Paint \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + paint.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            // The chooser intent is the one started. The send intent travels inside it and reaches
            // only the target the user selects.
            paint.startActivity(android.content.Intent.createChooser(intent, "Share " + paint.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity outlookActivity = shortcutAdapter.activity;
        if (outlookActivity instanceof Outlook) {
            Outlook outlook = (Outlook) outlookActivity;
            // Only the label literal changes here. The item lookup, extra key, MIME type and
            // chooser title follow the same pattern as the first block.
            String text = "Outlook \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + outlook.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            outlook.startActivity(android.content.Intent.createChooser(intent, "Share " + outlook.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        // The activity reference is read anew for each test. All reads give what the adapter holds
        // at that point in the click.
        Activity macBookActivity = shortcutAdapter.activity;
        if (macBookActivity instanceof MacBook) {
            MacBook macBook = (MacBook) macBookActivity;
            String text = "MacBook \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            // The promotional sentence is hard-coded rather than read from resources. Only the app
            // name inside it follows the resource configuration, and the rest of the wording is
            // the same on every device.
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + macBook.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            macBook.startActivity(android.content.Intent.createChooser(intent, "Share " + macBook.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity linuxActivity = shortcutAdapter.activity;
        if (linuxActivity instanceof Linux) {
            Linux linux = (Linux) linuxActivity;
            String text = "Linux \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            // The description goes on its own line straight after the title, with no heading or
            // separator text between them.
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + linux.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            linux.startActivity(android.content.Intent.createChooser(intent, "Share " + linux.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity illustratorActivity = shortcutAdapter.activity;
        if (illustratorActivity instanceof Illustrator) {
            Illustrator illustrator = (Illustrator) illustratorActivity;
            // The label literal matches the simple name used in the instanceof test above.
            // Renaming the class would not change the label unless this string is edited too.
            String text = "Illustrator \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + illustrator.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            illustrator.startActivity(android.content.Intent.createChooser(intent, "Share " + illustrator.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        // Same inline pattern: a label, the row's title and description, the fixed suffix, then a
        // chooser titled with the app name.
        Activity generalActivity = shortcutAdapter.activity;
        if (generalActivity instanceof General) {
            General general = (General) generalActivity;
            String text = "General \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + general.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            general.startActivity(android.content.Intent.createChooser(intent, "Share " + general.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity flashActivity = shortcutAdapter.activity;
        if (flashActivity instanceof Flash) {
            Flash flash = (Flash) flashActivity;
            // The message is built before any intent work, so a failure in the item lookup stops
            // the click before a chooser appears.
            String text = "Flash \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + flash.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            flash.startActivity(android.content.Intent.createChooser(intent, "Share " + flash.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        // items is reached through the adapter on every access, so the list the adapter holds at
        // click time supplies the text, not the one at construction.
        Activity excelActivity = shortcutAdapter.activity;
        if (excelActivity instanceof Excel) {
            Excel excel = (Excel) excelActivity;
            String text = "Excel \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + excel.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            // The chooser title is built from "Share " and the app name, with no mention of the
            // row or label.
            excel.startActivity(android.content.Intent.createChooser(intent, "Share " + excel.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity edgeActivity = shortcutAdapter.activity;
        if (edgeActivity instanceof Edge) {
            Edge edge = (Edge) edgeActivity;
            String text = "Edge \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            // The extra key is the platform's EXTRA_TEXT name written as a literal. Receivers that
            // read the standard text extra get the whole message.
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + edge.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            edge.startActivity(android.content.Intent.createChooser(intent, "Share " + edge.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity indesignActivity = shortcutAdapter.activity;
        if (indesignActivity instanceof Indesign) {
            Indesign indesign = (Indesign) indesignActivity;
            // The row's title follows the label on the second line. An empty title leaves that
            // line blank but keeps it in place.
            String text = "Indesign \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + indesign.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            indesign.startActivity(android.content.Intent.createChooser(intent, "Share " + indesign.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity afterEffectsActivity = shortcutAdapter.activity;
        if (afterEffectsActivity instanceof AfterEffects) {
            AfterEffects afterEffects = (AfterEffects) afterEffectsActivity;
            // The label literal has no space between its words, since it mirrors the class name
            // exactly.
            String text = "AfterEffects \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + afterEffects.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            afterEffects.startActivity(android.content.Intent.createChooser(intent, "Share " + afterEffects.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        // Same inline pattern, with its own label literal and otherwise identical steps.
        Activity premierProActivity = shortcutAdapter.activity;
        if (premierProActivity instanceof PremierPro) {
            PremierPro premierPro = (PremierPro) premierProActivity;
            String text = "PremierPro \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + premierPro.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            premierPro.startActivity(android.content.Intent.createChooser(intent, "Share " + premierPro.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        // Same inline pattern. The label literal is the type name as written in the test.
        Activity xdActivity = shortcutAdapter.activity;
        if (xdActivity instanceof Xd) {
            Xd xd = (Xd) xdActivity;
            String text = "Xd \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + xd.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            xd.startActivity(android.content.Intent.createChooser(intent, "Share " + xd.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        Activity auditionActivity = shortcutAdapter.activity;
        if (auditionActivity instanceof Audition) {
            Audition audition = (Audition) auditionActivity;
            // The description is read by index again here rather than taken from a shared
            // variable, matching every other inline block.
            String text = "Audition \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + audition.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            audition.startActivity(android.content.Intent.createChooser(intent, "Share " + audition.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        // This is the last type tested against the hosting activity before the delegating blocks
        // begin.
        Activity lightroomActivity = shortcutAdapter.activity;
        if (lightroomActivity instanceof Lightroom) {
            Lightroom lightroom = (Lightroom) lightroomActivity;
            String text = "Lightroom \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + lightroom.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            lightroom.startActivity(android.content.Intent.createChooser(intent, "Share " + lightroom.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        // This is the final inline block. It builds its intent and chooser exactly as the first
        // block does.
        Activity chromeActivity = shortcutAdapter.activity;
        if (chromeActivity instanceof Chrome) {
            Chrome chrome = (Chrome) chromeActivity;
            String text = "Chrome \n" + shortcutAdapter.items.get(position).title;
            String description = shortcutAdapter.items.get(position).description;
            android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text + "\n" + description + "\nHi there. I am using " + chrome.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.keysapp");
            intent.setType("text/plain");
            chrome.startActivity(android.content.Intent.createChooser(intent, "Share " + chrome.getApplicationContext().getResources().getString(R.string.app_name)));
        }
        // From here on the message is not assembled in this class. The labelled title and the raw
        // description go to a method on the activity, which supplies the intent, type, chooser and
        // any extra wording.
        Activity fireFoxActivity = shortcutAdapter.activity;
        // Arguments are passed as the labelled title first and the description second. These are
        // the same two pieces the inline blocks put on lines one and two, and line three.
        if (fireFoxActivity instanceof FireFox) {
            ((FireFox) fireFoxActivity).shareText("FireFox \n" + shortcutAdapter.items.get(position).title, shortcutAdapter.items.get(position).description);
        }
        // This block calls the same method name as the one above, but on a separate type. Each
        // delegating type must declare a method taking two String values to match these calls.
        Activity internetExplorerActivity = shortcutAdapter.activity;
        if (internetExplorerActivity instanceof InternetExplorer) {
            ((InternetExplorer) internetExplorerActivity).shareText("InternetExplorer \n" + shortcutAdapter.items.get(position).title, shortcutAdapter.items.get(position).description);
        }
        // The method name differs between the delegating types. Renaming one activity's method
        // means changing only the matching call here.
        Activity corelDrawActivity = shortcutAdapter.activity;
        if (corelDrawActivity instanceof CorelDraw) {
            ((CorelDraw) corelDrawActivity).shareShortcut("CorelDraw \n" + shortcutAdapter.items.get(position).title, shortcutAdapter.items.get(position).description);
        }
        // This call passes the same two arguments. Nothing is returned or checked, so the outcome
        // of sharing rests with the activity.
        Activity threedmaxActivity = shortcutAdapter.activity;
        if (threedmaxActivity instanceof Threedmax) {
            ((Threedmax) threedmaxActivity).share("Threedmax \n" + shortcutAdapter.items.get(position).title, shortcutAdapter.items.get(position).description);
        }
        // This is the last test. If none of the types above matched, onClick returns with no
        // visible effect and no error.
        Activity autocadActivity = shortcutAdapter.activity;
        if (autocadActivity instanceof Autocad) {
            ((Autocad) autocadActivity).shareShortcut("Autocad \n" + shortcutAdapter.items.get(position).title, shortcutAdapter.items.get(position).description);
        }
    }
}
