package com.example.vodfinal;

/** Row model; the loaders reuse the slots as their comments say. */
public class vidcatogryhome extends Audiocatogryhome {
}
