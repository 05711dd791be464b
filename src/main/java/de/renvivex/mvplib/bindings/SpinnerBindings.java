/*
 * Gives a Spinner an MVPBaseAdapter of the named class, created by reflection, and hands it the
 * items; an adapter whose class name matches exactly is kept, and any other adapter is replaced.
 */
package de.renvivex.mvplib.bindings;

import android.widget.Spinner;

import java.util.List;

import de.renvivex.mvplib.view.MVPBaseAdapter;

/**
 * Binding adapters for a Spinner.
 */
public class SpinnerBindings {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setItems(Spinner spinner, List<?> items, String adapterClassName) {
        if (spinner.getAdapter() == null || !spinner.getAdapter().getClass().getName().equals(adapterClassName)) {
            spinner.setAdapter((MVPBaseAdapter) AdapterFactory.create(adapterClassName));
        }
        ((MVPBaseAdapter) spinner.getAdapter()).setItems((List) items);
    }
}
