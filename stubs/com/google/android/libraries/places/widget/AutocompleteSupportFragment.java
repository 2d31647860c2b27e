// Stand-in for the Places SDK AutocompleteSupportFragment (the Places SDK can't run here): an
// empty fragment; no caller uses any of its members.
package com.google.android.libraries.places.widget;

import androidx.fragment.app.Fragment;

public class AutocompleteSupportFragment extends Fragment {

    public AutocompleteSupportFragment() {
    }
}
