// Stand-in for the country picker library (com.sahooz.library): what the do__2 picker tells of the
// country picked.
package com.sahooz.library;

import common.CountryInfo;

public interface CountryListener {
    void onSelected(CountryInfo country);
}
