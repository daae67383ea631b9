package com.example.vodfinal;

import java.util.List;

class userwishlitstAdopter extends VideoAdopter {

    public userwishlitstAdopter(List<userwishlist> list) {
        super(list);
    }
}
