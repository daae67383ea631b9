/*
 * Passes a userwishlistaudio list to RelatedaudiolistAdopter, keeping its binding unchanged.
 */
package com.example.vodfinal;

import java.util.List;

class userwishlitstaudioAdopter extends RelatedaudiolistAdopter {

    public userwishlitstaudioAdopter(List<userwishlistaudio> list) {
        super(list);
    }
}
