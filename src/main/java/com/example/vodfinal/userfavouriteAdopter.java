/*
 * Passes a userfavourite list to VideoAdopterlist, keeping its binding unchanged.
 */
package com.example.vodfinal;

import java.util.List;

class userfavouriteAdopter extends VideoAdopterlist {

    public userfavouriteAdopter(List<userfavourite> list) {
        super(list);
    }
}
