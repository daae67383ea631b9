package com.example.vodfinal;

import java.util.List;

/** Binds vidcatogryhome items to audiocategoryhome cells, as AudiocategoryAdopterhome does. */
class VidcategoryAdopterhome extends AudiocategoryAdopterhome {

    @SuppressWarnings("unchecked")
    public VidcategoryAdopterhome(List<vidcatogryhome> categorylist) {
        // Each vidcatogryhome is an Audiocatogryhome, and the adapter only reads the list.
        super((List<Audiocatogryhome>) (List<?>) categorylist);
    }
}
