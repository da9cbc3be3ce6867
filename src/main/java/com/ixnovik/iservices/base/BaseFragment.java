/*
 * Empty Fragment subclass used as a common base type for screens.
 */
package com.ixnovik.iservices.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
