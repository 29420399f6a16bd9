// Stand-in for the country picker library (com.sahooz.library): what CountryPicker tells of the
// country picked.
package com.sahooz.library;

import common.CountryInfo;

public interface CountrySelectListener {
    void onCountrySelected(CountryInfo country);
}
