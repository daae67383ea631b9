/*
 * Binds audioplayertitle lists with RelatedaudiolistAdopter's behaviour, unchanged.
 */
package com.example.vodfinal;

import java.util.List;

class audiotitlefullAdopter extends RelatedaudiolistAdopter {

    public audiotitlefullAdopter(List<audioplayertitle> list) {
        super(list);
    }
}
