// Stand-in for the country picker library (com.sahooz.library): the CountryPicker again under the
// names some callers use (c the arguments, O the listener, P the countries, g show).
package com.sahooz.library;

import android.app.FragmentManager;
import android.os.Bundle;

import common.CountryInfo;

import java.util.ArrayList;

public final class CountryPickerDialog extends CountryPicker {
    public final ArrayList<CountryInfo> P = allCountries;
    public CountryListener O;

    public void c(Bundle arguments) {
        setArguments(arguments);
    }

    public void g(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    void picked(CountryInfo country) {
        if (O != null) {
            O.onSelected(country);
        }
    }
}
