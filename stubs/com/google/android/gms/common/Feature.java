// Stand-in for the Play services feature: named by its toString.
package com.google.android.gms.common;

public final class Feature {
    private final String name;

    public Feature(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
