package app.ads;

import java.util.ArrayList;

public final class PairListUtils {
    /**
     * The list is raw, so it takes any element type. Each call appends one
     * ShortcutItem(title, description).
     */
    public static void addPair(String title, String description, ArrayList list) {
        list.add(new models.ShortcutItem(title, description));
    }
}
