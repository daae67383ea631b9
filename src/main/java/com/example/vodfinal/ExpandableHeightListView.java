/*
 * A plain ListView subclass offering only the single-argument Context constructor.
 */
package com.example.vodfinal;

import android.content.Context;
import android.widget.ListView;

public class ExpandableHeightListView extends ListView {

    public ExpandableHeightListView(Context context) {
        super(context);
    }
}
