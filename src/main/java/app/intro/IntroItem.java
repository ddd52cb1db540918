/*
 * Immutable value holder for one intro entry, made of a title, a description and a drawable
 * resource id. Equality, hashing and the text form are all computed from these three fields.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;

public final class IntroItem {

    public IntroItem(String title, String description, int imageDrawableResId) {

        // A null title or description never produces an object: the reporting call is followed by
        // a throw, so the fields are never assigned.
        if (title == null) {
            d.b.b.g_2.a("title");
            throw null;
        }

        if (description == null) {
            d.b.b.g_2.a("description");
            throw null;
        }

        this.title = title;
        this.description = description;
        this.imageDrawableResId = imageDrawableResId;
    }

    // <editor-fold defaultstate="collapsed" desc="Properties">

    public final String title;
    public final String description;
    public final int imageDrawableResId;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overrides">


    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof IntroItem)) {
            return false;
        }

        IntroItem introItem = (IntroItem) other;

        // Items are equal only when both strings match and the resource ids are identical;
        // Intrinsics.areEqual compares null-safely, treating two nulls as equal.
        return (Intrinsics.areEqual(this.title, introItem.title)
                && Intrinsics.areEqual(this.description, introItem.description)
                && imageDrawableResId == introItem.imageDrawableResId);
    }


    @Override
    public int hashCode() {
        int hash = 0;

        // The fields are folded with the usual 31 multiplier in declaration order, so any two
        // items that equals accepts get the same hash. Example: with all hashes 0 and id 5, the
        // result is 5.
        hash = 31 * hash + ((title != null) ? title.hashCode() : 0);
        hash = 31 * hash + ((description != null) ? description.hashCode() : 0);
        hash = 31 * hash + imageDrawableResId;

        return hash;
    }


    @Override
    public String toString() {
        return "IntroItemViewModel(" +
                "title=" + title + ", " +
                "description=" + description + ", " +
                "imageDrawableResId=" + imageDrawableResId + ")";
    }
    // </editor-fold>
}
