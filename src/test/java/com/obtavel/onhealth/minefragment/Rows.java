/*
 * Shared lookups for this package's tests: fragment() returns the first hosted fragment of a class
 * or fails, and list() casts a view inside a fragment's root.
 */
package com.obtavel.onhealth.minefragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

/** Finds a hosted fragment and its list; TestSupport reads the list's rows. */
final class Rows {
    private Rows() {
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("not hosted: " + type.getSimpleName());
    }

    static RecyclerView list(Fragment f, int id) {
        // The fragment must already have its view created.
        return (RecyclerView) f.getView().findViewById(id);
    }
}
