/*
 * Passes a userfavouriteaudio list to RelatedaudiolistAdopter, keeping its binding unchanged.
 */
package com.example.vodfinal;

import java.util.List;

class userfavouriteaudioAdopter extends RelatedaudiolistAdopter {

    public userfavouriteaudioAdopter(List<userfavouriteaudio> list) {
        super(list);
    }
}
