/*
 * An immutable title and description pair. ShortcutAdapter's filter lowercases both, so neither
 * may be null when filtering.
 */
package models;

/**
 * One row of a shortcut list: the key combination and what it does.
 */
public final class ShortcutItem {
    public final String title;
    public final String description;

    public ShortcutItem(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
