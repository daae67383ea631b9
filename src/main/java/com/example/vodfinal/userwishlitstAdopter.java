/*
 * Passes a userwishlist list to VideoAdopterlist, keeping its binding unchanged.
 */
package com.example.vodfinal;

import java.util.List;

class userwishlitstAdopter extends VideoAdopterlist {

    public userwishlitstAdopter(List<userwishlist> list) {
        super(list);
    }
}
