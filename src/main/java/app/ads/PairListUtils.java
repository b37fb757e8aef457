package app.ads;

import java.util.ArrayList;

public final class PairListUtils {
    /**
     * The list is raw, so it takes any element type. Each call appends one ShortcutItem(s, s2).
     */
    public static void addPair(String s, String s2, ArrayList arrayList) {
        arrayList.add(new models.ShortcutItem(s, s2));
    }
}
