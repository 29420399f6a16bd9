// Stand-in for the country picker library (com.sahooz.library): the CountryPicker again, telling
// the country picked to a CountryListener.
package com.sahooz.library;

import common.CountryInfo;

public final class CountryPickerDialog extends CountryPicker {
    public CountryListener countryListener;

    @Override
    void picked(CountryInfo country) {
        if (countryListener != null) {
            countryListener.onSelected(country);
        }
    }
}
