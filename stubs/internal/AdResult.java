// Stand-in for the Play services ad result: the key and value it was made for.
package internal;

public final class AdResult {
    public final String key;
    public final String value;

    public AdResult(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
