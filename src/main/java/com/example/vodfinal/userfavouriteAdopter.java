package com.example.vodfinal;

import java.util.List;

class userfavouriteAdopter extends VideoAdopter {

    public userfavouriteAdopter(List<userfavourite> list) {
        super(list);
    }
}
