package com.example.vodfinal;

import java.util.List;

/** Binds audio rows to audioalbum cells, as AudiolistAdopter does, for any list of audiolist rows. */
class RelatedaudiolistAdopter extends AudiolistAdopter {

    @SuppressWarnings("unchecked")
    public RelatedaudiolistAdopter(List<? extends audiolist> moviesList) {
        // Each row is an audiolist, and the adapter only reads the list.
        super((List<audiolist>) (List<?>) moviesList);
    }
}
